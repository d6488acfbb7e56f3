/*
 * Runs the sink puzzle: the plug item must be placed before the tap fills the basin, and only a
 * filled basin accepts the aquarium item, which is swapped for an aquarium2 item. The three click
 * areas in FinLayer share the tapIsPuted flag and the outer scene's six overlay images. Each of
 * those images starts under vis0() and is shown by visible() actions. Order matters: plug, then
 * tap, then aquarium. The fish area stays hidden and unclickable until the plugged-tap branch
 * turns it on.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SinkScene extends Scene {

	private Image water1;
	private Image plug;
	private Image water2;
	private Image water3;
	private Image water4;
	private Image water5;

	public SinkScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromSinkToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7.jpg", Texture.class));
		
		water1 = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7-1.png", Texture.class));
		water1.addAction(vis0());
		
		plug = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7-2.png", Texture.class));
		plug.addAction(vis0());
		
		water2 = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7-3.png", Texture.class));
		water2.addAction(vis0());
		
		water3 = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7-4.png", Texture.class));
		water3.addAction(vis0());
		
		water4 = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7-5.png", Texture.class));
		water4.addAction(vis0());
		
		water5 = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/7-6.png", Texture.class));
		water5.addAction(vis0());

		// The plug is layered between the first water image and the rest, so water2 to water5 are
		// drawn over it once the basin fills.
		addActor(backGround);
		addActor(water1);
		addActor(plug);
		addActor(water2);
		addActor(water3);
		addActor(water4);
		addActor(water5);
		
		addActor(new FinLayer(false));

		addActor(backButtons);


	}
	
	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7-2.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7-3.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7-4.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7-5.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/7-6.png", Texture.class);
		// obj2.png is the icon of the aquarium2 item added by the fish area, so it is loaded with
		// the scene textures.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj2.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer {
			
		 private Actor tapArea = new Actor();
		 private Actor plugArea;
		 private Actor fishArea;
		 
		 /**
		  * Set only by the plug listener and false by default, so tap clicks before the plug only
		  * splash.
		  */
		 private boolean tapIsPuted;
		

		public FinLayer(boolean fullScreen) {
			super(fullScreen);
			
			// Spans x 386 to 472 and y 248 to 329.
			tapArea.setBounds(386, 248, 86, 81);
			tapArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The water sound plays on every tap click, in both branches.
					PrisonEscapeMain.getGame().getSoundManager().playWater1();
					if (!tapIsPuted) {
					    // Without the plug, water1 appears and a sequence hides it again after 1.5
					    // seconds, leaving the tap usable for another try.
					    water1.addAction(visible());
					    water1.addAction(new SequenceAction(Actions.delay(1.5f), unVisible()));
					    } else {
						// With the plug in, the tap works once: its area is hidden, then water2,
						// water3 and water4 appear at 0, 0.5 and 1 second to show the basin
						// filling.
						tapArea.setVisible(false);
					    water2.addAction(visible());
					    water3.addAction(new SequenceAction(Actions.delay(0.5f), visible()));
					    water4.addAction(new SequenceAction(Actions.delay(1), visible()));
					    // Enabling the fish area here is the only way the aquarium step becomes
					    // reachable.
					    fishArea.setVisible(true);
					    Inventory.cheat.setPoint13();
						}
					
					
					super.clicked(event, x, y);
				}

			});
			
			plugArea = new Actor();
			
			plugArea.setBounds(353, 161, 86, 81);
			plugArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Only a selected item named plug counts; any other click does nothing but
					// pass to the base listener.
					if (AllLevel7Items.getInventory().getSelectedItemName().equals("plug")) {
					AllLevel7Items.getInventory().clearInventorySlot("plug");
					tapIsPuted = true;
					plugArea.setVisible(false);
					plug.addAction(visible());
					Inventory.cheat.setPoint12();
					}
					super.clicked(event, x, y);
				}
		
			});
			
			fishArea = new Actor();
			// Invisible actors receive no hits in scene2d, so this area ignores clicks until the
			// plugged tap runs.
			fishArea.setVisible(false);
			fishArea.setBounds(258, 173, 288, 107);
			fishArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The aquarium slot is cleared before aquarium2 is added, so the held aquarium
					// item is replaced rather than duplicated.
					if (AllLevel7Items.getInventory().getSelectedItemName().equals("aquarium")) {
					water5.addAction(visible());
					AllLevel7Items.getInventory().clearInventorySlot("aquarium");
					Inventory.addItemToInventory("data/levels/level7/levelItems/obj2.png", "aquarium2", SinkScene.this.getGroup());
					Inventory.cheat.setPointUnvisible();
					}
					super.clicked(event, x, y);
				}
		
			});
			
			 addActor(tapArea);
			 addActor(plugArea);
			 addActor(fishArea);
			
			}
     }
}
