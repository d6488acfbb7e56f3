/*
 * Shows the sink close-up, where a rag is placed and the tap then makes water run out of the sink.
 * The constructor stacks the background, the rag and three water overlays, then a layer of
 * invisible hit actors and the back buttons on top, so clicks land on those first. Using the rag
 * on its spot removes the rag from the inventory and enables the tap. Clicking the tap sets
 * waterOutSink, plays a sound, reveals the water in stages and tells the main scene through
 * setWater.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SinkScene extends Scene {

	/**
	 * Public; set to true only by the tap click and never reset in this class.
	 */
	public boolean waterOutSink;
	
	private Image rag, water1, water2, water3;
	
	public SinkScene() {
		
		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel6Items.backFromSinkToMain();
				super.clicked(event, x, y);
			}
		});
		
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/7.jpg", Texture.class));
		rag = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/7-1.png", Texture.class));
		rag.addAction(vis0());
		water1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/7-2.png", Texture.class));
		water1.addAction(vis0());
		water2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/7-3.png", Texture.class));
		water2.addAction(vis0());
		water3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level6/levelItems/7-4.png", Texture.class));
		water3.addAction(vis0());
		
		addActor(backGround);
		addActor(rag);
		addActor(water1);
		addActor(water2);
		addActor(water3);
		addActor(new FinLayer(false));
		addActor(backButtons);	
	}
	
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/7.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/7-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/7-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/7-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level6/levelItems/7-4.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {
		
		private Actor ragArea = new Actor();
		private Actor tapArea; 
		
		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			// The rag spot reacts only when the selected inventory item is named rag; any other
			// click just passes to the base listener.
			ragArea.setBounds(315, 95, 72, 68);
			ragArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
	
					if (AllLevel6Items.getInventory().getSelectedItemName().equals("rag")) {
						rag.addAction(visible());
						ragArea.setVisible(false);
						AllLevel6Items.getInventory().clearInventorySlot("rag");
						// tapArea is assigned later in this constructor but is read only when
						// clicked, so it is non-null here; the tap starts hidden and becomes
						// clickable only after the rag is placed.
						tapArea.setVisible(true);
						Inventory.cheat.setPoint36();
					}
					super.clicked(event, x, y);
				}
			});
			
			tapArea = new Actor();
			tapArea.setVisible(false);
			tapArea.setBounds(284, 198, 98, 115);
			tapArea.addListener(new ClickListenerMod() {
										
				@Override
				public void clicked(InputEvent event, float x, float y) {
					waterOutSink = true;
					PrisonEscapeMain.getGame().getSoundManager().playWater2();
					// Hiding the tap lets this handler run once, since a hidden actor no longer
					// receives clicks.
					tapArea.setVisible(false);
					water1.addAction(visible());
					// water1 shows at once; water2 waits 0.3 s and then fades to full alpha over
					// 0.5 s, ending at 0.8 s, while water3 waits 0.6 s and ends at 1.1 s, so the
					// water appears in three steps.
					water2.addAction(new SequenceAction(Actions.delay(0.3f), Actions.alpha(1, 0.5f)));
					water3.addAction(new SequenceAction(Actions.delay(0.6f), Actions.alpha(1, 0.5f)));
					AllLevel6Items.getMainScene().setWater();
					Inventory.cheat.setPoint37();
					super.clicked(event, x, y);
				}
			});
			
			addActor(ragArea);
			addActor(tapArea);
		}
	}
}
