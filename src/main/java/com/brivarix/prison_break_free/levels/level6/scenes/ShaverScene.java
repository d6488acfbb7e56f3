/*
 * Shows the shaver close-up, where the pliers open the shaver and expose a blade that can be
 * picked up. The constructor fetches the textures that loadResources queues and stacks the
 * background, the broken shaver and the blade. On top come a layer of invisible hit actors and
 * then the back buttons, so clicks reach those first. With the pliers selected, clicking the
 * shaver reveals the broken shaver and blade and swaps the shaver hit area for the blade one.
 * Clicking the blade hides it and adds it to the inventory.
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

public class ShaverScene extends Scene {

	private Image brokenShaver;
	private Image blade;
	
	public ShaverScene() {
		
		// The back area returns to the table view before the base listener handles the click.
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromShaverToTable();
				super.clicked(event, x, y);
			}
		});
		
		// AssetManager.get needs each texture already loaded, which is why loadResources queues
		// these same paths.
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/3.jpg", Texture.class));
		brokenShaver = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/3-1.png", Texture.class));
		brokenShaver.addAction(vis0());
		blade = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/3-2.png", Texture.class));
		blade.addAction(vis0());
		
		addActor(backGround);
		addActor(brokenShaver);
		addActor(blade);
		addActor(new FinLayer(false));
		addActor(backButtons);	
	}
		
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/3.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/3-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/3-2.png", Texture.class);
		// obj4.png is not drawn here; it is the icon passed to Inventory.addItemToInventory when
		// the blade is taken.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj4.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {
		
		private Actor shaverArea = new Actor();
		private Actor bladeArea; 
		
		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			shaverArea.setBounds(268, 122, 268, 175);
			shaverArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					if (AllLevel6Items.getInventory().getSelectedItemName().equals("pliers")) {
						// The counter lives in AllLevel6Items and is shared: if it is still 0,
						// this use only raises it to 1 and the pliers stay, while a use with the
						// counter already non-zero clears the pliers slot.
						if (AllLevel6Items.countOfUsePliers == 0) {
							AllLevel6Items.countOfUsePliers++;
						}else {
							AllLevel6Items.getInventory().clearInventorySlot("pliers");
						}
						
						brokenShaver.addAction(visible());
						blade.addAction(visible());
						// bladeArea is assigned later in this constructor but is read only at
						// click time, so it is set by then.
						bladeArea.setVisible(true);
						// The shaver opens once, so another pliers use cannot spend the pliers.
						shaverArea.setVisible(false);
						Inventory.cheat.setPoint23();
					}
					
					super.clicked(event, x, y);
				}
			});
			
			bladeArea = new Actor();
			bladeArea.setBounds(245, 86, 181, 180);
			bladeArea.setVisible(false);
			bladeArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
	
					bladeArea.setVisible(false);
					shaverArea.setVisible(false);
					blade.addAction(unVisible());
					Inventory.addItemToInventory("data/levels/level6/levelItems/obj4.png", "blade", getGroup());
					super.clicked(event, x, y);
					
					Inventory.cheat.setPointUnvisible();
				}
			});
			
			addActor(shaverArea);
			addActor(bladeArea);
		}
	}
}
