/*
 * Shows the bed close-up of level 6, where three hotspots on the FinLayer drive the puzzle.
 * Cutting the pillow with the blade consumes the blade and gives the rag. One click on the large
 * move area swaps in the second background and enables the wire hotspot, and cutting there with
 * the pliers gives the wire. Pliers use is counted in the shared static
 * AllLevel6Items.countOfUsePliers, so what happens to the pliers depends on clicks made before.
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

public class BedScene extends Scene {

	private Image cutedPillow;
	private Image bg2;
	private Image cutedWire;

	public BedScene() {
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromBedToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/6.jpg", Texture.class));
		cutedPillow = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/6-1.png", Texture.class));
		cutedPillow.addAction(unVisible());
		bg2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/6-2.jpg", Texture.class));
		bg2.addAction(unVisible());
		cutedWire = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/6-3.png", Texture.class));
		cutedWire.addAction(unVisible());

		addActor(backGround);
		// bg2 sits above backGround but below both overlays, so the cut pillow and the cut wire
		// draw over either background.
		addActor(bg2);
		addActor(cutedPillow);
		addActor(cutedWire);
		addActor(new FinLayer(false));
		addActor(backButtons);

	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/6.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/6-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/6-2.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/6-3.png", Texture.class);
		// obj7 and obj6 are not drawn here; they are the inventory icons for the rag and the wire.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj7.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj6.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor pillowArea = new Actor();
		private Actor moveArea;
		private Actor cutWireArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			pillowArea.setBounds(361, 197, 213, 106);
			pillowArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					if (AllLevel6Items.getInventory().getSelectedItemName()
							.equals("blade")) {
						AllLevel6Items.getInventory().clearInventorySlot(
								"blade");
						cutedPillow.addAction(visible());

						Inventory.addItemToInventory(
								"data/levels/level6/levelItems/obj7.png",
								"rag", getGroup());
						// Hiding the hotspot after a successful cut means the rag can be obtained
						// only once.
						pillowArea.setVisible(false);
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
			});

			moveArea = new Actor();
			// moveArea is added after pillowArea, so while it is visible it receives clicks where
			// the two overlap, at x 361 to 574 and y 197 to 298.
			moveArea.setBounds(298, 19, 465, 279);
			moveArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					bg2.addAction(visible());
					moveArea.setVisible(false);
					// cutWireArea is assigned later in this constructor; the listener runs only on
					// a click after construction, so the field is set by then.
					cutWireArea.setVisible(true);
					removeActor(backGround);
					Inventory.cheat.setPoint28();
					super.clicked(event, x, y);
				}
			});

			cutWireArea = new Actor();
			cutWireArea.setBounds(290, 11, 268, 189);
			cutWireArea.setVisible(false);
			cutWireArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					if (AllLevel6Items.getInventory().getSelectedItemName()
							.equals("pliers")) {
						// With the counter at 0 the pliers stay in the inventory and the counter
						// becomes 1; at any other value the pliers slot is cleared. Either way the
						// sound, the overlay and the wire below follow.
						if (AllLevel6Items.countOfUsePliers == 0) {
							System.out
									.println(AllLevel6Items.countOfUsePliers);
							AllLevel6Items.countOfUsePliers++;
						} else {
							System.out
									.println(AllLevel6Items.countOfUsePliers);
							AllLevel6Items.getInventory().clearInventorySlot(
									"pliers");
						}
						PrisonEscapeMain.getGame().getSoundManager().playWire();
						// Hiding the hotspot after one cut means this scene gives the wire once.
						cutWireArea.setVisible(false);
						cutedWire.addAction(visible());
						Inventory.addItemToInventory(
								"data/levels/level6/levelItems/obj6.png",
								"wire", getGroup());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
			});

			addActor(pillowArea);
			addActor(moveArea);
			addActor(cutWireArea);
		}

	}
}
