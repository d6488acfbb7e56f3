/*
 * Builds the first level's scene tree and moves the player between its rooms. The constructor
 * creates the main room and four close-up scenes (box, poster, glass, pillow), stacks them under
 * the inventory, menu, exit window and black-out overlay, then fades the overlay away. The static
 * go-methods cross-fade from the main room into one close-up, and the back-methods reverse this.
 * Each transition closes an open inventory and reports the move to Inventory.cheat through
 * setMainRoomVisibble and a numbered setPoint call. The static scene fields are filled only by the
 * constructor, so every static method needs an instance to have been built first.
 */
package com.brivarix.prison_break_free.levels.level1;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level1.scenes.BoxScene;
import com.brivarix.prison_break_free.levels.level1.scenes.GlassScene;
import com.brivarix.prison_break_free.levels.level1.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level1.scenes.PillowScene;
import com.brivarix.prison_break_free.levels.level1.scenes.PosterScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel1Items extends AllLevelItems {

	/**
	 * Shared by the static transition methods; a second construction replaces all five, and later
	 * transitions act on the newest scenes.
	 */
	private static MainScene mainScene;
    private static BoxScene boxScene;
    private static PosterScene posterScene;
    private static GlassScene glassScene;
    private static PillowScene pillowScene;

    public AllLevel1Items() {

        // Level 1 sounds are initialised before any scene is constructed.
        PrisonEscapeMain.getGame().getSoundManager().initLevel1Sounds();

        mainScene = new MainScene();
        boxScene = new BoxScene();
        posterScene = new PosterScene();
        glassScene = new GlassScene();
        pillowScene = new PillowScene();

        // Group children draw in insertion order, so the five scenes sit at the bottom and
        // whichever one is visible shows through.
        addActor(mainScene);
        addActor(boxScene);
        addActor(posterScene);
        addActor(glassScene);
        addActor(pillowScene);

        // The inventory, then menu and exit window, then the black-out overlay are added last so
        // each draws above everything added before it.
        addActor(inventory);

        addActor(menu);
        addActor(exitWindow);

        addActor(PrisonEscapeMain.blackOut);
        // After 1.5 s the overlay fades to alpha 0 over 2 s and is then hidden; scene2d skips
        // invisible actors when hit-testing, so the faded overlay no longer takes touches.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions.alpha(0.0f, 2), Actions.visible(false)));
            }
        }, 1.5f);
    }

    public static void backFromBoxToMain() {
        // While go is true every transition method returns at once, so a second click during a
        // cross-fade cannot start an overlapping one.
        if(!go) {
            go = true;
            // The going task is queued for 0.5 s, the same length as both fades below.
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            // The target must be made visible before its fade-in, otherwise the alpha action would
            // run on a hidden actor and nothing would appear.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));

            // The old scene is hidden only after its fade ends, so for 0.5 s both scenes draw and
            // blend.
            boxScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            // An open inventory is hidden and marked closed so it does not stay over the new
            // scene.
            if (inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            // Back in the main room: the cheat clears its back-hint mode and is sent point 6,
            // which Cheat1 accepts only at checkpoint 2.
            Inventory.cheat.setMainRoomVisibble(true);
            Inventory.cheat.setPoint6();
        }
    }

    public static void backFromGlassToMain() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));

            glassScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if (inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            Inventory.cheat.setMainRoomVisibble(true);
            // Returning from the glass sends point 16 (accepted at checkpoint 7).
            Inventory.cheat.setPoint16();
        }
    }

    public static void backFromPillowToMain() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));

            pillowScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if (inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            Inventory.cheat.setMainRoomVisibble(true);
            // Returning from the pillow sends point 21 (accepted at checkpoint 9).
            Inventory.cheat.setPoint21();
        }
    }

    public static void backFromPosterToMain() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0f, 0.5f));

            posterScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if (inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            Inventory.cheat.setMainRoomVisibble(true);
            // Returning from the poster sends point 11 (accepted at checkpoint 5).
            Inventory.cheat.setPoint11();
        }
    }

    public static MainScene getMainScene() {
		return mainScene;
	}

    /**
     * Mirrors the back-methods with the roles swapped: the close-up fades in and the main room
     * fades out and is hidden.
     */
    public static void goFromMainToBox() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1.0f, 0.5f));

            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if(inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            // Leaving the main room marks it hidden for the cheat, so a rejected point can show
            // the back hint; entering the box sends point 2.
            Inventory.cheat.setMainRoomVisibble(false);
            Inventory.cheat.setPoint2();
        }
    }
    public static void goFromMainToGlass() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            glassScene.setVisible(true);
            glassScene.addAction(Actions.alpha(1.0f, 0.5f));

            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if(inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            Inventory.cheat.setMainRoomVisibble(false);
            // Entering the glass scene sends point 12.
            Inventory.cheat.setPoint12();
        }
    }
    public static void goFromMainToPillow() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            pillowScene.setVisible(true);
            pillowScene.addAction(Actions.alpha(1.0f, 0.5f));

            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if(inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            Inventory.cheat.setMainRoomVisibble(false);
            // Entering the pillow scene sends point 17.
            Inventory.cheat.setPoint17();
        }
    }

    public static void goFromMainToPoster() {
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            PrisonEscapeMain.getGame().getSoundManager().playWalk();
            posterScene.setVisible(true);
            posterScene.addAction(Actions.alpha(1.0f, 0.5f));

            mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));

            if(inventory.isOpen()) {
                inventory.getAnimatedActor().hide();
                inventory.setClosed();
            }

            Inventory.cheat.setMainRoomVisibble(false);
            // Entering the poster scene sends point 7, which can jump straight to checkpoint 3 if
            // the poster was seen earlier.
            Inventory.cheat.setPoint7();
        }
    }
}
