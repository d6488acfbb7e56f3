/*
 * Wraps the o_fon atlas region in a separate background image, placed at its original-image offset
 * 50 units lower and shortened by the 1.05833 divisor. Callers add getBackgroud() to the stage,
 * because the HelpWindow image itself is given no drawable.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HelpWindow extends Image {
    private Image bgtexture;

    public HelpWindow() {
        TextureAtlas textureAtlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        bgtexture = new Image(textureAtlas.findRegion("o_fon"));
        bgtexture.setPosition(textureAtlas.findRegion("o_fon").offsetX, textureAtlas.findRegion("o_fon").offsetY - 50f);
        bgtexture.setHeight((int) (bgtexture.getHeight() / 1.05833));
    }

    public Image getBackgroud() {
        return bgtexture;
    }


}
