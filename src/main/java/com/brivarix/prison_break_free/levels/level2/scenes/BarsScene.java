/*
 * Close-up of the cell bars in level 2. Clicking the bars area with the "strings" item selected
 * cuts them: it plays a sound, shows the cut overlay, marks the main room as cut, uses up the item
 * and raises the saved "current level" to 3. Once the bars are cut, a later click with anything
 * else selected ends the level. The constructor stacks the images, and FinLayer holds the hit area
 * and the barsIsCuted flag that links the two clicks.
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

public class BarsScene extends Scene {
    /**
     * cutedBars is stacked above backGround2, which is stacked above backGround; backGround2 stays
     * hidden until setBackGround2Visible is called from outside this class.
     */
    private Image cutedBars, backGround2;

    public BarsScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/8.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromBarsToMain();
                super.clicked(event, x, y);
            }
        });
        backGround2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/9.jpg", Texture.class));
        backGround2.setVisible(false);
        cutedBars = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/9-1.jpg", Texture.class));
        cutedBars.addAction(vis0());
        addActor(backGround);
        addActor(backGround2);
        addActor(cutedBars);
        // FinLayer goes above the images so its bars area gets touches, and backButtons is added
        // last so the back area stays on top of everything.
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/8.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/9.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/9-1.jpg", Texture.class);
        super.loadResources();
    }

    /**
     * Only turns backGround2 on; nothing in this class hides it again.
     */
    public void setBackGround2Visible() {
        backGround2.setVisible(true);
    }

    private class FinLayer extends FinalLayer {
        private Actor barsArea = new Actor();
        /**
         * Set by the first successful cut. It is a plain field, so it only links clicks within
         * this scene instance.
         */
        private boolean barsIsCuted;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            barsArea.setBounds(118, 69, 608, 309);
            barsArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // equals is called on the selected name, so getSelectedItemName must not
                    // return null here.
                    if (AllLevel2Items.getInventory().getSelectedItemName().equals("strings")) {
                        PrisonEscapeMain.getGame().getSoundManager().playCutBars();
                        cutedBars.addAction(BarsScene.this.visible());
                        AllLevel2Items.getMainScene().setcutedBars();
                        Inventory.clearInventorySlot("strings");
                        // Only ever raises the stored level: 2 becomes 3 and 5 stays 5. A missing
                        // key reads as 0 in libGDX Preferences, so it also becomes 3. flush writes
                        // the change straight away.
                        if (PrisonEscapeMain.getPreferences().getInteger("current level") < 3) {
                            PrisonEscapeMain.getPreferences().putInteger("current level", 3);
                            PrisonEscapeMain.getPreferences().flush();
                        }
                        barsIsCuted = true;
                    } else {
                        // After the cut the strings are gone from the inventory, so the next click
                        // on the bars lands here and ends the level. Before the cut, a click
                        // without strings changes nothing.
                        if (barsIsCuted) {
                            PrisonEscapeMain.getGame().endLevel();
                        }
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(barsArea);
        }

    }
}
