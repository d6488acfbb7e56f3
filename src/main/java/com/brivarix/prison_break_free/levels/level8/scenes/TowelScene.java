/*
 * Builds the level 8 towel close-up: a background, a towel image, an invisible click layer and the
 * back buttons, added in that order so the click area and buttons sit above the pictures. Taking
 * the towel hides its hit area, fades the image, adds obj6.png to the inventory and notifies the
 * level 8 main scene through setTowel. The back area returns to the main room.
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

public class TowelScene extends Scene {
    private Image towel;

    public TowelScene() {
        // Returning to the main room goes through AllLevel8Items, which owns the transitions
        // between level 8 scenes.
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromTowelToMain();
                super.clicked(event, x, y);
            }
        });
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/4.jpg", Texture.class));
        towel = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/4-1.png", Texture.class));
        addActor(backGround);
        addActor(towel);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {

        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/4-1.png", Texture.class);
        // This texture is queued for the inventory icon that the towel click adds, not for drawing
        // here.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj6.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor towelArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            towelArea = new Actor();
            // The area spans x 356 to 537 (356 + 181) and y 125 to 372 (125 + 247).
            towelArea.setBounds(356, 125, 181, 247);
            towelArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The area is hidden first so scene2d can no longer hit it, and the towel
                    // cannot be taken twice.
                    towelArea.setVisible(false);
                    towel.addAction(unVisible());
                    Inventory.addItemToInventory("data/levels/level8/levelItems/obj6.png", "towel", getGroup());
                    // This needs AllLevel8Items to have built its main scene already, otherwise
                    // getMainScene returns nothing to call.
                    AllLevel8Items.getMainScene().setTowel();
                    super.clicked(event, x, y);
                }
            });
            addActor(towelArea);
        }
    }
}
