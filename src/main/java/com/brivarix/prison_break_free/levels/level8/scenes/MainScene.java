/*
 * Builds the level 8 room overview as a plain Group, from which the player moves to the close-up
 * scenes and finally leaves through the door. Images are stacked with later ones drawn on top, and
 * other scenes change them through the public setters as items are taken or boxes opened. A
 * full-screen FinLayer on top holds invisible click rectangles that pass navigation to
 * AllLevel8Items. The door area runs the level's last step: the key opens the door and unlocks
 * level 9, and a further click ends the level.
 */
package com.brivarix.prison_break_free.levels.level8.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level8.AllLevel8Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class MainScene extends Group {

    private Image bg, crockery, openedBox, shelf, openedBox2, openedDoor, towel;

    public MainScene() {
        // Unlike the Scene subclasses, this Group loads its own textures. loadResources blocks
        // with finishLoading, so the get calls below find every texture ready.
        loadResources();

        bg = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1.jpg", Texture.class));

        crockery = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1-1.png", Texture.class));

        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1-2.png", Texture.class));
        // The opened boxes and the shelf start hidden and are shown only through their setters.
        openedBox.setVisible(false);

        shelf = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1-3.png", Texture.class));
        shelf.setVisible(false);

        openedBox2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1-4.png", Texture.class));
        openedBox2.setVisible(false);

        openedDoor = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1-5.png", Texture.class));
        // The open door is hidden with alpha 0 rather than setVisible(false), so that the door
        // click can fade it in over half a second with Actions.alpha(1, 0.5f).
        openedDoor.addAction(Actions.alpha(0));

        towel = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/1-6.png", Texture.class));


        addActor(bg);
        addActor(crockery);
        addActor(openedBox);
        addActor(shelf);
        addActor(openedBox2);
        addActor(openedDoor);
        addActor(towel);
        addActor(new FinLayer(true));
    }

    /**
     * Called by the floor scene when the crockery is taken, so the overview no longer shows it.
     */
    public void setCrockery() {
        crockery.setVisible(false);
    }

    /**
     * Called by the bed scene when the knife opens its box.
     */
    public void setOpenedBox() {
        openedBox.setVisible(true);
    }

    public void setShelf() {
        shelf.setVisible(true);
    }

    /**
     * Called by the box scene when its panel combination is right.
     */
    public void setOpenedBox2() {
        openedBox2.setVisible(true);
    }

    public void setTowel() {
        towel.setVisible(false);
    }

    private void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/1-6.png", Texture.class);
        // finishLoading blocks until every queued asset is loaded, and the constructor relies on
        // that right after this call.
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    private class FinLayer extends FinalLayer {

        private Actor towelArea, floorArea, tableArea, bedArea, shelfArea, stoolArea, boxArea, doorArea;

        /**
         * Set once the key has opened the door. It decides whether a door click plays the
         * closed-door sound or ends the level.
         */
        private boolean doorIsOpened;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            towelArea = new Actor();
            towelArea.setBounds(621, 76, 67, 125);
            towelArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToTowel();
                    super.clicked(event, x, y);
                }
            });

            floorArea = new Actor();
            floorArea.setBounds(451, 0, 160, 90);
            floorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToFloor();
                    super.clicked(event, x, y);
                }
            });

            tableArea = new Actor();
            tableArea.setBounds(101, 122, 161, 58);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            bedArea = new Actor();
            bedArea.setBounds(423, 53, 175, 113);
            bedArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToBed();
                    super.clicked(event, x, y);
                }
            });

            shelfArea = new Actor();
            shelfArea.setBounds(142, 236, 79, 110);
            shelfArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToShelf();
                    super.clicked(event, x, y);
                }
            });

            stoolArea = new Actor();
            stoolArea.setBounds(165, 63, 126, 166);
            stoolArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToStool();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            boxArea.setBounds(17, 82, 94, 97);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            doorArea = new Actor();
            doorArea.setBounds(292, 62, 111, 223);
            // Unlike the other areas, this one uses a plain ClickListener and calls
            // checkInventoryVisible itself before it reads the selected item.
            doorArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    checkInventoryVisible();
                    // Trace: a click without the key plays the closed-door sound. A click with the
                    // key fades the door open and consumes the key, and because doorIsOpened is
                    // now true, the closed sound is skipped. Any later click without the key calls
                    // endLevel.
                    if (AllLevelItems.getInventory().getSelectedItemName().equals("key")) {
                        openedDoor.addAction(Actions.alpha(1, 0.5f));
                        PrisonEscapeMain.getGame().getSoundManager().playOpenDoor();
                        doorIsOpened = true;

                        AllLevelItems.getInventory().clearInventorySlot("key");

                        // unlock the next level
                        if (PrisonEscapeMain.getPreferences().getInteger("current level") < 9) {
                            // The stored level only ever rises, so a saved value of 9 or more is
                            // left as it is. flush writes the new value to storage at once.
                            PrisonEscapeMain.getPreferences().putInteger("current level", 9);
                            PrisonEscapeMain.getPreferences().flush();
                        }
                    } else {
                        if (doorIsOpened) {
                            PrisonEscapeMain.getGame().endLevel();
                        }
                    }

                    if (!doorIsOpened) {
                        PrisonEscapeMain.getGame().getSoundManager().playClosedDoor();
                    }

                    super.clicked(event, x, y);
                }
            });

            // Areas added later are hit first, so an overlap goes to the later one. stoolArea
            // spans x 165–291, y 63–229 and tableArea spans x 101–262, y 122–180, so a click at
            // (200, 150) opens the table. floorArea and bedArea share x 451–598, y 53–90, where
            // the bed wins.
            addActor(stoolArea);
            addActor(towelArea);

            addActor(floorArea);
            addActor(tableArea);
            addActor(bedArea);
            addActor(shelfArea);
            addActor(boxArea);
            addActor(doorArea);
        }
    }
}
