/*
 * Wall close-up where a pipe puzzle yields the paper clue. The tube hotspot has two steps, tracked
 * by the tubeIsPuted flag. First, using the "tube" inventory item shows the first tube image and
 * consumes the item. Then a further click swaps in the second image, retires the hotspot and
 * reveals the paper with its pickup area. The paper becomes the "paper" inventory item, which
 * TableScene uses up when its box opens.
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

public class WallScene extends Scene {
    private Image paper;
    private Image tube1;
    private Image tube2;

    public WallScene() {
        this.backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel9Items.backFromWallToMain();
                super.clicked(event, x, y);
            }
        });
        this.backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/2.jpg", Texture.class));
        this.tube1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/2-1.png", Texture.class));
        // All three overlays start with vis0 and are changed only by the hotspots below.
        this.tube1.addAction(vis0());
        this.tube2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/2-2.png", Texture.class));
        this.tube2.addAction(vis0());
        this.paper = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/2-3.png", Texture.class));
        this.paper.addAction(vis0());
        addActor(this.backGround);
        addActor(this.tube1);
        addActor(this.tube2);
        addActor(this.paper);
        addActor(new FinLayer(false));
        addActor(this.backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/2.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/2-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/2-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/2-3.png", Texture.class);
        // obj5.png is the paper's inventory icon, queued for the pickup.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/obj5.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        /**
         * Set by the first successful tube step and never reset; it decides which step a click
         * runs.
         */
        private boolean tubeIsPuted;
        private Actor tubeArea = new Actor();
        private Actor paperArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            this.tubeArea.setBounds(331.0f, 289.0f, 75.0f, 77.0f);
            this.tubeArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // The flag is tested first, so once it is set the selected item is not read.
                    // With the flag unset and any item other than "tube" selected, the click does
                    // nothing beyond the base handling.
                    if (!FinLayer.this.tubeIsPuted && AllLevel9Items.getInventory().getSelectedItemName().equals("tube")) {
                        WallScene.this.tube1.addAction(WallScene.this.visible());
                        Inventory.clearInventorySlot("tube");
                        FinLayer.this.tubeIsPuted = true;
                    } else if (FinLayer.this.tubeIsPuted) {
                        WallScene.this.tube1.addAction(WallScene.this.unVisible());
                        WallScene.this.tube2.addAction(WallScene.this.visible());
                        FinLayer.this.tubeArea.setVisible(false);
                        WallScene.this.paper.addAction(WallScene.this.visible());
                        FinLayer.this.paperArea.setVisible(true);
                    }
                    super.clicked(event, x, y);
                }
            });
            this.paperArea = new Actor();
            // Stays hidden, and so cannot be touched, until the second tube step. Its bounds end
            // at x 328, just left of tubeArea at 331, so the two areas never overlap.
            this.paperArea.setVisible(false);
            this.paperArea.setBounds(253.0f, 279.0f, 75.0f, 77.0f);
            this.paperArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area before adding the item limits the pickup to one click.
                    FinLayer.this.paperArea.setVisible(false);
                    WallScene.this.paper.addAction(WallScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level9/levelItems/obj5.png", "paper", WallScene.this.getGroup());
                    super.clicked(event, x, y);
                }
            });
            addActor(this.tubeArea);
            addActor(this.paperArea);
        }
    }
}
