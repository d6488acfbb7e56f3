/*
 * Builds a close button from coin atlas regions 2x-1 (up) and 2x-2 (pressed) and exposes it
 * through getImageButton(); the coin atlas must already be loaded in the asset manager.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CloseButtonNotEnoughWindow {
    private final ImageButton imageButton;
    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;

    public CloseButtonNotEnoughWindow() {
        TextureAtlas textureAtlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        textureRegionNP = textureAtlas.findRegion("2x-1");
        textureRegionP = textureAtlas.findRegion("2x-2");

        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);

        imageButton = new ImageButton(style);
        // Sized from the 2x-2 region and placed at its original-image offset, 50 units lower. An
        // unknown region name makes findRegion return null, and these reads then throw.
        imageButton.setWidth(textureAtlas.findRegion("2x-2").getRegionWidth());
        imageButton.setHeight(textureAtlas.findRegion("2x-2").getRegionHeight());

        imageButton.setPosition(textureAtlas.findRegion("2x-2").offsetX, textureAtlas.findRegion("2x-2").offsetY - 50f);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
