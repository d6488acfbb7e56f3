/*
 * Shows level seven by adding a new AllLevel7Items group to the stage that the base screen
 * provides.
 */
package com.brivarix.prison_break_free.levels.level7;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level7Screen extends GameScreen {

    /**
     * Runs after super(batch) returns, so the group exists when the constructor body adds it.
     */
    AllLevel7Items allLevel7Items = new AllLevel7Items();

    public Level7Screen(SpriteBatch batch) {
        super(batch);
        stage.addActor(allLevel7Items);
    }
}
