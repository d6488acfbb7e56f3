/*
 * Builds the box close-up of level 1, where a symbol panel must be solved before the spoon can be
 * taken. A click on the box area calls the cheat point's setPoint3 and puts the panel on screen.
 * Each panel check either opens the box or moves the cheat point to show how many leading symbols
 * are right. Opening the box shows the opened box and the spoon and enables the spoon area, whose
 * click adds a spoon item to the inventory. The back area returns to the main scene.
 */
package com.brivarix.prison_break_free.levels.level1.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.levels.level1.AllLevel1Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxScene extends Scene {

    /**
     * Invisible click regions, both built in FinLayer. spoonArea lies wholly inside boxArea and
     * stays hidden until the panel is solved.
     */
    private Actor boxArea, spoonArea;
    private Panel panel;
    private Image openedBox, spoon;

    public BoxScene() {
        super();
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/boxBg.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel1Items.backFromBoxToMain();
                super.clicked(event, x, y);
            }
        });

        // The combination check reads panel, boxArea, openedBox, spoon and spoonArea. This
        // constructor assigns those only after the panel is built, so the check must not run
        // before construction ends.
        panel = new Panel("data/level1/panel/", 1) {
            @Override
            protected void checkRightCombination() {
                // All four symbols must be showing at once. The fourth is only tested here, so it
                // has no partial position of its own.
                if (panel.firstLineSymbol3.isVisible() && panel.secondLineSymbol0.isVisible()
                        && panel.thirdLineSymbol4.isVisible() && panel.fourthLineSymbol1.isVisible()) {
                    System.out.println("bingo");
                    panel.setVisible(false);
                    boxArea.setVisible(false);
                    openedBox.addAction(visible());
                    spoon.addAction(visible());
                    spoonArea.setVisible(true);
                    Inventory.cheat.setPoint4();
                } else if (panel.firstLineSymbol3.isVisible()) {
                    Inventory.cheat.getPoint().setPosition(360, 250);
                    if (panel.secondLineSymbol0.isVisible()) {
                        Inventory.cheat.getPoint().setPosition(440, 250);
                        if (panel.thirdLineSymbol4.isVisible()){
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
        };

        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/openedBox.png", Texture.class));
        openedBox.addAction(Actions.alpha(0));
        spoon = new Image(PrisonEscapeMain.getGame().getManager().get("data/level1/levelItems/spoon.png", Texture.class));
        spoon.addAction(Actions.alpha(0));

        // Children draw in add order and the later ones receive clicks first. So the click areas
        // in FinLayer sit above the images, and the back buttons sit above everything.
        addActor(backGround);
        addActor(openedBox);
        addActor(spoon);
        addActor(new FinLayer());
        addActor(backButtons);

    }

    @Override
    protected void loadResources() {
        // The constructor fetches these textures with get, so they must be loaded before it runs.
        // spoonObj.png is used only as the inventory icon when the spoon is taken.
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/boxBg.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/openedBox.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/spoon.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/level1/levelItems/spoonObj.png", Texture.class);
        super.loadResources();
    }

    @Override
    protected Group getGroup() {
        return this;
    }

    private class FinLayer extends FinalLayer {

        public FinLayer() {
            super(false);
            // Covers the closed box. It is hidden once the combination is right, so the panel can
            // no longer be reopened.
            boxArea = new Actor();
            boxArea.setBounds(304, 34, 201, 187);
            boxArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    Inventory.cheat.setPoint3();
                    // The panel is added to this layer on each click. In scene2d, adding an actor
                    // that already has a parent moves it rather than duplicating it.
                    addActor(panel);
                    panel.setVisible(true);
                    super.clicked(event, x, y);
                }
            });
            spoonArea = new Actor();
            spoonArea.setBounds(329, 92, 143, 83);
            spoonArea.setVisible(false);
            spoonArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    Inventory.cheat.setPointUnvisible();
                    // Hiding the area first means the spoon is picked up only once, because a
                    // second click cannot reach it.
                    spoonArea.setVisible(false);
                    spoon.addAction(unVisible());
                    Inventory.addItemToInventory("data/level1/levelItems/spoonObj.png", "spoon", getGroup());
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
            addActor(spoonArea);
        }
    }

}
