/*
 * Builds a pause overlay out of two parts: a half-transparent screen blocker and a panel that
 * slides over 0.4 seconds between y 384 (closed) and y 106 (open). The outer constructor first
 * blocks on the asset manager, so every texture below can be fetched with get(). It then adds the
 * blocker before the panel, because the panel's constructor toggles the blocker through the shared
 * blockScreenActor field. Tapping the pause tab pauses or resumes the game, chosen by the panel's
 * isOpen flag, and then slides the panel. Tapping the save strip calls startLoading(0).
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PauseMenu extends Group {
    /**
     * Dimming image, created by BlockScreen and shown or hidden by MenuItems.move(); it stays null
     * until BlockScreen's constructor has run.
     */
    private Image blockScreenActor;

    public PauseMenu() {
        loadTextures();

        // Must come before MenuItems, because that constructor calls move(), which dereferences
        // blockScreenActor.
        addActor(new BlockScreen());

        addActor(new MenuItems());
    }

    /**
     * Queues the six panel textures and blocks in finishLoading(), so the get() calls in the
     * nested constructors find them already loaded.
     */
    private void loadTextures() {
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/p1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/p2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/window1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/save1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/save2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }


    /**
     * Sliding panel; isOpen records which way the next move() goes and has to stay in step with
     * the panel's target position.
     */
    class MenuItems extends Group {
        private boolean isOpen = false;

        /**
         * Reused slide actions: close targets y 384 and open targets y 106, and move() re-adds and
         * restarts the matching one on each toggle.
         */
        private MoveToAction close = new MoveToAction();
        private MoveToAction open = new MoveToAction();

        private Image blackOut;
        private Image blackOut2;
        private Image pauseUp;
        private Image pauseUpPressed;
        private Image window;
        private Actor pauseArea;

        private Image save;
        private Image savePressed;
        private Actor saveArea;


        public MenuItems() {
            // Two toggles from the closed state: the first opens (blocker shown), the second
            // closes (blocker hidden, isOpen false), so the menu starts closed. setPosition then
            // snaps it to the closed y without waiting for the slide.
            move();
            move();

            setPosition(0, 384);

            blackOut = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut.addAction(Actions.alpha(0));
            blackOut.setVisible(false);
            // Both blackout images sit at group y -384, which is stage y 0 while the panel rests
            // at its closed y of 384; they start transparent and invisible.
            blackOut.setSize(800, 800);
            blackOut.setPosition(0, -384);

            blackOut2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut2.setBounds(0, -384, 800, 800);
            blackOut2.addAction(Actions.alpha(0));
            blackOut2.setVisible(false);

            pauseUp = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/p2.png", Texture.class));
            pauseUpPressed = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/p1.png", Texture.class));
            pauseUpPressed.setVisible(false);

            window = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/window1.png", Texture.class));
            window.setPosition(0, 1);

            pauseArea = new Actor();
            pauseArea.setName("pauseArea");
            // Hit area over the pause tab at the group's bottom edge; with the group at y 384 it
            // covers stage x 369 to 433 and y 384 to 429.
            pauseArea.setBounds(369, 0, 64, 45);
            pauseArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    pauseUp.setVisible(false);
                    pauseUpPressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    pauseUp.setVisible(true);
                    pauseUpPressed.setVisible(false);
                    // isOpen is read before move() flips it, so a closed panel pauses the game and
                    // an open one resumes it.
                    if (!isOpen) {
                        PrisonEscapeMain.getGame().pause();
                    }
                    else {
                        PrisonEscapeMain.getGame().resume();
                    }
                    move();
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            save = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/save2.png", Texture.class));
            savePressed = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/save1.png", Texture.class));
            savePressed.setVisible(false);

            saveArea = new Actor();
            // Hit area over the save strip, covering stage y 274 to 322 while the panel is open at
            // y 106.
            saveArea.setBounds(205, 168, 390, 48);
            saveArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    save.setVisible(false);
                    savePressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    savePressed.setVisible(false);
                    save.setVisible(true);
                    // On level 4 the fly sound is stopped before startLoading(0) is called.
                    if(PrisonEscapeMain.getGame().getCurrentLevel() == 4)
                        PrisonEscapeMain.getGame().getSoundManager().stopFlies();
                    PrisonEscapeMain.getGame().startLoading(0);
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            // This order sets both drawing and hit order. The two hit areas come after the images,
            // so touches reach them first. The blackouts come last, but hit detection skips them
            // while they are invisible.
            addActor(pauseUp);
            addActor(pauseUpPressed);
            addActor(window);
            addActor(save);
            addActor(savePressed);
            addActor(pauseArea);
            addActor(saveArea);
            addActor(blackOut);
            addActor(blackOut2);

            addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });

        }

        /**
         * Toggles the panel. Closing slides to y 384, clears isOpen and hides the blocker. Opening
         * shows the blocker first, slides to y 106 and sets isOpen. restart() resets the reused
         * action's elapsed time so it runs the full 0.4 seconds again.
         */
        void move() {
            if(isOpen) {
                close.setPosition(0,384);
                close.setDuration(0.4f);
                addAction(close);

                isOpen = false;
                blockScreenActor.setVisible(false);
                close.restart();
                return;
            }
            else {
                blockScreenActor.setVisible(true);
                open.setPosition(0, 106);
                open.setDuration(0.4f);
                addAction(open);

                isOpen = true;
                open.restart();
            }
        }
    }


    /**
     * Holds the dimming image, tinted white at 50 percent alpha and hidden until the panel opens;
     * its constructor writes the outer blockScreenActor field.
     */
    class BlockScreen extends Group {
        public BlockScreen() {
            blockScreenActor = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blockScreenActor.setColor(1,1,1,0.5f);
            blockScreenActor.setVisible(false);
            addActor(blockScreenActor);
        }

    }

}
