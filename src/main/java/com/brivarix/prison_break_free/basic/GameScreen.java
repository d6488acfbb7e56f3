package com.brivarix.prison_break_free.basic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Base of the loading screen and the level screens: one 800x480 stage that the subclass fills.
 */
public class GameScreen implements Screen {

    protected final float STAGE_WIDTH = 800;
    protected final float STAGE_HEIGHT = 480;

    protected GameStage stage;

    public GameScreen(SpriteBatch batch) {
        stage = new GameStage(new StretchViewport(STAGE_WIDTH, STAGE_HEIGHT));
        // Centres the camera on the 800x480 world, as MenuScreen does.
        stage.getCamera().position.set(400, 240, 0);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

        Gdx.input.setInputProcessor(stage);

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

    @Override
    public void dispose() {

    }
}
