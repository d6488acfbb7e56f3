/*
 * Shows the bars close-up of level 6 and hands out the key. It starts on the first background,
 * with the second background, the key image and the key hotspot all hidden. setBackGround2 swaps
 * the backgrounds and reveals the key and its hotspot. Clicking the hotspot with the wire selected
 * uses up the wire, hides the key image and puts the key in the inventory.
 */
package com.brivarix.prison_break_free.levels.level6.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level6.AllLevel6Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene {

	private Image backGround2;
	private Image key;

	private Actor keyArea;

	public BarsScene() {
		// Leaving this scene goes through AllLevel6Items.backFromBarsToMain rather than switching
		// scenes directly.
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromBarsToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/8.jpg", Texture.class));
		backGround2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/8-2.jpg", Texture.class));
		backGround2.setVisible(false);
		key = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/8-3.png", Texture.class));
		key.setVisible(false);

		addActor(backGround);
		addActor(backGround2);
		addActor(key);
		// Building the FinLayer here is what assigns the keyArea field; it is added above the images
		// so its hotspot receives clicks first.
		addActor(new FinLayer(false));
		addActor(backButtons);

	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/8.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/8-2.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/8-3.png", Texture.class);
		// obj3.png is not drawn in this scene; it is the inventory icon passed to
		// addItemToInventory when the key is taken, so it has to be queued along with the scene
		// images.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj3.png", Texture.class);
		super.loadResources();
	}

	public void setBackGround2() {
		backGround2.setVisible(true);
		removeActor(backGround);
		// keyArea is non-null here only because the constructor has already built the FinLayer
		// that assigns it.
		keyArea.setVisible(true);
		key.setVisible(true);
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			keyArea = new Actor();
			keyArea.setVisible(false);
			// The hotspot covers x 227 to 514 and y 89 to 250, from its origin plus its width and
			// height.
			keyArea.setBounds(227, 89, 287, 161);
			keyArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Any other selected item does nothing beyond the base click handling below,
					// which runs in every case.
					if (AllLevel6Items.getInventory().getSelectedItemName()
							.equals("wire")) {
						AllLevel6Items.getInventory().clearInventorySlot(
								"wire");
						key.addAction(unVisible());
						Inventory.addItemToInventory(
								"data/levels/level6/levelItems/obj3.png", "key",
								getGroup());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
			});

			addActor(keyArea);
		}

	}
}
