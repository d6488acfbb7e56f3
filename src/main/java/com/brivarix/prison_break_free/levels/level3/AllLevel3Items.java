/*
 * Builds the third level: the constructor creates nine scenes, stores them in static fields,
 * stacks them with the inventory, menu, exit window and blackout overlay, and then fades the
 * blackout away. The static go and back methods switch scenes by cross-fading the target in and
 * the current scene out over half a second, playing a walk sound and updating Inventory.cheat.
 * Each switch is guarded by the inherited static go flag, which is set at the start of a switch
 * and never cleared in this file. Every method reads the static scene fields, so an instance must
 * be constructed before any of them is called.
 */
package com.brivarix.prison_break_free.levels.level3;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level3.scenes.BoxScene;
import com.brivarix.prison_break_free.levels.level3.scenes.Floor2Scene;
import com.brivarix.prison_break_free.levels.level3.scenes.FloorScene;
import com.brivarix.prison_break_free.levels.level3.scenes.GlassScene;
import com.brivarix.prison_break_free.levels.level3.scenes.MagnetScene;
import com.brivarix.prison_break_free.levels.level3.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level3.scenes.ShoesScene;
import com.brivarix.prison_break_free.levels.level3.scenes.SinkScene;
import com.brivarix.prison_break_free.levels.level3.scenes.TableScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel3Items extends AllLevelItems {

	public AllLevel3Items() {
		PrisonEscapeMain.getGame().getSoundManager().initLevel3Sounds();
		// These assignments fill static fields, so constructing a second AllLevel3Items replaces
		// the scenes that every static method acts on.
		mainScene = new MainScene();
		tableScene = new TableScene();
		shoesScene = new ShoesScene();
		magnetScene = new MagnetScene();
		boxScene = new BoxScene();
		sinkScene = new SinkScene();
		glassScene = new GlassScene();
		floorScene = new FloorScene();
		floor2Scene = new Floor2Scene();

		// Registers in Inventory, under the key magnet-shoelace, the image for that combination.
		Inventory.putCombo("magnet-shoelace",
				"data/levels/level3/levelItems/obj2.png");

		// In a scene2d group, later children draw over earlier ones and are hit-tested first. So
		// the main scene sits at the bottom, the other eight scenes lie over it, and inventory,
		// menu and exit window come next. The blackout is added last so it covers everything while
		// it fades.
		addActor(mainScene);
		addActor(tableScene);
		addActor(shoesScene);
		addActor(magnetScene);
		addActor(boxScene);
		addActor(sinkScene);
		addActor(glassScene);
		addActor(floorScene);
		addActor(floor2Scene);
		addActor(inventory);
		addActor(menu);
		addActor(exitWindow);
		addActor(PrisonEscapeMain.blackOut);

		// After 1.5 s the blackout fades to alpha 0 over 2 s and is then hidden, so the level is
		// fully revealed about 3.5 s after construction.
		timer.scheduleTask(new Timer.Task() {
			public void run() {
				PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions
						.alpha(0.0f, 2f), Actions.visible(false)));
			}
		}, 1.5f);
	}

	/**
	 * Every scene switch follows one pattern. The target is made visible before its alpha action
	 * so the fade-in is actually drawn. The scene being left fades for 0.5 s and only then becomes
	 * invisible, so both overlap during the crossfade. Leaving the box sets two cheat points, as
	 * do the other box and table moves, while the remaining eleven moves set one.
	 */
	public static void backFromBoxToMain() {
		// While go is true the call does nothing, so a second tap during a transition cannot start
		// another. The flag is raised first, and the going task is scheduled for 0.5 s, the same
		// length as the fades.
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1.0f, 0.5f));
			boxScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint4();
			Inventory.cheat.setPoint14();
		}
	}

	/**
	 * Floor2 is entered only from the floor scene, so its back step returns to floor rather than
	 * main, and the main room stays flagged as not visible.
	 */
	public static void backFromFloor2ToFloor() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			floorScene.setVisible(true);
			floorScene.addAction(Actions.alpha(1.0f, 0.5f));
			floor2Scene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint43();
		}
	}

	public static void backFromFloorToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1.0f, 0.5f));
			floorScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			// setMainRoomVisibble gets true on every move that ends on the main scene and false on
			// every move that ends elsewhere, so it mirrors whether main is the scene being shown.
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint44();
		}
	}

	public static void backFromGlassToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1.0f, 0.5f));
			glassScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint23();
		}
	}

	public static void backFromMagnetToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1.0f, 0.5f));
			magnetScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint34();
		}
	}

	public static void backFromShoesToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1.0f, 0.5f));
			shoesScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint37();
		}
	}

	public static void backFromSinkToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1.0f, 0.5f));
			sinkScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint21();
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
			Inventory.cheat.setPoint10();
			Inventory.cheat.setPoint28();
		}
	}

	/**
	 * Only the floor, glass and main scenes have public getters. Each returns whatever the latest
	 * constructor stored, or null if no instance has been built yet.
	 */
	public static FloorScene getFloorScene() {
		return floorScene;
	}

	public static GlassScene getGlassScene() {
		return glassScene;
	}

	public static MainScene getMainScene() {
		return mainScene;
	}

	/**
	 * This is the only entry into floor2, and it starts from the floor scene rather than main.
	 */
	public static void goFromFloorToFloor2() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			floor2Scene.setVisible(true);
			floor2Scene.addAction(Actions.alpha(1.0f, 0.5f));
			floorScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint39();
		}
	}

	/**
	 * Mirror of backFromBoxToMain: main fades out and is hidden after 0.5 s while the box scene
	 * fades in, and two cheat points are set on the way in.
	 */
	public static void goFromMainToBox() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			boxScene.setVisible(true);
			boxScene.addAction(Actions.alpha(1.0f, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint2();
			Inventory.cheat.setPoint11();
		}
	}

	public static void goFromMainToFloor() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			floorScene.setVisible(true);
			floorScene.addAction(Actions.alpha(1.0f, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint38();
		}
	}

	public static void goFromMainToGlass() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			glassScene.setVisible(true);
			glassScene.addAction(Actions.alpha(1.0f, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint22();
		}
	}

	public static void goFromMainToMagnet() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			magnetScene.setVisible(true);
			magnetScene.addAction(Actions.alpha(1.0f, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint29();
		}
	}

	public static void goFromMainToShoes() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			shoesScene.setVisible(true);
			shoesScene.addAction(Actions.alpha(1.0f, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint35();
		}
	}

	public static void goFromMainToSink() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			sinkScene.setVisible(true);
			sinkScene.addAction(Actions.alpha(1.0f, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint15();
		}
	}

	/**
	 * Like the box entrance, the table entrance sets two cheat points, where the other entrances
	 * from main set one.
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
			Inventory.cheat.setPoint5();
			Inventory.cheat.setPoint24();
		}
	}

	/**
	 * These fields are static so the static navigation methods can reach them without an instance.
	 * They stay null until the constructor runs, which also adds each one to this group.
	 */
	private static BoxScene boxScene;
	private static Floor2Scene floor2Scene;
	private static FloorScene floorScene;
	private static GlassScene glassScene;
	private static MagnetScene magnetScene;
	private static MainScene mainScene;
	private static ShoesScene shoesScene;
	private static SinkScene sinkScene;
	private static TableScene tableScene;

}
