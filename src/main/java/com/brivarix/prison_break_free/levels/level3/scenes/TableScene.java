/*
 * Builds the level 3 table close-up from a background, four overlay images that start hidden, a
 * code panel and an invisible layer of click areas. Using the corkscrew on the bottle reveals the
 * opened bottle, the plug and the vine, and a second bottle click gives the paper. Clicking the
 * box opens the panel, and the right code shows the opened box and swaps the box area for the
 * money area.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Panel;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {
	
	/**
	 * Overlays start hidden through vis0 and are changed later only through the scene's visible
	 * and unVisible actions.
	 */
	private Image openedBottle, openedBox, plug, vine;
	private Panel panel;
	/**
	 * Created inside FinLayer but held on the scene so the panel's check can swap them; they stay
	 * null until the FinLayer is built near the end of the constructor.
	 */
	private Actor boxArea, moneyArea;

	public TableScene() {
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/3.jpg", Texture.class));
		
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel3Items.backFromTableToMain();
				super.clicked(event, x, y);
			}
		});
		
		openedBottle = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/3-1.png", Texture.class));
		openedBottle.addAction(vis0());
		
		plug = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/3-2.png", Texture.class));
		plug.addAction(vis0());
		
		vine = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/3-3.png", Texture.class));
		vine.addAction(vis0());
		
		openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/3-4.png", Texture.class));
		openedBox.addAction(vis0());
		
		// The check reads boxArea and moneyArea, which FinLayer assigns later, so it must not run
		// before FinLayer exists; the panel only joins the stage from boxArea's click.
		panel = new Panel("data/level1/panel/", 1) {

			@Override
			protected void checkRightCombination() {

				if (panel.firstLineSymbol1.isVisible() && panel.secondLineSymbol2.isVisible() && 
						panel.thirdLineSymbol8.isVisible() && panel.fourthLineSymbol7.isVisible()) {
					// 1 2 8 7
					panel.setVisible(false);
					// Solving shows the opened box and replaces the box area with the money area,
					// so the next click there collects money instead of reopening the panel.
					openedBox.addAction(TableScene.this.visible());
					boxArea.setVisible(false);
					moneyArea.setVisible(true);
					Inventory.cheat.setPoint26();
				} else if (panel.firstLineSymbol1.isVisible()) {
					Inventory.cheat.getPoint().setPosition(360, 250);
					if (panel.secondLineSymbol2.isVisible()) {
						Inventory.cheat.getPoint().setPosition(440, 250);
						if (panel.thirdLineSymbol8.isVisible()) {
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

		// Add order sets stacking: overlays over the background, the FinLayer's hit areas above
		// every image, back buttons topmost.
		addActor(backGround);
		addActor(plug);
		addActor(vine);
		addActor(openedBottle);
		addActor(openedBox);		
		addActor(new FinLayer(false));

		addActor(backButtons);

	}
	
	/**
	 * The constructor fetches the first five textures with get and the obj textures go to
	 * addItemToInventory, so all must be loaded before either happens.
	 */
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/3.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/3-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/3-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/3-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/3-4.png", Texture.class);
		
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj9.png", Texture.class); //money
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj7.png", Texture.class); //plug
		PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj10.png", Texture.class); //paper
		
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer {
		/**
		 * Set once the corkscrew works; from then on a bottle click gives the paper instead.
		 */
		private boolean bottleIsOpened;
		private Actor bottleArea = new Actor(), plugArea;
		
		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			bottleArea.setBounds(181, 172, 175, 64);
			bottleArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// With anything other than the corkscrew selected, clicking the unopened
					// bottle changes nothing.
					if (!bottleIsOpened) {
						if (AllLevel3Items.getInventory().getSelectedItemName().equals("corkscrew")) {
							openedBottle.addAction(TableScene.this.visible());
							plug.addAction(TableScene.this.visible());
							vine.addAction(TableScene.this.visible());
							// plugArea is assigned further down this constructor, but this
							// listener only fires after construction.
							plugArea.setVisible(true);
							AllLevel3Items.getInventory().clearInventorySlot("corkscrew");
							bottleIsOpened = true;
							AllLevel3Items.getMainScene().setVine();
							Inventory.cheat.setPoint7();
						}
					} else {
						// Hiding the area makes the paper a one-time pickup.
						bottleArea.setVisible(false);
						openedBottle.addAction(TableScene.this.unVisible());
						Inventory.addItemToInventory("data/levels/level3/levelItems/obj10.png", "paper", TableScene.this.getGroup());
						Inventory.cheat.setPointUnvisible();
					}						
					super.clicked(event, x, y);
				}			
			});
			
			boxArea = new Actor();
			boxArea.setBounds(198, 233, 175, 104);
			boxArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Each box click shows the panel and adds it to this layer again, until a
					// solved code hides boxArea.
					panel.setVisible(true);
					addActor(panel);
					Inventory.cheat.setPoint25();
					super.clicked(event, x, y);
				}			
			});
			
			moneyArea = new Actor();
			moneyArea.setBounds(216, 246, 137, 82);
			// Shown only by a solved code; its click hides it again so the money is taken once.
			moneyArea.setVisible(false);
			moneyArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					AllLevel3Items.getMainScene().setOpenedMoneyBox();
					moneyArea.setVisible(false);
					Inventory.addItemToInventory("data/levels/level3/levelItems/obj9.png", "money", TableScene.this.getGroup());
					Inventory.cheat.setPointUnvisible();
					super.clicked(event, x, y);
				}			
			});

			plugArea = new Actor();
			plugArea.setVisible(false);
			plugArea.setBounds(388, 201, 65, 67);
			plugArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					plugArea.setVisible(false);
					plug.addAction(TableScene.this.unVisible());
					Inventory.addItemToInventory("data/levels/level3/levelItems/obj7.png", "plug", TableScene.this.getGroup());
					super.clicked(event, x, y);
					Inventory.cheat.setPointUnvisible();
				}			
			});
			
			addActor(bottleArea);
			addActor(boxArea);
			addActor(moneyArea);
			addActor(plugArea);
		}
	}

}
