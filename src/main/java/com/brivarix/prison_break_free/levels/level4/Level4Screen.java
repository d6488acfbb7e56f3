/*
 * Builds the level-four screen: GameScreen is given the sprite batch, then the level's item group
 * is added to its stage.
 */
package com.brivarix.prison_break_free.levels.level4;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level4Screen extends GameScreen {
	
	private AllLevel4Items allLevel4Items;

	public Level4Screen(SpriteBatch batch) {
		super(batch);
		allLevel4Items = new AllLevel4Items();
		stage.addActor(allLevel4Items);
	}

}
