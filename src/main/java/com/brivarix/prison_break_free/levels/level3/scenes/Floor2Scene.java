/*
 * Shows a close view of a key that can be taken only while the magnet shoelace item is selected.
 * Taking it moves the key into the inventory and tells FloorScene to hide its own picture of the
 * key. The back area returns to the floor view.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * сцена с ключом
 *
 */

public class Floor2Scene extends Scene {

    private Image key;

    public Floor2Scene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/9.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel3Items.backFromFloor2ToFloor();
                super.clicked(event, x, y);
            }

        });

        key = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/9-1.png", Texture.class));


        addActor(backGround);
        addActor(key);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // Queues the scene pictures and the key's inventory icon, which the constructor and the
        // click handler fetch from the manager.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/9.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/9-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj6.png", Texture.class);    //key
        super.loadResources();
    }


    private class FinLayer extends FinalLayer {

        private Actor keyArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            keyArea = new Actor();
            keyArea.setBounds(314,105,196,187);
            keyArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // With any other item selected, the click falls through to super.clicked and
                    // changes nothing, so the key stays until the shoelace is used.
                    if(AllLevel3Items.getInventory().getSelectedItemName().equals("magnetshoelace")) {
                        // Hiding the area first means the pickup happens only once. The shoelace
                        // is used up and the key is added in its place.
                        keyArea.setVisible(false);
                        // Keeps the floor view in step, since that scene draws its own picture of
                        // the key.
                        AllLevel3Items.getFloorScene().setKey();
                        key.addAction(unVisible());
                        AllLevel3Items.getInventory().clearInventorySlot("magnetshoelace");
                        Inventory.addItemToInventory("data/levels/level3/levelItems/obj6.png", "key", getGroup());
                        Inventory.cheat.setPointUnvisible();
                    }
                    super.clicked(event, x, y);
                }

            });


            addActor(keyArea);
        }

    }



}
