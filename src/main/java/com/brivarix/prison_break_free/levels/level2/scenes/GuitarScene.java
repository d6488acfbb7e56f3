/*
 * Close-up of a guitar in level 2 with two things to pick up. Clicking the stone takes it straight
 * away. The strings can only be taken while "pliers" is the selected item, which uses up the
 * pliers and adds "strings", the item BarsScene needs to cut the bars. FinLayer's two hit areas
 * sit over the images, and each one hides itself after its pickup so it fires only once.
 * loadResources queues the scene images and the two inventory icons whose paths the click handlers
 * pass on.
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

public class GuitarScene extends Scene {
    /**
     * Unlike the overlays in the other close-ups, neither image gets an action at construction.
     * The click handlers apply vis0() to the stone and unVisible() to the strings when each is
     * taken.
     */
    private Image strings, stone;

    public GuitarScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/6.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromGuitarToMain();
                super.clicked(event, x, y);
            }
        });
        strings = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/6-1.png", Texture.class));
        stone = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/6-2.png", Texture.class));
        addActor(backGround);
        addActor(strings);
        addActor(stone);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/6.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/6-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/6-2.png", Texture.class);
        // obj4 and obj7 are the inventory icons for the stone and the strings, referenced only
        // inside the click handlers.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj7.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor stoneArea = new Actor();
        private Actor stringsArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            // Covers x 485 to 595 and y 14 to 120.
            stoneArea.setBounds(485, 14, 110, 106);
            stoneArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // With the area hidden, later touches there no longer reach this listener, so
                    // the stone is added once.
                    stoneArea.setVisible(false);
                    stone.addAction(GuitarScene.this.vis0());
                    Inventory.addItemToInventory("data/levels/level2/levelItems/obj4.png", "stone", GuitarScene.this.getGroup());
                    super.clicked(event, x, y);
                    Inventory.cheat.setPointUnvisible();
                }
            });

            stringsArea = new Actor();
            // Covers x 255 to 418 and y 19 to 361, a separate region from the stone area.
            stringsArea.setBounds(255, 19, 163, 342);
            stringsArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // With any other item selected nothing changes and the area stays active for
                    // another try.
                    if (AllLevel2Items.getInventory().getSelectedItemName().equals("pliers")) {
                        PrisonEscapeMain.getGame().getSoundManager().playStrings();
                        stringsArea.setVisible(false);
                        strings.addAction(GuitarScene.this.unVisible());
                        // The pliers slot is cleared before the strings are added, so the player
                        // trades one item for the other.
                        Inventory.clearInventorySlot("pliers");
                        Inventory.addItemToInventory("data/levels/level2/levelItems/obj7.png", "strings", GuitarScene.this.getGroup());
                        Inventory.cheat.setPointUnvisible();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(stoneArea);
            addActor(stringsArea);
        }
    }
}
