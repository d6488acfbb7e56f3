package com.brivarix.prison_break_free.levels.level1;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A game screen whose stage holds a level 1 item tree built after the GameScreen constructor
 * returns.
 */
public class Level1Screen extends GameScreen {

    private AllLevel1Items allLevel1Items = new AllLevel1Items();

    public Level1Screen(SpriteBatch batch) {
        super(batch);
        stage.addActor(allLevel1Items);
    }
}
