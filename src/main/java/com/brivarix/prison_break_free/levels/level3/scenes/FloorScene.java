/*
 * Shows the floor with a key picture and a click area that leads to the closer Floor2Scene view;
 * the back area returns to the main scene. The key picture stays until Floor2Scene calls setKey
 * after the key is taken.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * сцена пола с ключом
 *
 */

public class FloorScene extends Scene {

    private Image key;

    public FloorScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/8.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel3Items.backFromFloorToMain();
                super.clicked(event, x, y);
            }

        });

        key = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/8-1.png", Texture.class));


        addActor(backGround);
        addActor(key);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // Only the two scene pictures are queued here. The key's inventory icon is queued by
        // Floor2Scene.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/8.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/8-1.png", Texture.class);
        super.loadResources();
    }


    /**
     * Called from Floor2Scene when the key is picked up. It hides the picture at once, with no
     * fade action.
     */
    public void setKey() {
        key.setVisible(false);
    }


    private class FinLayer extends FinalLayer {

        private Actor floorArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            floorArea = new Actor();
            // This area is never hidden, so the closer view can be opened any number of times,
            // even after the key is gone.
            floorArea.setBounds(373,9,144,118);
            floorArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel3Items.goFromFloorToFloor2();
                   super.clicked(event, x, y);
                }

            });

            addActor(floorArea);
        }

    }

}
