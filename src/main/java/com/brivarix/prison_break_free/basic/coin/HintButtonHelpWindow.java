/*
 * Builds an image button from atlas regions use1 (up) and use2 (pressed) and returns it from
 * getImageButton(); the coin atlas must already be loaded in the asset manager.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HintButtonHelpWindow {
    private final ImageButton imageButton;
    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;


    public HintButtonHelpWindow() {
        TextureAtlas textureAtlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        textureRegionNP = textureAtlas.findRegion("use1");
        textureRegionP = textureAtlas.findRegion("use2");

        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);

        imageButton = new ImageButton(style);
        // Placed at the use1 region's original-image offset, shifted 55 units down. No size is set
        // here, so the button keeps the preferred size its constructor gave it.
        imageButton.setPosition(textureAtlas.findRegion("use1").offsetX, textureAtlas.findRegion("use1").offsetY - 55f);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

}
