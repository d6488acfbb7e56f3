/*
 * Builds the level-three main room as a stack of images with a top layer of invisible click areas.
 * The overlays start hidden and appear only through the public setters, which other scenes call as
 * puzzles are solved. Each click area hands navigation to AllLevel3Items, except the door, which
 * keeps its own open state: it opens when the selected inventory item is the key, and a later
 * click ends the level. Textures are loaded synchronously before any image is built.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Group {
    /**
     * Overlay images drawn over backGround in the order they are added; all but backGround start
     * hidden or fully transparent.
     */
    private Image backGround, openedDoor, openedBox, vine, openedMoneyBox, magnet, sink;

    public MainScene() {
        // Must run first: every get below throws from the asset manager if its texture is not
        // loaded yet, and loadResources blocks until it is.
        loadResources();
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1.jpg", Texture.class));
        openedDoor = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1-7.png", Texture.class));
        // The door is hidden by alpha rather than setVisible so that the half-second alpha fade in
        // the door listener can bring it in.
        openedDoor.addAction(Actions.alpha(0f));
        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1-2.png", Texture.class));
        openedBox.setVisible(false);
        vine = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1-3.png", Texture.class));
        vine.setVisible(false);
        openedMoneyBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1-4.png", Texture.class));
        openedMoneyBox.setVisible(false);
        magnet = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1-5.png", Texture.class));
        magnet.setVisible(false);
        sink = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/1-6.png", Texture.class));
        sink.setVisible(false);
        addActor(backGround);
        addActor(openedDoor);
        addActor(openedBox);
        addActor(vine);
        addActor(openedMoneyBox);
        addActor(magnet);
        addActor(sink);
        // Added last so the click areas sit above every image and receive touches before them.
        addActor(new FinLayer(true));
    }

    private void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1-6.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/1-7.png", Texture.class);
        // Blocks until every queued texture is loaded, so the constructor can fetch them straight
        // away.
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Each setter only reveals its overlay and nothing here hides it again; SinkScene calls
     * setSink once the basin fills.
     */
    public void setMagnet() {
        magnet.setVisible(true);
    }

    public void setOpenedBox() {
        openedBox.setVisible(true);
    }

    public void setOpenedMoneyBox() {
        openedMoneyBox.setVisible(true);
    }

    public void setSink() {
        sink.setVisible(true);
    }

    public void setVine() {
        vine.setVisible(true);
    }

    private class FinLayer extends FinalLayer {
        /**
         * Hit areas as x, y, width, height in the group's coordinates; several overlap, and
         * scene2d hit testing tries children from the last added back, so the later-added area
         * wins the overlap.
         */
        private Actor doorArea, tableArea, boxArea, shoesArea, magnetArea, sinkArea, glassArea, floorArea;
        /**
         * Held only by this layer, so a newly built MainScene starts with the door closed whatever
         * the saved progress.
         */
        private boolean doorIsOpened;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            tableArea = new Actor();
            tableArea.setBounds(178f, 118f, 192f, 77f);
            tableArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            shoesArea = new Actor();
            shoesArea.setBounds(492f, 41f, 118f, 107f);
            shoesArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToShoes();

                    super.clicked(event, x, y);
                }
            });

            magnetArea = new Actor();
            magnetArea.setBounds(172f, 258f, 128f, 104f);
            magnetArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToMagnet();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            boxArea.setBounds(284f, 259f, 78f, 62f);
            boxArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            sinkArea = new Actor();
            sinkArea.setBounds(638f, 91f, 91f, 91f);
            sinkArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToSink();
                    super.clicked(event, x, y);
                }
            });

            glassArea = new Actor();
            glassArea.setBounds(671f, 176f, 95f, 141f);
            glassArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToGlass();
                    super.clicked(event, x, y);
                }
            });

            floorArea = new Actor();
            floorArea.setBounds(352f, 86f, 99f, 78f);
            floorArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromMainToFloor();
                    super.clicked(event, x, y);
                }
            });

            doorArea = new Actor();
            doorArea.setBounds(419f, 148f, 82f, 181f);
            doorArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    // Three outcomes: the selected key opens the door, any other selection on an
                    // open door ends the level, and any other selection on a closed door only
                    // plays the locked sound below.
                    if (AllLevel3Items.getInventory().getSelectedItemName().equals("key")) {
                        Inventory.clearInventorySlot("key");
                        openedDoor.addAction(Actions.alpha(1, 0.5f));
                        PrisonEscapeMain.getGame().getSoundManager().playOpenDoor();
                        doorIsOpened = true;
                        // Raises the saved level to 4 only if it is lower, so replaying level
                        // three never lowers progress; a stored 2 becomes 4 while a stored 6
                        // stays. flush writes it out at once.
                        if (PrisonEscapeMain.getPreferences().getInteger("current level") < 4) {
                            PrisonEscapeMain.getPreferences().putInteger("current level", 4);
                            PrisonEscapeMain.getPreferences().flush();
                        }
                    } else if (doorIsOpened) {
                        PrisonEscapeMain.getGame().endLevel();
                    }
                    // Checked after the branches, so the click that opens the door skips the
                    // locked sound because doorIsOpened is already true.
                    if (!doorIsOpened)
                        PrisonEscapeMain.getGame().getSoundManager().playClosedDoor();
                    super.clicked(event, x, y);
                }
            });
            // Order matters where areas overlap. magnetArea spans x 172 to 300 and boxArea starts
            // at 284, so a tap at (290, 280) goes to boxArea. Likewise floor beats table, glass
            // beats sink and the door beats the floor.
            addActor(tableArea);
            addActor(shoesArea);
            addActor(magnetArea);
            addActor(boxArea);
            addActor(sinkArea);
            addActor(glassArea);
            addActor(floorArea);
            addActor(doorArea);
        }
    }
}
