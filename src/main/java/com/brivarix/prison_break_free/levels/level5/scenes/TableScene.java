/*
 * Builds the close-up view of a table from textures in the game's asset manager: a background plus
 * poster, three fire, hands and beam overlays, each started with the vis0() action. loadResources
 * queues the same paths, because the constructor's get calls need those assets already loaded. An
 * inner FinLayer holds one click rectangle for a two-step puzzle. Using the selected "poster" item
 * places the poster, and using "glass" afterwards plays a timed hands, beam and fire sequence and
 * updates the main scene. The back area returns to the main scene through AllLevel5Items.
 */
package com.brivarix.prison_break_free.levels.level5.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level5.AllLevel5Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class TableScene extends Scene {

    /**
     * Overlay images are fields so the FinLayer click handler can attach actions to them later.
     */
    private Image poster;
    private Image fire1, fire2, fire3;
    private Image hands, beam;

    public TableScene() {
	// The back handler navigates first and then passes the event on to ClickListenerMod.
	backButtons.findActor("backArea").addListener(new ClickListenerMod() {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
		AllLevel5Items.backFromTableToMain();
		super.clicked(event, x, y);
	    }
	});
	backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/7.jpg", Texture.class));

	poster = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/7-1.png", Texture.class));
	poster.addAction(vis0());
	fire1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/7-2.jpg", Texture.class));
	fire1.addAction(vis0());
	fire2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/7-3.png", Texture.class));
	fire2.addAction(vis0());
	fire3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/7-4.jpg", Texture.class));
	fire3.addAction(vis0());
	hands = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/8.png", Texture.class));
	hands.addAction(vis0());
	beam = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/8-1.png", Texture.class));
	beam.addAction(vis0());

	// Later-added actors draw over earlier ones and are hit-tested first, so the FinLayer and back
	// buttons sit above every image and take clicks before them.
	addActor(backGround);
	addActor(poster);
	addActor(fire1);
	addActor(fire2);
	addActor(fire3);
	addActor(hands);
	addActor(beam);
	addActor(new FinLayer(false));
	addActor(backButtons);
    }

    @Override
    protected void loadResources() {
	// These paths must match the get calls in the constructor exactly, or the lookup there fails.
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/7.jpg", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/7-1.png", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/7-2.jpg", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/7-3.png", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/7-4.jpg", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/8.png", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/8-1.png", Texture.class);
	super.loadResources();
    }

    private class FinLayer extends FinalLayer {

	/**
	 * Stays false until the poster is placed, so a glass click does nothing until the poster step
	 * has succeeded.
	 */
	private boolean posterOnTable;
	private Actor posterArea = new Actor();

	public FinLayer(boolean fullScreen) {
	    super(fullScreen);
	    // Click rectangle at x 315, y 81, 317 wide and 225 high, in the layer's coordinates.
	    posterArea.setBounds(315, 81, 317, 225);
	    posterArea.addListener(new ClickListenerMod() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
		    if (!posterOnTable) {
			// Only the item named "poster" counts. Any other selection leaves the state unchanged,
			// and the click still reaches super.clicked.
			if (AllLevel5Items.getInventory().getSelectedItemName().equals("poster")) {
			    poster.addAction(visible());
			    posterOnTable = true;
			    AllLevel5Items.getInventory().clearInventorySlot("poster");
			    Inventory.cheat.setPoint28();
			}
		    } else {
			if (AllLevel5Items.getInventory().getSelectedItemName().equals("glass")) {
			    // Timeline from the click: the hands show from 0 to 2 s and the beam from 1 to 2
			    // s. The fires then appear one by one at 1.5 s, 2 s and 2.5 s and stay shown.
			    hands.addAction(new SequenceAction(visible(), Actions.delay(2), Actions.visible(false)));
			    beam.addAction(new SequenceAction(Actions.delay(1), visible(), Actions.delay(1), Actions.visible(false)));
			    fire1.addAction(new SequenceAction(Actions.delay(1.5f), visible()));
			    fire2.addAction(new SequenceAction(Actions.delay(2), visible()));
			    fire3.addAction(new SequenceAction(Actions.delay(2.5f), visible()));
			    // Hiding the area stops it receiving further clicks, so the glass sequence runs
			    // only once.
			    posterArea.setVisible(false);
			    // The fire sound is scheduled 1 s out, the same moment the beam appears.
			    new Timer().scheduleTask(new Timer.Task() {

				@Override
				public void run() {
				    PrisonEscapeMain.getGame().getSoundManager().playFire();
				}
			    }, 1);
			    AllLevel5Items.getInventory().clearInventorySlot("glass");

			    // The main scene is updated at once, not when the animation ends.
			    AllLevel5Items.getMainScene().setFire();
			    AllLevel5Items.getMainScene().setGuard();
			    AllLevel5Items.getMainScene().doorIsOpened2 = true;
			    Inventory.cheat.setPoint30();
			}
		    }
		    // This runs in every branch, including clicks with the wrong item selected.
		    super.clicked(event, x, y);
		}
	    });
	    addActor(posterArea);
	}
    }
}
