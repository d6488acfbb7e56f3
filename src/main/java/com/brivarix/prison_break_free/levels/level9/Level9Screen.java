/*
 * Level 9 screen that adds one AllLevel9Items actor, created with the screen, to the stage
 * inherited from GameScreen.
 */
package com.brivarix.prison_break_free.levels.level9;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level9Screen extends GameScreen {

    private AllLevel9Items allLevel9Items = new AllLevel9Items();

    public Level9Screen(SpriteBatch batch) {
        super(batch);
        stage.addActor(allLevel9Items);
    }
}
