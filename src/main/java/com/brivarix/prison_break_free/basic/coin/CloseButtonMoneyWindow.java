/*
 * Builds a close button from coin atlas regions X-1 (up) and X-2 (pressed) and exposes it through
 * getImageButton(). The atlas must already be in the asset manager, because get() only fetches
 * loaded assets.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CloseButtonMoneyWindow {
        private final ImageButton imageButton;
        private TextureRegion textureRegionNP;
        private TextureRegion textureRegionP;

        public CloseButtonMoneyWindow() {
            TextureAtlas textureAtlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
            textureRegionNP = textureAtlas.findRegion("X-1");
            textureRegionP = textureAtlas.findRegion("X-2");

            ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
            style.imageUp = new TextureRegionDrawable(textureRegionNP);
            style.imageDown = new TextureRegionDrawable(textureRegionP);

            imageButton = new ImageButton(style);
            // The button takes the X-2 region's pixel size, and the up image is laid out inside
            // that same box.
            imageButton.setWidth(textureAtlas.findRegion("X-2").getRegionWidth());
            imageButton.setHeight(textureAtlas.findRegion("X-2").getRegionHeight());

            // Placed at the X-2 region's offset within its original image, 50 units lower; unlike
            // CloseButtonHelpWindow, the height is not rescaled afterwards.
            imageButton.setPosition(textureAtlas.findRegion("X-2").offsetX, textureAtlas.findRegion("X-2").offsetY - 50f);
        }

        public ImageButton getImageButton() {
            return imageButton;
        }


}
