/*
 * Builds a GameScreen by passing the sprite batch to the superclass and then adding a new
 * AllLevel8Items actor to its inherited stage.
 */
package com.brivarix.prison_break_free.levels.level8;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level8Screen extends GameScreen {

    private AllLevel8Items allLevel8Items;

    public Level8Screen(SpriteBatch spriteBatch) {
        super(spriteBatch);

        allLevel8Items = new AllLevel8Items();

        stage.addActor(allLevel8Items);
    }
}
