/*
 * Shows the table close-up, with a locked box that opens through a four-symbol code panel and a
 * way through to the shaver close-up. The panel subclass checks its visible symbols each time its
 * combination is checked. The right set marks the box opened in this scene and in the main scene
 * and reveals the box item; otherwise the cheat point is placed by how many leading symbols are
 * right. Clicking the box opens the panel until boxIsOpened is set, and after that a click takes
 * the box item into the inventory.
 */
package com.brivarix.prison_break_free.levels.level6.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level6.AllLevel6Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

	private Image openedBox, boxItem, blade;
	
	private boolean boxIsOpened;
	private Panel panel;
	
	public TableScene() {
		
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromTableToMain();
				super.clicked(event, x, y);
			}
		});
		
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/2.jpg", Texture.class));
		openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/2-1.png", Texture.class));
		openedBox.addAction(vis0());
		boxItem = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/2-2.png", Texture.class));
		boxItem.addAction(vis0());
		blade = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/2-3.png", Texture.class));
		
		// The panel is built here but attached to the layer only when the closed box is clicked.
		panel = new Panel("data/level1/panel/", 1) {
			
			@Override
			protected void checkRightCombination() {
				// The code counts as right when symbols 0, 0, 1 and 5 are visible on the first to
				// fourth lines.
				if (panel.firstLineSymbol0.isVisible() && panel.secondLineSymbol0.isVisible() && 
						panel.thirdLineSymbol1.isVisible() && panel.fourthLineSymbol5.isVisible()) {
					AllLevel6Items.getMainScene().setOpenedBox();
					boxIsOpened = true;
					openedBox.addAction(visible());
					boxItem.addAction(visible());
					panel.setVisible(false);
					Inventory.cheat.setPoint11();
					
				}
				
				else if (panel.firstLineSymbol0.isVisible()) {
					Inventory.cheat.getPoint().setPosition(360, 250);
					if(panel.secondLineSymbol0.isVisible()) {
						Inventory.cheat.getPoint().setPosition(440, 250);
						if(panel.thirdLineSymbol1.isVisible()) {
							Inventory.cheat.getPoint().setPosition(520, 250);
						}
						else {
							Inventory.cheat.getPoint().setPosition(440, 250);
						}
					}
					else {
						Inventory.cheat.getPoint().setPosition(360, 250);
					}				
				}else {
					Inventory.cheat.getPoint().setPosition(273, 250);
				}
				
				// The base check runs after this scene's checks, so the box state is already
				// updated when it runs.
				super.checkRightCombination();
			}
		};
		
		addActor(backGround);
		addActor(openedBox);
		addActor(boxItem);
		addActor(blade);
		addActor(new FinLayer(false));
		addActor(backButtons);	
	}
		
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/2.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/2-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/2-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/2-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/obj1.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {
		
		private Actor boxArea = new Actor();
		private Actor shaverArea; 
		
		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			boxArea.setBounds(257, 133, 190, 90);
			boxArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					// Before the code is solved a click shows the panel; after that, the same area
					// takes the box item once and then hides itself, so the item cannot be taken
					// twice.
					if(!boxIsOpened) {
						panel.setVisible(true);
						addActor(panel);
						Inventory.cheat.setPoint10();
						}else {
							boxArea.setVisible(false);
							boxItem.addAction(unVisible());
							Inventory.addItemToInventory("data/levels/level6/levelItems/obj1.png", "boxItem", getGroup());
							Inventory.cheat.setPointUnvisible();
						}
					super.clicked(event, x, y);					
				}
			});
			
			shaverArea = new Actor();
			shaverArea.setBounds(474, 125, 92, 79);
			shaverArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel6Items.goFromTableToShaver();
					super.clicked(event, x, y);
				}
			});
			
			addActor(boxArea);
			addActor(shaverArea);
		}
	}
}
