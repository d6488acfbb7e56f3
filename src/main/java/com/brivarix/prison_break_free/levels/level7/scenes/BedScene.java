/*
 * Shows the bed close-up of level 7 as a three-step search. A tap on the closed bed opens it,
 * shows the plug and the wire and enables the plug area. Taking the plug adds it to the inventory
 * and enables the wire area. A tap there with the pliers selected cuts the wire and adds it to the
 * inventory. Each step hides its own tap area, so it runs only once, and the pliers' use count is
 * shared through AllLevel7Items.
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

public class BedScene extends Scene {

	private Image openedBed;
	private Image plug;
	private Image wire;

	public BedScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromBedToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/5.jpg", Texture.class));
		openedBed = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/5-1.png", Texture.class));
		openedBed.addAction(vis0());
		plug = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/5-2.png", Texture.class));
		plug.addAction(vis0());
		wire = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/5-3.png", Texture.class));
		wire.addAction(vis0());

		addActor(backGround);
		addActor(openedBed);
		addActor(plug);
		addActor(wire);

		addActor(new FinLayer(false));

		addActor(backButtons);


	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/5.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/5-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/5-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/5-3.png", Texture.class);
		// These are the icons passed to addItemToInventory for the plug and the wire.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj6.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		 private Actor bedArea = new Actor();
		 private Actor plugArea;
		 private Actor wireArea;


		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			bedArea.setBounds(135, 0, 416, 358);
			bedArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Hiding the bed area stops the bed from being opened again, and plugArea,
					// whose bounds overlap it, takes over.
					bedArea.setVisible(false);
					openedBed.addAction(visible());
					plug.addAction(visible());
					wire.addAction(visible());
					// plugArea and wireArea are assigned further down. The listeners can still use
					// them because taps only arrive after the constructor has run.
					plugArea.setVisible(true);
					Inventory.cheat.setPoint3();
					super.clicked(event, x, y);
				}

			});

			plugArea = new Actor();
			plugArea.setVisible(false);
			// This overlaps bedArea on x 300 to 551, which does no harm because the two are never
			// visible at the same time.
			plugArea.setBounds(300, 0, 316, 358);
			plugArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					plugArea.setVisible(false);
					plug.addAction(unVisible());
					// The wire lies under the plug's area, so it can be reached only now.
					wireArea.setVisible(true);
					Inventory.addItemToInventory("data/levels/level7/levelItems/obj3.png", "plug", BedScene.this.getGroup());
					Inventory.cheat.setPointUnvisible();
					super.clicked(event, x, y);
				}

			});

			wireArea = new Actor();
			wireArea.setVisible(false);
			// This lies inside plugArea's x range except for x 280 to 300. plugArea is hidden
			// before this area is shown, so taps are never split between them.
			wireArea.setBounds(280, 0, 324, 277);
			wireArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// With no selection, or with any other item, the tap changes nothing and the
					// wire area stays for another try.
					if (AllLevel7Items.getInventory().getSelectedItemName().equals("pliers")) {
						PrisonEscapeMain.getGame().getSoundManager().playWire();
						wireArea.setVisible(false);
						wire.addAction(unVisible());
						// The pliers serve twice, here and in the pliers-ruler combination, and
						// go with whichever use comes second (see Inventory.checkCombo).
						AllLevel7Items.countOfUsePliers++;
						// For example, if the pliers were already used in the combination, this
						// use makes the count 2 and empties their slot. If they are used here
						// first, the count is 1 and the pliers stay.
						if (AllLevel7Items.countOfUsePliers == 2) {
							AllLevel7Items.getInventory().clearInventorySlot("pliers");
						}
						Inventory.addItemToInventory("data/levels/level7/levelItems/obj6.png", "wire", BedScene.this.getGroup());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}

			});

			 addActor(bedArea);
			 addActor(plugArea);
			 addActor(wireArea);

			}
     }
}
