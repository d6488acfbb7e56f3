/*
 * Shows level two by adding an AllLevel2Items actor to the inherited stage; the field initializer
 * runs after super(batch), before that add.
 */
package com.brivarix.prison_break_free.levels.level2;

import com.brivarix.prison_break_free.basic.GameScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level2Screen extends GameScreen {

    public Level2Screen(SpriteBatch batch) {
        super(batch);
        stage.addActor(allLevel2Items);

    }

    private AllLevel2Items allLevel2Items = new AllLevel2Items();
}
