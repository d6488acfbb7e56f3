/*
 * Builds an ImageButton that draws the "2go-1" region at rest and "2go-2" while pressed, both from
 * the loaded coin atlas. Callers get the button through getImageButton to add listeners and place
 * it on a stage.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class NotEnoughMoneyWindowButton {
    private final ImageButton imageButton;

    private TextureRegion textureRegionNP; //not pressed button
    private TextureRegion textureRegionP;  //pressed button

    public NotEnoughMoneyWindowButton() {
        TextureAtlas atlas = PrisonEscapeMain.getGame().getManager().get("data/coin/coins.pack", TextureAtlas.class);
        textureRegionNP = atlas.findRegion("2go-1");
        textureRegionP = atlas.findRegion("2go-2");
        // ImageButton draws imageDown while it is pressed and falls back to imageUp otherwise.
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // Both states use the offsets of the "2go-1" region, so the pressed image appears at the
        // unpressed one's place, lowered by 50.
        imageButton.setPosition(atlas.findRegion("2go-1").offsetX, atlas.findRegion("2go-1").offsetY - 50f);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

}
