/*
 * Builds the window close-up: using the stone on the window breaks it and exposes the pliers, and
 * then using the clip tied to the shoelace pulls the pliers into the inventory. One click area in
 * a FinLayer handles both steps, with windowIsBroken remembering that the first has happened.
 * Breaking the window is also reported to the main scene through AllLevel2Items.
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

public class WindowScene extends Scene {

    /**
     * Overlay images that get vis0() at build time. The stone click gives both of them visible(),
     * and taking the pliers gives the pliers unVisible().
     */
    private Image brokenWindow;
    private Image pliers;

    public WindowScene() {

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/7.jpg", Texture.class));

        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromWindowToMain();
                super.clicked(event, x, y);
            }
        });

        brokenWindow = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/7-1.jpg", Texture.class));
        brokenWindow.addAction(vis0());

        pliers = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/7-2.png", Texture.class));
        pliers.addAction(vis0());

        addActor(backGround);
        addActor(brokenWindow);
        addActor(pliers);
        addActor(new FinLayer(false));
        addActor(backButtons);

    }

    @Override
    protected void loadResources() {

        // The constructor fetches the first three by these paths, so they must be queued here.
        // obj5.png is the inventory icon for the pliers.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/7.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/7-1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/7-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj5.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor windowArea = new Actor();
        /**
         * combo holds the selected item name used for the pliers. windowIsBroken starts false and
         * is set only by the stone branch.
         */
        private String combo;
        private boolean windowIsBroken;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            // Covers x 137–630, y 124–331 and stays visible until the pliers are taken.
            windowArea.setBounds(137f, 124f, 493f, 207f);
            windowArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Both checks run on each click, but one selected name can match only one of
                    // them, so a click does at most one step. A clip-and-shoelace click before the
                    // stone does nothing and leaves that item in the inventory.
                    if (AllLevel2Items.getInventory().getSelectedItemName().equals("stone")) {
                        PrisonEscapeMain.getGame().getSoundManager().playBreakGlass();
                        AllLevel2Items.getMainScene().setbrokenWindow();
                        brokenWindow.addAction(WindowScene.this.visible());
                        pliers.addAction(WindowScene.this.visible());
                        windowIsBroken = true;
                        AllLevel2Items.getInventory().clearInventorySlot("stone");
                        Inventory.cheat.setPoint30();
                    }

                    // The clip tied to the shoelace (in either order) fishes the pliers out of the broken window
                    if (AllLevel2Items.getInventory().getSelectedItemName().equals("clipshoelace")
                            || AllLevel2Items.getInventory().getSelectedItemName().equals("shoelaceclip"))
                        if (windowIsBroken) {
                            // The name is read before addItemToInventory runs, and that same name
                            // is cleared afterwards, whichever of the two combined names was
                            // selected.
                            combo = AllLevel2Items.getInventory().getSelectedItemName();
                            // Hiding the area ends all interaction in this scene, including any
                            // further stone use.
                            windowArea.setVisible(false);
                            pliers.addAction(WindowScene.this.unVisible());
                            Inventory.addItemToInventory("data/levels/level2/levelItems/obj5.png", "pliers", WindowScene.this.getGroup());
                            AllLevel2Items.getInventory().clearInventorySlot(combo);
                            Inventory.cheat.setPointUnvisible();
                        }

                    super.clicked(event, x, y);
                };
            });

            addActor(windowArea);

        }
    }

}
