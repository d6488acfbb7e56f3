/*
 * Builds a close-up scene. The constructor fetches its three textures from the game's asset
 * manager, so the paths queued in loadResources must be loaded before it runs. A first tap on the
 * box area reveals the opened images, calls the main scene's setLocker and swaps in the tube area.
 * Tapping the tube hides its image and adds a tube item, drawn from obj4.png, to the inventory.
 * The back area calls AllLevel9Items.backFromCardsToMain.
 */
package com.brivarix.prison_break_free.levels.level9.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level9.AllLevel9Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CardsScene extends Scene {

    private Image bg2;
    private Image tube;

    public CardsScene() {

        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel9Items.backFromCardsToMain();
                super.clicked(event, x, y);
            }
        });

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/3.jpg", Texture.class));

        bg2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/3-1.jpg", Texture.class));
        // bg2 and tube start with vis0 and are only revealed by the box tap.
        bg2.addAction(vis0());

        tube = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/3-2.png", Texture.class));
        tube.addAction(vis0());

        addActor(backGround);
        addActor(bg2);
        addActor(tube);
        // Actors added later are drawn above and hit first, so the tap areas sit over the images
        // and the back buttons sit over everything.
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/3.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/3-1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/3-2.png", Texture.class);

        // Queued here because the tube's inventory icon uses this texture.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/obj4.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor boxArea = new Actor();
        private Actor tubeArea;

        public FinLayer (boolean fullScreen) {
            super(fullScreen);

            // The listener refers to tubeArea, which is assigned below; a click can only happen
            // after the constructor finishes, so the field is set by then.
            boxArea.setBounds(176, 21, 151, 378);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    bg2.addAction(CardsScene.this.visible());
                    tube.addAction(CardsScene.this.visible());
                    // Hiding the box area makes the reveal run once.
                    boxArea.setVisible(false);
                    tubeArea.setVisible(true);
                    AllLevel9Items.getMainScene().setLocker();
                    super.clicked(event, x, y);
                }
            });

            tubeArea = new Actor();
            tubeArea.setVisible(false);
            tubeArea.setBounds(282, 3, 61, 147);
            tubeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the tube area first stops a second tap from adding another tube.
                    tubeArea.setVisible(false);
                    tube.addAction(CardsScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level9/levelItems/obj4.png", "tube", CardsScene.this.getGroup());
                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
            addActor(tubeArea);
        }
    }
}
