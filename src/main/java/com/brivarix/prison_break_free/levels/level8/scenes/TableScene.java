/*
 * Builds the level 8 table close-up: a background, a knife and an initially hidden cup, with an
 * invisible click layer and the back buttons on top. Clicking the knife area hides that area,
 * fades the knife out and adds it to the inventory. Clicking the cup area passes control to
 * AllLevel8Items to move to the cup view, and the back area returns to the main room the same way.
 * Only setCup can show the cup image.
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

public class TableScene extends Scene {
    private Image knife, cup;

    public TableScene() {
        // The back area belongs to the shared backButtons group. Its listener starts the return to
        // the main room before the default click handling runs.
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromTableToMain();
                super.clicked(event, x, y);
            }
        });
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/2.jpg", Texture.class));
        knife = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/2-1.png", Texture.class));
        cup = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/2-3.png", Texture.class));
        cup.setVisible(false);
        // Add order sets draw and hit order: later actors sit on top. So the knife covers the cup,
        // the click layer lies above both images, and the back buttons lie above everything.
        addActor(backGround);
        addActor(cup);
        addActor(knife);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    public void setCup() {
        cup.setVisible(true);
    }

    @Override
    protected void loadResources() {

        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/2.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/2-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/2-3.png", Texture.class);
        // obj5.png is never drawn in this scene. It is queued here because the knife click adds it
        // to the inventory.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj5.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor knifeArea, cupArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            knifeArea = new Actor();
            // The hit box spans x 397 to 480 (397 + 83) and y 150 to 222 (150 + 72). It draws
            // nothing but still receives clicks inside those bounds.
            knifeArea.setBounds(397, 150, 83, 72);
            knifeArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // An invisible actor is skipped by scene2d hit testing, so the knife can be
                    // collected only once.
                    knifeArea.setVisible(false);
                    knife.addAction(unVisible());
                    Inventory.addItemToInventory("data/levels/level8/levelItems/obj5.png", "knife", getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }
            });
            cupArea = new Actor();
            // The cup hit box spans x 494 to 601 and y 152 to 257. It stays active whether or not
            // the cup image is visible.
            cupArea.setBounds(494, 152, 107, 105);
            cupArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel8Items.goFromTableToCup();
                    super.clicked(event, x, y);
                }
            });
            addActor(knifeArea);
            addActor(cupArea);
        }
    }
}
