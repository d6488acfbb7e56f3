/*
 * Builds the level's hub view. It is a plain Group that queues its own textures and loads them
 * synchronously before building its image layers. A full-screen layer of click areas sits on top.
 * Four of the areas only navigate through AllLevel4Items to the table, stool, net and cupboard
 * views. The door area consumes "key" to open the door and save progress, and a later click on the
 * open door ends the level. The public setters let other scenes change the hub's images;
 * CupBoardScene calls setOpenedCupboard.
 */
package com.brivarix.prison_break_free.levels.level4.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level4.AllLevel4Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Group {

    /**
     * Image layers. parrot2, cageWithoutParrot and openedCupboard start hidden, and openedDoor
     * starts fully transparent.
     */
    private Image backGround, openedDoor, parrot1, parrot2, cageWithoutParrot, openedCupboard;

    public MainScene() {
        // Must run before any get call, because loadResources blocks until every queued texture
        // has loaded.
        loadResources();

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/1.jpg", Texture.class));

        openedDoor = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/1-5.png", Texture.class));
        // Alpha 0 rather than setVisible(false), so the door can fade in when the key is used.
        openedDoor.addAction(Actions.alpha(0));

        parrot1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/1-1.png", Texture.class));
        parrot2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/1-2.png", Texture.class));
        parrot2.setVisible(false);
        cageWithoutParrot = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/1-3.png", Texture.class));
        cageWithoutParrot.setVisible(false);
        openedCupboard = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/1-4.png", Texture.class));
        openedCupboard.setVisible(false);

        addActor(backGround);
        addActor(parrot1);
        addActor(parrot2);
        addActor(cageWithoutParrot);
        addActor(openedCupboard);
        // openedDoor is added last among the images so the fading door draws over everything
        // beneath it.
        addActor(openedDoor);

        addActor(new FinLayer(true));
    }

    private void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/1-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/1-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/1-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/1-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/1-5.png", Texture.class);
        // finishLoading blocks the calling thread until the whole queue is loaded, so the
        // constructor can call get immediately afterwards.
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Only hides cageWithoutParrot, reversing that part of setParrot2. It does not change either
     * parrot image.
     */
    public void setCageWithoutParrot() {
        cageWithoutParrot.setVisible(false);
    }

    public void setOpenedCupboard() {
        openedCupboard.setVisible(true);
    }

    /**
     * Swaps the first parrot image for the second and shows the cage overlay.
     */
    public void setParrot2() {
        parrot2.setVisible(true);
        parrot1.setVisible(false);
        cageWithoutParrot.setVisible(true);
    }

    private class FinLayer extends FinalLayer {

        /**
         * tableArea is built at declaration and the rest in the constructor. doorIsOpened persists
         * across door clicks and separates the open-the-door click from the leave-the-level click.
         */
        private Actor tableArea = new Actor(), stoolArea, netArea, cupBoardArea, doorArea;
        private boolean doorIsOpened;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            tableArea.setBounds(147, 153, 124, 66);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel4Items.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            stoolArea = new Actor();
            stoolArea.setBounds(154, 24, 71, 134);
            stoolArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel4Items.goFromMainToStool();
                    super.clicked(event, x, y);
                }
            });

            netArea = new Actor();
            netArea.setBounds(349, 81, 133, 101);
            netArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel4Items.goFromMainToNet();
                    super.clicked(event, x, y);
                }
            });

            cupBoardArea = new Actor();
            cupBoardArea.setBounds(369, 193, 99, 158);
            cupBoardArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel4Items.goFromMainToCup();
                    super.clicked(event, x, y);
                }
            });

            doorArea = new Actor();
            doorArea.setBounds(620, 14, 150, 367);
            doorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Trace: a click with "key" selected removes the key, fades the door in over
                    // 0.5 s, plays the opening sound and sets doorIsOpened. A later click with any
                    // other selection then calls endLevel. Before the door opens, a non-key click
                    // only plays the closed-door sound.
                    if (AllLevel4Items.getInventory().getSelectedItemName().equals("key")) {

                        AllLevel4Items.getInventory().clearInventorySlot("key");

                        openedDoor.addAction(Actions.alpha(1, 0.5f));
                        PrisonEscapeMain.getGame().getSoundManager().playOpenDoor();
                        doorIsOpened = true;
                        // Only raises the saved level. A stored 3 becomes 5, while a stored 6
                        // stays 6. flush writes the change to storage.
                        if (PrisonEscapeMain.getPreferences().getInteger("current level") < 5) {
                            PrisonEscapeMain.getPreferences().putInteger("current level", 5);
                            PrisonEscapeMain.getPreferences().flush();
                        }
                    } else {
                        if (doorIsOpened) {
                            PrisonEscapeMain.getGame().endLevel();
                        }
                    }
                    // Checked after the branch above, so the closed-door sound plays only when no
                    // key has opened the door yet.
                    if (!doorIsOpened) {
                        PrisonEscapeMain.getGame().getSoundManager().playClosedDoor();
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(tableArea);
            addActor(stoolArea);
            addActor(netArea);
            addActor(cupBoardArea);
            addActor(doorArea);
        }

    }
}
