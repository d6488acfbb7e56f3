/*
 * Shows the poster close-up, which yields the brick in three steps. The first click anywhere on
 * the poster shows the first poster image and swaps in a second area with the same bounds. With
 * the spoon selected, the first click on that area shows the second image. The second such click
 * plays the wall sound, shows the third image, removes the spoon from the inventory and gives a
 * brick. The back area returns to the main scene.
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

public class PosterScene extends Scene {

    private Image poster1, poster2, poster3;

    public PosterScene() {
        super();
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/posterBg.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel1Items.backFromPosterToMain();
                super.clicked(event, x, y);
            }
        });
        poster1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/111.png", Texture.class));
        poster1.addAction(Actions.alpha(0));
        poster2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/poster2.png", Texture.class));
        poster2.addAction(Actions.alpha(0));
        poster3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/poster3.png", Texture.class));
        poster3.addAction(Actions.alpha(0));

        // Add order sets both draw and hit order: the poster images sit above the background, the
        // click layer above them, and the back buttons on top.
        addActor(backGround);
        addActor(poster1);
        addActor(poster2);
        addActor(poster3);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/posterBg.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/111.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/poster2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/poster3.png", Texture.class);
        // brickObj.png is not drawn in this scene; it is the inventory icon for the brick given at
        // the end.
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/brickObj.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        /**
         * Both areas cover the same rectangle, and only one is visible at a time, so each click
         * goes to the current step.
         */
        private Actor poster1Area, poster2Area;

        /**
         * Counts spoon clicks on the poster. It only goes from 0 to 1: the next spoon click
         * completes the puzzle and hides the area, so it never passes 1.
         */
        private int countSpoonUsed;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            poster1Area = new Actor();
            poster1Area.setBounds(228, 45, 439, 309);
            poster1Area.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.cheat.setPoint8();
                    checkInventoryVisible();
                    // Hiding this area and showing poster2Area in the same click makes this step
                    // run once and sends the next click to the spoon step.
                    poster1Area.setVisible(false);
                    poster1.addAction(visible());
                    poster2Area.setVisible(true);
                    super.clicked(event, x, y);
                }
            });
            poster2Area = new Actor();
            poster2Area.setBounds(228, 45, 439, 309);
            poster2Area.setVisible(false);
            poster2Area.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();

                    // Clicks with any other selected item change nothing here.
                    if (AllLevel1Items.getInventory().getSelectedItemName().equals("spoon")) {
                        if (countSpoonUsed == 0) {
                            countSpoonUsed++;
                            poster2.addAction(visible());
                        } else {
                            // On the second spoon click the area is hidden, so the brick is given
                            // only once. The spoon is cleared before the brick is added.
                            Inventory.cheat.setPointUnvisible();
                            PrisonEscapeMain.getGame().getSoundManager().playBreakWall2();
                            poster3.addAction(visible());
                            poster2Area.setVisible(false);
                            AllLevel1Items.getInventory().clearInventorySlot("spoon");
                            Inventory.addItemToInventory("data/level1/levelItems/brickObj.png", "brick", getGroup());
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(poster1Area);
            addActor(poster2Area);
        }
    }

}
