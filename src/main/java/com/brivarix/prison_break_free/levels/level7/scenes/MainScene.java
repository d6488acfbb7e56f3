/*
 * Builds the level 7 hub from a room background, the aquarium and ruler images, and a layer of
 * seven transparent tap areas. Each area forwards its tap to the matching AllLevel7Items
 * goFromMainTo method, which opens that close-up. Its textures, including the combined item icons,
 * are loaded synchronously before any image is built.
 */
package com.brivarix.prison_break_free.levels.level7.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level7.AllLevel7Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Hub of level 7. A plain Group rather than a Scene, so it loads its own textures and is visible
 * from the start.
 */
public class MainScene extends Group {

	private Image backGround;
	private Image aquarium;
	private Image ruler;

	public MainScene() {
		// Must run before the get calls below, which throw for textures that are not loaded.
		loadResources();
		backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/1.jpg", Texture.class));
		aquarium = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/1-1.png", Texture.class));
		ruler = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level7/levelItems/1-2.png", Texture.class));

		addActor(backGround);
		addActor(aquarium);
		addActor(ruler);
		// The layer is added last so its tap areas lie over the three images.
		addActor(new FinLayer(true));
	}

	/**
	 * This loads synchronously, because finishLoading blocks until all six textures are ready.
	 */
	private void loadResources() {
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/1.jpg", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/1-1.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/1-2.png", Texture.class);
		// Icons of the three combined items that AllLevel7Items registers.
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj9.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj10.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().load("data/levels/level7/levelItems/obj8.png", Texture.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
	}

	/**
	 * Called from TableScene once the aquarium is taken.
	 */
	public void setAquarium() {
		// Only the image is hidden; no tap area here depends on it.
		aquarium.setVisible(false);
	}

	/**
	 * Called from TableScene once the ruler is taken.
	 */
	public void setRuler() {
		ruler.setVisible(false);
	}

	private class FinLayer extends FinalLayer {

		/**
		 * Each area is a bare Actor that draws nothing and exists only for its bounds and its
		 * listener.
		 */
		private Actor bedArea = new Actor();
		private Actor tableArea, sinkArea, floorArea, boxArea, ragArea, barsArea;

		public FinLayer(boolean fullScreen) {
			super(fullScreen);

			bedArea.setBounds(375, 60, 176, 121);
			bedArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Every listener forwards the tap first and then calls super.clicked, so
					// ClickListenerMod's own handling runs after the scene switch is requested.
					AllLevel7Items.goFromMainToBed();
					super.clicked(event, x, y);
				}
			});

			tableArea = new Actor();
			tableArea.setBounds(543, 95, 233, 99);
			tableArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromMainToTable();
					super.clicked(event, x, y);
				}
			});

			sinkArea = new Actor();
			sinkArea.setBounds(166, 94, 110, 110);
			sinkArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromMainToSink();
					super.clicked(event, x, y);
				}
			});

			floorArea = new Actor();
			floorArea.setBounds(320, 68, 89, 100);
			floorArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromMainToFloor();
					super.clicked(event, x, y);
				}
			});

			boxArea = new Actor();
			boxArea.setBounds(513, 0, 255, 99);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});

			ragArea = new Actor();
			ragArea.setBounds(62, 0, 95, 175);
			ragArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromMainToRag();
					super.clicked(event, x, y);
				}
			});

			barsArea = new Actor();
			// This overlaps the sink area on x 259 to 276 and y 94 to 204. It is added after the
			// sink area, so a tap at 270, 150 opens the bars close-up.
			barsArea.setBounds(259, 69, 50, 262);
			barsArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllLevel7Items.goFromMainToBars();
					super.clicked(event, x, y);
				}
			});

			// Where areas overlap, the one added later is hit first. None of them covers the
			// centre of another, where the hint points.
			addActor(bedArea);
			// For example, a tap at 380, 100 lies in both the bed and the floor areas and goes to
			// the floor, which was added later. A tap at 545, 97 lies in the bed, table and box
			// areas and goes to the box.
			addActor(tableArea);
			addActor(sinkArea);
			addActor(floorArea);
			addActor(boxArea);
			addActor(ragArea);
			addActor(barsArea);
		}
	}
}
