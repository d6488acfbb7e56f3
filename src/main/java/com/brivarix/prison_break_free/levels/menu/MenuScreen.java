/*
 * The menu screen's stage, with an 800×480 stretch viewport, lives in a static field shared by
 * every instance. The no-argument constructor adds the menu at once. The boolean constructor shows
 * a splash image and either adds the menu three seconds later or shows a start dialog, depending
 * on the stored "terms" preference. Back and Space open the exit dialog through AllMenuItems'
 * static field.
 */
package com.brivarix.prison_break_free.levels.menu;

import com.brivarix.prison_break_free.AdDialogStart;
import com.brivarix.prison_break_free.basic.GameStage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MenuScreen implements Screen {

    /**
     * Reset to 0 by each constructor.
     */
    public static int moveBy;

    /**
     * Each constructor replaces this shared stage, so getStage returns the one from the most
     * recently built screen.
     */
    protected static GameStage stage;
    AdDialogStart adDialog;

    protected final float STAGE_WIDTH = 800;
    protected final float STAGE_HEIGHT = 480;
    private AllMenuItems allMenuItems;

    private boolean terms;
    private Texture amp;

    public MenuScreen() {

        moveBy = 0;

        stage = new GameStage(new StretchViewport(STAGE_WIDTH, STAGE_HEIGHT)) {
            @Override
            public boolean keyUp(int keycode) {
                // Relies on AllMenuItems.exitFromMenu, which the constructor sets right after the
                // stage is created, even when the menu group itself has not been added yet.
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.SPACE) {
                    AllMenuItems.exitFromMenu.visible();
                }
                return super.keyUp(keycode);
            }
        };
        // Centres the camera on the 800×480 world (400, 240), so world coordinates run from 0 at
        // the bottom-left corner.
        stage.getCamera().position.set(400, 240, 0);

        allMenuItems = new AllMenuItems();

        stage.addActor(allMenuItems);

    }

    /**
     * Shows the amp image first. The menu is added after 3 seconds if the "terms" flag is already
     * stored; otherwise the start dialog is shown, and accepting it calls startMenu.
     */
    public MenuScreen(boolean isFirst) {

        moveBy = 0;

        stage = new GameStage(new StretchViewport(STAGE_WIDTH, STAGE_HEIGHT)) {
            @Override
            public boolean keyUp(int keycode) {
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.SPACE) {
                    AllMenuItems.exitFromMenu.visible();
                }
                return super.keyUp(keycode);
            }
        };
        stage.getCamera().position.set(400, 240, 0);

        amp = new Texture(Gdx.files.internal("data/amp.jpg"));
        // Added before the menu group, so the menu draws over the splash once it is attached.
        stage.addActor(new Image(amp));

        allMenuItems = new AllMenuItems();

        terms = Gdx.app.getPreferences("current level").getBoolean("terms", false);

        if (terms) startMenu();
        else showAd();

    }

    public static GameStage getStage() {
        return stage;
    }

    @Override
    public void render(float delta) {

        // Clears the frame each time so the faded actors do not leave trails.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

        // The stage only receives key and touch input once this screen is shown.
        Gdx.input.setInputProcessor(stage);

    }

    public void showAd() {

        adDialog = new AdDialogStart();

        // After a 1 second delay, the custom action runs once and returns true, which finishes the
        // sequence.
        stage.addAction(Actions.sequence(
                Actions.delay(1f),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        // Setting alpha 0 first makes the dialog fade in from fully transparent
                        // rather than pop up.
                        adDialog.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));
                        stage.addActor(adDialog);
                        return true;
                    }
                }
        ));

    }

    public void startMenu() {

        Timer timer = new Timer();

        // The menu group is attached 3 seconds after the call, and the splash stays underneath it.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() { stage.addActor(allMenuItems); }
        }, 3f);

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Frees the stage, with its batch, and the splash texture. The stage is the static one, so it
     * must run before another menu screen is built.
     */
    @Override
    public void dispose() {
        stage.dispose();
        if (amp != null) amp.dispose();
    }

}
