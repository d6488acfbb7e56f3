/*
 * Builds the mirror close-up of level 5, where a pipe is first broken off and then taken. Its
 * click layer changes this scene's pictures and also the main room's through
 * AllLevel5Items.getMainScene(), so the main room shows the broken pipe until the pipe is picked
 * up here.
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

public class MirrorScene extends Scene {

	private Image pipe1;
	private Image pipe2;

	public MirrorScene() {

		backButtons.findActor("backArea").addListener(new ClickListenerMod() {
			public void clicked(InputEvent event, float x, float y) {
				AllLevel5Items.backFromMirrorToMain();
				super.clicked(event, x, y);
			}
		});

		backGround = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/2.jpg", Texture.class));
		pipe1 = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/2-1.png", Texture.class));
		pipe2 = new Image(PrisonEscapeMain
				.getGame()
				.getManager()
				.get("data/levels/level5/levelItems/2-2.png", Texture.class));
		// The broken-pipe picture gets the vis0() action at the start, and the first pipe click
		// brings it in with visible().
		pipe2.addAction(vis0());

		addActor(backGround);
		addActor(pipe1);
		addActor(pipe2);
		addActor(new FinLayer(false));
		addActor(backButtons);

	}

	/**
	 * Also queues obj2.png, the icon used when the pipe enters the inventory.
	 */
	@Override
	protected void loadResources() {

		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/2.jpg", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/2-1.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/2-2.png", Texture.class);
		PrisonEscapeMain
				.getGame()
				.getManager()
				.load("data/levels/level5/levelItems/obj2.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		/**
		 * Splits the pipe area into two clicks: the first breaks the pipe and the second takes it.
		 */
		private boolean pipeIsBroken;
		private Actor pipeArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			pipeArea = new Actor();
			pipeArea.setBounds(439, 65, 131, 282);
			pipeArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// No item is needed. The first click plays the pipe sound, swaps the two pipe
					// pictures and shows the pipe in the main room.
					if (!pipeIsBroken) {
						PrisonEscapeMain.getGame().getSoundManager().playPipe();
						pipe1.addAction(unVisible());
						pipe2.addAction(visible());
						pipeIsBroken = true;
						AllLevel5Items.getMainScene().setPipe();
					} else {
						// Hiding the area ends its clicks, so the "pipe" item, which the main
						// room's guard click needs, is added only once and the main room's pipe
						// picture is removed together with it.
						pipeArea.setVisible(false);
						pipe2.addAction(unVisible());
						Inventory.addItemToInventory("data/levels/level5/levelItems/obj2.png", "pipe", getGroup());
						AllLevel5Items.getMainScene().setPipe2();
					}
					super.clicked(event, x, y);
				}
			});
			
			addActor(pipeArea);

		}

	}
}
