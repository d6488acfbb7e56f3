/*
 * Wraps the "p6" region of the loaded coins atlas in a separate Image, placed at the region's
 * packed offset moved down 50. getBackgroud returns that inner Image, not this object.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Money2000Background extends Image {

    private Image bgtexture;

    public Money2000Background() {

        TextureAtlas atlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        bgtexture = new Image(atlas.findRegion("p6"));
        bgtexture.setPosition(atlas.findRegion("p6").offsetX, atlas.findRegion("p6").offsetY - 50);
    }

    public Image getBackgroud() {
        return bgtexture;
    }
}
