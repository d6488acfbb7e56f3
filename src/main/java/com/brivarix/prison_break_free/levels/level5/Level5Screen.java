/*
 * Level-5 screen: builds on GameScreen with the given batch and adds the level's AllLevel5Items
 * actor to the inherited stage when constructed.
 */
package com.brivarix.prison_break_free.levels.level5;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level5Screen extends GameScreen {

    private AllLevel5Items allLevel5Items;

    public Level5Screen(SpriteBatch batch) {
        super(batch);
        this.allLevel5Items = new AllLevel5Items();
        stage.addActor(allLevel5Items);
    }

}
