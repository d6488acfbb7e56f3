/*
 * Builds the first-start dialog from a background, two accept images and one invisible tap area,
 * after loading the three textures synchronously. Both accept images sit at the same spot and only
 * one is visible at a time. Pressing the area swaps to the pressed image. Releasing it restores
 * the normal image, stores and flushes the "terms" preference, hides the dialog and starts the
 * menu.
 */
package com.brivarix.prison_break_free;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The dialog of the first start, shown over the splash until it is accepted. Accepting stores the
 * "terms" flag, so later starts go straight to the menu.
 */
public class AdDialogStart extends Group {
    private Image backGround;
    /**
     * These are two states of one button at one position, and the touch handlers keep exactly one
     * of them visible.
     */
    private Image accept1, accept2;

    public AdDialogStart() {
        super();
        // This must run first, because the get calls below throw for textures the manager has not
        // finished loading.
        loadResources();

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/adDialog/background.png", Texture.class));
        accept1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/adDialog/accept-1.png", Texture.class));
        accept2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/adDialog/accept-2.png", Texture.class));
        accept1.setPosition(324, 110);
        accept2.setPosition(324, 110);
        accept2.setVisible(false);

        addActor(backGround);
        addActor(accept1);
        addActor(accept2);
        // Added last, so the accept area takes touches before the images beneath it.
        addActor(new FinLayer());
    }

    private void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/adDialog/background.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/adDialog/accept-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/adDialog/accept-2.png", Texture.class);
        // finishLoading blocks until every queued texture is ready, which is what lets the
        // constructor get them straight away.
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    private class FinLayer extends Group {
        private Actor acceptArea;

        public FinLayer() {
            super();
            acceptArea = new Actor();
            // Accept area covers x 324–476, y 110–172, the accept image.
            acceptArea.setBounds(324, 110, 152, 62);
            acceptArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    accept1.setVisible(false);
                    accept2.setVisible(true);
                    // ClickListener's touchDown returns true for the button it accepts, and that
                    // is what makes the stage send the matching touchUp here.
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // This runs on release even if the finger has slid off the area, because the
                    // press took touch focus, so any release after a press inside accepts.
                    accept2.setVisible(false);
                    accept1.setVisible(true);
                    Preferences preferences = PrisonEscapeMain.getPreferences();
                    preferences.putBoolean("terms", true);
                    // Flushing writes the flag to storage at once, so it survives even if the app
                    // is closed straight afterwards.
                    preferences.flush();
                    AdDialogStart.this.setVisible(false);
                    PrisonEscapeMain.getGame().getMenu().startMenu();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            addActor(acceptArea);
        }
    }
}
