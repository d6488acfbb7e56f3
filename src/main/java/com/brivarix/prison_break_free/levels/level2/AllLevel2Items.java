/*
 * Builds the second level's stage and moves the player between its eight scenes. The constructor
 * creates the scenes, registers them in the inherited scenes list and stacks them as actors
 * beneath the inventory, menu, exit window and black-out overlay, then fades the overlay away. The
 * static go/back methods cross-fade one scene into another. They share the inherited go flag and
 * timer, so only one transition can start at a time. They also report each move to
 * Inventory.cheat. The scene fields are static and filled by the constructor, so these methods
 * need an instance built first, and they act on the latest one built.
 */
package com.brivarix.prison_break_free.levels.level2;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level2.scenes.BarsScene;
import com.brivarix.prison_break_free.levels.level2.scenes.BoxScene;
import com.brivarix.prison_break_free.levels.level2.scenes.GuitarScene;
import com.brivarix.prison_break_free.levels.level2.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level2.scenes.PaperScene;
import com.brivarix.prison_break_free.levels.level2.scenes.PrisonerScene;
import com.brivarix.prison_break_free.levels.level2.scenes.TableScene;
import com.brivarix.prison_break_free.levels.level2.scenes.WindowScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel2Items extends AllLevelItems {
    /**
     * Static so the static transition methods can reach the scenes; each construction overwrites
     * them, and they are null until the first one.
     */
    private static BarsScene barsScene;
    private static BoxScene boxScene;
    private static GuitarScene guitarScene;
    private static MainScene mainScene;
    private static PaperScene paperScene;
    private static PrisonerScene prisonerScene;
    private static TableScene tableScene;
    private static WindowScene windowScene;

    public AllLevel2Items() {
        // Level-2 sounds are set up before any scene exists, so the walk sound played by the
        // transitions is ready.
        PrisonEscapeMain.getGame().getSoundManager().initLevel2Sounds();
        mainScene = new MainScene();
        tableScene = new TableScene();
        paperScene = new PaperScene();
        boxScene = new BoxScene();
        prisonerScene = new PrisonerScene();
        guitarScene = new GuitarScene();
        windowScene = new WindowScene();
        barsScene = new BarsScene();
        scenes.add(mainScene);
        scenes.add(tableScene);
        scenes.add(paperScene);
        scenes.add(boxScene);
        scenes.add(prisonerScene);
        scenes.add(guitarScene);
        scenes.add(windowScene);
        scenes.add(barsScene);
        // Actors are drawn in the order added. The scenes come first, then the inventory, menu and
        // exit window over them, and the black-out last so it covers everything at start.
        addActor(mainScene);
        addActor(tableScene);
        addActor(paperScene);
        addActor(boxScene);
        addActor(prisonerScene);
        addActor(guitarScene);
        addActor(windowScene);
        addActor(barsScene);
        addActor(inventory);
        addActor(menu);
        addActor(exitWindow);
        addActor(PrisonEscapeMain.blackOut);
        // After 1.5 s the black-out fades to alpha 0 over 2 s. Only then is it hidden, so the
        // level is revealed about 3.5 s after construction.
        timer.scheduleTask(new Timer.Task() {
            public void run() {
                PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions.alpha(0.0f, 2.0f), Actions.visible(false)));
            }
        }, 1.5f);
    }

    /**
     * Every transition follows one pattern. It sets go, schedules the inherited going task after
     * 0.5 s and plays the walk sound. It then shows the target and fades it in while the source
     * fades out and is hidden.
     */
    public static void backFromBarsToMain() {
        // While go is true, further transition calls do nothing. A double tap during the 0.5 s
        // fade therefore cannot start a second cross-fade.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            // The target was hidden at the end of its last fade-out, so it must be made visible
            // again before its alpha action can show anything.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            // The sequence hides the bars scene only after its 0.5 s fade ends, so both scenes
            // overlap during the cross-fade. Unlike the other returns, this one leaves
            // Inventory.cheat unchanged.
            barsScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
        }
    }

    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            boxScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            // The cheat helper is told the main room is showing again and receives the point
            // marker for this return.
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint9();
        }
    }

    public static void backFromGuitarToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            guitarScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint27();
            Inventory.cheat.setPoint38();
        }
    }

    /**
     * This leads back to the table rather than to the main room, so the main-room flag stays
     * false.
     */
    public static void backFromPaperToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1.0f, 0.5f));
            paperScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            // Each transition passes its own fixed set of point markers. Going to the table sends
            // 2 and 10, and coming back sends 4 and 19.
            Inventory.cheat.setPoint15();
        }
    }

    public static void backFromPrisonerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            prisonerScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint24();
        }
    }

    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint4();
            Inventory.cheat.setPoint19();
        }
    }

    public static void backFromWindowToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            windowScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint34();
        }
    }

    /**
     * Returns the bars scene from the most recent construction, or null if no instance has been
     * built.
     */
    public static BarsScene getBarsScene() {
        return barsScene;
    }

    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Entering the bars sends point 39 but, unlike the other exits from the main room, does not
     * set the main-room flag to false.
     */
    public static void goFromMainToBars() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            barsScene.setVisible(true);
            barsScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setPoint39();
        }
    }

    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            // Leaving the main room clears the main-room flag before the box's point marker is
            // sent.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint5();
        }
    }

    public static void goFromMainToGuitar() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            guitarScene.setVisible(true);
            guitarScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint25();
            Inventory.cheat.setPoint35();
        }
    }

    public static void goFromMainToPrisoner() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            prisonerScene.setVisible(true);
            prisonerScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint20();
        }
    }

    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint2();
            Inventory.cheat.setPoint10();
        }
    }

    public static void goFromMainToWindow() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            windowScene.setVisible(true);
            windowScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint28();
        }
    }

    /**
     * This is the only transition that starts from the table. It is reached through the table and
     * returns through backFromPaperToTable, so the main room stays hidden throughout.
     */
    public static void goFromTableToPaper() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            paperScene.setVisible(true);
            paperScene.addAction(Actions.alpha(1.0f, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint12();
        }
    }
}
