/*
 * Shows a close-up of a sheet of paper whose paper image starts under the vis0() action and gets
 * the visible() action once the player uses the pencil item on it. The constructor fetches the two
 * textures queued by loadResources. It stacks the background, the paper, the FinLayer click area
 * and the back buttons. The back button returns to the table scene through AllLevel7Items.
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

public class PaperScene extends Scene {

	private Image paper;
		

	public PaperScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromPaperToTable();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/3.jpg", Texture.class));
		paper = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/3-1.png", Texture.class));
		paper.addAction(vis0());
		

		// Actors added later sit above earlier ones in scene2d, so the click layer and back
		// buttons come last to receive touches over the images.
		addActor(backGround);
		addActor(paper);
		
		addActor(new FinLayer(false));

		addActor(backButtons);


	}
	
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/3.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/3-1.png", Texture.class);
		super.loadResources();
	}
	
	/**
	 * Holds the clickable region over the paper; as an inner class its listener can reach the
	 * outer paper image.
	 */
	private class FinLayer extends FinalLayer {
			
		 private Actor paperArea = new Actor();
		

		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			// Bounds are x, y, width, height, so the area spans x 317 to 481 and y 119 to 340.
			paperArea.setBounds(317, 119, 164, 221);
			paperArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (AllLevel7Items.getInventory().getSelectedItemName().equals("pencil")) {
						paper.addAction(visible());
						// Hiding the area stops hit detection on it, so the pencil can be spent
						// only once.
						paperArea.setVisible(false);
						AllLevel7Items.getInventory().clearInventorySlot("pencil");
						Inventory.cheat.setPoint25();
					}
					super.clicked(event, x, y);
				}

			});
			
			 addActor(paperArea);
			
			}
     }
}
