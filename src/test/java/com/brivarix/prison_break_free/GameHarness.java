/*
 * Drives the real game from test code on a headless application. start builds the application and
 * blocks on a latch while the create callback swaps in fakes for GL, graphics, input and net,
 * writes the caller's preferences and creates the game. Tap, drag, key, stage and waitUntil go
 * through onRender, which posts work to the render thread and waits for it, so input events and
 * state reads never race the game's frames. Input coordinates are given from the bottom-left and
 * flipped to the top-left origin that input processors expect. The exited flag is set from dispose
 * and polled by tests from their own thread.
 */
package com.brivarix.prison_break_free;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.IntBuffer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the real game on the headless backend with a mocked GL20, an 800x480 screen and the ad and
 * billing stand-in, and plays it as a player does: taps, drags and keys go to the input processor
 * of the screen being shown, on the render thread, and the game's own timers and actions run in
 * real time. Each test class runs in its own JVM, with its preferences in a fresh folder.
 */
public class GameHarness {

    public static final PrisonEscapeMain game = PrisonEscapeMain.getGame();
    /**
     * Set in create to a Mockito mock, so tests can verify calls such as openURI.
     */
    public static Net net;
    /**
     * Volatile because dispose writes it on the render thread while tests poll it from the test
     * thread.
     */
    public static volatile boolean exited;
    private static HeadlessApplication application;

    /**
     * Remembers the processor the game sets, so tap, drag, key and stage can reach the current
     * screen's processor through Gdx.input.
     */
    private static class TestInput extends MockInput {
        private InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    /**
     * Starts the game; setUp writes the stored preferences the start finds.
     */
    public static void start(Consumer<Preferences> setUp) throws InterruptedException {
        final CountDownLatch created = new CountDownLatch(1);
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The nanoTime suffix gives each start a new preferences folder, so no stored terms, level
        // or coins carry over from an earlier run.
        config.preferencesDirectory = "prefs-" + System.nanoTime() + "/";
        // Assigned before the application is built, so the game's create already finds it.
        game.adsHelper = new AdsHelperStub();
        application = new HeadlessApplication(new ApplicationListener() {
            @Override
            public void create() {
                // Shaders and textures can be created with no display; Gdx.gl and Gdx.gl20 share
                // one mock.
                Gdx.gl = Gdx.gl20 = mockGl();
                // The headless graphics still tracks frame timing, so the replacement asks it for
                // delta time and frame id and only fixes width and height.
                final Graphics headless = Gdx.graphics;
                Gdx.graphics = new MockGraphics() {
                    @Override
                    public float getDeltaTime() {
                        return headless.getDeltaTime();
                    }

                    @Override
                    public long getFrameId() {
                        return headless.getFrameId();
                    }

                    @Override
                    public int getWidth() {
                        return 800;
                    }

                    @Override
                    public int getHeight() {
                        return 480;
                    }
                };
                // Replaced before game.create, so the first screen's setInputProcessor lands in
                // TestInput.
                Gdx.input = new TestInput();
                Gdx.net = net = mock(Net.class);
                // Written and flushed before game.create, so whatever the game reads at start
                // comes from setUp.
                Preferences preferences = Gdx.app.getPreferences("current level");
                setUp.accept(preferences);
                preferences.flush();
                game.create();
                created.countDown();
            }

            @Override
            public void resize(int width, int height) {
                game.resize(width, height);
            }

            @Override
            public void render() {
                game.render();
            }

            @Override
            public void pause() {
                game.pause();
            }

            @Override
            public void resume() {
                game.resume();
            }

            @Override
            public void dispose() {
                // Only records that the application ended; the exit test waits on this flag.
                exited = true;
            }
        }, config);
        // Blocks until create has counted down, for at most 60 seconds.
        created.await(60, TimeUnit.SECONDS);
    }

    /**
     * Starts with the start dialog already accepted and the given saved progress and coins.
     */
    public static void startAccepted(int level, int coins) throws InterruptedException {
        start(p -> p.putBoolean("terms", true).putInteger("current level", level).putInteger("coin", coins));
    }

    /**
     * Puts a mock in place of Gdx.audio, so that what the player hears can be checked: its music is
     * theme, and each sound file gets a mock of its own, kept in sounds under the file's name.
     */
    public static void mockAudio(Music theme, Map<String, Sound> sounds) {
        Audio audio = mock(Audio.class);
        when(audio.newMusic(any())).thenReturn(theme);
        // Keyed by FileHandle.name(), so two loads of the same file return the same mock and a
        // test can verify plays on it.
        when(audio.newSound(any())).thenAnswer(call ->
                sounds.computeIfAbsent(((FileHandle) call.getArgument(0)).name(), name -> mock(Sound.class)));
        Gdx.audio = audio;
    }

    private static GL20 mockGl() {
        GL20 gl = mock(GL20.class);
        // Zero is GL's failure value, so shader and program creation return 1.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writes 1 into index 0 of the IntBuffer argument, so compile and link status read as
        // success; other GL calls keep Mockito defaults.
        doAnswer(invocation -> {
            ((IntBuffer) invocation.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(invocation -> {
            ((IntBuffer) invocation.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        return gl;
    }

    /**
     * Runs the call on the render thread and returns its result.
     */
    public static <T> T onRender(Callable<T> call) {
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        // countDown runs after result or error is set, so once await returns the test thread sees
        // them.
        Gdx.app.postRunnable(() -> {
            try {
                result.set(call.call());
            } catch (Throwable e) {
                // Catching Throwable reports failed asserts inside the call to the test instead of
                // letting them escape into the render loop.
                error.set(e);
            }
            done.countDown();
        });
        try {
            // Each call is bounded by 10 seconds; a longer-blocked render thread fails the test.
            if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("render thread did not answer");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error.get() != null) throw new AssertionError(error.get());
        return result.get();
    }

    public static void run(Runnable runnable) {
        onRender(() -> {
            runnable.run();
            return null;
        });
    }

    /**
     * A tap at a point of the 800x480 screen, measured from its bottom-left corner.
     */
    public static void tap(float x, float y) {
        run(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            // Input y runs downward from the top: a tap at y 100 becomes y 380; pointer 0, button
            // 0.
            input.touchDown((int) x, (int) (480 - y), 0, 0);
            input.touchUp((int) x, (int) (480 - y), 0, 0);
        });
        waitSeconds(0.1f);
    }

    public static void drag(float fromX, float fromY, float toX, float toY) {
        run(() -> Gdx.input.getInputProcessor().touchDown((int) fromX, (int) (480 - fromY), 0, 0));
        for (int step = 1; step <= 5; step++) {
            // Five equal steps: from x 245 to 173 the path is 230.6, 216.2, 201.8, 187.4, 173,
            // truncated by the casts to 230, 216, 201, 187, 173.
            final float x = fromX + (toX - fromX) * step / 5, y = fromY + (toY - fromY) * step / 5;
            run(() -> Gdx.input.getInputProcessor().touchDragged((int) x, (int) (480 - y), 0));
        }
        run(() -> Gdx.input.getInputProcessor().touchUp((int) toX, (int) (480 - toY), 0, 0));
        waitSeconds(0.1f);
    }

    public static void key(int keycode) {
        run(() -> {
            Gdx.input.getInputProcessor().keyDown(keycode);
            Gdx.input.getInputProcessor().keyUp(keycode);
        });
    }

    public static Stage stage() {
        // A processor that is not a Stage throws ClassCastException, which onRender turns into an
        // AssertionError.
        return onRender(() -> (Stage) Gdx.input.getInputProcessor());
    }

    public static Preferences preferences() {
        return PrisonEscapeMain.getPreferences();
    }

    public static void waitSeconds(float seconds) {
        try {
            // Truncated to whole milliseconds: 0.1f gives 100 ms.
            Thread.sleep((long) (seconds * 1000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitUntil(String what, float seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        // The condition runs on the render thread and is checked at least once even for zero
        // seconds; after each false answer the deadline is checked, then 0.1 s passes, so 1.5 s
        // allows about 15 checks.
        while (!onRender(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            waitSeconds(0.1f);
        }
    }
}
