/*
 * Builds the close-up view of a vase: a background with broken-vase and knife overlays that start
 * with vis0(). It also queues obj3.png, whose path is the one given to the inventory for the
 * knife. An inner FinLayer's click area keeps the vaseIsBroken flag. With "stone" selected, a
 * first click plays the break sound, shows the broken vase and knife and uses up the stone. The
 * next click on the area takes the knife.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class VaseScene extends Scene {

    private Image brokenVase;
    private Image knife;

    public VaseScene() {
	// Returns to the main scene, then hands the event to ClickListenerMod.
	backButtons.findActor("backArea").addListener(new ClickListenerMod() {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
		AllLevel5Items.backFromVaseToMain();
		super.clicked(event, x, y);
	    }
	});
	backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/3.jpg", Texture.class));
	brokenVase = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/3-1.png", Texture.class));
	brokenVase.addAction(vis0());
	knife = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level5/levelItems/3-2.png", Texture.class));
	knife.addAction(vis0());
	addActor(backGround);
	addActor(brokenVase);
	addActor(knife);
	addActor(new FinLayer(false));
	addActor(backButtons);
    }

    @Override
    protected void loadResources() {
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/3.jpg", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/3-1.png", Texture.class);
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/3-2.png", Texture.class);
	// Not drawn in this scene. Its path is passed to addItemToInventory when the knife is picked
	// up.
	PrisonEscapeMain.getGame().getManager().load("data/levels/level5/levelItems/obj3.png", Texture.class);
	super.loadResources();
    }

    private class FinLayer extends FinalLayer {

	/**
	 * Chooses between the breaking step and the pickup step. It is set only after a successful
	 * stone click.
	 */
	private boolean vaseIsBroken;
	private Actor vaseArea = new Actor();

	public FinLayer(boolean fullScreen) {
	    super(fullScreen);
	    // Click rectangle at x 322, y 131, 137 by 141, over the vase.
	    vaseArea.setBounds(322, 131, 137, 141);
	    vaseArea.addListener(new ClickListenerMod() {

		@Override
		public void clicked(InputEvent event, float x, float y) {
		    if (!vaseIsBroken) {
			// Without the stone selected, the click changes nothing.
			if (AllLevel5Items.getInventory().getSelectedItemName().equals("stone")) {
			    PrisonEscapeMain.getGame().getSoundManager().playBreakGlass();
			    brokenVase.addAction(visible());
			    knife.addAction(visible());
			    AllLevel5Items.getInventory().clearInventorySlot("stone");
			    vaseIsBroken = true;
			    Inventory.cheat.setPoint10();
			}
		    } else {
			// The pickup branch does not check the selected item, so any click after the break
			// takes the knife. Hiding the area means this happens once.
			vaseArea.setVisible(false);
			knife.addAction(unVisible());
			Inventory.addItemToInventory("data/levels/level5/levelItems/obj3.png", "knife", getGroup());
			Inventory.cheat.setPointUnvisible();
		    }
		    super.clicked(event, x, y);
		}
	    });
	    addActor(vaseArea);
	}
    }
}
