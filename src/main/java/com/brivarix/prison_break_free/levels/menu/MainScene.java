/*
 * Builds a combined main menu and level-select strip as one scene2d Group: four 800-unit-wide
 * backgrounds side by side, with the menu buttons on the first and three level doors on each of
 * the other three. Textures are loaded synchronously through the game's AssetManager before any
 * Image is built. Navigation slides the whole group left in 800-unit steps via the set1Position to
 * set4Position methods, which also carry the arrow images and their hit areas to the shown screen
 * and record currentPosition. An inner FinalLayer, added above all images, holds invisible Actors
 * whose listeners swap pressed and normal images, play a click sound, and then change screen,
 * start a level, toggle the helper or switch the music. The stored "current level" preference
 * decides which doors are shown, and so clickable, and which screen Play opens.
 */
package com.brivarix.prison_break_free.levels.menu;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * All children share one coordinate space 3200 units wide, and the screen in view is chosen by
 * moving the group's own x to 0, -800, -1600 or -2400.
 */
public class MainScene extends Group {

    /**
     * Backgrounds for screens 1 to 4, at x 0, 800, 1600 and 2400 in group coordinates.
     */
    private Image backGround, backGround2, backGround3, backGround4;
    /**
     * Images come in pairs: the "1" image is the normal state and the "2" image the pressed one,
     * and listeners toggle visibility between them. volume1 and volume2 are used while volumeOff
     * is false, volume3 and volume4 while it is true.
     */
    private Image play1, play2, f1, f2, removeAds, help1, help2, volume1, volume2, volume3, volume4, left1, left2, right1, right2;
    /**
     * One door per level; door n's hit area starts level n only while the door is visible.
     */
    private Image door1, door2, door3, door4, door5, door6, door7, door8, door9;
    /**
     * Shown or hidden by the help button; added last, so it draws above every other child.
     */
    private Helper helper;
    /**
     * door1 to door9 in level order, so index i belongs to level i + 1; read by the unlock loop in
     * the constructor.
     */
    private ArrayList<Image> doors;

    /**
     * Set by the first drag event of a touch and cleared on touchUp, so one swipe changes the
     * screen at most once.
     */
    private boolean moving;
    /**
     * Slider-local x where the current touch began; the first drag event compares against it to
     * pick a direction.
     */
    private float startX;
    /**
     * Arrow hit areas. They are fields of the outer class so the set methods can move them, but
     * they are created in FinalLayer's constructor, so set2Position to set4Position need that
     * constructor to have run.
     */
    private Actor leftArea, rightArea;

    /**
     * Screen in view or being animated to, 1 to 4. It is set when a slide starts, not when it
     * ends, so a second input during the 1 s slide steps on from the target screen.
     */
    private int currentPosition;

    /**
     * Order matters: textures must be loaded before the Image constructors call get, and
     * FinalLayer must exist before any set method that moves leftArea or rightArea.
     */
    public MainScene() {
        loadResources();

        // Starts on the menu screen, matching the group's default x of 0.
        currentPosition = 1;

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/1.jpg", Texture.class));
        backGround2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/2.jpg", Texture.class));
        // Each later screen is offset by one more screen width of 800.
        backGround2.setX(800);
        backGround3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/3.jpg", Texture.class));
        backGround3.setX(1600);
        backGround4 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/4.jpg", Texture.class));
        backGround4.setX(2400);
        play1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/PLAY-1.png", Texture.class));
        play2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/PLAY-2.png", Texture.class));
        // Pressed images start hidden; touchDown shows them and touchUp hides them again.
        play2.setVisible(false);
        f1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/F-1.png", Texture.class));
        f2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/F-2.png", Texture.class));
        f2.setVisible(false);
        removeAds = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/remove_ads.png", Texture.class));
        help1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/HELP-1.png", Texture.class));
        help2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/HELP-2.png", Texture.class));
        help2.setVisible(false);
        volume1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/VOLUME-1.png", Texture.class));
        volume2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/VOLUME-2.png", Texture.class));
        volume2.setVisible(false);
        volume3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/VOLUME_NO-1.png", Texture.class));
        volume3.setVisible(false);
        volume4 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/VOLUME_NO-2.png", Texture.class));
        volume4.setVisible(false);
        left1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/left1.png", Texture.class));
        // Arrow images start at x 800, the left edge of screen 2, so they are out of view while
        // screen 1 shows. Each set method from set2Position on moves them to the left edge of its
        // screen.
        left1.setPosition(800, 0);
        left2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/left2.png", Texture.class));
        left2.setPosition(800, 0);
        left2.setVisible(false);
        right1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/right1.png", Texture.class));
        right1.setPosition(800, 0);
        right2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/elements/right2.png", Texture.class));
        right2.setPosition(800, 0);
        right2.setVisible(false);
        helper = new Helper();
        // This point lies on screen 1, the menu screen.
        helper.setPosition(96, 100);

        door1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d1.png", Texture.class));
        door2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d2.png", Texture.class));
        door3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d3.png", Texture.class));
        door4 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d4.png", Texture.class));
        door5 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d5.png", Texture.class));
        door6 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d6.png", Texture.class));
        door7 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d7.png", Texture.class));
        door8 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d8.png", Texture.class));
        door9 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/menu/levelSelect/d9.png", Texture.class));

        // Three doors per screen: levels 1 to 3 on screen 2, 4 to 6 on screen 3, 7 to 9 on screen
        // 4. Each door image starts at its screen's left edge.
        door1.setX(800);
        door2.setX(800);
        door3.setX(800);
        door4.setX(1600);
        door5.setX(1600);
        door6.setX(1600);
        door7.setX(2400);
        door8.setX(2400);
        door9.setX(2400);

        // door1 is never hidden, so level 1 stays open even when the preference is absent, since
        // getInteger then returns 0 and the loop below does nothing.
        door2.setVisible(false);
        door3.setVisible(false);
        door4.setVisible(false);
        door5.setVisible(false);
        door6.setVisible(false);
        door7.setVisible(false);
        door8.setVisible(false);
        door9.setVisible(false);

        doors = new ArrayList<Image>();

        doors.add(door1);
        doors.add(door2);
        doors.add(door3);
        doors.add(door4);
        doors.add(door5);
        doors.add(door6);
        doors.add(door7);
        doors.add(door8);
        doors.add(door9);

        // show the doors of every level reached so far
        for (int i = 0; i < PrisonEscapeMain.getPreferences().getInteger("current level"); i++) {
            // For a stored value of 4, indices 0 to 3 become visible, opening levels 1 to 4 on
            // screens 2 and 3.
            doors.get(i).setVisible(true);
        }

        // Children draw in add order and are hit in reverse order: backgrounds, button images,
        // arrows and doors first, then FinalLayer, so its invisible areas receive touches before
        // any Image beneath them.
        addActor(backGround);
        addActor(backGround2);
        addActor(backGround3);
        addActor(backGround4);
        addActor(play1);
        addActor(play2);
        addActor(f1);
        addActor(f2);
        addActor(removeAds);
        addActor(help1);
        addActor(help2);
        addActor(volume1);
        addActor(volume2);
        addActor(volume3);
        addActor(volume4);
        addActor(left1);
        addActor(left2);
        addActor(right1);
        addActor(right2);
        addActor(door1);
        addActor(door2);
        addActor(door3);
        addActor(door4);
        addActor(door5);
        addActor(door6);
        addActor(door7);
        addActor(door8);
        addActor(door9);
        // FinalLayer sits at the group origin, so its children's bounds use the same 3200-wide
        // space as the images.
        addActor(new FinalLayer());
        addActor(helper);
    }

    /**
     * Queues every texture the constructor reads, then blocks in finishLoading until all are in
     * memory. AssetManager.get throws for an asset that is not loaded, so the constructor's get
     * calls depend on this completing first.
     */
    private void loadResources() {

        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/2.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/3.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/PLAY-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/PLAY-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/F-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/F-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/remove_ads.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/HELP-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/HELP-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/VOLUME-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/VOLUME-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/VOLUME_NO-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/VOLUME_NO-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/left1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/left2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/right1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/elements/right2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d6.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d7.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d8.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/menu/levelSelect/d9.png", Texture.class);

        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Slides back to the menu screen over 1 s. The arrows and their hit areas are not moved; they
     * sit at x 800 or more, which is out of view at group x 0.
     */
    private void set1Position() {
        addAction(Actions.moveTo(0, 0, 1));
        currentPosition = 1;
    }

    /**
     * Shows screen 2 (levels 1 to 3): the group moves to x -800, so its local x 800 lands at
     * screen x 0, and the arrows placed at local 800 appear with it.
     */
    private void set2Position() {
        left1.addAction(Actions.moveTo(800, 0, 1));
        left2.addAction(Actions.moveTo(800, 0, 1));
        right1.addAction(Actions.moveTo(800, 0, 1));
        right2.addAction(Actions.moveTo(800, 0, 1));
        // The hit areas jump at once, since moveTo without a duration finishes on its first act,
        // to 19 and 708 units past the screen's left edge, the same spots as their initial bounds.
        leftArea.addAction(Actions.moveTo(819, 388));
        rightArea.addAction(Actions.moveTo(1508, 388));
        addAction(Actions.moveTo(-800, 0, 1));
        currentPosition = 2;
    }

    /**
     * Shows screen 3 (levels 4 to 6) at group x -1600; like set2Position with every offset raised
     * by 800.
     */
    private void set3Position() {
        left1.addAction(Actions.moveTo(1600, 0, 1));
        left2.addAction(Actions.moveTo(1600, 0, 1));
        // set4Position fades right1 out and hides it. A fade still running is dropped, and as
        // making it visible alone would leave it transparent, alpha is faded back to 1 over 0.5 s.
        right1.clearActions();
        if (!right1.isVisible() || right1.getColor().a < 1) {
            right1.addAction(new SequenceAction(
                    Actions.visible(true),
                    Actions.alpha(1f ,0.5f))
            );
        }
        // Added after clearActions, which also dropped any move still pending on right1.
        right1.addAction(Actions.moveTo(1600, 0, 1));
        right2.addAction(Actions.moveTo(1600, 0, 1));
        leftArea.addAction(Actions.moveTo(1619, 388));
        rightArea.addAction(Actions.moveTo(2308, 388));
        addAction(Actions.moveTo(-1600, 0, 1));
        currentPosition = 3;
    }

    /**
     * Shows the last screen at group x -2400. rightArea and right2 are not moved here, and right1
     * fades out and hides because there is no screen further right; set3Position brings it back.
     */
    private void set4Position() {
        left1.addAction(Actions.moveTo(2400, 0, 1));
        left2.addAction(Actions.moveTo(2400, 0, 1));
        leftArea.addAction(Actions.moveTo(2419, 388));
        // visible(false) runs only after the 0.5 s fade ends, because a SequenceAction runs its
        // actions one after another.
        right1.addAction(new SequenceAction(
                Actions.alpha(0f, 0.5f),
                Actions.visible(false))
        );
        addAction(Actions.moveTo(-2400, 0, 1));
        currentPosition = 4;
    }

    /**
     * Jumps to the screen that holds the stored current level: below 4 goes to screen 2, 4 to 6 to
     * screen 3, above 6 to screen 4. For example, level 5 fails the first test, passes 5 < 7 and 5
     * > 3, and calls set3Position. The three ranges cover every int, so exactly one branch runs.
     */
    public void startLevelSelect() {
        if (PrisonEscapeMain.getPreferences().getInteger("current level") < 4) {
            set2Position();
        } else if (PrisonEscapeMain.getPreferences().getInteger("current level") < 7 && PrisonEscapeMain.getPreferences().getInteger("current level") > 3) {
            set3Position();
        } else if (PrisonEscapeMain.getPreferences().getInteger("current level") > 6) {
            set4Position();
        }
    }

    /**
     * Holds only plain Actors used as touch regions; they draw nothing and are hit by their
     * bounds, which is why the matching Images are swapped by hand to show feedback.
     */
    private class FinalLayer extends Group {

        private Actor slider;
        private Actor playArea;
        private Actor fArea, removeAdsArea, helpArea, volumeArea;
        private Actor doorArea1, doorArea2, doorArea3, doorArea4, doorArea5, doorArea6, doorArea7, doorArea8, doorArea9;

        /**
         * Children added later are hit first, so every button and door area added after slider
         * takes touches over it, and a swipe that begins on one of them never reaches slider.
         */
        public FinalLayer() {

            // Initial bounds equal the spot set2Position gives it, 19 units into screen 2.
            leftArea = new Actor();
            leftArea.setBounds(819, 388, 72, 72);
            leftArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    left1.setVisible(false);
                    left2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    left2.setVisible(false);
                    left1.setVisible(true);
                    // Case 1 does nothing: there is no screen left of the menu.
                    switch (currentPosition) {
                        case 1:
                            break;
                        case 2:
                            set1Position();
                            break;
                        case 3:
                            set2Position();
                            break;
                        case 4:
                            set3Position();
                            break;
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            rightArea = new Actor();
            rightArea.setBounds(1508, 388, 72, 72);
            // Mirror of leftArea: release steps one screen forward, and case 4 does nothing
            // because screen 4 is the last.
            rightArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    right1.setVisible(false);
                    right2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    right2.setVisible(false);
                    right1.setVisible(true);
                    switch (currentPosition) {
                        case 1:
                            set2Position();
                            break;
                        case 2:
                            set3Position();
                            break;
                        case 3:
                            set4Position();
                            break;
                        case 4:
                            break;
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            slider = new Actor();
            // Covers all four screens, 4 × 800 by 480, so a touch not over any button or door area
            // lands here.
            slider.setBounds(0, 0, 3200, 480);
            slider.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Stored in slider-local coordinates, which shift once the group starts
                    // sliding; the first drag event decides before that happens.
                    startX = x;
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // Any movement at all counts as a swipe. With startX 400 on screen 2, a first
                    // drag at x 390 calls set3Position; later drags in the same touch are ignored.
                    if (!moving) {
                        moving = true;
                        // A finger moving left shows the next screen to the right. A drag with x
                        // equal to startX falls to the else branch and goes back one screen.
                        if (x < startX) {
                            switch (currentPosition) {
                                case 1:
                                    set2Position();
                                    break;
                                case 2:
                                    set3Position();
                                    break;
                                case 3:
                                    set4Position();
                                    break;
                                case 4:
                                    break;
                            }
                        } else {
                            switch (currentPosition) {
                                case 1:
                                    break;
                                case 2:
                                    set1Position();
                                    break;
                                case 3:
                                    set2Position();
                                    break;
                                case 4:
                                    set3Position();
                                    break;
                            }
                        }
                    }
                    super.touchDragged(event, x, y, pointer);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Re-arms swipe detection for the next touch.
                    moving = false;
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            // Play opens the level screen for the stored level, using the same ranges as
            // startLevelSelect.
            playArea = new Actor();
            playArea.setBounds(343, 125, 100, 100);
            playArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    play1.setVisible(false);
                    play2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    play2.setVisible(false);
                    play1.setVisible(true);
                    if (PrisonEscapeMain.getPreferences().getInteger("current level") < 4) {
                        set2Position();
                    } else if (PrisonEscapeMain.getPreferences().getInteger("current level") < 7 && PrisonEscapeMain.getPreferences().getInteger("current level") > 3) {
                        set3Position();
                    } else if (PrisonEscapeMain.getPreferences().getInteger("current level") > 6) {
                        set4Position();
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            // On release this button opens an external web page through Gdx.net.openURI, then
            // restores the normal image.
            fArea = new Actor();
            fArea.setBounds(19, 28, 66, 68);
            fArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    f1.setVisible(false);
                    f2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Gdx.net.openURI("https://social.example/pages/studio-page");
                    f2.setVisible(false);
                    f1.setVisible(true);
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            // Only plays the click sound on press and opens a store page on release; no pressed
            // image is swapped for this button.
            removeAdsArea = new Actor();
            removeAdsArea.setBounds(88, 26, 73, 70);
            removeAdsArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER");
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            helpArea = new Actor();
            helpArea.setBounds(557, 30, 67, 67);
            helpArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    help1.setVisible(false);
                    help2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Each release flips the helper between shown and hidden.
                    if (helper.isVisible()) {
                        helper.setVisible(false);
                    } else {
                        helper.setVisible(true);
                    }
                    help2.setVisible(false);
                    help1.setVisible(true);
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            volumeArea = new Actor();
            volumeArea.setBounds(633, 30, 67, 67);
            // Four-state toggle across press and release: from volume1, press shows volume2 and
            // pauses the main theme, and release shows volume3 and sets volumeOff. From volume3,
            // press shows volume4 and plays the theme, and release clears volumeOff and shows
            // volume1.
            volumeArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    // When volume1 is hidden the else branch treats volume3 as the image in view
                    // and switches to its pressed form.
                    if (volume1.isVisible()) {
                        volume1.setVisible(false);
                        volume2.setVisible(true);
                        PrisonEscapeMain.getGame().getSoundManager().getMainTheme().pause();
                    } else {
                        volume3.setVisible(false);
                        volume4.setVisible(true);
                        PrisonEscapeMain.getGame().getSoundManager().getMainTheme().play();
                    }
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // volume2 is visible only when this touch's press began from volume1, so this
                    // branch completes muting; otherwise it completes unmuting.
                    if (volume2.isVisible()) {
                        volume2.setVisible(false);
                        volume3.setVisible(true);
                        PrisonEscapeMain.getGame().getSoundManager().volumeOff = true;
                    } else {
                        PrisonEscapeMain.getGame().getSoundManager().volumeOff = false;
                        volume4.setVisible(false);
                        volume1.setVisible(true);
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            // Door areas are 155 by 299 regions on screens 2 to 4. clicked fires only when press
            // and release both land on the area, unlike the buttons, which act on any touchUp.
            doorArea1 = new Actor();
            doorArea1.setBounds(898, 26, 155, 299);
            doorArea1.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // A hidden door means the level is not reached yet, so the tap does nothing.
                    if (door1.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(1);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea2 = new Actor();
            doorArea2.setBounds(1135, 26, 155, 299);
            doorArea2.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door2.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(2);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea3 = new Actor();
            doorArea3.setBounds(1373, 26, 155, 299);
            doorArea3.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door3.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(3);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea4 = new Actor();
            doorArea4.setBounds(1681, 26, 155, 299);
            doorArea4.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door4.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(4);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea5 = new Actor();
            doorArea5.setBounds(1920, 26, 155, 299);
            doorArea5.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door5.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(5);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea6 = new Actor();
            doorArea6.setBounds(2155, 26, 155, 299);
            doorArea6.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door6.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(6);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea7 = new Actor();
            doorArea7.setBounds(2460, 26, 155, 299);
            doorArea7.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door7.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(7);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea8 = new Actor();
            doorArea8.setBounds(2697, 26, 155, 299);
            doorArea8.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door8.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(8);
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea9 = new Actor();
            doorArea9.setBounds(2933, 26, 155, 299);
            doorArea9.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door9.isVisible()) {
                        PrisonEscapeMain.getGame().startLoading(9);
                    }
                    super.clicked(event, x, y);
                }
            });

            // slider is added first so it is last in hit order and only catches touches the areas
            // above it miss.
            addActor(slider);
            addActor(leftArea);
            addActor(rightArea);
            addActor(playArea);
            addActor(fArea);
            addActor(removeAdsArea);
            addActor(volumeArea);
            addActor(helpArea);
            addActor(doorArea1);
            addActor(doorArea2);
            addActor(doorArea3);
            addActor(doorArea4);
            addActor(doorArea5);
            addActor(doorArea6);
            addActor(doorArea7);
            addActor(doorArea8);
            addActor(doorArea9);
        }
    }
}
