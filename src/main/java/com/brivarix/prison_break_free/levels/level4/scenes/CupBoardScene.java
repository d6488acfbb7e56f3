/*
 * Builds the cupboard close-up as a stack of images with a layer of invisible click areas on top,
 * which runs a fixed puzzle chain: glue, then tap, then open, then cage, then key. Only glueArea
 * is visible at first. Each successful step applies visible() or unVisible() actions to the
 * images, takes the used item out of the inventory, hides its own area and makes the next area
 * visible. Opening also asks the main scene, through AllLevel4Items, to show its opened-cupboard
 * image. The final key pickup adds the "key" item that MainScene's door checks for.
 */
package com.brivarix.prison_break_free.levels.level4.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level4.AllLevel4Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CupBoardScene extends Scene {

    /**
     * Overlay images drawn above the background. Each gets the unVisible() action at construction
     * and changes only through FinLayer's click handlers.
     */
    private Image bg2, glue, tap, cage, key;

    public CupBoardScene() {
        // The back area inherited from Scene sends the player back to the level's main view.
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel4Items.backFromCupToMain();
                super.clicked(event, x, y);
            }
        });

        // The get calls need these paths to be loaded already. Every texture used here is queued
        // in loadResources.
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/5.jpg", Texture.class));
        bg2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/5-3.jpg", Texture.class));
        bg2.addAction(unVisible());

        glue = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/5-1.png", Texture.class));
        glue.addAction(unVisible());

        tap = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/5-2.png", Texture.class));
        tap.addAction(unVisible());

        cage = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/5-4.png", Texture.class));
        cage.addAction(unVisible());

        key = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/5-5.png", Texture.class));
        key.addAction(unVisible());

        // Add order sets draw order, later actors on top. FinLayer is added after every image so
        // its areas receive clicks above them, and backButtons goes last so it stays topmost.
        addActor(backGround);
        addActor(bg2);
        addActor(glue);
        addActor(tap);
        addActor(cage);
        addActor(key);

        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // obj3.png is not drawn in this scene. It is queued so it can serve as the key's inventory
        // icon when keyArea is clicked.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/5.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/5-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/5-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/5-3.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/5-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/5-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj3.png", Texture.class);
        super.loadResources();
    }

    /**
     * Holds the invisible hit areas. Their visibility flags act as the puzzle state, so exactly
     * one step's area is clickable at a time.
     */
    private class FinLayer extends FinalLayer {

        /**
         * glueArea is built at field initialisation and starts visible. Its listener refers to
         * tapArea before the constructor assigns it, which works because clicks can only arrive
         * after construction finishes.
         */
        private Actor glueArea = new Actor();
        private Actor tapArea, openArea, cageArea, keyArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            glueArea.setBounds(385, 69, 405, 315);
            glueArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Acts only when the selected inventory item is named "glue". Any other
                    // selection changes nothing here and still falls through to super.clicked.
                    if (AllLevel4Items.getInventory().getSelectedItemName().equals("glue")) {

                        glue.addAction(visible());
                        glueArea.setVisible(false);
                        tapArea.setVisible(true);
                        AllLevel4Items.getInventory().clearInventorySlot("glue");
                        Inventory.cheat.setPoint26();
                    }

                    super.clicked(event, x, y);
                }
            });

            tapArea = new Actor();
            tapArea.setVisible(false);
            // tapArea and openArea share the same bounds (495, 298, 111, 89). Only one is visible
            // at a time, so the same spot first takes the tap and then opens the cupboard.
            tapArea.setBounds(495, 298, 111, 89);
            tapArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (AllLevel4Items.getInventory().getSelectedItemName().equals("tap")) {

                        tap.addAction(visible());
                        tapArea.setVisible(false);
                        openArea.setVisible(true);
                        AllLevel4Items.getInventory().clearInventorySlot("tap");
                        Inventory.cheat.setPoint28();
                    }

                    super.clicked(event, x, y);
                }
            });

            openArea = new Actor();
            openArea.setVisible(false);
            openArea.setBounds(495, 298, 111, 89);
            openArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Opening needs no selected item. It reveals the bg2 background and the key,
                    // and hides the tap and glue overlays that no longer belong in the opened
                    // view.
                    bg2.addAction(visible());
                    key.addAction(visible());

                    tap.addAction(unVisible());
                    glue.addAction(unVisible());
                    openArea.setVisible(false);
                    cageArea.setVisible(true);

                    // Keeps the main view consistent with this scene: the cupboard now appears
                    // open there.
                    AllLevel4Items.getMainScene().setOpenedCupboard();
                    Inventory.cheat.setPoint29();

                    super.clicked(event, x, y);
                }
            });

            cageArea = new Actor();
            cageArea.setVisible(false);
            // Becomes visible only after the open step and accepts only the "cage" item.
            cageArea.setBounds(457, 54, 143, 208);
            cageArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (AllLevel4Items.getInventory().getSelectedItemName().equals("cage")) {

                        cage.addAction(visible());
                        cageArea.setVisible(false);
                        keyArea.setVisible(true);
                        AllLevel4Items.getInventory().clearInventorySlot("cage");
                        Inventory.cheat.setPoint31();
                    }

                    super.clicked(event, x, y);
                }
            });

            keyArea = new Actor();
            // Reachable only after the cage has been placed.
            keyArea.setBounds(403, 74, 82, 80);
            keyArea.setVisible(false);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area first makes the pickup one-shot, so the key cannot be added
                    // twice.
                    keyArea.setVisible(false);
                    key.addAction(unVisible());

                    // Adds the key under the name "key", the exact string MainScene's door handler
                    // compares against.
                    Inventory.addItemToInventory("data/levels/level4/levelItems/obj3.png", "key", CupBoardScene.this.getGroup());

                    super.clicked(event, x, y);
                    // Unlike the other steps, this cheat call runs after super.clicked.
                    Inventory.cheat.setPointUnvisible();
                }
            });

            addActor(glueArea);
            addActor(tapArea);
            addActor(openArea);
            addActor(cageArea);
            addActor(keyArea);
        }
    }
}
