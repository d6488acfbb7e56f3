/*
 * Shows a scene with a glass picture that starts hidden and appears when setGlass is called. Its
 * only interaction of its own is the back area, which returns to the main scene.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Сцена со стеклом
 *
 */

public class GlassScene extends Scene {

    private Image glass;

    public GlassScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/6.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel3Items.backFromGlassToMain();
                super.clicked(event, x, y);
            }

        });

        glass = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/6-1.png", Texture.class));
        // Hidden with setVisible rather than an action, so it appears at once when setGlass runs,
        // with no fade.
        glass.setVisible(false);

        addActor(backGround);
        addActor(glass);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/6.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/6-1.png", Texture.class);
        super.loadResources();
    }


    public void setGlass() {
        glass.setVisible(true);
    }


    /**
     * Adds no click areas of its own, so apart from what FinalLayer provides, only the back area
     * reacts to clicks.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean fullScreen) {
            super(fullScreen);
        }

    }


}
