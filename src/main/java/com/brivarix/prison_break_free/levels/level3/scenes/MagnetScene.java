/*
 * Runs a two-step device puzzle. With the money item selected, a click on the device area shows
 * the first overlay and uses up the money. A further click on the same area shows the other two
 * overlays, tells the main scene the magnet is set and opens a second area. Clicking that second
 * area fades its overlay and adds the magnet to the inventory. The hint pointer moves on at each
 * step through Inventory.cheat.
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
 * Сцена с магнитом
 *
 */

public class MagnetScene extends Scene {

    /**
     * All three start with vis0() and are revealed in order by the two stages of dynamicArea.
     */
    private Image dynamic1, dynamic2, dynamic3;

    public MagnetScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/4.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel3Items.backFromMagnetToMain();
                super.clicked(event, x, y);
            }

        });

        dynamic1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/4-1.png", Texture.class));
        dynamic1.addAction(vis0());

        dynamic2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/4-2.png", Texture.class));
        dynamic2.addAction(vis0());

        dynamic3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/4-3.png", Texture.class));
        dynamic3.addAction(vis0());

        addActor(backGround);
        addActor(dynamic1);
        addActor(dynamic2);
        addActor(dynamic3);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // Queues the pictures fetched in the constructor and the magnet's inventory icon used on
        // pickup.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/4-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/4-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/4-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj8.png", Texture.class);  //magnet
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj2.png", Texture.class);
        super.loadResources();
    }


    private class FinLayer extends FinalLayer {

        private Actor dynamicArea, secondArea;
        /**
         * Set once the money is spent. It switches dynamicArea from its first stage to its second
         * and is never reset.
         */
        private boolean moneyUsed;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            dynamicArea = new Actor();
            dynamicArea.setBounds(315,100,108,193);
            dynamicArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Before the money is spent, a click with any item other than money selected
                    // does nothing.
                    if(!moneyUsed) {
                       if(AllLevel3Items.getInventory().getSelectedItemName().equals("money")) {
                           moneyUsed = true;
                           dynamic1.addAction(visible());
                           AllLevel3Items.getInventory().clearInventorySlot("money");
                           Inventory.cheat.setPoint31();
                       }
                    } else {
                        // The second stage needs no selected item. Hiding the area here makes this
                        // stage run only once.
                        dynamicArea.setVisible(false);
                        dynamic2.addAction(visible());
                        dynamic3.addAction(visible());
                        secondArea.setVisible(true);
                        AllLevel3Items.getMainScene().setMagnet();
                        Inventory.cheat.setPoint32();
                    }
                    super.clicked(event, x, y);
                }

            });

            secondArea = new Actor();
            // Hidden until the second stage of dynamicArea, so the magnet can be taken only after
            // both stages.
            secondArea.setVisible(false);
            secondArea.setBounds(362,77,95,83);
            secondArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only dynamic3 fades; dynamic1 and dynamic2 stay shown after the magnet is
                    // taken.
                    dynamic3.addAction(unVisible());
                    secondArea.setVisible(false);
                    Inventory.addItemToInventory("data/levels/level3/levelItems/obj8.png", "magnet", getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }

            });

            addActor(dynamicArea);
            addActor(secondArea);
        }

    }


}
