/*
 * Runs the level 8 shelf puzzle. The player uses the "horse" item on the shelf, which shows a
 * second jar and four clickable slots. The player then swaps the four jars into a fixed order to
 * earn the "matches" item. Each Jar is a Group whose actor name ("pos1" to "pos4") records the
 * slot it holds, and moveJars reads and rewrites those names on every slot click. Selection is
 * kept in two places that must agree: each jar's selected flag and the scene-wide
 * somethingIsSelected. FinLayer builds the slot and matches hit areas inside the constructor and
 * stores them in this scene's fields, so moveJars works only once construction has finished.
 */
package com.brivarix.prison_break_free.levels.level8.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level8.AllLevel8Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class ShelfScene extends Scene {
    private Image matches;
    /**
     * True while one jar is lit as the pick for a swap. moveJars sets it on the first click and
     * clears it on the second, whether that click swaps or deselects.
     */
    private boolean somethingIsSelected = false;
    /**
     * Invisible click targets for the four slots. FinLayer creates them hidden, the horse step
     * shows them, and moveJars hides them again once the puzzle is solved.
     */
    private Actor position1;
    private Actor position2;
    private Actor position3;
    private Actor position4;
    private Image cell;

    /**
     * Hit area for taking the matches. FinLayer creates it hidden, and it is enabled only when the
     * jars reach the winning order.
     */
    private Actor matchesArea;


    private Jar1 jar1;
    private Jar2 jar2;
    private Jar3 jar3;
    private Jar4 jar4;
    /**
     * Holds the jars in the order moveJars scans them, jar1 first. When a click both hits a jar
     * and another jar is already selected, this order decides which branch fires first.
     */
    private ArrayList<Jar> jars;



    public ShelfScene() {
        super();
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            public void clicked(InputEvent event, float x, float y) {
            AllLevel8Items.backFromShelfToMain();
            super.clicked(event, x, y);
            }
        });

        // Each get() needs its texture to have been queued by loadResources and fully loaded, or
        // the asset manager throws.
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7.jpg", Texture.class));
        cell = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7-5.png", Texture.class));
        cell.addAction(unVisible());
        matches = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7-6.png", Texture.class));
        matches.addAction(vis0());
        jar1 = new Jar1(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7-1.png", Texture.class));
        jar2 = new Jar2(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7-2.png", Texture.class));
        // The second jar stays hidden until the horse is used, but it already holds slot pos2, so
        // the swap logic counts it from the start.
        jar2.setVisible(false);
        jar3 = new Jar3(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7-3.png", Texture.class));
        jar4 = new Jar4(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/7-4.png", Texture.class));
        jars = new ArrayList<Jar>();
        jars.add(jar1);
        jars.add(jar2);
        jars.add(jar3);
        jars.add(jar4);
        addActor(backGround);
        addActor(cell);
        addActor(matches);
        addActor(jar1);
        addActor(jar2);
        addActor(jar3);
        addActor(jar4);
        // Added after the images so its invisible hit areas sit on top and receive clicks.
        // backButtons goes last so the back area stays clickable above everything.
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // Queues every texture that the constructor and the jars fetch, plus obj7 for the matches
        // inventory icon and the shared light overlay. A path left out here would fail at the
        // matching get().
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/7-6.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/obj7.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level8/levelItems/light.png", Texture.class);

        super.loadResources();
    }



    /**
     * Base for the four jars: a Group holding the jar image and a translucent light overlay, whose
     * name is the slot key that moveJars compares. Each subclass sets its own image, light
     * geometry and four slot offsets, then calls its home-slot setter so the name is filled in
     * before the scene uses it.
     */
    private class Jar extends Group {

        protected Image jar;
        protected boolean right = false;
        protected boolean selected = false;
        protected Image light;

        private Jar() {
            // The name stays empty until the subclass constructor calls its set position method.
            // moveJars compares names with equals, so a jar left at "" would never match any slot.
            this.setName("");
            light = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level8/levelItems/light.png", Texture.class));
            // Alpha 0.3 makes the highlight a faint tint over the jar.
            light.setColor(1f,1f,1f,.3f);
            light.setVisible(false);

        }

        /**
         * Toggles the highlight and keeps selected in step with its visibility. moveJars relies on
         * this both to pick a jar and to cancel the pick.
         */
        public void light() {
            if (light.isVisible()) {
                light.setVisible(false);
                selected = false;
            }
            else {
                light.setVisible(true);
                selected = true;
            }
        }

        public void lightOff() {
            light.setVisible(false);
            selected = false;
        }

        /**
         * Moves the jar into the named slot. The highlight is switched off first, so after a swap
         * both jars end unselected. A string other than "pos1" to "pos4" leaves the jar where it
         * is but still clears its selection.
         */
        public void setPos(String position) {
            lightOff();
            switch (position) {
                case "pos1":
                    System.out.println("set pos 1");
                    set1Position();
                    break;
                case "pos2":
                    System.out.println("set pos 2");
                   set2Position();
                    break;
                case "pos3":
                    System.out.println("set pos 2");
                    set3Position();
                    break;
                case "pos4":
                    System.out.println("set pos 2");
                    set4Position();
                    break;
            }
        }

        /**
         * No-op defaults; each subclass overrides all four with its own offsets.
         */
        public void set1Position() {}

        public void set2Position() {}

        public void set3Position() {}

        public void set4Position() {}
    }

    /**
     * The x offsets in the slot setters are measured from where this jar's texture draws itself,
     * so each subclass has its own table. The light sits at a fixed spot inside the group and
     * moves with the jar.
     */
    private class Jar1 extends Jar {


        public Jar1(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(0.6f);
            light.setPosition(360, 162);
            // Sets the name as well as the position. The starting layout puts jar1 to jar4 in
            // slots pos1 to pos4.
            set1Position();
            addActor(jar);
            addActor(light);
        }

        @Override public void set1Position() {
            this.setName("pos1");
            setPosition(-80,0);
        }

        @Override public void set2Position() {
            this.setName("pos2");
            this.setPosition(14,0);
        }

        @Override public void set3Position() {
            this.setName("pos3");
            setPosition(84,0);
        }

        @Override public void set4Position() {
            this.setName("pos4");
            setPosition(150,0);
        }
    }

    private class Jar2 extends Jar {

        public Jar2(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(0.8f);
            light.setPosition(270, 162);
            set2Position();
            addActor(jar);
            addActor(light);
        }
        @Override public void set1Position() {
            this.setName("pos1");
            setPosition(0,0);
        }

        @Override public void set2Position() {
            this.setName("pos2");
            this.setPosition(90,0);
        }

        @Override public void set3Position() {
            this.setName("pos3");
            setPosition(160,0);
        }

        @Override public void set4Position() {
            this.setName("pos4");
            setPosition(240,0);
        }
    }

    private class Jar3 extends Jar {

        public Jar3(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(0.5f);
            light.setPosition(444, 162);
            set3Position();
            addActor(jar);
            addActor(light);
        }
        @Override public void set1Position() {
            this.setName("pos1");
            setPosition(-156,0);
        }

        @Override public void set2Position() {
            this.setName("pos2");
            this.setPosition(-68,0);
        }

        @Override public void set3Position() {
            this.setName("pos3");
            setPosition(0,0);
        }

        @Override public void set4Position() {
            this.setName("pos4");
            setPosition(80,0);
        }
    }

    private class Jar4 extends Jar {

        public Jar4(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(1f);
            light.setPosition(498, 162);
            set4Position();
            addActor(jar);
            addActor(light);
        }
        @Override public void set1Position() {
            this.setName("pos1");
            // Worked example: Jar4 moving from its home slot pos4 to pos1 shifts the group x from
            // 0 to -220, so the jar travels 220 to the left.
            setPosition(-220,0);
        }

        @Override public void set2Position() {
            this.setName("pos2");
            this.setPosition(-150,0);
        }

        @Override public void set3Position() {
            this.setName("pos3");
            setPosition(-70,0);
        }

        @Override public void set4Position() {
            this.setName("pos4");
            setPosition(0,0);
        }
    }


    /**
     * Handles a click on one slot. A first click on an occupied slot lights that jar. A click on
     * the lit jar's own slot unlights it. A click on any other slot swaps the lit jar with the jar
     * there, each taking the other's slot name. After every click it checks the winning order and
     * moves the cheat point.
     */
    private void moveJars(String position) {
        boolean moved = false;
        for (Jar jar : jars) {

            // A selected jar and a click away from its own slot: find the jar in the target slot
            // and exchange slots; setPos clears both highlights.
            if (jar.selected && !jar.getName().equals(position)) {
                System.out.println("2");
                String movablePos = jar.getName();
                for (Jar j : jars) {
                    // Each of the four names is held by exactly one jar, and a swap only exchanges
                    // two names, so this search always finds the occupant.
                    if (j.getName().equals(position)) {
                        System.out.println("3");
                        j.setPos(movablePos);
                        jar.setPos(position);
                        somethingIsSelected = false;
                        moved = true;
                        break;
                    }
                }

            }


            else if (jar.getName().equals(position) && !somethingIsSelected) {
                System.out.println("1");
                System.out.println(jar.getClass().getSimpleName());
                jar.light();
                somethingIsSelected = true;
                moved = true;
            }
            // Stop scanning once a jar was selected or swapped, so later jars in the list cannot
            // react to the same click.
            if (moved) {
                break;
            }
            else if (somethingIsSelected && jar.getName().equals(position)) {
                System.out.println("4");
                jar.light();
                somethingIsSelected = false;
            }
        }

        // Solved when jar1 is in pos3, jar2 in pos2, jar3 in pos4 and jar4 in pos1. The slot
        // targets are hidden, the cell and matches images get the scene's visible() action, the
        // matches area is enabled and setShelf is called on the main scene.
        if (jar1.getName().equals("pos3") && jar2.getName().equals("pos2") && jar3.getName().equals("pos4") && jar4.getName().equals("pos1")) {
            position1.setVisible(false);
            position2.setVisible(false);
            position3.setVisible(false);
            position4.setVisible(false);
            cell.addAction(visible());
            matches.addAction(visible());
            matchesArea.setVisible(true);
            AllLevel8Items.getMainScene().setShelf();
            System.out.println("bingo");
            Inventory.cheat.setPoint14();
        }

        else if (jar1.getName().equals("pos3")) {

            // Otherwise the cheat point follows the target order jar1, jar2, jar3. It points at
            // the first misplaced jar's current slot or, while a jar is selected, at the slot that
            // jar should go to. Example: at the start jar1 sits in pos1 with nothing selected, so
            // the point goes to pos1; once a jar is lit it moves to pos3.
            if (jar2.getName().equals("pos2")) {
                if (jar3.getName().equals("pos4")) {
                    setPoint(jar4.getName());
                } else if (somethingIsSelected) {
                    setPoint("pos4");
                } else {
                    setPoint(jar3.getName());
                }
            } else if (somethingIsSelected) {
                setPoint("pos2");
            } else {
                setPoint(jar2.getName());
            }
        } else if (somethingIsSelected) {
            setPoint("pos3");
        } else {
            setPoint(jar1.getName());
        }
    }

    /**
     * Maps a slot name to fixed coordinates for the cheat point, stepping right along y 250. An
     * unknown name leaves the point where it was.
     */
    private void setPoint (String position) {
        if (position.equals("pos1")) {
            Inventory.cheat.getPoint().setPosition(293, 250);
        }
        if (position.equals("pos2")) {
            Inventory.cheat.getPoint().setPosition(380, 250);
        }
        if (position.equals("pos3")) {
            Inventory.cheat.getPoint().setPosition(460, 250);
        }
        if (position.equals("pos4")) {
            Inventory.cheat.getPoint().setPosition(540, 250);
        }

    }

    /**
     * Overlay added above the scene's images. Its constructor also creates the slot targets and
     * the matches area and stores them in the enclosing scene's fields, which moveJars and the
     * solved branch use.
     */
    private class FinLayer extends FinalLayer {

        private Actor putJarArea = new Actor();

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
            // Hit box for placing the horse, covering the whole row of jars.
            putJarArea.setBounds(277, 159, 304, 136);
            putJarArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Reacts only when the selected inventory item is "horse"; any other item
                    // falls through to the base click handling with no change.
                    if (AllLevel8Items.getInventory().getSelectedItemName().equals("horse")) {
                        // Hiding this area makes the placement happen once, and showing the four
                        // slot targets is what starts the swap puzzle.
                        putJarArea.setVisible(false);
                        jar2.setVisible(true);
                        position1.setVisible(true);
                        position2.setVisible(true);
                        position3.setVisible(true);
                        position4.setVisible(true);
                        AllLevel8Items.getInventory().clearInventorySlot("horse");
                        Inventory.cheat.setPoint13();
                    }
                    super.clicked(event, x, y);
                }
            });
            matchesArea = new Actor();
            matchesArea.setBounds(208, 73, 415, 73);
            matchesArea.setVisible(false);
            matchesArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Taking the matches happens once: the image and its area are hidden, the
                    // "matches" item enters the inventory with the obj7 icon, and the cheat point
                    // is hidden.
                    matches.setVisible(false);
                    matchesArea.setVisible(false);
                    Inventory.addItemToInventory("data/levels/level8/levelItems/obj7.png", "matches", ShelfScene.this.getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }
            });
            position1 = new Actor();
            // Slot boxes run left to right, and each x used by setPoint (293, 380, 460, 540) falls
            // inside the matching box, so the cheat point lands over the right target.
            position1.setBounds(280, 162, 50, 100);
            position1.setVisible(false);
            position1.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position1");
                    // The slot keys passed here must match the names set by the Jar set position
                    // methods exactly.
                    moveJars("pos1");
                    super.clicked(event, x, y);
                }
            });
            position2 = new Actor();
            position2.setBounds(375, 164, 50, 94);
            position2.setVisible(false);
            position2.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position2");
                    moveJars("pos2");
                    super.clicked(event, x, y);
                }
            });
            position3 = new Actor();
            position3.setBounds(442, 154, 60, 111);
            position3.setVisible(false);
            position3.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position3");
                    moveJars("pos3");
                    super.clicked(event, x, y);
                }
            });
            position4 = new Actor();
            position4.setBounds(507, 159, 53, 109);
            position4.setVisible(false);
            position4.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position4");
                    moveJars("pos4");
                    super.clicked(event, x, y);
                }
            });
            addActor(putJarArea);
            addActor(position1);
            addActor(position2);
            addActor(position3);
            addActor(position4);
            addActor(matchesArea);
        }


    }
}
