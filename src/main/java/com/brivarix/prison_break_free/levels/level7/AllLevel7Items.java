/*
 * Builds level seven from nine scene actors stacked in one group, and moves the player between
 * them with half-second cross-fades. The constructor creates every scene and stacks the shared
 * inventory, menu, exit window and black-out overlay above them. It then starts the fade-in from
 * black and registers three inventory combinations. Every static go/back method follows one
 * pattern: ignore the call while the inherited go flag is set; otherwise set it, schedule the
 * going task, play a walk sound, fade the target scene in and the current one out, and report the
 * move to Inventory.cheat. The scene fields are static, so these methods work only after an
 * instance has been constructed.
 */
package com.brivarix.prison_break_free.levels.level7;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level7.scenes.BarsScene;
import com.brivarix.prison_break_free.levels.level7.scenes.BedScene;
import com.brivarix.prison_break_free.levels.level7.scenes.BoxScene;
import com.brivarix.prison_break_free.levels.level7.scenes.FloorScene;
import com.brivarix.prison_break_free.levels.level7.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level7.scenes.PaperScene;
import com.brivarix.prison_break_free.levels.level7.scenes.RagScene;
import com.brivarix.prison_break_free.levels.level7.scenes.SinkScene;
import com.brivarix.prison_break_free.levels.level7.scenes.TableScene;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel7Items extends AllLevelItems {
    /**
     * Static so the static navigation methods can reach the scenes; constructing a new
     * AllLevel7Items replaces all nine references.
     */
    private static MainScene mainScene;
    private static TableScene tableScene;
    private static BoxScene boxScene;
    private static BedScene bedScene;
    private static RagScene ragScene;
    private static SinkScene sinkScene;
    private static FloorScene floorScene;
    private static BarsScene barsScene;
    private static PaperScene paperScene;
    public static int countOfUsePliers;

    public AllLevel7Items() {
        PrisonEscapeMain.getGame().getSoundManager().initLevel7Sounds();
        mainScene = new MainScene();
        tableScene = new TableScene();
        boxScene = new BoxScene();
        bedScene = new BedScene();
        ragScene = new RagScene();
        sinkScene = new SinkScene();
        floorScene = new FloorScene();
        paperScene = new PaperScene();
        barsScene = new BarsScene();

        // Children are drawn in the order added, so later actors cover earlier ones: the
        // inventory, menu and exit window sit above every scene, and the black-out overlay, added
        // last, covers everything.
        addActor(mainScene);
        addActor(tableScene);
        addActor(boxScene);
        addActor(bedScene);
        addActor(ragScene);
        addActor(sinkScene);
        addActor(floorScene);
        addActor(paperScene);
        addActor(barsScene);
        addActor(inventory);
        addActor(menu);
        addActor(exitWindow);
        addActor(PrisonEscapeMain.blackOut);

        // After 1.5 s the black-out overlay fades to transparent over 2 s and is then hidden,
        // revealing the level; hiding it also keeps it from catching touches meant for the actors
        // below.
        Timer.Task task = new Timer.Task() {
            @Override
            public void run() {
                PrisonEscapeMain.blackOut.addAction(new SequenceAction(alpha(0f, 2f), visible(false)));
            }
        };
        timer.scheduleTask(task, 1.5f);

        // The three keys form a chain: the second begins with "pliersruler", the two names of the
        // first key joined, and the third begins with "pliersrulerrag", the names of the second
        // key joined.
        Inventory.putCombo("pliers-ruler", "data/levels/level7/levelItems/obj9.png");
        Inventory.putCombo("pliersruler-rag", "data/levels/level7/levelItems/obj10.png");
        Inventory.putCombo("pliersrulerrag-wire", "data/levels/level7/levelItems/obj8.png");
    }

    /**
     * Returns from the bars scene to the main room; like every navigation method here, it does
     * nothing while go is true, so a second tap during a running transition is dropped.
     */
    public static void backFromBarsToMain() {
        if (!go) {
            // Set before anything else so that any further call is rejected at once; the going
            // task is scheduled for the same 0.5 s that the fades take.
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            // The target scene may have been left hidden by visible(false) at the end of an
            // earlier fade-out, so it must be made visible before its alpha action or the fade-in
            // would not be seen.
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            // The sequence hides the old scene only after its alpha reaches 0, so it stops being
            // drawn and stops receiving touches once faded, rather than staying in the group as an
            // invisible, touchable layer.
            barsScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            // Passed true whenever the main scene is the destination; every transition that ends
            // elsewhere passes false.
            Inventory.cheat.setMainRoomVisibble(true);
        }
    }

    public static void backFromBedToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            bedScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            // The bed and table transitions each call two setPoint methods; every other transition
            // calls one.
            Inventory.cheat.setPoint5();
            Inventory.cheat.setPoint36();
        }
    }

    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            boxScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint32();
        }
    }

    public static void backFromFloorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            floorScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint21();
        }
    }

    /**
     * The paper scene is reached from the table rather than the main room, so going back fades the
     * table scene in instead of the main scene.
     */
    public static void backFromPaperToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1f, .5f));
            paperScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            // False because the destination is the table scene, not the main room.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint26();
        }
    }

    public static void backFromRagToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            ragScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint39();
        }
    }

    public static void backFromSinkToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            sinkScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint16();
        }
    }

    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, .5f));
            tableScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint9();
            Inventory.cheat.setPoint27();
        }
    }

    /**
     * Returns the main scene of the most recently constructed instance, or null if the constructor
     * has not yet run.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Opens the bars scene from the main room with the same guarded cross-fade as the back
     * methods, here fading the main scene out.
     */
    public static void goFromMainToBars() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            barsScene.setVisible(true);
            barsScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint43();
        }
    }

    public static void goFromMainToBed() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            bedScene.setVisible(true);
            bedScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint2();
            Inventory.cheat.setPoint33();
        }
    }

    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint28();
        }
    }

    public static void goFromMainToFloor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            floorScene.setVisible(true);
            floorScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint17();
        }
    }

    public static void goFromMainToRag() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            ragScene.setVisible(true);
            ragScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint37();
        }
    }

    public static void goFromMainToSink() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            sinkScene.setVisible(true);
            sinkScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint10();
        }
    }

    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1f, .5f));
            mainScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint6();
            Inventory.cheat.setPoint22();
        }
    }

    /**
     * The only transition that starts from the table scene; backFromPaperToTable reverses it.
     */
    public static void goFromTableToPaper() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, .5f);

            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            paperScene.setVisible(true);
            paperScene.addAction(alpha(1f, .5f));
            tableScene.addAction(new SequenceAction(alpha(0f, .5f), visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint23();
        }
    }
}
