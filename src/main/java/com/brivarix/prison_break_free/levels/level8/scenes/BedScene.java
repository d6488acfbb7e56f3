/*
 * Shows the level 8 bed close-up. Here the player takes the water and, after cutting the box open
 * with the knife, a horse. Actors are added in a fixed order: the background, the three overlay
 * images, a FinLayer of invisible click areas, and the back buttons last. In scene2d, actors added
 * later are drawn on top and are hit first. The click handlers switch overlay images, add items to
 * the inventory, move the hint pointer through Inventory.cheat, and tell the main scene through
 * AllLevel8Items that its box is open.
 */
package com.brivarix.prison_break_free.levels.level8.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level8.AllLevel8Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BedScene extends Scene {

    /**
     * Overlays on the bed background. openedBox and horse get vis0() when created, while water
     * gets no action, and the FinLayer handlers switch them later.
     */
    private Image openedBox, horse, water;

    public BedScene() {

        ClickListenerMod backToMain = new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromBedToMain();
                super.clicked(event, x, y);
            }

        };
        backButtons.findActor("backArea").addListener(backToMain);

        // get() only returns textures that loadResources has queued and the asset manager has
        // finished loading, so a path left out there makes these lookups fail.
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/5.jpg", Texture.class));

        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/5-1.png", Texture.class));
        openedBox.addAction(vis0());
        horse = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/5-2.png", Texture.class));
        horse.addAction(vis0());
        water = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/5-3.png", Texture.class));


        addActor(backGround);

        addActor(openedBox);
        addActor(horse);
        addActor(water);

        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/5.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/5-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/5-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/5-3.png", Texture.class);
        // obj1 and obj8 are not drawn in this scene. They are the inventory icons passed to
        // Inventory.addItemToInventory when the water and the horse are taken.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj8.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor waterArea, boxArea;

        /**
         * Set once the knife has been used on the box. Until then, a click on the box without the
         * knife does nothing beyond the base click handling.
         */
        private boolean boxIsOpened;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            waterArea = new Actor();
            waterArea.setBounds(484, 77, 145, 142);
            waterArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area stops a second click from adding the water to the inventory
                    // again.
                    waterArea.setVisible(false);
                    water.addAction(BedScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level8/levelItems/obj1.png", "water", BedScene.this.getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            boxArea.setBounds(261, 154, 145, 142);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The knife must be the selected inventory item. That click consumes it, shows
                    // the open box and the horse, and marks the main scene's box as opened.
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("knife")) {
                        AllLevel8Items.getInventory().clearInventorySlot("knife");

                        openedBox.addAction(BedScene.this.visible());

                        horse.addAction(BedScene.this.visible());
                        boxIsOpened = true;

                        AllLevel8Items.getMainScene().setOpenedBox();
                        Inventory.cheat.setPoint7();
                    } else {
                        // A later click without the knife takes the horse, but only once the box
                        // is open. boxArea is then hidden so the horse cannot be taken twice.
                        if (boxIsOpened) {
                            horse.addAction(BedScene.this.unVisible());
                            Inventory.addItemToInventory("data/levels/level8/levelItems/obj8.png", "horse", BedScene.this.getGroup());
                            boxArea.setVisible(false);
                            Inventory.cheat.setPointUnvisible();
                        }
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(waterArea);

            addActor(boxArea);
        }
    }


}
