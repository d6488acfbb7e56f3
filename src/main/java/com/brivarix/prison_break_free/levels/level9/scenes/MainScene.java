/*
 * Builds the level's main room: a background, five overlay images that start hidden, and a
 * full-screen layer of invisible click hotspots on top. All six textures are queued and loaded
 * synchronously before any Image is built, because the constructor reads them straight from the
 * asset manager. Other scenes reveal overlays through the public setters (TableScene calls setBox,
 * ShelfScene calls setShelf), so the room reflects progress made elsewhere. Hotspot clicks hand
 * navigation to AllLevel9Items, except the door, which only plays a sound.
 */
package com.brivarix.prison_break_free.levels.level9.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level9.AllLevel9Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Group {
    private Image bg;
    /**
     * Overlay images; each stays hidden until its setter below runs, and no code here hides one
     * again.
     */
    private Image openedBox;
    private Image openedLocker;
    private Image openedShelf;
    private Image wall1;
    private Image wall2;

    public MainScene() {
        // Must run before the get calls below, since they need loaded assets; finishLoading inside
        // it blocks until all six textures are ready.
        loadResources();
        this.bg = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/1.jpg", Texture.class));
        this.openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/1-1.png", Texture.class));
        this.openedBox.setVisible(false);
        this.openedLocker = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/1-2.png", Texture.class));
        this.openedLocker.setVisible(false);
        this.openedShelf = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/1-3.png", Texture.class));
        this.openedShelf.setVisible(false);
        this.wall1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/1-4.png", Texture.class));
        this.wall1.setVisible(false);
        this.wall2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level9/levelItems/1-5.png", Texture.class));
        this.wall2.setVisible(false);
        // Children are drawn and hit-tested in the order they are added. The background goes first
        // and the overlays above it. The click layer goes last, so its hotspots sit over the
        // images and receive the touches.
        addActor(this.bg);
        addActor(this.openedBox);
        addActor(this.openedLocker);
        addActor(this.openedShelf);
        addActor(this.wall1);
        addActor(this.wall2);
        addActor(new FinLayer(true));
    }

    private void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/1.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/1-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/1-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/1-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/1-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level9/levelItems/1-5.png", Texture.class);
        // Blocks the calling thread until every queued asset has loaded, so the textures can be
        // used as soon as this returns.
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Called by TableScene once its box combination is solved.
     */
    public void setBox() {
        this.openedBox.setVisible(true);
    }

    public void setLocker() {
        this.openedLocker.setVisible(true);
    }

    /**
     * Called by ShelfScene on the first click of its locker.
     */
    public void setShelf() {
        this.openedShelf.setVisible(true);
    }

    public void setWall1() {
        this.wall1.setVisible(true);
    }

    public void setWall2() {
        this.wall2.setVisible(true);
    }

    /**
     * Transparent hotspot layer. Each area is a bare Actor with bounds (x, y, width, height) and a
     * click listener, and draws nothing itself.
     */
    private class FinLayer extends FinalLayer {
        private Actor cardsArea = new Actor();
        private Actor doorArea;
        private Actor escapeArea;
        private Actor shelfArea;
        private Actor tableArea;
        private Actor wallArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            this.cardsArea.setBounds(132.0f, 78.0f, 57.0f, 243.0f);
            // Each listener performs its own action first and then passes the event on to the base
            // clicked.
            this.cardsArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel9Items.goFromMainToCards();
                    super.clicked(event, x, y);
                }
            });
            this.wallArea = new Actor();
            // Overlaps cardsArea where x is 185..189. wallArea is added later and so is hit first
            // there, which means a tap at (187, 200) opens the wall view.
            this.wallArea.setBounds(185.0f, 107.0f, 61.0f, 206.0f);
            this.wallArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel9Items.goFromMainToWall();
                    super.clicked(event, x, y);
                }
            });
            this.tableArea = new Actor();
            this.tableArea.setBounds(477.0f, 168.0f, 151.0f, 71.0f);
            this.tableArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel9Items.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });
            this.shelfArea = new Actor();
            // Overlaps tableArea where x is 477..537 and y is 168..179. shelfArea is added later
            // and wins there, so a tap at (500, 170) opens the shelf view.
            this.shelfArea.setBounds(471.0f, 60.0f, 66.0f, 119.0f);
            this.shelfArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel9Items.goFromMainToShelf();
                    super.clicked(event, x, y);
                }
            });
            this.escapeArea = new Actor();
            // Reaches x 484, so it overlaps tableArea where x is 477..484 and y is 183..239.
            // escapeArea is added later and takes those taps.
            this.escapeArea.setBounds(341.0f, 183.0f, 143.0f, 103.0f);
            this.escapeArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    AllLevel9Items.goFromMainToLast();
                    super.clicked(event, x, y);
                }
            });
            this.doorArea = new Actor();
            this.doorArea.setBounds(682.0f, 17.0f, 98.0f, 379.0f);
            this.doorArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // The door never navigates; it only plays the closed-door sound.
                    PrisonEscapeMain.getGame().getSoundManager().playClosedDoor();
                    super.clicked(event, x, y);
                }
            });
            // Add order sets hit priority where areas overlap: areas added later are tested first.
            addActor(this.cardsArea);
            addActor(this.wallArea);
            addActor(this.tableArea);
            addActor(this.shelfArea);
            addActor(this.escapeArea);
            addActor(this.doorArea);
        }
    }
}
