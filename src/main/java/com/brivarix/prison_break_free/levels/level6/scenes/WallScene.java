/*
 * Shows the wall close-up, where using the toothbrush on a marked spot reveals a print. The
 * constructor stacks the background and the print overlay under a layer holding one invisible hit
 * area. The back buttons are added last so they sit on top, and the back area returns to the main
 * view.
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

public class WallScene extends Scene {

	private Image print;
	
	public WallScene() {
		
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromWallToMain();
				super.clicked(event, x, y);
			}
		});
		
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/5.jpg", Texture.class));
		print = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/5-2.png", Texture.class));
		print.addAction(vis0());
		
		addActor(backGround);
		addActor(print);
		addActor(new FinLayer(false));
		addActor(backButtons);	
		
	}
		
	@Override
	protected void loadResources() {
		// These paths match the get calls in the constructor, which need the textures loaded
		// first.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/5.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/5-2.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {
		
		/**
		 * Hit area over the print spot; it stays visible and clickable after the print is
		 * revealed.
		 */
		private Actor printArea = new Actor();
		
		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			printArea.setBounds(334, 139, 157, 160);
			printArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Only a click with the toothbrush selected reveals the print and removes the
					// toothbrush from its inventory slot; other clicks fall through to the base
					// listener.
					if (AllLevel6Items.getInventory().getSelectedItemName().equals("toothbrush")) {
						print.addAction(visible());						
						AllLevel6Items.getInventory().clearInventorySlot("toothbrush");
						Inventory.cheat.setPoint7();
					}
					super.clicked(event, x, y);
				}
			});
			
			addActor(printArea);
		}
	}
}
