/*
 * Shows the close-up of the shoes, where clicking the lace moves it into the inventory; the back
 * area returns to the main room through AllLevel3Items. The lace image and its click area are
 * hidden after the first pick.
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

public class ShoesScene extends Scene {
    private Image shoelace;

    public ShoesScene() {

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/7.jpg", Texture.class));
        // backButtons and backGround are inherited from Scene; the return listener goes on the
        // child named backArea.
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            public void clicked(InputEvent event, float x, float y) {

                AllLevel3Items.backFromShoesToMain();
                super.clicked(event, x, y);
            }
        });

        shoelace = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/7-1.png", Texture.class));

        addActor(backGround);
        addActor(shoelace);
        addActor(new FinLayer(false));
        // Added after FinLayer so the back area stays above the shoelace area.
        addActor(backButtons);

    }

    /**
     * Queues this scene's textures, including obj4.png, the icon the shoelace gets in the
     * inventory, before deferring to the base class.
     */
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/7.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/7-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj4.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor shoelaceArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            shoelaceArea = new Actor();
            shoelaceArea.setBounds(312f, 70f, 128f, 90f);
            shoelaceArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area stops further clicks from adding a second shoelace.
                    shoelaceArea.setVisible(false);
                    shoelace.addAction(unVisible());

                    Inventory.addItemToInventory("data/levels/level3/levelItems/obj4.png", "shoelace", getGroup());

                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }
            });

            addActor(shoelaceArea);
        }
    }
}
