/*
 * Builds level 9 and moves the player between its main room and five close-up scenes. The
 * constructor sets up the level 9 sounds, creates every scene into static fields, and layers them
 * under the inventory, menu, exit window and black-out. It then fades the black-out away. Each
 * static go/back method is a cross-fade guarded by the inherited go flag, so the constructor must
 * run before any of them. A call made while go is true does nothing. Each move also tells the
 * cheat helper whether the main room is shown and calls a setPoint method chosen for that move.
 */
package com.brivarix.prison_break_free.levels.level9;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level9.scenes.CardsScene;
import com.brivarix.prison_break_free.levels.level9.scenes.LastScene;
import com.brivarix.prison_break_free.levels.level9.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level9.scenes.ShelfScene;
import com.brivarix.prison_break_free.levels.level9.scenes.TableScene;
import com.brivarix.prison_break_free.levels.level9.scenes.WallScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel9Items extends AllLevelItems {
    /**
     * These fields are static so the scenes' click handlers can reach them without holding a
     * reference. Each new AllLevel9Items overwrites them.
     */
    private static MainScene mainScene;
    private static CardsScene cardsScene;
    private static WallScene wallScene;
    private static TableScene tableScene;
    private static ShelfScene shelfScene;
    private static LastScene lastScene;

    public AllLevel9Items() {
        PrisonEscapeMain.getGame().getSoundManager().initLevel9Sounds();
        mainScene = new MainScene();
        cardsScene = new CardsScene();
        wallScene = new WallScene();
        tableScene = new TableScene();
        shelfScene = new ShelfScene();
        lastScene = new LastScene();
        // mainScene is added first, so it is drawn beneath the close-ups. The inventory, menu,
        // exit window and black-out come after the scenes, so they stay on top and are hit first.
        addActor(mainScene);
        addActor(cardsScene);
        addActor(wallScene);
        addActor(tableScene);
        addActor(shelfScene);
        addActor(lastScene);
        addActor(inventory);
        addActor(menu);
        addActor(exitWindow);
        addActor(PrisonEscapeMain.blackOut);
        // The black-out waits 1.5 s, then fades to transparent over 2 s and is hidden. The level
        // is fully revealed about 3.5 s after construction, and the hidden black-out no longer
        // takes clicks.
        timer.scheduleTask(new Timer.Task() {

            @Override
            public void run() {
                PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions.alpha(0, 2), Actions.visible(false)));
            }
        }, 1.5f);
    }

    public static MainScene getMainScene() {
        return mainScene;
    }

    public static void goFromMainToCards() {
        // go is set before any other step, so further taps are ignored while it stays true. The
        // going task is scheduled 0.5 s later, the same length as the fades.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            // The target is shown before it fades in, while the main scene is hidden only after
            // its alpha reaches 0. Both are drawn during the 0.5 s overlap.
            cardsScene.setVisible(true);
            cardsScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            // setMainRoomVisibble(false) is used when leaving the main room and true when
            // returning to it.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint15();
        }
    }

    /**
     * This reverses goFromMainToCards: the main scene is shown and faded in while the cards scene
     * fades out and is then hidden.
     */
    public static void backFromCardsToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            cardsScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint15();
        }
    }

    public static void goFromMainToWall() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            wallScene.setVisible(true);
            wallScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint15();
        }
    }

    public static void backFromWallToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            wallScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint15();
        }
    }

    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            // Entering the table calls setPoint2, where the cards and wall moves call setPoint15.
            Inventory.cheat.setPoint2();
        }
    }

    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            tableScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            // Returning from the table calls setPoint6, while returning from the cards, wall or
            // last scene calls setPoint15.
            Inventory.cheat.setPoint6();
        }
    }

    public static void goFromMainToShelf() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint7();
        }
    }

    public static void backFromShelfToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            shelfScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            // Returning from the shelf calls setPoint11, not the setPoint7 used on the way in.
            Inventory.cheat.setPoint11();
        }
    }

    public static void goFromMainToLast() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            lastScene.setVisible(true);
            lastScene.addAction(Actions.alpha(1, 0.5f));
            mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint12();
        }
    }

    public static void backFromLastToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            lastScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
            Inventory.cheat.setMainRoomVisibble(true);
            // Returning from the last scene calls setPoint15, not the setPoint12 used when
            // entering it.
            Inventory.cheat.setPoint15();
        }
    }
}
