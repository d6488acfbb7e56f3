/*
 * Builds level 4 from a main scene and four side scenes, stacked under the inventory, menu, exit
 * window and the black-out overlay, which then fades away. The static methods move between the
 * main scene and each side scene by cross-fading both over 0.5 s. Each transition runs only while
 * the inherited go flag is false, sets it, and schedules the inherited going task 0.5 s later. The
 * static scene fields come from the constructor, so an instance must exist before any static call.
 */
package com.brivarix.prison_break_free.levels.level4;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.level4.scenes.CupBoardScene;
import com.brivarix.prison_break_free.levels.level4.scenes.MainScene;
import com.brivarix.prison_break_free.levels.level4.scenes.NetScene;
import com.brivarix.prison_break_free.levels.level4.scenes.StoolScene;
import com.brivarix.prison_break_free.levels.level4.scenes.TableScene;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

public class AllLevel4Items extends AllLevelItems{
	
	private static MainScene mainScene;
	private static TableScene tableScene;
	private static StoolScene stoolScene;
	private static NetScene netScene;
	private static CupBoardScene cupBoardScene;
	
	public AllLevel4Items() {
		
		mainScene = new MainScene();
		PrisonEscapeMain.getGame().getSoundManager().initLevel4Sounds();
		tableScene = new TableScene();
		stoolScene = new StoolScene();
		netScene = new NetScene();
		cupBoardScene = new CupBoardScene();
		
		this.addActor(mainScene);
		this.addActor(tableScene);
		this.addActor(stoolScene);
		this.addActor(netScene);
		this.addActor(cupBoardScene);
		// Added after the scenes so the inventory, menu and exit window draw above them.
		this.addActor(inventory);
		this.addActor(menu);
		this.addActor(exitWindow);

		// Added last so it covers everything; 1.5 s later it fades to alpha 0 over 2 s and is
		// hidden, leaving the level clear about 3.5 s after construction.
		this.addActor(PrisonEscapeMain.blackOut);
		timer.scheduleTask(new Timer.Task() {			
			@Override
			public void run() {
				PrisonEscapeMain.blackOut.addAction(new SequenceAction(Actions.alpha(0, 2), Actions.visible(false)));
			}
		}, 1.5f);
	}
	
	public static void backFromCupToMain() {
		// Once go is set, every transition call is ignored until something clears it, so two
		// clicks cannot start overlapping fades.
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			// The target is made visible before its alpha action, since fading alone does not show
			// a hidden actor; the outgoing scene is hidden only after its fade ends.
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1, 0.5f));
			cupBoardScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint33();
		}
	}
	
	public static void backFromNetToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1, 0.5f));
			netScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint18();
		}
	}
	
	public static void backFromStoolToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1, 0.5f));
			stoolScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint12();
		}
	}	
	/**
	 * Same cross-fade as the other return routes; only the cheat point calls differ, and this
	 * route sets two.
	 */
	public static void backFromTableToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1, 0.5f));
			tableScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(true);
			Inventory.cheat.setPoint6();
			Inventory.cheat.setPoint23();
		}
	}
	
	/**
	 * Null until an AllLevel4Items has been constructed.
	 */
	public static MainScene getMainScene() {
		return mainScene;
	}

	/**
	 * Mirror of the return routes: the side scene fades in, the main scene fades out and is
	 * hidden, and the main-room flag on the cheat is cleared.
	 */
	public static void goFromMainToCup() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			cupBoardScene.setVisible(true);
			cupBoardScene.addAction(Actions.alpha(1, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint24();
		}
	}
	
	public static void goFromMainToNet() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			netScene.setVisible(true);
			netScene.addAction(Actions.alpha(1, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint13();
		}
	}
	
	public static void goFromMainToStool() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			PrisonEscapeMain.getGame().getSoundManager().playWalk();
			stoolScene.setVisible(true);
			stoolScene.addAction(Actions.alpha(1, 0.5f));
			mainScene.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));
			Inventory.cheat.setMainRoomVisibble(false);
			Inventory.cheat.setPoint7();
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
			Inventory.cheat.setPoint2();
			Inventory.cheat.setPoint19();
		}
	}

}
