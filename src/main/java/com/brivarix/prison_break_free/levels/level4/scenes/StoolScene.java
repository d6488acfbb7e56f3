/*
 * Builds the stool close-up of level four: a background, a tap, three flies circling forever, a
 * hidden hand and a hidden fallen fly, all under a transparent click layer. Clicking the tap area
 * puts a "tap" item in the inventory. Clicking the fly area while "flyDestroyer" is selected fades
 * the flies out, swings the hand and fades in the fallen fly. Only after that does the fallen
 * fly's area become clickable, and it gives a "fly" item.
 */
package com.brivarix.prison_break_free.levels.level4.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level4.ActionMoveCircular;
import com.brivarix.prison_break_free.levels.level4.AllLevel4Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class StoolScene extends Scene {

	private Image tap, fly1, fly2, fly3, hand, fallenFly;
	/**
	 * One texture backs all four fly images; each Image keeps its own scale, position and actions.
	 */
	private final Texture flyTexture;

	public StoolScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel4Items.backFromStoolToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/3.jpg", Texture.class));
		tap = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/3-1.png", Texture.class));
		flyTexture = PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/obj7.png");
		fly1 = new Image(flyTexture);
		fly1.setScale(0.6f);
		fly2 = new Image(flyTexture);
		fly2.setScale(0.6f);
		fly3 = new Image(flyTexture);
		fly3.setScale(0.6f);
		hand = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/3-3.png", Texture.class));
		// The hand pivots about this origin in its own coordinates, starts at 325 degrees and
		// stays hidden until the fly destroyer is used.
		hand.setOrigin(628f, 78f);
		hand.setPosition(200f, -70f);
		hand.setRotation(325);
		hand.setVisible(false);
		fallenFly = new Image(flyTexture);
		// An instant alpha(0) action hides the fallen fly from the first frame, so it can later
		// fade in with Actions.alpha(1, 1.5f).
		fallenFly.addAction(Actions.alpha(0));
		fallenFly.setScale(0.6f);
		fallenFly.setX(565f);
		fallenFly.setY(222f);
		fallenFly.setRotation(180);

		// Each fly loops forever on its own ActionMoveCircular path; the later fade-out runs
		// alongside these actions, so the flies keep moving while they vanish.
		fly1.addAction(Actions.forever(ActionMoveCircular.actionCircle(250, 200, 100, 1, false, 3)));
		fly2.addAction(Actions.forever(ActionMoveCircular.actionCircle(230, 180, 120, -1, false, 4)));
		fly3.addAction(Actions.forever(ActionMoveCircular.actionEllipse(272, 158, 333, 40, 1, false, 3.5f)));

		// Actors draw in add order, so the click layer and back buttons come last, above the
		// pictures.
		addActor(backGround);
		addActor(tap);
		addActor(fly1);
		addActor(fly2);
		addActor(fly3);
		addActor(fallenFly);
		addActor(hand);
		addActor(new FinLayer(false));
		addActor(backButtons);
	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/3.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/3-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/3-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/3-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj6.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj7.png", Texture.class);
		super.loadResources();
	}

	/**
	 * Transparent click layer whose hit areas are bare Actors with bounds and listeners; hiding an
	 * area disables its step.
	 */
	private class FinLayer extends FinalLayer {

		private Actor tapArea = new Actor(), flyArea, fallenFlyArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			// The tap area lies inside the fly area; scene2d hit-tests children from last added to
			// first, so tapArea takes clicks there.
			tapArea.setBounds(406, 172, 81, 68);
			tapArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Hiding the area before adding the item stops a second click from adding
					// another tap.
					tapArea.setVisible(false);
					tap.addAction(StoolScene.this.unVisible());
					Inventory.addItemToInventory("data/levels/level4/levelItems/obj6.png", "tap", StoolScene.this.getGroup());
					super.clicked(event, x, y);
					Inventory.cheat.setPointUnvisible();
				}
			});
			flyArea = new Actor();
			flyArea.setBounds(132, 98, 525, 281);
			flyArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Without the fly destroyer selected, the click only reaches the base handling
					// and changes nothing.
					if (AllLevel4Items.getInventory().getSelectedItemName().equals("flyDestroyer")) {
						flyArea.setVisible(false);

						fly1.addAction(Actions.alpha(0f, 1.5f));
						fly2.addAction(Actions.alpha(0f, 1.5f));
						fly3.addAction(Actions.alpha(0f, 1.5f));
						PrisonEscapeMain.getGame().getSoundManager().playFlyDestr();
						hand.setVisible(true);
						// Fires at 1.5 s, when the hand's three 0.5 s turns are done, and fades
						// the hand out over 0.3 s.
						new Timer().scheduleTask(new Timer.Task() {
							@Override
							public void run() {
								hand.addAction(Actions.alpha(0f, 0.3f));
							}
						}, 1.5f);
						// Turns +50 over 0.5 s and snaps back, twice, then turns +80 over 0.5 s,
						// ending at 325 + 80 = 405 degrees.
						hand.addAction(new SequenceAction(Actions.rotateBy(50f, 0.5f), Actions.rotateBy(-50f),
								Actions.rotateBy(50f, 0.5f), Actions.rotateBy(-50f), Actions.rotateBy(80f, 0.5f)));
						fallenFly.addAction(Actions.alpha(1, 1.5f));
						// fallenFlyArea is assigned further down this constructor, but this
						// listener reads it only on a click, after construction.
						fallenFlyArea.setVisible(true);
						AllLevel4Items.getInventory().clearInventorySlot("flyDestroyer");
						Inventory.cheat.setPoint9();

					}
					super.clicked(event, x, y);
				}
			});

			fallenFlyArea = new Actor();
			fallenFlyArea.setVisible(false);
			fallenFlyArea.setBounds(392, 117, 86, 80);
			fallenFlyArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					fallenFly.addAction(StoolScene.this.unVisible());
					fallenFlyArea.setVisible(false);
					Inventory.addItemToInventory("data/levels/level4/levelItems/obj7.png", "fly", StoolScene.this.getGroup());
					super.clicked(event, x, y);
					Inventory.cheat.setPointUnvisible();
				}
			});

			// flyArea goes first so the smaller areas added after it are hit before it.
			addActor(flyArea);
			addActor(tapArea);
			addActor(fallenFlyArea);

		}

	}

}
