/*
 * Builds the back button: a normal and a pressed image over a transparent 81x81 hit area, with the
 * images swapped while a touch is held. Its textures come from the game's shared asset manager and
 * are loaded synchronously the first time. Only the pressed look is handled here. The name on the
 * hit area lets Group.findActor reach it, so a tap action can be attached.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BackButtons extends Group {
    private Image back;
    private Image backPressed;
    private Actor backArea;

    public BackButtons() {
        super();

        loadTextures();

        back = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/back-2.png", Texture.class));
        backPressed = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/back-1.png", Texture.class));
        backPressed.setVisible(false);
        // The images sit over the hit area, in the right-hand corner.
        back.setX(719);
        backPressed.setX(719);

        // Added after the images so it lies on top and receives the touches.
        backArea = new Actor();
        backArea.setName("backArea");
        backArea.setPosition(719, 0);
        backArea.setSize(81, 81);
        backArea.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                back.setVisible(false);
                backPressed.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                back.setVisible(true);
                backPressed.setVisible(false);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        addActor(back);
        addActor(backPressed);
        addActor(backArea);

        // Shifts the whole group up by 344, so in the parent the hit area spans x 719 to 800 and y
        // 344 to 425.
        setPosition(getX(), getY() + 344);
    }

    private void loadTextures() {
        // Only back-1 is checked, so the two textures are expected to be loaded or absent
        // together. finishLoading blocks until both are ready, because the constructor fetches
        // them right after.
        if (!PrisonEscapeMain.getGame().getManager().containsAsset("data/menuItems/back-1.png")) {
            PrisonEscapeMain.getGame().getManager().load("data/menuItems/back-2.png", Texture.class);
            PrisonEscapeMain.getGame().getManager().load("data/menuItems/back-1.png", Texture.class);
            PrisonEscapeMain.getGame().getManager().finishLoading();
        }
    }
}
