/*
 * Builds the close-up view of a wall: the background plus a second image, bg2, started with
 * unVisible(). It also queues obj5.png for the poster's inventory icon. An inner FinLayer holds
 * one click rectangle. Clicking it shows bg2, hides the original background a second later, puts
 * the "poster" item into the inventory and calls setPoster on the main scene. The rectangle then
 * hides itself, so the pickup happens only once.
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

public class WallScene extends Scene {

    private Image bg2;

    public WallScene() {
	// Returns to the main scene, then passes the event on.
	backButtons.findActor("backArea").addListener(new ClickListenerMod() {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
		AllLevel5Items.backFromWallToMain();
		super.clicked(event, x, y);
	    }
	});
	backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/6.jpg", Texture.class));
	bg2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/6-1.jpg", Texture.class));
	// bg2 is added after the background, so once shown it draws on top of it.
	bg2.addAction(unVisible());

	addActor(backGround);
	addActor(bg2);
	addActor(new FinLayer(false));
	addActor(backButtons);
    }

    @Override
    protected void loadResources() {
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/6.jpg", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/6-1.jpg", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/obj5.png", Texture.class);
	super.loadResources();
    }

    private class FinLayer extends FinalLayer {

	/**
	 * There is no state flag, so the area's own visibility is what stops a second pickup.
	 */
	private Actor posterArea = new Actor();

	public FinLayer(boolean fullScreen) {
	    super(fullScreen);
	    // Click rectangle at x 392, y 169, 311 by 212, over the poster.
	    posterArea.setBounds(392, 169, 311, 212);
	    posterArea.addListener(new ClickListenerMod() {
		// No selected item is required: any click in the area takes the poster.
		@Override
		public void clicked(InputEvent event, float x, float y) {
		    posterArea.setVisible(false);
		    bg2.addAction(visible());
		    // One second after the click, the original background gets unVisible() and then
		    // Actions.visible(false), by which time bg2 is already shown.
		    backGround.addAction(new SequenceAction(Actions.delay(1), unVisible(), Actions.visible(false)));
		    Inventory.addItemToInventory("data/levels/level5/levelItems/obj5.png", "poster", getGroup());
		    AllLevel5Items.getMainScene().setPoster();

		    super.clicked(event, x, y);
		    Inventory.cheat.setPointUnvisible();
		}
	    });
	    addActor(posterArea);
	}
    }
}
