/*
 * Shows the pan close-up of level 6 as a chain of steps unlocked by hotspots. Opening the pan also
 * updates MainScene and reveals the toothbrush and the put-item hotspot. Placing the boxItem there
 * reveals the sink hotspot, and clicking the sink empties the pan and shows the pliers. The
 * toothbrush hotspot serves twice, guarded by brushTaked and panIsEmpty: first it gives the
 * toothbrush, and once the pan is empty it gives the pliers.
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

public class PanScene extends Scene {

	private Image openedPan;
	private Image toothbrush;
	private Image boxItem;
	private Image emptyPan;
	private Image pliers;

	public PanScene() {
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromPanToMain();
				super.clicked(event, x, y);
			}
		});
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/4.jpg", Texture.class));
		openedPan = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/4-1.png", Texture.class));
		openedPan.addAction(vis0());
		toothbrush = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/4-2.png", Texture.class));
		toothbrush.addAction(vis0());
		boxItem = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/4-3.png", Texture.class));
		boxItem.addAction(vis0());
		emptyPan = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/4-4.png", Texture.class));
		emptyPan.addAction(vis0());
		pliers = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/4-5.png", Texture.class));
		pliers.addAction(vis0());

		addActor(backGround);
		addActor(openedPan);
		addActor(toothbrush);
		addActor(boxItem);
		addActor(emptyPan);
		addActor(pliers);
		addActor(new FinLayer(false));
		addActor(backButtons);
	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/4.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/4-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/4-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/4-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/4-4.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/4-5.png", Texture.class);
		// obj2 and obj5 are not drawn here; they are the inventory icons for the toothbrush and
		// the pliers.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj5.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor panArea = new Actor();
		private Actor toothbrushArea;
		private Actor putItemArea;
		private Actor sinkArea;
		
		/**
		 * brushTaked is set once the toothbrush is picked up, and panIsEmpty is set by the sink
		 * click.
		 */
		private boolean brushTaked;
		private boolean panIsEmpty;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			panArea.setBounds(206, 150, 272, 233);
			panArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// putItemArea and toothbrushArea are assigned further down this constructor,
					// so both exist by the time any click arrives.
					AllLevel6Items.getMainScene().setOpenedPan();
					putItemArea.setVisible(true);
					// Hiding the pan hotspot keeps this opening step from running twice.
					panArea.setVisible(false);
					toothbrush.addAction(visible());
					openedPan.addAction(visible());
					toothbrushArea.setVisible(true);
					super.clicked(event, x, y);
				}
			});
			toothbrushArea = new Actor();
			toothbrushArea.setVisible(false);
			toothbrushArea.setBounds(245, 243, 120, 133);
			toothbrushArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// If the pan is full and the brush not taken, the click gives the toothbrush.
					// If the pan is full and the brush is taken, it does nothing. If the pan is
					// empty, it gives the pliers whether or not the brush was taken, and hides the
					// hotspot so they come only once.
					if (!panIsEmpty
							&& !brushTaked) {
						toothbrush.addAction(unVisible());
						Inventory
								.addItemToInventory(
										"data/levels/level6/levelItems/obj2.png",
										"toothbrush", getGroup());
						brushTaked = true;
						Inventory.cheat.setPointUnvisible();
					} else if (panIsEmpty) {
						toothbrushArea.setVisible(false);
						pliers.setVisible(false);
						Inventory
								.addItemToInventory(
										"data/levels/level6/levelItems/obj5.png",
										"pliers", getGroup());
						Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
			});
			putItemArea = new Actor();
			putItemArea.setVisible(false);
			// This hotspot overlaps toothbrushArea at x 320 to 365 and y 243 to 277; being added
			// later, it gets clicks there while it is visible.
			putItemArea.setBounds(320, 148, 142, 129);
			putItemArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Only the boxItem advances this step. The item is consumed and the hotspot
					// hides, so it is placed once.
					if (AllLevel6Items.getInventory().getSelectedItemName()
							.equals("boxItem")) {
						boxItem.addAction(visible());
						AllLevel6Items.getInventory().clearInventorySlot(
								"boxItem");
						putItemArea.setVisible(false);
						sinkArea.setVisible(true);
						Inventory.cheat.setPoint16();
					}
					super.clicked(event, x, y);
				}
			});
			sinkArea = new Actor();
			sinkArea.setVisible(false);
			sinkArea.setBounds(317, 60, 100, 114);
			sinkArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// No item is needed here; the sink hotspot becomes reachable only after the
					// boxItem has been placed.
					PrisonEscapeMain.getGame().getSoundManager().playWater2();
					sinkArea.setVisible(false);
					emptyPan.addAction(visible());
					pliers.addAction(visible());
					// Setting this flag switches the toothbrush hotspot to handing out the pliers.
					panIsEmpty = true;
					super.clicked(event, x, y);
					Inventory.cheat.setPoint17();
				}
			});
			addActor(panArea);
			addActor(toothbrushArea);
			addActor(putItemArea);
			addActor(sinkArea);
		}
	}
}
