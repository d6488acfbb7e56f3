/*
 * Builds the wall scene that finishes level 9. A first tap on the wall area drops the poster: it
 * shows bg2, updates the main scene with setWall1 and moves the hint on through
 * Inventory.cheat.setPoint13. After that, taps do nothing unless the selected item is hummerMod.
 * With hummerMod selected, a tap plays the break sound, removes the item from the inventory, sets
 * the main scene's second wall state and shows the hole image bg3. The next tap hides the wall
 * area and ends the level, and the back area calls AllLevel9Items.backFromLastToMain.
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

public class LastScene extends Scene {

    private Image bg2;
    private Image bg3;

    public LastScene() {

        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel9Items.backFromLastToMain();
                super.clicked(event, x, y);
            }
        });


        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/6.jpg", Texture.class));

        bg2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/6-1.jpg", Texture.class));
        // bg2 (poster down) and bg3 (hole) start with vis0 and are revealed in that order by wall
        // taps.
        bg2.addAction(vis0());

        bg3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/6-3.jpg", Texture.class));
        bg3.addAction(vis0());

        addActor(backGround);
        addActor(bg2);
        addActor(bg3);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/6.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/6-1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/6-3.jpg", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        /**
         * The two flags make the wall taps a three-stage sequence that never goes backwards.
         */
        private boolean posterIsDown;
        private boolean holeIsReady;
        private Actor wallArea = new Actor();

        public FinLayer (boolean fullScreen) {
            super(fullScreen);

            // Same rectangle that Cheat9 highlights for steps 12 and 14.
            wallArea.setBounds(256, 115, 283, 267);
            wallArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!posterIsDown) {
                        posterIsDown = true;
                        bg2.addAction(LastScene.this.visible());
                        AllLevel9Items.getMainScene().setWall1();
                        Inventory.cheat.setPoint13();
                    } else {
                        if (!holeIsReady) {
                            // Any other selected item leaves the wall unchanged without a message.
                            if (AllLevel9Items.getInventory().getSelectedItemName().equals("hummerMod")) {
                                PrisonEscapeMain.getGame().getSoundManager().playBreakWall();
                                Inventory.clearInventorySlot("hummerMod");
                                AllLevel9Items.getMainScene().setWall2();
                                holeIsReady = true;
                                bg3.addAction(LastScene.this.visible());
                            }
                        } else {
                            // Hiding the area means endLevel is reached only once.
                            wallArea.setVisible(false);
                            PrisonEscapeMain.getGame().endLevel();
                        }
                    }
                    // Runs on every tap, including ones that change nothing.
                    super.clicked(event, x, y);
                }
            });
            addActor(wallArea);
        }
    }
}
