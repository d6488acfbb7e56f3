/*
 * Shows the level 8 floor close-up, where the player takes a piece of crockery with one click.
 * Taking it hides the crockery both here and, through setCrockery, in the main scene's overview
 * image. It then adds the crockery to the inventory with the obj2 icon.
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

public class FloorScene extends Scene {

    private Image crockery;

    public FloorScene() {

        ClickListenerMod backToMain = new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromFloorToMain();
                super.clicked(event, x, y);
            }

        };
        backButtons.findActor("backArea").addListener(backToMain);

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/6.jpg", Texture.class));

        // crockery gets no hiding action, so it is drawn from the start until it is taken.
        crockery = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/6-1.png", Texture.class));

        addActor(backGround);

        addActor(crockery);

        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/6.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/6-1.png", Texture.class);
        // obj2 is queued here because the click handler uses it as the crockery's inventory icon.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj2.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor crockeryArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            crockeryArea = new Actor();
            crockeryArea.setBounds(231, 65, 163, 160);
            // There is no item requirement: any click on the area takes the crockery.
            crockeryArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.getMainScene().setCrockery();
                    // Hiding the area makes the pickup happen only once. Without it, a second
                    // click would add another crockery item and call setCrockery again.
                    crockeryArea.setVisible(false);
                    crockery.addAction(FloorScene.this.unVisible());

                    Inventory.addItemToInventory("data/levels/level8/levelItems/obj2.png", "crockery", FloorScene.this.getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(crockeryArea);
        }


    }

}
