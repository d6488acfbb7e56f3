/*
 * Wraps the "2 effect- migaet" region of the help atlas in an Image that getBackgroud returns;
 * help.pack must already be loaded.
 */
package com.brivarix.prison_break_free.basic.help;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Lightning extends Image {
    private Image bgtexture;

    public Lightning() {

        TextureAtlas atlas = PrisonEscapeMain.getGame().getManager().get("data/controlHelp/help.pack", TextureAtlas.class);
        bgtexture = new Image(atlas.findRegion("2 effect- migaet"));
        // The packed offsets keep the region where it sat in the full art, with no extra shift.
        bgtexture.setPosition(atlas.findRegion("2 effect- migaet").offsetX, atlas.findRegion("2 effect- migaet").offsetY);
    }

    public Image getBackgroud() {

        return bgtexture;
    }


}
