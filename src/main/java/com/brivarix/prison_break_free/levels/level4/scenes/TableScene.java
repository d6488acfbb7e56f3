/*
 * Builds the table close-up of level four, where the fly destroyer and the parrot cage are found.
 * Clicking the box area shows a Panel. Its checkRightCombination opens the box and shows the fly
 * destroyer once four set symbols are visible. Otherwise it moves the cheat point to show how much
 * of the code is right. The fly destroyer area then gives a "flyDestroyer" item. Using "cookies"
 * on the table shows the parrot and cage and calls the main scene's setParrot2, and only then does
 * the cage area give a "cage" item.
 */
package com.brivarix.prison_break_free.levels.level4.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level4.AllLevel4Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

	private Actor boxArea;
	private Actor flyDestrArea;
	private Image openedBox, flyDestroyer, birdCage, cookies, tableWithoutCage, parrot;
	private Panel panel;

	public TableScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel4Items.backFromTableToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2.jpg", Texture.class));
		openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2-1.png", Texture.class));
		// Each overlay gets vis0() now and visible() when its step is reached, so its draw
		// position is fixed from the start.
		openedBox.addAction(vis0());
		flyDestroyer = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2-2.png", Texture.class));
		flyDestroyer.addAction(vis0());
		birdCage = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2-3.png", Texture.class));
		birdCage.addAction(vis0());
		cookies = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2-4.png", Texture.class));
		cookies.addAction(vis0());
		tableWithoutCage = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2-5.png", Texture.class));
		tableWithoutCage.addAction(vis0());
		parrot = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/2-6.png", Texture.class));
		parrot.addAction(vis0());
		panel = new Panel("data/level1/panel/", 1) {
			@Override
			protected void checkRightCombination() {
				// Solved only when symbol 3 of line one, 4 of line two, 2 of line three and 7 of
				// line four are all visible.
				if (TableScene.this.panel.firstLineSymbol3.isVisible() && TableScene.this.panel.secondLineSymbol4.isVisible()
						&& TableScene.this.panel.thirdLineSymbol2.isVisible() && TableScene.this.panel.fourthLineSymbol7.isVisible()) {
					openedBox.addAction(TableScene.this.visible());
					flyDestroyer.addAction(TableScene.this.visible());
					TableScene.this.panel.setVisible(false);
					boxArea.setVisible(false);
					flyDestrArea.setVisible(true);
					// The base check runs only on success, after the box is opened and the panel
					// hidden.
					super.checkRightCombination();
					Inventory.cheat.setPoint4();
				} else {
					// The cheat point goes to x 273, 360, 440 or 520 as the first wrong line is
					// one, two, three or four. For example, lines one and two right and line three
					// wrong sets 360, then 440, then 440 again.
					if (TableScene.this.panel.firstLineSymbol3.isVisible()) {
						Inventory.cheat.getPoint().setPosition(360, 250);
						if (TableScene.this.panel.secondLineSymbol4.isVisible()) {
							Inventory.cheat.getPoint().setPosition(440, 250);
							if (TableScene.this.panel.thirdLineSymbol2.isVisible()) {
								Inventory.cheat.getPoint().setPosition(520, 250);
							} else {
								Inventory.cheat.getPoint().setPosition(440, 250);
							}
						} else {
							Inventory.cheat.getPoint().setPosition(360, 250);
						}
					} else {
						Inventory.cheat.getPoint().setPosition(273, 250);
					}
				}
			}
		};

		// Add order is draw order, so the click layer and back buttons sit above every overlay.
		addActor(backGround);
		addActor(openedBox);
		addActor(flyDestroyer);
		addActor(birdCage);
		addActor(cookies);
		addActor(tableWithoutCage);
		addActor(parrot);
		addActor(new FinLayer(false));
		addActor(backButtons);
	}

	/**
	 * Queues every texture this scene reads, including the two inventory icons, before the base
	 * class's own loading.
	 */
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2-4.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2-5.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/2-6.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj5.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj2.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor cookiesArea, cageArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			boxArea = new Actor();
			boxArea.setBounds(107, 147, 232, 175);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// addActor first removes the panel from any group it is in, so each click puts
					// it last in this layer, above the hit areas.
					FinLayer.this.addActor(panel);
					panel.setVisible(true);
					Inventory.cheat.setPoint3();
					super.clicked(event, x, y);
				}
			});
			flyDestrArea = new Actor();
			// Shown only once the panel is solved, and by then boxArea, whose bounds cover it, is
			// hidden.
			flyDestrArea.setVisible(false);
			flyDestrArea.setBounds(144, 174, 166, 168);
			flyDestrArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					flyDestroyer.addAction(TableScene.this.unVisible());
					// Hiding the area before adding the item stops a second click from adding
					// another fly destroyer.
					flyDestrArea.setVisible(false);
					Inventory.addItemToInventory("data/levels/level4/levelItems/obj5.png", "flyDestroyer", TableScene.this.getGroup());
					super.clicked(event, x, y);
					Inventory.cheat.setPointUnvisible();
				}
			});
			cookiesArea = new Actor();
			cookiesArea.setBounds(362, 106, 277, 267);
			cookiesArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Without cookies selected, the click only reaches the base handling and
					// nothing changes.
					if (AllLevel4Items.getInventory().getSelectedItemName().equals("cookies")) {
						AllLevel4Items.getMainScene().setParrot2();
						cookiesArea.setVisible(false);
						cookies.addAction(TableScene.this.visible());
						parrot.addAction(TableScene.this.visible());
						birdCage.addAction(TableScene.this.visible());
						// The cage can be taken only after the cookies step.
						cageArea.setVisible(true);
						AllLevel4Items.getInventory().clearInventorySlot("cookies");
						Inventory.cheat.setPoint21();
					}
					super.clicked(event, x, y);
				}
			});
			cageArea = new Actor();
			cageArea.setVisible(false);
			// Lies inside the cookies area and is added after it, so scene2d hits it first; the
			// cookies area is hidden by then as well.
			cageArea.setBounds(432, 252, 113, 139);
			cageArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					cageArea.setVisible(false);
					tableWithoutCage.addAction(TableScene.this.visible());
					Inventory.addItemToInventory("data/levels/level4/levelItems/obj2.png", "cage", TableScene.this.getGroup());
					// Tells the main scene the cage has been taken, as setParrot2 did for the
					// cookies step.
					AllLevel4Items.getMainScene().setCageWithoutParrot();
					Inventory.cheat.setPointUnvisible();
					super.clicked(event, x, y);
				}
			});

			addActor(boxArea);
			addActor(flyDestrArea);
			addActor(cookiesArea);
			addActor(cageArea);

		}

	}

}
