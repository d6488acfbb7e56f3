/*
 * Builds level 8 from nine full-screen scene actors plus the shared inventory, menu, exit window
 * and blackout overlay, and moves the player between the scenes with one fixed cross-fade pattern.
 * The constructor must run before any static method, because every transition reaches the scenes
 * through static fields that only the constructor fills. Each transition checks and sets the
 * inherited go flag, schedules the inherited going task half a second later, plays the walk sound,
 * fades the target scene in and the current one out over that same half second, then updates
 * Inventory.cheat. The main scene is the hub: every other scene is entered from it and returns to
 * it, except the cup scene, which is entered from and returns to the table scene.
 */
package com.brivarix.prison_break_free.levels.level8;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level8.scenes.BedScene;
import com.brivarix.prison_break_free.levels.level8.scenes.BoxScene;
import com.brivarix.prison_break_free.levels.level8.scenes.CupScene;
import com.brivarix.prison_break_free.levels.level8.scenes.FloorScene;
import com.brivarix.prison_break_free.levels.level8.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level8.scenes.ShelfScene;
import com.brivarix.prison_break_free.levels.level8.scenes.StoolScene;
import com.brivarix.prison_break_free.levels.level8.scenes.TableScene;
import com.brivarix.prison_break_free.levels.level8.scenes.TowelScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel8Items extends AllLevelItems {

    /**
     * Static so the static transition methods can reach the scenes without an instance; each
     * construction overwrites them, so they refer to the most recently built level, and before the
     * first construction they are null and any transition would throw.
     */
    private static MainScene mainScene;
    private static TowelScene towelScene;
    private static FloorScene floorScene;
    private static TableScene tableScene;
    private static CupScene cupScene;
    private static BedScene bedScene;
    private static ShelfScene shelfScene;
    private static StoolScene stoolScene;
    private static BoxScene boxScene;

    public AllLevel8Items() {
        PrisonEscapeMain.getGame().getSoundManager().initLevel8Sounds();
        mainScene = new MainScene();
        towelScene = new TowelScene();
        floorScene = new FloorScene();
        tableScene = new TableScene();
        cupScene = new CupScene();
        bedScene = new BedScene();
        shelfScene = new ShelfScene();
        stoolScene = new StoolScene();
        boxScene = new BoxScene();

        // Nothing here sets visibility or alpha, so each scene's starting state comes from its own
        // class; the transitions rely on setVisible and alpha actions to show or hide one.
        addActor(mainScene);
        addActor(towelScene);
        addActor(floorScene);
        addActor(tableScene);
        addActor(cupScene);
        addActor(bedScene);
        addActor(shelfScene);
        addActor(stoolScene);
        addActor(boxScene);

        // The shared overlays are added after the nine scenes, so they come later in this group's
        // child order than any scene.
        addActor(inventory);
        addActor(menu);
        addActor(exitWindow);

        // The blackout actor is added last of all, after the overlays.
        addActor(PrisonEscapeMain.blackOut);

        // After 1.5 s the blackout fades from its current alpha to 0 over 2 s and is then hidden,
        // so it is gone about 3.5 s after construction.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions.alpha(0, 2),
                        Actions.visible(false)));
            }
        }, 1.5f);
    }

    public static void backFromBedToMain() {
        // While go is true, every transition in this class returns without doing anything, so a
        // second tap during a fade cannot start an overlapping move.
        if (!go) {
            go = true;
            // The going task fires after 0.5 s, the same length as the fades below; go stays true
            // at least until then.
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            // The target is made visible before its fade-in, because an invisible actor is neither
            // drawn nor hit by touches, and an alpha action alone would not show it.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            // The sequence hides the old scene only after its alpha reaches 0, so it fades out
            // fully and then stops receiving input.
            bedScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            // Landing on the main scene sets the main-room flag to true; each transition also
            // calls a numbered point setter of its own.
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint10();
        }
    }

    /**
     * Same steps as backFromBedToMain, leaving the box scene for the main scene.
     */
    public static void backFromBoxfToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            boxScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint43();
        }
    }

    /**
     * Returns to the table rather than the main scene, so the main-room flag is set to false here,
     * unlike the other back methods.
     */
    public static void backFromCupToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1f, 0.5f));
            cupScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint37();
        }
    }

    /**
     * Same pattern, leaving the floor scene for the main scene.
     */
    public static void backFromFloorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            floorScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint19();
        }
    }

    /**
     * Same pattern, leaving the shelf scene for the main scene.
     */
    public static void backFromShelfToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            shelfScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint16();
        }
    }

    /**
     * Same pattern, leaving the stool scene for the main scene.
     */
    public static void backFromStoolfToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            stoolScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint32();
        }
    }

    /**
     * Leaving the table calls two point setters, mirroring goFromMainToTable, which also calls
     * two.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint4();
            Inventory.cheat.setPoint38();
        }
    }

    /**
     * Same pattern, leaving the towel scene for the main scene.
     */
    public static void backFromTowelToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            towelScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint22();
        }
    }

    /**
     * Returns null until the constructor has run.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Returns the table scene built by the latest construction, or null before the first one.
     */
    public static TableScene getTableScene() {
        return tableScene;
    }

    /**
     * Entering any scene from the main scene fades the main scene out and sets the main-room flag
     * to false.
     */
    public static void goFromMainToBed() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            bedScene.setVisible(true);
            bedScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint5();
        }
    }

    /**
     * Same steps as goFromMainToBed, with the box scene as the target.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint39();
        }
    }

    /**
     * Same steps, with the floor scene as the target.
     */
    public static void goFromMainToFloor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            floorScene.setVisible(true);
            floorScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint17();
        }
    }

    /**
     * Same steps, with the shelf scene as the target.
     */
    public static void goFromMainToShelf() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint11();
        }
    }

    /**
     * Same steps, with the stool scene as the target.
     */
    public static void goFromMainToStool() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            stoolScene.setVisible(true);
            stoolScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint23();
        }
    }

    /**
     * The table is the only scene entered from main that leads on to a further scene, the cup, via
     * goFromTableToCup.
     */
    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint2();
            Inventory.cheat.setPoint33();
        }
    }

    /**
     * Same steps, with the towel scene as the target.
     */
    public static void goFromMainToTowel() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            towelScene.setVisible(true);
            towelScene.addAction(Actions.alpha(1f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint20();
        }
    }

    /**
     * Fades the table scene out rather than the main scene; the main scene stays hidden from the
     * earlier move to the table, so the main-room flag stays false.
     */
    public static void goFromTableToCup() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            cupScene.setVisible(true);
            cupScene.addAction(Actions.alpha(1f, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint34();
        }
    }

}
