/*
 * Main room view of level 2 and the hub for its close-ups. It is a plain Group rather than a
 * Scene, so it loads its own textures before use and registers the clip-shoelace combination in
 * Inventory. It stacks a background with five overlay images that start hidden, then puts a
 * full-screen FinLayer on top. The close-ups call the set methods, such as setcutedBars from
 * BarsScene and setopenedBox2 from BoxScene, to turn overlays on. FinLayer's six hit areas hand
 * navigation to AllLevel2Items.
 */
package com.brivarix.prison_break_free.levels.level2.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level2.AllLevel2Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Group {
    /**
     * The overlays are stacked above backGround in the order they are added. Each set method only
     * turns one on, and nothing in this class turns them off.
     */
    private Image openedBox1, brokenWindow, cutedBars, lampOn, openedBox2;
    private Image backGround;

    public MainScene() {
        // This must run first. The get calls below need loaded textures, and loadResources ends
        // with finishLoading, which blocks until every queued asset is ready.
        loadResources();
        // Maps the key "clip-shoelace" to obj8.png, whose texture is queued in loadResources.
        Inventory.putCombo("clip-shoelace", "data/levels/level2/levelItems/obj8.png");
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/1.jpg", Texture.class));
        openedBox1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/1-1.png", Texture.class));
        openedBox1.setVisible(false);
        cutedBars = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/1-2.png", Texture.class));
        cutedBars.setVisible(false);
        brokenWindow = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/1-3.png", Texture.class));
        brokenWindow.setVisible(false);

        lampOn = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/1-4.png", Texture.class));
        lampOn.setVisible(false);
        openedBox2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level2/levelItems/1-5.png", Texture.class));
        openedBox2.setVisible(false);
        addActor(backGround);
        addActor(openedBox1);
        addActor(cutedBars);
        addActor(brokenWindow);
        addActor(lampOn);
        addActor(openedBox2);
        // Added last so its hit areas sit above every overlay and get touches first. Unlike the
        // close-ups' layers, it covers the whole screen.
        addActor(new FinLayer(true));
    }

    /**
     * Private and called directly from the constructor, since Group has no loadResources hook to
     * override.
     */
    private void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/1-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/1-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/1-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/1-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/1-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level2/levelItems/obj8.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    public void setOpenedBox1() {
        openedBox1.setVisible(true);
    }

    public void setbrokenWindow() {
        brokenWindow.setVisible(true);
    }

    public void setcutedBars() {
        cutedBars.setVisible(true);
    }

    public void setlampOn() {
        lampOn.setVisible(true);
    }

    public void setopenedBox2() {
        openedBox2.setVisible(true);
    }

    private class FinLayer extends FinalLayer {
        /**
         * Each area is an invisible Actor used only as a rectangle that receives clicks; none of
         * them draws anything.
         */
        private Actor tableArea = new Actor(), boxArea, prisonerArea, guitarArea, windowArea, barsArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            // Bounds are x, y, width and height in the layer's coordinates. For example, the table
            // spans x 329 to 456 and y 141 to 223.
            tableArea.setBounds(329, 141, 127, 82);
            tableArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            // Covers x 171 to 286 and y 6 to 103 of the room.
            boxArea.setBounds(171, 6, 115, 97);
            boxArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            prisonerArea = new Actor();
            prisonerArea.setBounds(529, 70, 94, 163);
            prisonerArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromMainToPrisoner();
                    super.clicked(event, x, y);
                }
            });

            guitarArea = new Actor();
            guitarArea.setBounds(629, 50, 97, 161);
            guitarArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromMainToGuitar();
                    super.clicked(event, x, y);
                }
            });

            windowArea = new Actor();
            windowArea.setBounds(163, 296, 133, 102);
            windowArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromMainToWindow();
                    super.clicked(event, x, y);
                }
            });

            // The bars span x 463 to 547 and y 98 to 281, which overlaps the prisoner area for x
            // 529 to 547 and y 98 to 233. Because barsArea is added after prisonerArea, scene2d
            // hits it first, so clicks in the overlap go to the bars.
            barsArea = new Actor();
            barsArea.setBounds(463, 98, 84, 183);
            barsArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel2Items.goFromMainToBars();
                    super.clicked(event, x, y);
                }
            });

            addActor(tableArea);
            addActor(boxArea);
            addActor(prisonerArea);
            addActor(guitarArea);
            addActor(windowArea);
            addActor(barsArea);

            // This listener sits on the whole layer and prints the local x of each drag; it
            // doesn't affect navigation.
            addListener(new ClickListenerMod() {
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    System.out.println(x);
                    super.touchDragged(event, x, y, pointer);
                }
            });
        }

    }
}
