/*
 * Shows the rag close-up, where one click takes the rag. The rag image gets the unVisible()
 * action, its click area is hidden, and a rag item with the obj7 texture is added to the
 * inventory. The back button returns to the main scene through AllLevel7Items.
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

public class RagScene extends Scene {

	private Image rag;
		

	public RagScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromRagToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/6.jpg", Texture.class));
		rag = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/6-1.png", Texture.class));
		
		addActor(backGround);
		addActor(rag);
		
		addActor(new FinLayer(false));

		addActor(backButtons);


	}
	
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/6.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/6-1.png", Texture.class);
		// obj7.png is not drawn in this scene but is needed as the inventory icon when the rag is
		// taken, so it is queued with the scene's own textures.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj7.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer {
			
		 private Actor ragArea = new Actor();
		

		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			// Covers x 276 to 469 and y 93 to 261 in stage coordinates.
			ragArea.setBounds(276, 93, 193, 168);
			ragArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// No item is required here; hiding the area first means later clicks on the
					// same spot no longer reach this listener, so the rag is added once.
					ragArea.setVisible(false);
					rag.addAction(unVisible());
					Inventory.addItemToInventory("data/levels/level7/levelItems/obj7.png", "rag", RagScene.this.getGroup());
					Inventory.cheat.setPointUnvisible();
					super.clicked(event, x, y);
				}

			});
			
			 addActor(ragArea);
			
			}
     }
}
