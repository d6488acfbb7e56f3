/*
 * Shows the table close-up with three click areas: taking the aquarium, taking the ruler, and
 * opening the paper close-up. Taking either item hides its image and click area and adds the item
 * to the inventory. It also calls setAquarium or setRuler on the main scene. The paper area only
 * navigates and stays active, so the paper scene can be opened again.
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

public class TableScene extends Scene {

	private Image aguarium;
	private Image ruler;
		

	public TableScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromTableToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/2.jpg", Texture.class));
		aguarium = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/2-1.png", Texture.class));
		ruler = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/2-3.png", Texture.class));
		
		addActor(backGround);
		addActor(aguarium);
		addActor(ruler);
		
		addActor(new FinLayer(false));

		addActor(backButtons);


	}
	
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/2.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/2-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/2-3.png", Texture.class);
		// obj1 and obj11 are the inventory icons for the aquarium and ruler items, loaded up front
		// because the click handlers add them.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj11.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer {
			
		 private Actor aquariumArea = new Actor();
		 private Actor paperArea;
		 private Actor rulerArea;
		

		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			// Spans x 260 to 436 and y 191 to 362, overlapping the ruler area in a strip at x 336
			// to 436, y 191 to 194; rulerArea is added later, so clicks in that strip reach the
			// ruler.
			aquariumArea.setBounds(260, 191, 176, 171);
			aquariumArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Hiding the area first keeps the aquarium from being added a second time by
					// repeated clicks.
					aquariumArea.setVisible(false);
					aguarium.addAction(unVisible());
					Inventory.addItemToInventory("data/levels/level7/levelItems/obj1.png", "aquarium", TableScene.this.getGroup());
					AllLevel7Items.getMainScene().setAquarium();
					Inventory.cheat.setPointUnvisible();
					super.clicked(event, x, y);
				}

			});
			
			paperArea = new Actor();
			
			// Spans x 3 to 240 and y 167 to 375, left of the aquarium area with no overlap.
			paperArea.setBounds(3, 167, 237, 208);
			paperArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromTableToPaper();
					super.clicked(event, x, y);
				}

			});
			
			rulerArea = new Actor();
			
			rulerArea.setBounds(336, 60, 169, 134);
			rulerArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// As with the aquarium, the image and area are both hidden, so the ruler is
					// taken once.
					ruler.addAction(unVisible());
					rulerArea.setVisible(false);
					AllLevel7Items.getMainScene().setRuler();
					Inventory.addItemToInventory("data/levels/level7/levelItems/obj11.png", "ruler", TableScene.this.getGroup());
					super.clicked(event, x, y);
					Inventory.cheat.setPointUnvisible();
				}

			});
			
			 addActor(aquariumArea);
			 addActor(paperArea);
			 addActor(rulerArea);
			
			}
     }
}
