/*
 * Wraps the "war" region of the help atlas in an Image that getBackgroud returns; help.pack must
 * already be loaded in the asset manager.
 */
package com.brivarix.prison_break_free.basic.help;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FonBackground extends Image {
    private Image bgtexture;

    public FonBackground() {
        TextureAtlas atlas = PrisonEscapeMain.getGame().getManager().get("data/controlHelp/help.pack", TextureAtlas.class);
        bgtexture = new Image(atlas.findRegion("war"));
        // The packed offsets restore the region's place in the full art, and no y shift is applied
        // here.
        bgtexture.setPosition(atlas.findRegion("war").offsetX, atlas.findRegion("war").offsetY);
    }

    public Image getBackgroud() {
        return bgtexture;
    }


}
