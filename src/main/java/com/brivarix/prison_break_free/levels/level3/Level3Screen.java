/*
 * Level screen that builds the level's item group and adds it to the inherited stage on
 * construction.
 */
package com.brivarix.prison_break_free.levels.level3;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level3Screen extends GameScreen {
	private AllLevel3Items allLevel3Items;

	public Level3Screen(SpriteBatch spriteBatch) {
		super(spriteBatch);
		allLevel3Items = new AllLevel3Items();
		stage.addActor(allLevel3Items);
	}

}
