/*
 * Builds the table close-up as a chain of puzzles: switching the lamp on, then entering a
 * four-symbol code on a Panel to open a box, then picking up the cigarettes inside it and the
 * table item. A separate area leads to the paper scene. The FinLayer click areas drive everything:
 * they change this scene's images, report the lamp and box to the main and bars scenes through
 * AllLevel2Items, and move Inventory.cheat along. boxArea and sigaretsArea are fields of the outer
 * class so that the panel's combination check can reach them once FinLayer has created them.
 */
package com.brivarix.prison_break_free.levels.level2.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level2.AllLevel2Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

    /**
     * Overlay images: lightOn starts at alpha 0 and the others get vis0(). The FinLayer clicks and
     * the panel change them later.
     */
    private Image lightOn;
    private Image numbers;
    private Image sigarets;
    private Image openedBox;
    private Image table;
    /**
     * Created inside FinLayer, not here. The panel callback uses them, which works because the
     * panel can only be opened after boxArea exists.
     */
    private Actor sigaretsArea;
    private Actor boxArea;
    private Panel panel;

    public TableScene() {

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/2.jpg", Texture.class));

        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromTableToMain();
                super.clicked(event, x, y);
            }
        });

        lightOn = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/2-1.jpg", Texture.class));
        lightOn.addAction(Actions.alpha(0f));

        numbers = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/2-2.png", Texture.class));
        numbers.addAction(vis0());

        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/2-4.png", Texture.class));
        openedBox.addAction(vis0());

        sigarets = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/2-3.png", Texture.class));
        sigarets.addAction(vis0());

        table = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/2-5.png", Texture.class));

        // In this anonymous Panel subclass, the inherited symbol fields and TableScene.this.panel
        // refer to the same instance once this assignment completes.
        panel = new Panel("data/levels/level2/letters/", 2) {
            protected void checkRightCombination() {

                // Code 7-6-8-4 opens the box; otherwise the hint point follows the correct prefix
                if (TableScene.this.panel.firstLineSymbol7.isVisible() && TableScene.this.panel.secondLineSymbol6.isVisible() && thirdLineSymbol8.isVisible()
                        && fourthLineSymbol4.isVisible()) {
                    // On success the panel and the box area are hidden so the code cannot be
                    // entered again. sigaretsArea, which lies inside boxArea's bounds, becomes the
                    // clickable spot.
                    AllLevel2Items.getMainScene().setOpenedBox1();
                    TableScene.this.panel.setVisible(false);
                    boxArea.setVisible(false);
                    openedBox.addAction(TableScene.this.visible());
                    sigarets.addAction(TableScene.this.visible());
                    sigaretsArea.setVisible(true);
                    System.out.println("bingo");

                    Inventory.cheat.setPoint17();

                } else {

                    // Only the x coordinate changes; y stays 250. If 7 and 6 are shown but the
                    // third symbol is not 8, x is 440. With nothing correct, x is 273. With 7, 6
                    // and 8 but a wrong fourth symbol, x is 520.
                    if (TableScene.this.panel.firstLineSymbol7.isVisible()) {
                        Inventory.cheat.getPoint().setPosition(360f, 250f);
                        if (TableScene.this.panel.secondLineSymbol6.isVisible()) {
                            Inventory.cheat.getPoint().setPosition(440f, 250f);
                            if (TableScene.this.panel.thirdLineSymbol8.isVisible()) {
                                Inventory.cheat.getPoint().setPosition(520f, 250f);
                            } else {
                                Inventory.cheat.getPoint().setPosition(440f, 250f);
                            }
                        } else {
                            Inventory.cheat.getPoint().setPosition(360f, 250f);
                        }
                    } else {
                        Inventory.cheat.getPoint().setPosition(273f, 250f);
                    }

                }
            }
        };

        // Order sets stacking: the table is over the other images, the FinLayer areas are over all
        // images, and the back buttons are topmost.
        addActor(backGround);
        addActor(lightOn);
        addActor(numbers);
        addActor(openedBox);
        addActor(sigarets);
        addActor(table);
        addActor(new FinLayer(false));
        addActor(backButtons);

    }

    @Override
    protected void loadResources() {

        // The constructor fetches the first six by these same paths, so all of them must be queued
        // here. obj1.png and obj6.png are only used as inventory icons for the sigarets and table
        // items.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/2.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/2-1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/2-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/2-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/2-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/2-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj6.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor lampArea = new Actor();
        private Actor paperArea;
        private Actor tableArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            // Spans x 199–365, y 56–306, overlapping tableArea for x 199–220. tableArea is added
            // later, so it wins clicks there while it is visible.
            lampArea.setBounds(199f, 56f, 166f, 250f);
            lampArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    PrisonEscapeMain.getGame().getSoundManager().playLamp();
                    // Hiding this area means the sound and the main and bars scene updates happen
                    // only once.
                    lampArea.setVisible(false);
                    lightOn.addAction(TableScene.this.visible());
                    numbers.addAction(TableScene.this.visible());
                    AllLevel2Items.getMainScene().setlampOn();
                    AllLevel2Items.getBarsScene().setBackGround2Visible();
                    super.clicked(event, x, y);

                    Inventory.cheat.setPoint3();
                };
            });

            boxArea = new Actor();
            boxArea.setBounds(423f, 51f, 160f, 117f);
            boxArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // On a repeat click, scene2d detaches the panel from its current parent before
                    // appending it, so it ends up on top of the other areas again rather than
                    // duplicated.
                    panel.setVisible(true);
                    addActor(panel);
                    super.clicked(event, x, y);

                    Inventory.cheat.setPoint16();
                };
            });

            sigaretsArea = new Actor();
            sigaretsArea.setBounds(448f, 71f, 94f, 84f);
            // Hidden until the code is solved; its bounds sit inside boxArea, which is hidden at
            // that moment.
            sigaretsArea.setVisible(false);
            sigaretsArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    sigaretsArea.setVisible(false);
                    sigarets.addAction(TableScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level2/levelItems/obj1.png", "sigarets", TableScene.this.getGroup());
                    super.clicked(event, x, y);

                    Inventory.cheat.setPointUnvisible();
                };
            });

            paperArea = new Actor();
            // Overlaps tableArea (x 21–220, y 35–252). A click at (100, 100) goes to tableArea
            // while the table is still there, and to this area afterwards.
            paperArea.setBounds(0f, 0f, 225f, 191f);
            paperArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromTableToPaper();
                    super.clicked(event, x, y);
                };
            });

            tableArea = new Actor();
            tableArea.setBounds(21f, 35f, 199f, 217f);
            tableArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Taking the table is one-shot: the image and the area are hidden and the item
                    // is added under the name table.
                    table.addAction(TableScene.this.unVisible());
                    tableArea.setVisible(false);
                    Inventory.addItemToInventory("data/levels/level2/levelItems/obj6.png", "table", TableScene.this.getGroup());
                    super.clicked(event, x, y);
                    Inventory.cheat.setPointUnvisible();
                };
            });

            addActor(lampArea);
            addActor(boxArea);
            addActor(sigaretsArea);
            addActor(paperArea);
            addActor(tableArea);
        }
    }
}
