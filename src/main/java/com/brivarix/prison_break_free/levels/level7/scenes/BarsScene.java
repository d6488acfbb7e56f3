/*
 * Shows the bars close-up of level 7 and lets the player cut the bars. A tap on the bars with the
 * combined pliersrulerragwire item selected plays the cut sound, shows the cut-bars image, uses up
 * the item, raises the saved level to 8 and marks the bars as cut. After that, a tap on the bars
 * with any other selection ends the level.
 */
package com.brivarix.prison_break_free.levels.level7.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level7.AllLevel7Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene {

	private Image cutedBars;


	public BarsScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AllLevel7Items.backFromBarsToMain();
				super.clicked(event, x, y);
			}

		});

		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/9.jpg", Texture.class));
		cutedBars = new Image( PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/9-1.png", Texture.class));
		cutedBars.addAction(vis0());

		addActor(backGround);
		addActor(cutedBars);

		addActor(new FinLayer(false));

		// This is added after the layer, so the back buttons sit above the bars area.
		addActor(backButtons);


	}

	@Override
	protected void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/9.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/9-1.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		 private Actor barsArea = new Actor();
		 /**
		  * Only a successful cut sets this. Until then, a tap without the combined item does
		  * nothing beyond the base click handling.
		  */
		 private boolean barsIsCuted;


		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			barsArea.setBounds(257, 11, 324, 367);
			barsArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (AllLevel7Items.getInventory().getSelectedItemName().equals("pliersrulerragwire")) {
						PrisonEscapeMain.getGame().getSoundManager().playCutBars();
						cutedBars.addAction(visible());
						AllLevel7Items.getInventory().clearInventorySlot("pliersrulerragwire");
						// The saved level is only ever raised, and flushed at once.
						if (PrisonEscapeMain.getPreferences().getInteger("current level") < 8) {
							// getInteger gives 0 when the key is missing, so a first save stores
							// 8, while a stored 9 is left unchanged.
							PrisonEscapeMain.getPreferences().putInteger("current level", 8);
							PrisonEscapeMain.getPreferences().flush();
						}
						barsIsCuted = true;
					} else if (barsIsCuted) {
						PrisonEscapeMain.getGame().endLevel();
					}
					super.clicked(event, x, y);
				}

			});

			 addActor(barsArea);

			}
     }
}
