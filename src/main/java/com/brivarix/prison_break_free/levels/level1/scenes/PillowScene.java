/*
 * Shows the pillow close-up. Clicking the pillow with the glass selected cuts it open: the glass
 * is used up, the cut pillow and the keys appear, and a smaller keys area is enabled. Clicking
 * that area hides the keys, adds a key item to the inventory and hides the cheat point. The back
 * area returns to the main scene.
 */
package com.brivarix.prison_break_free.levels.level1.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.levels.level1.AllLevel1Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PillowScene extends Scene {

    private Image cutedPillow, keys;

    public PillowScene() {
        super();
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/pillow.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel1Items.backFromPillowToMain();
                super.clicked(event, x, y);
            }
        });
        cutedPillow = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/pillow1.png", Texture.class));
        cutedPillow.addAction(vis0());
        keys = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/pillow2.png", Texture.class));
        keys.addAction(vis0());

        // Add order sets both draw and hit order: the overlays sit above the background, the click
        // layer above them, and the back buttons on top.
        addActor(backGround);
        addActor(cutedPillow);
        addActor(keys);
        addActor(new FinLayer(false));
        addActor(backButtons);


    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/pillow.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/pillow1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/pillow2.png", Texture.class);
        // key.png is not drawn in this scene; it is the inventory icon added when the keys are
        // taken.
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/key.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor cutArea;
        /**
         * This field is assigned after cutArea's listener is created. That works because the
         * listener reads the field only when a click happens.
         */
        private Actor keysArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            cutArea = new Actor();
            cutArea.setBounds(310, 123, 283, 172);
            cutArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();

                    // With any other selected item the pillow stays uncut, and the cut area
                    // remains visible so the player can try again.
                    if (AllLevel1Items.getInventory().getSelectedItemName().equals("glass")) {
                        // Hiding the cut area means the cut happens only once. It also lets clicks
                        // reach the keys area, which lies entirely inside it.
                        cutArea.setVisible(false);
                        cutedPillow.addAction(visible());
                        keys.addAction(visible());
                        AllLevel1Items.getInventory().clearInventorySlot("glass");
                        keysArea.setVisible(true);
                        Inventory.cheat.setPoint19();
                    }
                    super.clicked(event, x, y);
                }
            });
            keysArea = new Actor();
            keysArea.setBounds(384, 165, 124, 109);
            // Hidden until the cut, so the keys cannot be taken from an uncut pillow.
            keysArea.setVisible(false);
            keysArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    // Hidden immediately, so a second click cannot add another key.
                    keysArea.setVisible(false);
                    keys.addAction(unVisible());
                    Inventory.addItemToInventory("data/level1/levelItems/key.png", "key", getGroup());
                    super.clicked(event, x, y);
                    Inventory.cheat.setPointUnvisible();
                }
            });
            addActor(cutArea);
            addActor(keysArea);
        }
    }

}
