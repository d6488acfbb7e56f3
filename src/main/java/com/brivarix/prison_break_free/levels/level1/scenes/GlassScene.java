/*
 * Shows the window glass close-up, a two-click puzzle. Clicking the glass with the brick selected
 * plays the break sound, shows the first broken image here and in the main scene, uses up the
 * brick and sets the broken flag. A later click on the glass shows the second broken image in the
 * main scene, hides the click area and adds a glass item to the inventory. The back area returns
 * to the main scene.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class GlassScene extends Scene {

    private Image glass1, glass2;

    public GlassScene() {
        super();
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/glassBg.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel1Items.backFromGlassToMain();
                super.clicked(event, x, y);
            }
        });
        glass1= new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/glass1.jpg", Texture.class));
        glass1.addAction(Actions.alpha(0f));
        glass2= new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/glass2.png", Texture.class));
        glass2.addAction(vis0());
        // Add order sets both draw and hit order: the glass images sit above the background, the
        // click layer above them, and the back buttons on top.
        addActor(backGround);
        addActor(glass1);
        addActor(glass2);
        addActor(new FinLayer(false));
        addActor(backButtons);

    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/glassBg.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/glass1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/glass2.png", Texture.class);
        // glass.png is not drawn in this scene; it is the inventory icon added when the glass is
        // taken.
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/glass.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        /**
         * Set by the brick click and read at the start of the next click, so breaking the glass
         * and taking it always need two separate clicks.
         */
        private boolean broken;

        private Actor glassArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            glassArea = new Actor();
            glassArea.setBounds(207, 74, 386, 297);
            glassArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();

                    // This test comes before the brick test. On the click that breaks the glass,
                    // broken is still false at this point, so the glass is only picked up on a
                    // later click.
                    if (broken) {
                        AllLevel1Items.getMainScene().glassVisible2();
                        // Hiding the area stops all further clicks, so the glass is added to the
                        // inventory once.
                        glassArea.setVisible(false);
                        glass2.addAction(visible());
                        Inventory.addItemToInventory("data/level1/levelItems/glass.png", "glass", getGroup());
                        Inventory.cheat.setPointUnvisible();
                    }

                    // The selected name is compared with equals, so this relies on
                    // getSelectedItemName returning a non-null string.
                    if (AllLevel1Items.getInventory().getSelectedItemName().equals("brick")) {
                        PrisonEscapeMain.getGame().getSoundManager().playBreakGlass();
                        AllLevel1Items.getMainScene().glassVisible1();
                        glass1.addAction(visible());
                        // The brick is removed from its slot, so later clicks do not match this
                        // branch unless another brick is selected.
                        AllLevel1Items.getInventory().clearInventorySlot("brick");
                        broken = true;
                        Inventory.cheat.setPoint14();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(glassArea);
        }
    }
}
