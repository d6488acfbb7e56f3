/*
 * Builds the prisoner close-up, where handing over the cigarettes reveals an open hand holding a
 * clip that can then be taken into the inventory. The constructor fetches textures that
 * loadResources queued under the same paths. It stacks the images, then a FinLayer of click areas,
 * then the back buttons on top. Both click areas act on the outer images openedHand and clip, and
 * they only work in order: the hand area stays hidden until the cigarettes are given.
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

public class PrisonerScene extends Scene {

    /**
     * Overlay images that get vis0() at build time and later get visible() or unVisible() from the
     * FinLayer clicks.
     */
    private Image openedHand;
    private Image clip;

    public PrisonerScene() {

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/4.jpg", Texture.class));

        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromPrisonerToMain();
                super.clicked(event, x, y);
            }
        });

        openedHand = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/4-1.png", Texture.class));
        openedHand.addAction(vis0());

        clip = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/4-2.png", Texture.class));
        clip.addAction(vis0());

        // Children added later are drawn above earlier ones and hit-tested before them, so the
        // FinLayer areas sit over the images and the back buttons over everything.
        addActor(backGround);
        addActor(openedHand);
        addActor(clip);
        addActor(new FinLayer(false));
        addActor(backButtons);

    }

    @Override
    protected void loadResources() {

        // Each path fetched in the constructor has to be queued here first. obj2.png is not drawn
        // by this scene; it is the clip's inventory icon passed to addItemToInventory.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/4-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/4-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj2.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor prisonerArea = new Actor();
        private Actor handArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            // Covers x 268–588, y 52–383, and handArea lies wholly inside it, so this area is
            // hidden on success to let clicks reach the hand.
            prisonerArea.setBounds(268f, 52f, 320f, 331f);
            prisonerArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Giving the cigarettes opens the prisoner's hand
                    if (AllLevel2Items.getInventory().getSelectedItemName().equals("sigarets")) {

                        prisonerArea.setVisible(false);
                        openedHand.addAction(PrisonerScene.this.visible());
                        clip.addAction(PrisonerScene.this.visible());
                        // handArea is assigned below, after this listener is registered, but it is
                        // set by the time any click runs.
                        handArea.setVisible(true);
                        AllLevel2Items.getInventory().clearInventorySlot("sigarets");
                        Inventory.cheat.setPoint22();
                    }
                    super.clicked(event, x, y);
                };
            });

            handArea = new Actor();
            handArea.setVisible(false);
            handArea.setBounds(327f, 129f, 91f, 88f);
            handArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area makes the pickup one-shot: the clip image is removed and its
                    // icon goes to the inventory under the name clip.
                    handArea.setVisible(false);
                    clip.addAction(PrisonerScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level2/levelItems/obj2.png", "clip", PrisonerScene.this.getGroup());
                    super.clicked(event, x, y);
                    Inventory.cheat.setPointUnvisible();
                };
            });
            addActor(prisonerArea);
            addActor(handArea);

        }
    }

}
