/*
 * Builds the main room of level 5 as a plain scene2d Group, holding pictures for the pipe, poster,
 * two prisoner states, fire, guard, fallen guard and opened door, with a full-screen click layer
 * on top. Unlike the close-up scenes, it loads its own textures synchronously before creating the
 * images. Its public set methods let the close-up scenes change which pictures show here, while
 * the click layer sends the player to the close-ups through AllLevel5Items. The level ends through
 * the door once the guard has been knocked out with the pipe, a step that also saves progress.
 */
package com.brivarix.prison_break_free.levels.level5.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level5.AllLevel5Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Group {

	private Image backGround;
	private Image guard;
	private Image fallenGuard;
	private Image pipe;
	private Image poster;
	private Image prisoner1;
	private Image prisoner2;
	private Image fire;
	private Image openedDoor;
	private Actor guardArea;
	/**
	 * A public flag read by the door area. While it is true, the door stops playing the closed
	 * sound, but only the layer's doorIsOpened ends the level.
	 */
	public boolean doorIsOpened2;

	public MainScene() {

		// This must run first, because the get calls below throw unless the textures are already
		// loaded.
		loadResources();

		backGround = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1.jpg", Texture.class));
		guard = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-6.jpg", Texture.class));
		guard.setVisible(false);
		fallenGuard = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-7.png", Texture.class));
		// The fallen guard starts fully transparent rather than hidden, so the guard click can
		// fade it in with an alpha action.
		fallenGuard.addAction(Actions.alpha(0));
		pipe = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-1.png", Texture.class));
		pipe.setVisible(false);
		poster = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-2.png", Texture.class));
		prisoner2 = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-3.png", Texture.class));
		prisoner2.setVisible(false);
		prisoner1 = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-4.png", Texture.class));
		prisoner1.setVisible(false);
		fire = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/1-5.png", Texture.class));
		fire.setVisible(false);
		openedDoor = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/666.png", Texture.class));
		openedDoor.setVisible(false);

		// The order sets drawing depth: background first, the fallen guard above the standing
		// guard, the opened door above both, and the click layer last so its areas receive
		// touches.
		addActor(backGround);
		addActor(pipe);
		addActor(poster);
		addActor(prisoner1);
		addActor(prisoner2);
		addActor(fire);
		addActor(guard);
		addActor(fallenGuard);
		addActor(openedDoor);
		addActor(new FinLayer(true));

	}

	/**
	 * Queues every room texture, then blocks in finishLoading until all of them are loaded, so the
	 * constructor can fetch them straight away.
	 */
	private void loadResources() {

		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-1.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-2.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-3.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-4.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-5.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-6.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/1-7.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/666.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();

	}

	/**
	 * Called from MirrorScene: setPipe shows the pipe here when it is broken off, and setPipe2
	 * hides it again once it is taken.
	 */
	public void setPipe() {
		pipe.setVisible(true);
	}

	public void setPipe2() {
		pipe.setVisible(false);
	}

	public void setPoster() {
		poster.setVisible(false);
	}

	/**
	 * Called from PrisonerScene: the first prisoner picture appears when the figure is given, and
	 * is later swapped for the second one when the glass is taken.
	 */
	public void setPrisoner1() {
		prisoner1.setVisible(true);
	}

	public void setPrisoner12() {
		prisoner1.setVisible(false);
	}

	public void setPrisoner2() {
		prisoner2.setVisible(true);
	}

	public void setFire() {
		fire.setVisible(true);
	}

	/**
	 * Uses guardArea, which is assigned while the constructor builds the FinLayer, so it works
	 * only on a fully built scene. It makes the guard click target reachable along with the
	 * picture.
	 */
	public void setGuard() {
		guard.setVisible(true);
		guardArea.setVisible(true);
	}

	private class FinLayer extends FinalLayer {

		/**
		 * Set when the guard is knocked out; it turns the door from a locked sound into the level
		 * exit.
		 */
		private boolean doorIsOpened;
		private Actor boxArea;
		private Actor vaseArea;
		private Actor prisonerArea;
		private Actor mirrorArea;
		private Actor wallArea;
		private Actor tableArea;
		private Actor doorArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			boxArea = new Actor();
			// Each area below is an invisible Actor whose bounds (x, y, width, height, with y up)
			// pick a close-up. The box area covers x 455 to 552 and y 76 to 157.
			boxArea.setBounds(455, 76, 97, 81);
			boxArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel5Items.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});

			vaseArea = new Actor();
			vaseArea.setBounds(626, 30, 115, 98);
			vaseArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel5Items.goFromMainToVase();
					super.clicked(event, x, y);
				}
			});

			prisonerArea = new Actor();
			prisonerArea.setBounds(562, 132, 95, 101);
			prisonerArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel5Items.goFromMainToPrisoner();
					super.clicked(event, x, y);
				}
			});

			mirrorArea = new Actor();
			mirrorArea.setBounds(698, 152, 94, 234);
			mirrorArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel5Items.goFromMainToMirror();
					super.clicked(event, x, y);
				}
			});

			wallArea = new Actor();
			wallArea.setBounds(324, 265, 128, 84);
			wallArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel5Items.goFromMainToWall();
					super.clicked(event, x, y);
				}
			});

			tableArea = new Actor();
			tableArea.setBounds(286, 148, 149, 75);
			tableArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {

					AllLevel5Items.goFromMainToTable();
					super.clicked(event, x, y);
				}
			});

			guardArea = new Actor();
			// Starts hidden, so hit detection ignores it until setGuard reveals it.
			guardArea.setVisible(false);
			guardArea.setBounds(388, 37, 127, 282);
			guardArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// The pipe must be the selected inventory item; any other selection falls
					// through to the branch below.
					if (AllLevel5Items.getInventory()
							.getSelectedItemName()
							.equals("pipe")) {
						PrisonEscapeMain.getGame().getSoundManager()
								.playHitPipe();
						// Both half-second alpha tweens run together, cross-fading the standing
						// guard into the fallen one.
						guard.addAction(Actions.alpha(0, 0.5f));
						fallenGuard.addAction(Actions.alpha(1, 0.5f));
						openedDoor.setVisible(true);
						AllLevel5Items.getInventory().clearInventorySlot(
								"pipe");
						Inventory.cheat.setPoint33();

						
						// Progress only moves forward. Preferences returns 0 for a missing key, so
						// a first save writes 6, while a stored value of 6 or more is left alone;
						// flush writes the change to storage.
						if (PrisonEscapeMain.getPreferences().getInteger(
								"current level") < 6) {
							PrisonEscapeMain.getPreferences().putInteger(
									"current level", 6);
							PrisonEscapeMain.getPreferences().flush();
						}
						
						doorIsOpened = true;
						// doorArea is assigned after this listener is created, but the listener
						// reads the field only on a click, by which time it is set.
						doorArea.setVisible(true);

					} else if (doorIsOpened) {
						guardArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});

			doorArea = new Actor();
			doorArea.setBounds(50, 100, 122, 300);
			doorArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// There are three outcomes: with neither flag set the locked-door sound plays,
					// doorIsOpened ends the level, and doorIsOpened2 alone does nothing here
					// beyond the log line.
					if (!doorIsOpened && !doorIsOpened2) {
						PrisonEscapeMain.getGame().getSoundManager()
								.playClosedDoor();
					} else if (doorIsOpened) {
						PrisonEscapeMain.getGame().endLevel();
					} 

					System.out.println("door");
					super.clicked(event, x, y);
				}
			});

			// guardArea (x 388 to 515) overlaps the box area (x 455 to 552) and the table area (x
			// 286 to 435). Because it is added later, it takes touches in the overlap while
			// visible, and those areas get them back when it is hidden.
			addActor(boxArea);
			addActor(vaseArea);
			addActor(prisonerArea);
			addActor(mirrorArea);
			addActor(wallArea);
			addActor(tableArea);
			addActor(guardArea);
			addActor(doorArea);
		}

	}
}
