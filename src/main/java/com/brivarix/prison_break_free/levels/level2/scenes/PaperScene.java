/*
 * Close-up reached from the table view in level 2, and its back button returns to the table. Using
 * the "table" item on the marked area applies visible() to the table image, uses up the item,
 * disables the area and moves the hint point. Any other selected item leaves the scene unchanged.
 */
package com.brivarix.prison_break_free.levels.level2.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level2.AllLevel2Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PaperScene extends Scene {
    /**
     * Gets vis0() at construction and visible() once the table item is used.
     */
    private Image table;

    public PaperScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/3.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromPaperToTable();
                super.clicked(event, x, y);
            }
        });
        table = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/3-1.png", Texture.class));
        table.addAction(vis0());
        addActor(backGround);
        addActor(table);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/3.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/3-1.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor tableArea = new Actor();

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            // Covers x 251 to 599 and y 88 to 361.
            tableArea.setBounds(251, 88, 348, 273);
            tableArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    if (AllLevel2Items.getInventory().getSelectedItemName().equals("table")) {
                        table.addAction(PaperScene.this.visible());
                        // Disabling the area makes this a one-time use, so the slot isn't cleared
                        // a second time.
                        tableArea.setVisible(false);
                        Inventory.clearInventorySlot("table");
                        Inventory.cheat.setPoint14();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(tableArea);
        }

    }

}
