/*
 * Builds the level 6 cell view that links the close-up scenes. Unlike them it is a plain Group: it
 * queues and synchronously loads its own textures, then stacks the background, the guard and
 * hidden state overlays, with a full-screen FinLayer of hotspots on top. Most hotspots just call
 * an AllLevel6Items navigation method. The public setters let other scenes reveal the opened box,
 * pan and water, or fade the guard out. The door hotspot opens with the key, records progress and,
 * on a later click, ends the level.
 */
package com.brivarix.prison_break_free.levels.level6.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level6.AllLevel6Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Group {

	private Image bg;
	private Image guard;
	private Image openedBox;
	private Image openedPan;
	private Image water;
	private Image fallenGuard;
	private Image openedDoor;

	public MainScene() {
		// This call must come first: get only returns textures that are already loaded, and
		// loadResources ends with finishLoading, which blocks until the queue is done.
		loadResources();
		bg = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1.jpg", Texture.class));
		guard = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1-1.png", Texture.class));
		openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1-2.png", Texture.class));
		openedBox.setVisible(false);
		openedPan = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1-3.png", Texture.class));
		openedPan.setVisible(false);
		water = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1-4.png", Texture.class));
		water.setVisible(false);
		fallenGuard = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1-5.png", Texture.class));
		// These two start fully transparent through an alpha action rather than being hidden, so
		// that alpha actions can later fade them in.
		fallenGuard.addAction(Actions.alpha(0));
		openedDoor = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/1-6.png", Texture.class));
		openedDoor.addAction(Actions.alpha(0));

		addActor(bg);
		addActor(guard);
		addActor(openedBox);
		addActor(openedPan);
		addActor(water);
		addActor(fallenGuard);
		addActor(openedDoor);
		addActor(new FinLayer(true));
	}

	private void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1-4.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1-5.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/1-6.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
	}

	public void setFallenGuard() {
		// Both actions start after a 1 second delay and last 0.5 seconds, so the fallen guard
		// fades in while the standing guard fades out, finishing 1.5 seconds after the call.
		fallenGuard.addAction(new SequenceAction(
				Actions.delay(1, Actions.alpha(1, 0.5f))));
		guard.addAction(new SequenceAction(Actions.delay(1),
				Actions.alpha(0, 0.5f)));
	}

	public void setOpenedBox() {
		openedBox.setVisible(true);
	}

	public void setOpenedPan() {
		openedPan.setVisible(true);
	}

	public void setWater() {
		water.setVisible(true);
	}

	private class FinLayer extends FinalLayer {
		private Actor wallArea = new Actor();
		private Actor tableArea;
		private Actor panArea;
		private Actor bedArea;
		private Actor sinkArea;
		private Actor barsArea;
		private Actor doorArea;
		
		/**
		 * The flag stays false until the key is used on the door; it is what lets a later click
		 * leave the level.
		 */
		private boolean doorIsOpened;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			// wallArea and tableArea overlap at x 37 to 88 and y 160 to 181. tableArea is added
			// later, so a click there opens the table.
			wallArea.setBounds(14, 160, 74, 156);
			wallArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromMainToWall();
					super.clicked(event, x, y);
				}
			});

			tableArea = new Actor();
			tableArea.setBounds(37, 93, 228, 88);
			tableArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromMainToTable();
					super.clicked(event, x, y);
				}
			});

			panArea = new Actor();
			panArea.setBounds(437, 48, 96, 150);
			panArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromMainToPan();
					super.clicked(event, x, y);
				}
			});

			bedArea = new Actor();
			bedArea.setBounds(253, 84, 142, 114);
			bedArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromMainToBed();
					super.clicked(event, x, y);
				}
			});

			sinkArea = new Actor();
			sinkArea.setBounds(545, 110, 83, 103);
			sinkArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromMainToSink();
					super.clicked(event, x, y);
				}
			});

			barsArea = new Actor();
			barsArea.setBounds(625, 0, 126, 121);
			barsArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromMainToBars();
					super.clicked(event, x, y);
				}
			});

			doorArea = new Actor();
			doorArea.setBounds(639, 133, 123, 227);
			doorArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// With the key selected, the key is consumed, the door fades in and the flag
					// is set, so the closed-door check below is skipped. A later click has no key
					// selected, and doorIsOpened then ends the level. Clicking a closed door
					// without the key only plays the closed-door sound.
					if (AllLevel6Items.getInventory().getSelectedItemName()
							.equals("key")) {
						AllLevel6Items.getInventory().clearInventorySlot("key");
						openedDoor.addAction(Actions.alpha(1, 0.5f));
						PrisonEscapeMain.getGame().getSoundManager()
								.playOpenDoor();
						doorIsOpened = true;
						// Stored progress only ever rises. A stored 6, or no entry (read as 0),
						// becomes 7, while a stored 8 is left alone; flush writes the change out.
						if (PrisonEscapeMain.getPreferences().getInteger(
								"current level") < 7) {
							PrisonEscapeMain.getPreferences().putInteger(
									"current level", 7);
							PrisonEscapeMain.getPreferences().flush();
						}
					} else if (doorIsOpened) {
						PrisonEscapeMain.getGame().endLevel();
					}
					if (!doorIsOpened) {
						PrisonEscapeMain.getGame().getSoundManager()
								.playClosedDoor();
					}
					super.clicked(event, x, y);
				}
			});
			// Where bounds overlap, the hotspots added later receive the click first.
			addActor(wallArea);
			addActor(tableArea);
			addActor(panArea);
			addActor(bedArea);
			addActor(sinkArea);
			addActor(barsArea);
			addActor(doorArea);
		}
	}
}
