/*
 * Builds the level 1 hub room as a plain Group. It loads its own textures and blocks until they
 * are ready. It then stacks the background, a transparent opened-door image and two transparent
 * broken-glass overlays, with a full-screen layer of click areas on top. Four areas hand
 * navigation to AllLevel1Items for the box, poster, glass and pillow close-ups. The glass close-up
 * calls glassVisible1 and glassVisible2 to show the breakage here. The door opens with the key and
 * records level 2 as reached; a later click on the open door ends the level.
 */
package com.brivarix.prison_break_free.levels.level1.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.levels.level1.AllLevel1Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class MainScene extends Group {

    /**
     * Kept only on this instance. It is set when the key is used, and later door clicks read it to
     * end the level instead of playing the closed-door sound.
     */
    private boolean doorIsOpened;

    private Image backGround, openedDoor, brokenGlass1, brokenGlass2;

    public MainScene() {
        // Must run first. The get calls below need the textures loaded, and loadResources ends
        // with finishLoading, which blocks until they are.
        loadResources();
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/main.jpg", Texture.class));
        openedDoor = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/openedDoor.png", Texture.class));
        // The overlays start fully transparent and are revealed later by alpha actions. They stay
        // in the tree the whole time.
        openedDoor.addAction(Actions.alpha(0));
        brokenGlass1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/brokenGlass1.png", Texture.class));
        brokenGlass1.addAction(Actions.alpha(0));
        brokenGlass2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/brokenGlass2.png", Texture.class));
        brokenGlass2.addAction(Actions.alpha(0));

        addActor(backGround);
        addActor(openedDoor);
        addActor(brokenGlass1);
        addActor(brokenGlass2);
        addActor(new FinLayer());
    }

    /**
     * Called from the glass close-up when the brick breaks the glass. glassVisible2 follows when
     * the glass is taken.
     */
    public void glassVisible1() {
        brokenGlass1.addAction(Actions.alpha(1));
    }

    public void glassVisible2() {
        brokenGlass2.addAction(Actions.alpha(1));
    }



    public void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/main.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/openedDoor.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/brokenGlass1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/brokenGlass2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    private class FinLayer extends FinalLayer {


        private Actor boxArea, posterArea, glassArea, pillowArea, doorArea;

        public FinLayer() {
            super(true);
            boxArea = new Actor();
            // The five areas do not overlap, so each click lands in at most one of them.
            boxArea.setBounds(461, 137, 99, 62);
            boxArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel1Items.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });
            posterArea = new Actor();
            posterArea.setBounds(120, 127, 80, 120);
            posterArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel1Items.goFromMainToPoster();
                    super.clicked(event, x, y);
                }
            });
            glassArea = new Actor();
            glassArea.setBounds(610, 181, 79, 114);
            glassArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel1Items.goFromMainToGlass();
                    super.clicked(event, x, y);
                }
            });
            pillowArea = new Actor();
            pillowArea.setBounds(202, 109, 122, 70);
            pillowArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel1Items.goFromMainToPillow();
                    super.clicked(event, x, y);
                }
            });
            doorArea = new Actor();
            doorArea.setBounds(346, 129, 104, 170);
            doorArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();

                    // Each click has three possible outcomes. With the key selected, the door
                    // fades in over half a second and the key is used up. Without the key but with
                    // the door already open, the level ends. Otherwise the closed-door sound
                    // plays. The opening click sets doorIsOpened first, so that click neither
                    // plays the closed-door sound nor ends the level.
                    if (AllLevel1Items.getInventory().getSelectedItemName().equals("key")) {
                        openedDoor.addAction(Actions.alpha(1, 0.5f));
                        PrisonEscapeMain.getGame().getSoundManager().playOpenDoor();
                        doorIsOpened = true;
                        AllLevel1Items.getInventory().clearInventorySlot("key");
                        // The stored level is only ever raised, so a player who has already
                        // reached level 2 or beyond keeps their progress. flush writes the
                        // preference out at once.
                        if (PrisonEscapeMain.getPreferences().getInteger("current level") < 2) {
                            PrisonEscapeMain.getPreferences().putInteger("current level", 2);
                            PrisonEscapeMain.getPreferences().flush();
                        }
                    } else if (doorIsOpened) {
                        PrisonEscapeMain.getGame().endLevel();
                    }
                    if (!doorIsOpened) {
                        PrisonEscapeMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
            addActor(posterArea);
            addActor(glassArea);
            addActor(pillowArea);
            addActor(doorArea);
        }
    }

}
