/*
 * Shows the floor close-up of level 7. A tap on the hole with aquarium2 selected plays the water
 * sound, uses up aquarium2, shows the water and the pencil, and swaps the hole area for the pencil
 * area. The next tap there puts the pencil into the inventory. Both areas are hidden after use, so
 * each step happens only once.
 */
package com.brivarix.prison_break_free.levels.level7.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level7.AllLevel7Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FloorScene extends Scene {

	private Image water;
	private Image pencil;


	public FloorScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromFloorToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/8.jpg", Texture.class));
		water = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/8-1.png", Texture.class));
		water.addAction(vis0());
		pencil = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/8-2.png", Texture.class));
		pencil.addAction(vis0());

		addActor(backGround);
		addActor(water);
		addActor(pencil);

		addActor(new FinLayer(false));

		addActor(backButtons);


	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/8.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/8-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/8-2.png", Texture.class);
		// This is the icon passed to addItemToInventory for the pencil.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj4.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		 private Actor holeArea = new Actor();
		 private Actor pencilArea;


		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			holeArea.setBounds(251, 72, 340, 263);
			holeArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// With any other selection the tap only reaches the base click handling, and
					// the hole stays usable.
					if (AllLevel7Items.getInventory().getSelectedItemName().equals("aquarium2")) {
						PrisonEscapeMain.getGame().getSoundManager().playWater2();
						AllLevel7Items.getInventory().clearInventorySlot("aquarium2");
						// Hiding the hole area stops aquarium2 from being poured twice, and the
						// pencil area, which covers most of the same spot, takes the taps that
						// follow.
						holeArea.setVisible(false);
						water.addAction(visible());
						pencil.addAction(visible());
						pencilArea.setVisible(true);
						Inventory.cheat.setPoint19();
					}
					super.clicked(event, x, y);
				}

			});

			pencilArea = new Actor();
			pencilArea.setVisible(false);
			// This sits 29 px right of the hole area, covering x 280 to 620 and y 72 to 335. It is
			// added after the hole area, so it would win where they overlap even if both were
			// visible.
			pencilArea.setBounds(280, 72, 340, 263);
			pencilArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The area is hidden first so the pencil cannot be taken twice.
					pencilArea.setVisible(false);
					pencil.addAction(unVisible());
					Inventory.addItemToInventory("data/levels/level7/levelItems/obj4.png", "pencil", FloorScene.this.getGroup());
					Inventory.cheat.setPointUnvisible();
					super.clicked(event, x, y);
				}

			});

			 addActor(holeArea);
			 addActor(pencilArea);

			}
     }
}
