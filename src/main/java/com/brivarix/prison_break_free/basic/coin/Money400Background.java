/*
 * Wraps the "p4" region of the coin atlas in an Image that getBackgroud returns; coins.pack must
 * already be loaded in the game's asset manager.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Money400Background extends Image {
    private Image bgtexture;

    public Money400Background() {
        TextureAtlas atlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        bgtexture = new Image(atlas.findRegion("p4"));
        // The region's packed offsets keep its place in the unstripped art, and y is then lowered
        // by 50.
        bgtexture.setPosition(atlas.findRegion("p4").offsetX, atlas.findRegion("p4").offsetY- 50f);
    }

    public Image getBackgroud() {
        return bgtexture;
    }


}
