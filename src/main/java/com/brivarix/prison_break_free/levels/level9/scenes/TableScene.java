/*
 * Table close-up holding a locked box that opens with a four-line symbol panel. Clicking the box
 * adds the panel to the hotspot layer, and the panel's checkRightCombination, overridden here,
 * either opens the box or moves the cheat hint point. Opening uses up the "paper" item collected
 * in WallScene, shows the hummer, enables its pickup hotspot and tells the main scene to show the
 * opened box. Picking the hummer up adds the "hummer" item that ShelfScene needs.
 */
package com.brivarix.prison_break_free.levels.level9.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level9.AllLevel9Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {
    /**
     * Assigned in FinLayer's constructor, which runs after the panel is built. The panel code
     * reads these fields only when clicked, and by then they are set.
     */
    private Actor boxArea;
    private Image hummer;
    private Actor hummerArea;
    private Image openedBox;
    private Panel panel;

    public TableScene() {
        this.backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
                AllLevel9Items.backFromTableToMain();
                super.clicked(event, x, y);
            }
        });
        this.backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/4.jpg", Texture.class));
        this.openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/4-1.png", Texture.class));
        this.openedBox.addAction(vis0());
        this.hummer = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/4-2.png", Texture.class));
        this.hummer.addAction(vis0());
        // The solution is symbol 7 on the first line, 3 on the second, and 9 on both the third and
        // fourth. A line counts as right when that symbol's image is visible.
        this.panel = new Panel("data/level1/panel/", 1) {
            protected void checkRightCombination() {
                if (TableScene.this.panel.firstLineSymbol7.isVisible() && TableScene.this.panel.secondLineSymbol3.isVisible() && TableScene.this.panel.thirdLineSymbol9.isVisible() && TableScene.this.panel.fourthLineSymbol9.isVisible()) {
                    System.out.println("bingo");
                    TableScene.this.panel.setVisible(false);
                    // Hiding boxArea stops the panel from being opened again once the box is open.
                    TableScene.this.boxArea.setVisible(false);
                    TableScene.this.openedBox.addAction(TableScene.this.visible());
                    // The paper item from WallScene is used up here.
                    Inventory.clearInventorySlot("paper");
                    TableScene.this.hummer.addAction(TableScene.this.visible());
                    TableScene.this.hummerArea.setVisible(true);
                    AllLevel9Items.getMainScene().setBox();
                    Inventory.cheat.setPoint4();
                } else if (TableScene.this.panel.firstLineSymbol7.isVisible()) {
                    Inventory.cheat.getPoint().setPosition(360.0f, 250.0f);
                    if (TableScene.this.panel.secondLineSymbol3.isVisible()) {
                        Inventory.cheat.getPoint().setPosition(440.0f, 250.0f);
                        if (TableScene.this.panel.thirdLineSymbol9.isVisible()) {
                            Inventory.cheat.getPoint().setPosition(520.0f, 250.0f);
                        } else {
                            Inventory.cheat.getPoint().setPosition(440.0f, 250.0f);
                        }
                    } else {
                        Inventory.cheat.getPoint().setPosition(360.0f, 250.0f);
                    }
                } else {
                    Inventory.cheat.getPoint().setPosition(273.0f, 250.0f);
                }
                // The base check runs after this scene's handling in every branch.
                super.checkRightCombination();
            }
        };
        addActor(this.backGround);
        addActor(this.openedBox);
        addActor(this.hummer);
        addActor(new FinLayer(false));
        addActor(this.backButtons);
    }

    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/4-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/4-2.png", Texture.class);
        // obj2.png is the hummer's inventory icon, queued for the pickup below.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/obj2.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            TableScene.this.boxArea = new Actor();
            TableScene.this.boxArea.setBounds(550.0f, 87.0f, 231.0f, 149.0f);
            TableScene.this.boxArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // addActor detaches the panel from any previous parent and appends it to the
                    // end of this layer's children, so repeat clicks keep it above the hotspots.
                    FinLayer.this.addActor(TableScene.this.panel);
                    TableScene.this.panel.setVisible(true);
                    super.clicked(event, x, y);
                    Inventory.cheat.setPoint3();
                }
            });
            TableScene.this.hummerArea = new Actor();
            // The pickup area stays hidden, and so cannot be touched, until the combination
            // succeeds. It lies wholly inside boxArea's bounds, but boxArea is hidden at that
            // moment.
            TableScene.this.hummerArea.setVisible(false);
            TableScene.this.hummerArea.setBounds(562.0f, 108.0f, 210.0f, 112.0f);
            TableScene.this.hummerArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area first makes the pickup happen only once.
                    TableScene.this.hummerArea.setVisible(false);
                    TableScene.this.hummer.addAction(TableScene.this.unVisible());
                    Inventory.addItemToInventory("data/levels/level9/levelItems/obj2.png", "hummer", TableScene.this.getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(TableScene.this.boxArea);
            addActor(TableScene.this.hummerArea);
        }
    }
}
