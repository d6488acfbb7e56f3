/*
 * Close-up of a locked box in level 2 that opens through a symbol panel. Clicking the box area
 * adds the panel to FinLayer and shows it. The panel's checkRightCombination override then either
 * opens the box or moves the hint point toward the first wrong line. Opening the box hides the
 * panel and box area, applies visible() to the opened-box and shoelace images, marks the main
 * room's second box as open and enables the shoelace area. That area moves the shoelace into the
 * inventory once. The fields are shared between the constructor, the panel subclass and FinLayer.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
    private Actor boxArea, shoelaceArea;
    private Image shoelace, openedBox;
    /**
     * The combination check lives in the anonymous subclass below, which reads the symbol fields
     * through this reference.
     */
    private Panel panel;

    public BoxScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/5.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel2Items.backFromBoxToMain();
                super.clicked(event, x, y);
            }
        });

        panel = new Panel("data/level1/panel/", 1) {
            // The right combination is symbol 4, 8, 2 and 2 on the first to fourth lines.
            protected void checkRightCombination() {
                if (panel.firstLineSymbol4.isVisible() &&
                        panel.secondLineSymbol8.isVisible() &&
                        panel.thirdLineSymbol2.isVisible() &&
                        panel.fourthLineSymbol2.isVisible()) {
                    System.out.println("bingo");
                    panel.setVisible(false);
                    // Hiding boxArea stops further clicks from reopening the panel. shoelaceArea
                    // becomes clickable in the same part of the screen.
                    boxArea.setVisible(false);
                    shoelace.addAction(BoxScene.this.visible());
                    openedBox.addAction(BoxScene.this.visible());
                    shoelaceArea.setVisible(true);
                    AllLevel2Items.getMainScene().setopenedBox2();
                    Inventory.cheat.setPoint7();
                } else if (panel.firstLineSymbol4.isVisible()) {
                    Inventory.cheat.getPoint().setPosition(360, 250);
                    if (panel.secondLineSymbol8.isVisible()) {
                        Inventory.cheat.getPoint().setPosition(440, 250);
                        if (panel.thirdLineSymbol2.isVisible()) {
                            Inventory.cheat.getPoint().setPosition(520, 250);
                        } else {
                            Inventory.cheat.getPoint().setPosition(440, 250);
                        }
                    } else {
                        Inventory.cheat.getPoint().setPosition(360, 250);
                    }
                } else {
                    // The first line is wrong, so the point rests at x 273, the first position.
                    Inventory.cheat.getPoint().setPosition(273, 250);
                }
            }
        };

        shoelace = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/5-2.png", Texture.class));
        shoelace.addAction(vis0());
        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/5-1.png", Texture.class));
        openedBox.addAction(vis0());
        addActor(backGround);
        addActor(openedBox);
        addActor(shoelace);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/5.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/5-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/5-2.png", Texture.class);
        // The constructor doesn't use obj3.png. It is the inventory icon passed to
        // addItemToInventory when the shoelace is taken.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj3.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {


        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            boxArea = new Actor();
            boxArea.setBounds(306, 62, 213, 168);
            boxArea.addListener(new ClickListenerMod() {

                public void clicked(InputEvent event, float x, float y) {
                    panel.setVisible(true);
                    // scene2d's addActor detaches the panel from any current parent first, so
                    // repeated clicks move it to the top rather than adding it twice.
                    addActor(panel);
                    super.clicked(event, x, y);
                    Inventory.cheat.setPoint6();
                }
            });

            shoelaceArea = new Actor();
            // Stays hidden until the combination opens the box, so the shoelace can't be taken
            // before it is shown.
            shoelaceArea.setVisible(false);
            shoelaceArea.setBounds(345, 120, 137, 91);
            shoelaceArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area first makes the pickup happen only once.
                    shoelaceArea.setVisible(false);
                    shoelace.addAction(BoxScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level2/levelItems/obj3.png", "shoelace", BoxScene.this.getGroup());
                    super.clicked(event, x, y);
                    Inventory.cheat.setPointUnvisible();
                }
            });
            addActor(boxArea);
            addActor(shoelaceArea);

        }

    }
}
