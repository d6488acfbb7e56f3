/*
 * Runs the sink puzzle: the tap and the plug are each fitted by clicking their spot with that item
 * selected, and the fitted tap can then be turned on. Without the plug the water only flashes for
 * a second; with it the basin fills in four timed steps and MainScene and GlassScene are told to
 * show their changed state. Both puzzle flags live in the click layer, so the plug can be fitted
 * before or after the tap.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class SinkScene extends Scene {
    /**
     * tap and plug start with vis0 applied and appear once fitted; water0 is the brief
     * running-water frame and water1 to water4 are the fill stages, added in that order so each
     * later stage covers the earlier ones.
     */
    private Image  tap, plug, water0, water1, water2,water3, water4;

    public SinkScene() {

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            public void clicked(InputEvent event, float x, float y) {

                AllLevel3Items.backFromSinkToMain();
                super.clicked(event, x, y);
            }
        });

        tap = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-1.png", Texture.class));
        tap.addAction(vis0());
        plug = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-2.png", Texture.class));
        plug.addAction(vis0());
        water0 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-7.jpg", Texture.class));
        water1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-3.jpg", Texture.class));
        water2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-4.jpg", Texture.class));
        water3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-5.jpg", Texture.class));
        water4 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/5-6.jpg", Texture.class));
        water0.addAction(unVisible());
        water1.addAction(unVisible());
        water2.addAction(unVisible());
        water3.addAction(unVisible());
        water4.addAction(unVisible());
        addActor(backGround);
        addActor(tap);
        addActor(plug);
        addActor(water0);
        addActor(water1);
        addActor(water2);
        addActor(water3);
        addActor(water4);
        // FinLayer goes above all images and backButtons above it, so the back area takes clicks
        // wherever the two overlap.
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-3.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-5.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-6.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/5-7.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor tapArea, plugArea;
        /**
         * One timer per layer runs every delayed water step; delays are seconds from the click
         * that scheduled them.
         */
        private Timer timer = new Timer();
        /**
         * Set once and never cleared; plugPutted decides which branch a click on the fitted tap
         * takes.
         */
        private boolean tapPutted, plugPutted;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            tapArea = new Actor();
            tapArea.setBounds(401f, 282f, 98f, 92f);
            tapArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    // Until the tap is fitted, a click does nothing unless the selected item is
                    // the tap, and no sound plays in that state.
                    if (!tapPutted) {
                        if (AllLevel3Items.getInventory().getSelectedItemName().equals("tap")) {
                            tap.addAction(visible());
                            Inventory.clearInventorySlot("tap");
                            tapPutted = true;
                            Inventory.cheat.setPoint19();
                        }
                    } else {
                        PrisonEscapeMain.getGame().getSoundManager().playWater1();
                        // Every click on the fitted tap plays the water sound first, then branches
                        // on the plug.
                        if (!plugPutted) {
                            water0.addAction(visible());
                            // Shows the running water for one second and hides it again, so the
                            // basin does not fill without the plug.
                            timer.scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    water0.addAction(unVisible());
                                }
                            }, 1);
                        } else {
                            // Reported at once, before the staged animation below has finished.
                            AllLevel3Items.getMainScene().setSink();
                            AllLevel3Items.getGlassScene().setGlass();
                            // Hiding the tap area makes this fill run at most once.
                            tapArea.setVisible(false);
                            // Stages appear at 0, 0.5, 1 and 1.5 seconds after the click, each
                            // drawn over the one before, so the basin is full after a second and a
                            // half.
                            water1.addAction(visible());
                            timer.scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    water2.addAction(visible());
                                }
                            }, 0.5f);
                            timer.scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    water3.addAction(visible());
                                }
                            }, 1);
                            timer.scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    water4.addAction(visible());
                                }
                            }, 1.5f);
                            Inventory.cheat.setPoint20();
                        }

                    }
                    super.clicked(event, x, y);
                }
            });

            plugArea = new Actor();
            plugArea.setBounds(383f, 196f, 87f, 68f);
            plugArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    // Fitting the plug hides its area, so only one plug can be placed; a click
                    // with any other item does nothing.
                    if (AllLevel3Items.getInventory().getSelectedItemName().equals("plug")) {
                        plugArea.setVisible(false);
                        plug.addAction(visible());
                        plugPutted = true;
                        Inventory.clearInventorySlot("plug");
                        Inventory.cheat.setPoint17();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(tapArea);
            addActor(plugArea);
        }
    }
}
