/*
 * Wraps the "2fon" region of the coin atlas in an Image that getBackgroud returns; coins.pack must
 * already be loaded in the game's asset manager.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class NotEnoughMoneyWindow extends Image {
    private Image bgtexture;

    public NotEnoughMoneyWindow() {
        TextureAtlas atlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        bgtexture = new Image(atlas.findRegion("2fon"));
        // The packed offsets keep the region where it sat in the full art, shifted 50 units down.
        bgtexture.setPosition(atlas.findRegion("2fon").offsetX, atlas.findRegion("2fon").offsetY- 50f);
    }

    public Image getBackgroud() {
        return bgtexture;
    }


}
