/*
 * Builds a close button from atlas regions ox-1 (up) and ox-2 (pressed). The button is sized to
 * the ox-2 region and placed at its original-image offset, 50 units lower. Its height is then
 * divided by the same 1.05833 factor that HelpWindow applies to its background.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CloseButtonHelpWindow {
    private final ImageButton imageButton;
    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;

    public CloseButtonHelpWindow() {
        TextureAtlas textureAtlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        textureRegionNP = textureAtlas.findRegion("ox-1");
        textureRegionP = textureAtlas.findRegion("ox-2");

        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);

        imageButton = new ImageButton(style);
        imageButton.setWidth(textureAtlas.findRegion("ox-2").getRegionWidth());
        imageButton.setHeight(textureAtlas.findRegion("ox-2").getRegionHeight());

        imageButton.setPosition(textureAtlas.findRegion("ox-2").offsetX, textureAtlas.findRegion("ox-2").offsetY - 50f);
        // Divides and truncates to a whole number: a 127-unit height becomes (int)(127 / 1.05833)
        // = 120. This runs after setPosition, so the bottom edge stays put and only the top moves
        // down.
        imageButton.setHeight((int)(imageButton.getHeight()/1.05833));
    }
    public ImageButton getImageButton() {
        return imageButton;
    }
}
