/*
 * Builds level 6 as a stack of scene actors and moves the player between them with cross-fades.
 * The constructor creates eight scenes and stacks them under the shared inventory, menu, exit
 * window and black-out overlay, then fades the overlay away. Each static go/back method is one
 * transition: it checks and sets the inherited go flag, schedules the inherited going task, plays
 * a walk sound, fades the target scene in and the current one out, and reports the move to
 * Inventory.cheat. The scenes live in static fields, so the constructor must run before any
 * transition is called.
 */
package com.brivarix.prison_break_free.levels.level6;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level6.scenes.BarsScene;
import com.brivarix.prison_break_free.levels.level6.scenes.BedScene;
import com.brivarix.prison_break_free.levels.level6.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level6.scenes.PanScene;
import com.brivarix.prison_break_free.levels.level6.scenes.ShaverScene;
import com.brivarix.prison_break_free.levels.level6.scenes.SinkScene;
import com.brivarix.prison_break_free.levels.level6.scenes.TableScene;
import com.brivarix.prison_break_free.levels.level6.scenes.WallScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel6Items extends AllLevelItems {

    /**
     * Static so the static transition methods can reach the scenes; each construction replaces
     * them, and before the first one they are null, so a transition would throw a
     * NullPointerException.
     */
    private static MainScene mainScene;
    private static WallScene wallScene;
    private static TableScene tableScene;
    private static ShaverScene shaverScene;
    private static PanScene panScene;
    private static BedScene bedScene;
    private static SinkScene sinkScene;
    private static BarsScene barsScene;

    /**
     * A static int, so it starts at 0 and is shared through the class rather than through any
     * instance.
     */
    public static int countOfUsePliers;

    public AllLevel6Items() {
        // Level 6 sounds are set up before any scene is built, so the scenes' constructors can
        // already rely on them.
        PrisonEscapeMain.getGame().getSoundManager().initLevel6Sounds();

        mainScene = new MainScene();
        wallScene = new WallScene();
        tableScene = new TableScene();
        shaverScene = new ShaverScene();
        panScene = new PanScene();
        bedScene = new BedScene();
        sinkScene = new SinkScene();
        barsScene = new BarsScene();

        // Actors added later draw on top, so the order sets the layering; all scenes share one
        // space and only visibility and alpha decide which one shows.
        addActor(mainScene);
        addActor(wallScene);
        addActor(tableScene);
        addActor(shaverScene);
        addActor(panScene);
        addActor(bedScene);
        addActor(sinkScene);
        addActor(barsScene);

        // The shared UI goes above every scene so it stays usable whichever scene is showing.
        addActor(inventory);
        addActor(menu);
        addActor(exitWindow);
        // The black-out is added last so it covers everything, including the menu and inventory,
        // until it fades.
        addActor(PrisonEscapeMain.blackOut);

        // After 1.5 s the overlay fades to alpha 0 over 2 s and is then hidden, so the level
        // appears about 3.5 s after construction.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // The SequenceAction runs visible(false) only after the fade ends; in scene2d an
                // invisible actor is neither drawn nor hit, so the finished overlay no longer
                // blocks touches.
                PrisonEscapeMain.blackOut.addAction(
                        new SequenceAction(Actions.alpha(0f, 2), Actions.visible(false)));
            }
        }, 1.5f);
    }

    public static void backFromBarsToMain() {
        // The go flag blocks a second transition, for example from a double tap, while this one
        // runs; nothing here clears it, so the next move depends on whatever the going task or
        // other code does.
        if (!go) {
            go = true;
            // The going task is scheduled for 0.5 s, the same length as both fades below.
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            // The target is made visible before its fade-in starts; a hidden actor would run the
            // alpha action unseen and stay hidden.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            // The old scene fades out first and is hidden only after that, so for 0.5 s both
            // scenes overlap in a cross-fade.
            barsScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            // Inventory.cheat is told whether the main room is now showing and which setPoint step
            // the move maps to.
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint42();
        }
    }

    public static void backFromBedToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            bedScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint33();
        }
    }

    public static void backFromPanToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            panScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(true);
            // Leaving the pan scene reports two points, 4 and 19, not one.
            Inventory.cheat.setPoint4();
            Inventory.cheat.setPoint19();
        }
    }

    /**
     * The one transition between two sub-scenes: the shaver returns to the table, not to the main
     * scene.
     */
    public static void backFromShaverToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            shaverScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            // False because the table, not the main room, is the scene left showing.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint25();
        }
    }

    public static void backFromSinkToMain() {
        if (!go) {
            // A pending waterOutSink event is applied when leaving the sink: the guard in the main
            // scene is set to fallen and the bars scene switches background.
            if (sinkScene.waterOutSink) {
                mainScene.setFallenGuard();
                // Clearing the flag applies the change once per time the flag is set, not on every
                // later return from the sink.
                sinkScene.waterOutSink = false;
                barsScene.setBackGround2();
            }
            // This check happens inside the go guard, so a blocked attempt leaves waterOutSink set
            // for the next try.
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            sinkScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint38();
        }
    }

    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint13();
            // Leaving the table reports two points, 13 and 26.
            Inventory.cheat.setPoint26();
        }
    }

    public static void backFromWallToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            wallScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint8();
        }
    }

    /**
     * Gives the main scene from the latest construction, or null before the first one.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * From here the go methods mirror the back methods: the named target fades in and the main
     * scene fades out.
     */
    public static void goFromMainToBars() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            barsScene.setVisible(true);
            barsScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            // False on every move away from the main scene, matching the true set by each return
            // to it.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint39();
        }
    }

    public static void goFromMainToBed() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            bedScene.setVisible(true);
            bedScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint27();
        }
    }

    public static void goFromMainToPan() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            panScene.setVisible(true);
            panScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(false);
            // Entering the pan scene reports points 2 and 14, pairing with the two points reported
            // on the way back.
            Inventory.cheat.setPoint2();
            Inventory.cheat.setPoint14();
        }
    }

    public static void goFromMainToSink() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            sinkScene.setVisible(true);
            sinkScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint34();
        }
    }

    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint9();
            // Entering the table reports points 9 and 20.
            Inventory.cheat.setPoint20();
        }
    }

    public static void goFromMainToWall() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            wallScene.setVisible(true);
            wallScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint5();
        }
    }

    /**
     * The table scene fades out while the shaver fades in, so the later return runs through
     * backFromShaverToTable, and from there backFromTableToMain.
     */
    public static void goFromTableToShaver() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            shaverScene.setVisible(true);
            shaverScene.addAction(Actions.alpha(1, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false) ));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint21();
        }
    }
}
