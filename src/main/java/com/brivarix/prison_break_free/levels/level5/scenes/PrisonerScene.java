/*
 * Builds the prisoner close-up of level 5 and the two-step trade made there. First the "player"
 * figure from the box scene is given, then a "glass" item is collected. Each step updates this
 * scene's pictures and also the main room's prisoner pictures through
 * AllLevel5Items.getMainScene(), keeping the two views in step.
 */
package com.brivarix.prison_break_free.levels.level5.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level5.AllLevel5Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PrisonerScene extends Scene {

	private Image prisoner1;
	private Image prisoner2;

	public PrisonerScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel5Items.backFromPrisonerToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/5.jpg", Texture.class));
		prisoner1 = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/5-1.jpg", Texture.class));
		// Both prisoner pictures get the unVisible() action here, and the click layer reveals them
		// one after the other.
		prisoner1.addAction(unVisible());
		prisoner2 = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/5-2.jpg", Texture.class));
		prisoner2.addAction(unVisible());

		addActor(backGround);
		addActor(prisoner1);
		addActor(prisoner2);
		addActor(new FinLayer(false));
		addActor(backButtons);

	}

	@Override
	protected void loadResources() {

		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/5.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/5-1.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/5-2.jpg", Texture.class);
		// obj4.png is the icon for the glass item handed out on the second stage.
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/obj4.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		/**
		 * False until the figure is handed over; it decides whether a click needs the figure or
		 * hands out the glass.
		 */
		private boolean playerTaken;
		private Actor prisonerArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			prisonerArea = new Actor();
			// The hit area spans x 273 to 514 and y 115 to 329, with y measured upward.
			prisonerArea.setBounds(273, 115, 241, 214);
			prisonerArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Without the figure selected, the first stage does nothing beyond the base
					// click handling.
					if (!playerTaken) {
						if (AllLevel5Items
								.getInventory()
								.getSelectedItemName()
								.equals("player")) {
							prisoner1.addAction(visible());
							AllLevel5Items.getInventory().clearInventorySlot(
									"player");
							AllLevel5Items.getMainScene().setPrisoner1();
							playerTaken = true;
							Inventory.cheat.setPoint20();
						}
					} else {
						// In the main room the first prisoner picture is hidden and the second
						// shown, matching the swap made below in this scene.
						AllLevel5Items.getMainScene().setPrisoner12();
						AllLevel5Items.getMainScene().setPrisoner2();
						prisonerArea.setVisible(false);
						Inventory.addItemToInventory("data/levels/level5/levelItems/obj4.png", "glass", getGroup());
						prisoner2.addAction(visible());
						// The background is hidden along with prisoner1, leaving prisoner2 as the
						// picture shown under the click layer and back button.
						backGround.addAction(unVisible());
						prisoner1.addAction(unVisible());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
			});
			
			addActor(prisonerArea);
		}

	}
}
