/*
 * Builds an image button from the coin atlas regions plus-1 (up) and plus-2 (pressed) and exposes
 * it through getImageButton(). The atlas must already be loaded, since get() does not load it.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AddButtonHelpWindow {
    private final ImageButton imageButton;
    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;

    public AddButtonHelpWindow() {
        TextureAtlas textureAtlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        textureRegionNP = textureAtlas.findRegion("plus-1");
        textureRegionP = textureAtlas.findRegion("plus-2");

        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);

        imageButton = new ImageButton(style);
        // Placed at the plus-1 region's offset within its original image, shifted 60 units down.
        // findRegion returns null for an unknown name, so a missing plus-1 fails here when its
        // offset is read.
        imageButton.setPosition(textureAtlas.findRegion("plus-1").offsetX, textureAtlas.findRegion("plus-1").offsetY - 60f);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }


}
