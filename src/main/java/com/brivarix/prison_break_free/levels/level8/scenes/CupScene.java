/*
 * Shows the level 8 cup close-up, reached from the table. Using the tea on the cup fills it and
 * updates the table scene. The back button returns to the table scene rather than the main scene.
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

public class CupScene extends Scene {

    private Image cup;

    public CupScene() {

        ClickListenerMod backToTable = new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromCupToTable();
                super.clicked(event, x, y);
            }

        };
        backButtons.findActor("backArea").addListener(backToTable);

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/3.jpg", Texture.class));

        cup = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/3-1.png", Texture.class));
        // The filled cup starts with vis0() applied and is switched with visible() once the tea is
        // used.
        cup.addAction(vis0());

        addActor(backGround);
        addActor(cup);

        addActor(new FinLayer(false));


        addActor(backButtons);
    }

    @Override
    protected void loadResources() {

        // Only the two drawn textures are queued, because this scene only removes the tea from the
        // inventory and never shows its icon.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/3.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/3-1.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor cupArea;


        public FinLayer(boolean fullScreen) {
            super(fullScreen);


            cupArea = new Actor();
            cupArea.setBounds(289, 28, 207, 268);

            cupArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // Only a click with tea selected does anything: the tea leaves the inventory,
                    // the filled cup appears, cupArea hides so tea cannot be used twice, and
                    // setCup mirrors the change in the table scene. Any other selection gets only
                    // the base click handling.
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("tea")) {
                        AllLevel8Items.getInventory().clearInventorySlot("tea");
                        cup.addAction(CupScene.this.visible());
                        cupArea.setVisible(false);

                        AllLevel8Items.getTableScene().setCup();
                        Inventory.cheat.setPoint36();
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(cupArea);
        }
    }


}
