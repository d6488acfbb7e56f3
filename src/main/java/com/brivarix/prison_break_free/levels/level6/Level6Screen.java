/*
 * Level 6 screen: builds the base GameScreen on the given batch and adds the level's item group to
 * its stage.
 */
package com.brivarix.prison_break_free.levels.level6;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level6Screen extends GameScreen {
	
	AllLevel6Items allLevel6Items = new AllLevel6Items();

	public Level6Screen(SpriteBatch batch) {
		super(batch);
		stage.addActor(allLevel6Items);
	}

}
