/*
 * Shelf close-up where the inventory item named "hummer" knocks out the nails and exposes a locker
 * hotspot. The locker works in two clicks. The first opens it, shows its contents and tells the
 * main scene to show its opened shelf. The second takes the contents and swaps the "hummer" item
 * for "hummerMod". The hummer is picked up in TableScene, so this scene can only progress after
 * that puzzle is solved. The constructor reads its textures directly, so they must already be
 * loaded through loadResources.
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

public class ShelfScene extends Scene {
    private Image lockerItem;
    private Image nails;
    private Image openedLocker;

    public ShelfScene() {
        // The back area returns to the main room. backButtons is added last, so it lies above the
        // hotspot layer.
        this.backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel9Items.backFromShelfToMain();
                super.clicked(event, x, y);
            }
        });
        this.backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/5.jpg", Texture.class));
        this.nails = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/5-1.png", Texture.class));
        this.openedLocker = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/5-2.jpg", Texture.class));
        // Both locker images start with the vis0 action and are changed only by the locker
        // hotspot.
        this.openedLocker.addAction(vis0());
        this.lockerItem = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/5-3.png", Texture.class));
        this.lockerItem.addAction(vis0());
        addActor(this.backGround);
        addActor(this.nails);
        addActor(this.openedLocker);
        addActor(this.lockerItem);
        addActor(new FinLayer(false));
        addActor(this.backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/5.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/5-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/5-2.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/5-3.png", Texture.class);
        // obj1.png is not placed in the scene; it is the inventory icon for hummerMod, queued here
        // so it is ready when the swap happens.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/obj1.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        /**
         * Stays false until the first locker click and decides which of the two locker steps a
         * click runs.
         */
        private boolean lockerISOpened;
        private Actor lockerArea;
        private Actor nailsArea = new Actor();

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            this.nailsArea.setBounds(411.0f, 91.0f, 84.0f, 291.0f);
            this.nailsArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Acts only when the selected item is exactly "hummer"; any other selection
                    // just falls through to the base click handling. The nails hotspot stays
                    // active afterwards, so clicking it again with the hummer reruns these steps.
                    if (AllLevel9Items.getInventory().getSelectedItemName().equals("hummer")) {
                        ShelfScene.this.nails.addAction(ShelfScene.this.unVisible());
                        FinLayer.this.lockerArea.setVisible(true);
                        Inventory.cheat.setPoint9();
                    }
                    super.clicked(event, x, y);
                }
            });
            this.lockerArea = new Actor();
            // Hidden actors receive no touches, so the locker cannot be clicked until the nails
            // are gone. Its bounds start at x 465 and overlap nailsArea where x is 465..495.
            // Because it is added later, it takes those taps once it is visible.
            this.lockerArea.setVisible(false);
            this.lockerArea.setBounds(465.0f, 101.0f, 206.0f, 271.0f);
            this.lockerArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    if (!FinLayer.this.lockerISOpened) {
                        ShelfScene.this.openedLocker.addAction(ShelfScene.this.visible());
                        ShelfScene.this.lockerItem.addAction(ShelfScene.this.visible());
                        AllLevel9Items.getMainScene().setShelf();
                        FinLayer.this.lockerISOpened = true;
                    } else {
                        // On the second click, hiding the area ends the sequence, so the item swap
                        // below happens only once.
                        FinLayer.this.lockerArea.setVisible(false);
                        ShelfScene.this.lockerItem.addAction(ShelfScene.this.vis0());
                        Inventory.clearInventorySlot("hummer");
                        // The new item is added to this scene's group and uses the icon queued in
                        // loadResources.
                        Inventory.addItemToInventory("data/levels/level9/levelItems/obj1.png", "hummerMod", ShelfScene.this.getGroup());
                        Inventory.cheat.setPointUnvisible();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(this.nailsArea);
            addActor(this.lockerArea);
        }
    }
}
