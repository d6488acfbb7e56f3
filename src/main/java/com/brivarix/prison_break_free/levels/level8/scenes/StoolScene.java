/*
 * Runs the level 8 stool puzzle as a fixed chain of item uses on one spot: crockery, then water,
 * then matches, then towel, after which the player receives "tea". Each step is a hit area in
 * FinLayer that answers only to one selected inventory item. On success it consumes the item,
 * gives the next image the scene's visible() action, hides itself and enables the next area, so
 * the steps can only happen in this order. The stage images are stacked in the order they are
 * added, each later stage above the earlier one.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class StoolScene extends Scene {
    /**
     * Stage images, each created with the scene's vis0 action and given visible() by the step that
     * needs it.
     */
    private Image emptyCrockery;
    private Image notEmptyCrockery;
    private Image fire1;
    private Image redCrockery;
    private Image fire2;



    public StoolScene() {
        super();
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromStoolfToMain();
                super.clicked(event, x, y);
            }
        });
        // The textures here must have been queued in loadResources and loaded before construction,
        // or get() throws.
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/8.jpg", Texture.class));
        fire1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/8-1.png", Texture.class));
        fire1.addAction(vis0());

        emptyCrockery = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/8-2.png", Texture.class));
        emptyCrockery.addAction(vis0());
        notEmptyCrockery = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/8-3.png", Texture.class));
        notEmptyCrockery.addAction(vis0());
        redCrockery = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/8-4.png", Texture.class));
        redCrockery.addAction(vis0());
        fire2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/8-5.png", Texture.class));
        fire2.addAction(vis0());
        addActor(backGround);
        addActor(fire1);
        addActor(emptyCrockery);
        addActor(notEmptyCrockery);
        addActor(redCrockery);
        addActor(fire2);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // Queues the background, the five stage images and obj3, the icon for the "tea" item given
        // at the end.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/8.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/8-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/8-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/8-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/8-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/8-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj3.png", Texture.class);

        super.loadResources();
    }

    /**
     * Holds the four chained hit areas. Only crockeryArea starts visible, and the overlapping
     * boxes never compete because each step hides its own area before enabling the next.
     */
    private class FinLayer extends FinalLayer {

        private Actor crockeryArea = new Actor();
        private Actor waterArea;
        private Actor matchesArea;
        private Actor takeCrockeryArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            crockeryArea.setBounds(316, 88, 155, 240);
            crockeryArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // A click with any other item selected does nothing beyond the base handling,
                    // so the player can retry.
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("crockery")) {
                        AllLevel8Items.getInventory().clearInventorySlot("crockery");
                        emptyCrockery.addAction(StoolScene.this.visible());
                        crockeryArea.setVisible(false);
                        // Enabling the water area is the only way the chain can continue.
                        waterArea.setVisible(true);
                        Inventory.cheat.setPoint25();
                    }
                    super.clicked(event, x, y);
                }
            });
            waterArea = new Actor();
            waterArea.setVisible(false);
            waterArea.setBounds(316, 225, 159, 139);
            waterArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("water")) {
                        AllLevel8Items.getInventory().clearInventorySlot("water");
                        notEmptyCrockery.addAction(StoolScene.this.visible());
                        waterArea.setVisible(false);
                        // The "matches" item needed next is the one ShelfScene adds once its jar
                        // puzzle is solved.
                        matchesArea.setVisible(true);
                        Inventory.cheat.setPoint27();
                    }
                    super.clicked(event, x, y);
                }
            });
            matchesArea = new Actor();
            matchesArea.setVisible(false);
            matchesArea.setBounds(337, 172, 113, 91);
            matchesArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("matches")) {
                        AllLevel8Items.getInventory().clearInventorySlot("matches");
                        fire1.addAction(StoolScene.this.visible());
                        // The red crockery waits one second, then its alpha goes to 1 over half a
                        // second, so it fades in after the fire appears.
                        redCrockery.addAction(new SequenceAction(Actions.delay(1f), Actions.alpha(1,.5f)));
                        matchesArea.setVisible(false);
                        takeCrockeryArea.setVisible(true);
                        Inventory.cheat.setPoint29();
                    }
                    super.clicked(event, x, y);
                }
            });
            takeCrockeryArea = new Actor();
            takeCrockeryArea.setVisible(false);
            takeCrockeryArea.setBounds(311, 197, 163, 160);
            takeCrockeryArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Final step: the towel gives all three crockery images the unVisible action,
                    // shows the second fire and adds the "tea" item with the obj3 icon. The area
                    // is hidden, so this runs once.
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("towel")) {
                       AllLevel8Items.getInventory().clearInventorySlot("towel");
                        fire2.addAction(StoolScene.this.visible());
                       takeCrockeryArea.setVisible(false);
                        emptyCrockery.addAction(StoolScene.this.unVisible());
                        notEmptyCrockery.addAction(StoolScene.this.unVisible());
                        redCrockery.addAction(StoolScene.this.unVisible());
                       Inventory.addItemToInventory("data/levels/level8/levelItems/obj3.png", "tea", StoolScene.this.getGroup());
                        // The cheat point is hidden because no step of this chain remains.
                        Inventory.cheat.setPointUnvisible();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(crockeryArea);
            addActor(waterArea);
            addActor(matchesArea);
            addActor(takeCrockeryArea);
        }
    }
}
