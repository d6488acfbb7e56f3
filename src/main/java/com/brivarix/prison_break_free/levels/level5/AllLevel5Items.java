/*
 * Builds level five as a stack of seven full-screen scenes, a main room plus six close-up views,
 * and switches between them with cross-fades. The constructor sets up the level's sounds, creates
 * every scene, and layers the scenes with the shared inventory, menu, exit window and black
 * overlay. It then fades the overlay away. Static go-from-main and back-to-main methods each fade
 * one scene in and another out over half a second, play a walk sound, and update the
 * Inventory.cheat state. They share the inherited go flag and timer, so a move requested while go
 * is true is ignored.
 */
package com.brivarix.prison_break_free.levels.level5;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level5.scenes.BoxScene;
import com.brivarix.prison_break_free.levels.level5.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level5.scenes.MirrorScene;
import com.brivarix.prison_break_free.levels.level5.scenes.PrisonerScene;
import com.brivarix.prison_break_free.levels.level5.scenes.TableScene;
import com.brivarix.prison_break_free.levels.level5.scenes.VaseScene;
import com.brivarix.prison_break_free.levels.level5.scenes.WallScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

/**
 * Navigation comes in pairs: each of the six close-up scenes has a goFromMainToX method and a
 * backFromXToMain method that reverses it.
 */
public class AllLevel5Items extends AllLevelItems {

    /**
     * These fields are static so the static navigation methods can reach the scenes. Each new
     * AllLevel5Items overwrites them, so they always refer to the most recently built level.
     */
    private static MainScene mainScene;
    private static BoxScene boxScene;
    private static VaseScene vaseScene;
    private static PrisonerScene prisonerScene;
    private static MirrorScene mirrorScene;
    private static WallScene wallScene;
    private static TableScene tableScene;

    public AllLevel5Items() {
        // The level five sounds are set up first, before any scene is created.
        PrisonEscapeMain.getGame().getSoundManager().initLevel5Sounds();

        mainScene = new MainScene();
        boxScene = new BoxScene();
        vaseScene = new VaseScene();
        prisonerScene = new PrisonerScene();
        mirrorScene = new MirrorScene();
        wallScene = new WallScene();
        tableScene = new TableScene();

        // Actors added later are drawn over earlier ones. The scenes therefore sit at the bottom,
        // with the inventory, menu and exit window above them and the black overlay on top of
        // everything.
        addActor(mainScene);
        addActor(boxScene);
        addActor(vaseScene);
        addActor(prisonerScene);
        addActor(mirrorScene);
        addActor(wallScene);
        addActor(tableScene);
        addActor(inventory);
        addActor(menu);
        addActor(exitWindow);
        addActor(PrisonEscapeMain.blackOut);

        // Fade in from black shortly after the level is built
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // This runs 1.5 s after construction. The overlay's alpha goes to 0 over 2 s and
                // only then is it hidden, so the level is fully revealed about 3.5 s after it is
                // built.
                PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions.alpha(0f, 2f), Actions.visible(false)));
            }
        }, 1.5f);
    }

    /**
     * Returns from the box close-up to the main room. The other back methods repeat these steps
     * with their own scene and cheat setter calls.
     */
    public static void backFromBoxToMain() {
        // While go is already true the call does nothing, so taps during a transition cannot start
        // a second cross-fade.
        if (!go) {
            go = true;
            // The going task is scheduled for 0.5 s, the same length as the fades below.
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            // The main scene is made visible before its fade-in starts, because scene2d does not
            // draw an invisible actor.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            // The box scene fades to alpha 0 and only then is hidden. Once hidden, it also stops
            // receiving touch input.
            boxScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            // The cheat state is told the main room is showing again, and setPoint7 and setPoint17
            // are called for this return.
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint7();
            Inventory.cheat.setPoint17();
        }
    }

    /**
     * Same steps as backFromBoxToMain for the mirror scene, calling only setPoint25.
     */
    public static void backFromMirrorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            mirrorScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint25();
        }
    }

    /**
     * Same steps for the prisoner scene, calling setPoint22.
     */
    public static void backFromPrisonerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            prisonerScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint22();
        }
    }

    /**
     * Same steps for the table scene, calling setPoint31.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint31();
        }
    }

    /**
     * Same steps for the vase scene, calling setPoint12.
     */
    public static void backFromVaseToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            vaseScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint12();
        }
    }

    /**
     * Same steps for the wall scene, calling setPoint4.
     */
    public static void backFromWallToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));
            wallScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint4();
        }
    }

    /**
     * Returns the main scene of the most recently constructed level, or null if none has been
     * built yet.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Leaves the main room for the box close-up, mirroring backFromBoxToMain: the box scene is
     * shown and fades to full alpha while the main scene fades out and is hidden.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            // Main room visibility is set to false while a close-up is shown. The setters called
            // here, setPoint5 and setPoint13, differ from those called on the way back.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint5();
            Inventory.cheat.setPoint13();
        }
    }

    /**
     * Opens the mirror close-up the same way as goFromMainToBox, calling setPoint23.
     */
    public static void goFromMainToMirror() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            mirrorScene.setVisible(true);
            mirrorScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint23();
        }
    }

    /**
     * Opens the prisoner close-up the same way, calling setPoint18.
     */
    public static void goFromMainToPrisoner() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            prisonerScene.setVisible(true);
            prisonerScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint18();
        }
    }

    /**
     * Opens the table close-up the same way, calling setPoint26.
     */
    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint26();
        }
    }

    /**
     * Opens the vase close-up the same way, calling setPoint8.
     */
    public static void goFromMainToVase() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            vaseScene.setVisible(true);
            vaseScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint8();
        }
    }

    /**
     * Opens the wall close-up the same way, calling setPoint2.
     */
    public static void goFromMainToWall() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();

            wallScene.setVisible(true);
            wallScene.addAction(Actions.alpha(1.0f, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint2();
        }
    }
}
