/*
 * Builds the box close-up of level 5 from a background, an opened-box picture, a figure and a
 * stone, with an invisible click layer and the back button on top. Clicking the box with the knife
 * selected uses up the knife and reveals the opened box and the figure. The next click on the box
 * takes the figure as the "player" inventory item, and clicking the stone adds a "stone" item.
 * Textures come from the game's asset manager, so the paths queued in loadResources must be loaded
 * before the constructor's get calls run.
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

public class BoxScene extends Scene {

	private Image openedBox;
	private Image player;
	private Image stone;

	public BoxScene() {

		// The back area returns to the main room through AllLevel5Items before handing the event
		// to the base listener.
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel5Items.backFromBoxToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/4.jpg", Texture.class));
		openedBox = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/4-1.jpg", Texture.class));
		openedBox.addAction(vis0());
		player = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/4-2.png", Texture.class));
		player.addAction(vis0());
		stone = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/4-3.png", Texture.class));

		// In scene2d, children added later draw on top and are hit-tested first, so the click
		// layer sits above the pictures and backButtons above everything.
		addActor(backGround);
		addActor(openedBox);
		addActor(player);
		addActor(stone);
		addActor(new FinLayer(false));
		addActor(backButtons);

	}

	/**
	 * Queues this scene's textures plus obj1.png and obj6.png, the icons used when the figure and
	 * the stone go into the inventory, then defers to Scene.
	 */
	@Override
	protected void loadResources() {

		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/4.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/4-1.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/4-2.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/4-3.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/obj1.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/obj6.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		/**
		 * False until the knife is used; it switches the box area from needing the knife to
		 * handing out the figure.
		 */
		private boolean boxIsOpened;
		private Actor boxArea;
		private Actor stoneArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			boxArea = new Actor();
			// Bounds are in layer coordinates with y pointing up, so the box hit area spans x 278
			// to 568 and y 93 to 317.
			boxArea.setBounds(278, 93, 290, 224);
			boxArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// A click without the knife selected leaves the box closed and does nothing
					// beyond the base click handling.
					if (!boxIsOpened) {
						if (AllLevel5Items
								.getInventory()
								.getSelectedItemName()
								.equals("knife")) {
							openedBox.addAction(visible());
							player.addAction(visible());
							AllLevel5Items.getInventory().clearInventorySlot(
									"knife");
							boxIsOpened = true;
							Inventory.cheat.setPoint15();
						}
					} else {
						// scene2d hit detection skips a hidden area, so the figure can be taken
						// only once.
						boxArea.setVisible(false);
						player.addAction(unVisible());
						Inventory.addItemToInventory("data/levels/level5/levelItems/obj1.png", "player", getGroup());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
			});

			stoneArea = new Actor();
			stoneArea.setBounds(546, 35, 86, 86);
			stoneArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
						// The stone area hides itself on the first click, so the stone item is
						// added only once.
						stoneArea.setVisible(false);
						Inventory.addItemToInventory("data/levels/level5/levelItems/obj6.png", "stone", getGroup());
						stone.addAction(unVisible());
					super.clicked(event, x, y);
					Inventory.cheat.setPointUnvisible();
				}
			});
			
			addActor(boxArea);
			addActor(stoneArea);
		}

	}
}
