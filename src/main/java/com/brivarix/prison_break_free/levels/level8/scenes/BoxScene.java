/*
 * Shows the level 8 box close-up. The box opens only after a four-line symbol combination is
 * entered on a panel, and then gives up a key. A click on the box area while it is closed puts the
 * panel into the FinLayer. Each panel check either opens the box or moves the hint pointer to the
 * first line that is still wrong. The boxIsOpened flag is set by the panel callback and read by
 * the box click handler to choose between showing the panel and taking the key.
 */
package com.brivarix.prison_break_free.levels.level8.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level8.AllLevel8Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Panel panel;

    private Image openedBox, key;

    /**
     * False until the panel combination is right, and never reset in this class.
     */
    private boolean boxIsOpened;

    public BoxScene() {

        final ClickListenerMod backToMain = new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel8Items.backFromBoxfToMain();
                super.clicked(event, x, y);
            }

        };
        backButtons.findActor("backArea").addListener(backToMain);


        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/9.jpg", Texture.class));

        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/9-1.png", Texture.class));
        openedBox.addAction(unVisible());

        key = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/9-2.png", Texture.class));
        key.addAction(vis0());


        // checkRightCombination is overridden to test this box's combination, and
        // super.checkRightCombination still runs afterwards in both branches.
        panel = new Panel("data/level1/panel/", 1) {
            @Override
            protected void checkRightCombination() {
                // The right combination is symbol 2 on the first line, 7 on the second, 7 on the
                // third and 1 on the fourth, judged by which symbol images the panel has visible.
                // On success the panel hides, the open box and the key appear, and the main scene
                // is told.
                if (BoxScene.this.panel.firstLineSymbol2.isVisible() && BoxScene.this.panel.secondLineSymbol7.isVisible() && BoxScene.this.panel.thirdLineSymbol7.isVisible() && BoxScene.this.panel.fourthLineSymbol1.isVisible()) {
                    BoxScene.this.panel.setVisible(false);

                    BoxScene.this.openedBox.addAction(BoxScene.this.visible());
                    BoxScene.this.key.addAction(BoxScene.this.visible());

                    boxIsOpened = true;
                    AllLevel8Items.getMainScene().setOpenedBox2();
                    Inventory.cheat.setPoint41();
                } else {
                    // the hint pointer moves to the next line once the previous ones are right
                    if (BoxScene.this.panel.firstLineSymbol2.isVisible()) {
                        // Trace: with the first and second lines right and the third wrong, x is
                        // set to 360, then 440, then 440 again. With the first three right it ends
                        // at 520, and with the first wrong it is 273, so each x marks the first
                        // line still to fix.
                        Inventory.cheat.getPoint().setPosition(360, 250);
                        if (BoxScene.this.panel.secondLineSymbol7.isVisible()) {
                            Inventory.cheat.getPoint().setPosition(440, 250);
                            if (BoxScene.this.panel.thirdLineSymbol7.isVisible()) {
                                Inventory.cheat.getPoint().setPosition(520, 250);
                            } else {
                                Inventory.cheat.getPoint().setPosition(440, 250);
                            }
                        } else {
                            Inventory.cheat.getPoint().setPosition(360, 250);
                        }
                    } else {
                        Inventory.cheat.getPoint().setPosition(273, 250);
                    }
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);

        addActor(openedBox);

        addActor(key);

        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/9.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/9-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/9-2.png", Texture.class);
        // obj4 is the key's inventory icon and is not drawn in the scene itself.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj4.png", Texture.class);


        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor boxArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            boxArea = new Actor();
            boxArea.setBounds(276, 132, 195, 134);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!boxIsOpened) {
                        // While the box is closed, each click makes the panel visible and adds it
                        // to this layer. scene2d detaches an actor from its current parent when it
                        // is added, so repeated clicks do not stack copies. Adding it after
                        // boxArea puts it on top.
                        panel.setVisible(true);
                        addActor(panel);
                        Inventory.cheat.setPoint40();
                    } else {
                        // Once the box is open, the first click takes the key, and hiding the area
                        // makes sure the key is added only once.
                        boxArea.setVisible(false);
                        key.addAction(BoxScene.this.unVisible());
                        Inventory.addItemToInventory("data/levels/level8/levelItems/obj4.png", "key", BoxScene.this.getGroup());
                        Inventory.cheat.setPointUnvisible();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
