/*
 * Shows the box close-up of level 7, locked by a digit code panel. A tap on the closed box shows
 * the panel, and each symbol change runs the override. On 3 9 6 1 the override marks the box as
 * open, shows the opened box and the pliers and hides the panel; otherwise it moves the hint point
 * to the first line that is still wrong. Once the box is open, a tap on it takes the pliers into
 * the inventory, and this can happen only once.
 */
package com.brivarix.prison_break_free.levels.level7.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level7.AllLevel7Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

	private Image openedBox;
	private Image pliers;

	/**
	 * While false, a box tap shows the code panel; once true, the next tap takes the pliers.
	 */
	private boolean boxIsOpened;
	/**
	 * The panel is created once and reused, so the symbols entered stay as they were when it is
	 * reopened.
	 */
	private Panel panel;

	public BoxScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromBoxToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/4.jpg", Texture.class));
		openedBox = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/4-1.png", Texture.class));
		openedBox.addAction(vis0());
		pliers = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/4-2.png", Texture.class));
		pliers.addAction(vis0());

		panel = new Panel("data/level1/panel/", 1) {

			// panel here is BoxScene's field, which the assignment sets when this constructor
			// returns. Taps, the only callers, come after that.
			@Override
			protected void checkRightCombination() {
				// The code is the one the paper in PaperScene shows once drawn over with the
				// pencil.
				if (panel.firstLineSymbol3.isVisible() && panel.secondLineSymbol9.isVisible() &&
						panel.thirdLineSymbol6.isVisible() && panel.fourthLineSymbol1.isVisible()) {
					// 3 9 6 1
					boxIsOpened = true;
					openedBox.addAction(visible());
					pliers.addAction(visible());
					// Hiding the panel stops further symbol taps, and boxIsOpened now turns the
					// next box tap into taking the pliers.
					panel.setVisible(false);
					Inventory.cheat.setPoint30();
				} else if (panel.firstLineSymbol3.isVisible()) {
					// Each later setPosition call overrides the earlier ones, so the point ends on
					// the first wrong line. For example, showing 3 9 6 0 leaves it at 520, 3 9 2 0
					// at 440, 3 5 6 1 at 360, and 4 9 6 1 at 273.
					Inventory.cheat.getPoint().setPosition(360, 250);
					if (panel.secondLineSymbol9.isVisible()) {
						Inventory.cheat.getPoint().setPosition(440, 250);
						if (panel.thirdLineSymbol6.isVisible()) {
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
				super.checkRightCombination();
			}
		};

		addActor(backGround);
		addActor(openedBox);
		addActor(pliers);

		addActor(new FinLayer(false));

		addActor(backButtons);


	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/4.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/4-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/4-2.png", Texture.class);
		// This is the icon passed to addItemToInventory for the pliers.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj5.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		 private Actor boxArea = new Actor();


		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			boxArea.setBounds(324, 27, 177, 211);
			boxArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (!boxIsOpened) {
						// The panel joins this layer, which lies under backButtons, so the back
						// area stays reachable while the panel is open.
						panel.setVisible(true);
						// addActor moves the panel to the top of this layer.
						addActor(panel);
						Inventory.cheat.setPoint29();
					} else {
						// Hiding the box area makes the pliers a one-time pickup.
						boxArea.setVisible(false);
						pliers.addAction(unVisible());
						Inventory.addItemToInventory("data/levels/level7/levelItems/obj5.png", "pliers", BoxScene.this.getGroup());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}

			});

			 addActor(boxArea);

			}
     }
}
