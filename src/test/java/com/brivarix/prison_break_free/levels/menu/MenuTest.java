/*
 * The tests drive one running game in name order, and each one starts where the one before left
 * off: the page the menu slid to, the help panel's state and the volume state. The theme mock and
 * the sound map are filled once at start, so later tests verify calls on the same objects. Each
 * tap and drag goes through the harness and is checked on the render thread via onRender.
 */
package com.brivarix.prison_break_free.levels.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.brivarix.prison_break_free.GameHarness;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.mockito.ArgumentCaptor;

import java.util.HashMap;
import java.util.Map;

/**
 * The main menu on one start with saved progress 2: Play and paging, the help
 * slides, the volume button, the two links and the exit dialog (last, as it ends the program).
 * Gdx.audio is a mock here, so that what the player hears can be checked.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest extends GameHarness {

    private static final Music theme = mock(Music.class);
    private static final Map<String, Sound> sounds = new HashMap<>();

    @BeforeClass
    public static void startMenu() throws InterruptedException {
        start(p -> {
            p.putBoolean("terms", true).putInteger("current level", 2);
            mockAudio(theme, sounds);
        });
        // The menu is ready only once its main scene is attached to a stage, so the test waits up
        // to 5 seconds for that rather than for a fixed delay.
        waitUntil("the menu", 5, () -> AllMenuItems.mainScene.getStage() != null);
    }

    private static float page() {
        // The main scene starts at x 0 and moves 800 to the left per page, so x -1600 gives 1600 /
        // 800 + 1 = page 3.
        return onRender(() -> -AllMenuItems.mainScene.getX() / 800 + 1);
    }

    @Test
    public void a_playSlidesToTheSavedProgressAndArrowsAndSwipesPage() {
        tap(393, 175);
        waitSeconds(1.2f);
        assertEquals("progress 2: page 2", 2, page(), 0);
        tap(55, 424);
        waitSeconds(1.2f);
        assertEquals("left arrow", 1, page(), 0);
        // Play reads the stored progress on each tap, so raising it to 8 without a restart changes
        // where the next Play slides.
        run(() -> preferences().putInteger("current level", 8));
        tap(393, 175);
        waitSeconds(1.2f);
        assertEquals("progress 8: page 4", 4, page(), 0);
        tap(744, 424);
        waitSeconds(1.2f);
        assertEquals("no page after 4", 4, page(), 0);
        tap(55, 424);
        waitSeconds(1.2f);
        assertEquals("left arrow", 3, page(), 0);
        tap(744, 424);
        waitSeconds(1.2f);
        assertEquals("right arrow", 4, page(), 0);
        drag(300, 420, 600, 420);
        waitSeconds(1.2f);
        assertEquals("swipe right", 3, page(), 0);
        drag(600, 420, 300, 420);
        waitSeconds(1.2f);
        assertEquals("swipe left", 4, page(), 0);
        // Three right swipes from page 4 pass pages 3 and 2 and end on page 1.
        for (int i = 0; i < 3; i++) {
            drag(300, 420, 600, 420);
            waitSeconds(1.2f);
        }
        assertEquals("swipes back to page 1", 1, page(), 0);
        drag(300, 420, 600, 420);
        waitSeconds(1.2f);
        assertEquals("no page before 1", 1, page(), 0);
    }

    /** The slide on top: the last of the four slide images drawn fully opaque. */
    private static int slide(Group helper) {
        return onRender(() -> {
            int top = 0;
            // The loop keeps the last opaque index and returns it counted from 1, so it returns 0
            // if none of the four is opaque.
            for (int i = 0; i < 4; i++) if (helper.getChildren().get(i).getColor().a == 1) top = i + 1;
            return top;
        });
    }

    @Test
    public void b_helpButtonShowsFourSlides() {
        Group helper = onRender(() -> {
            for (Actor actor : AllMenuItems.mainScene.getChildren()) if (actor instanceof Helper) return (Helper) actor;
            return null;
        });
        assertFalse(onRender(helper::isVisible));
        tap(590, 63);
        assertTrue("help open", onRender(helper::isVisible));
        assertEquals(1, slide(helper));
        // The fourth tap on next still expects slide 4: next does not go past the last slide.
        int[] expected = {2, 3, 4, 4};
        for (int next : expected) {
            tap(470, 128);
            waitSeconds(0.6f);
            assertEquals("next", next, slide(helper));
        }
        tap(327, 128);
        waitSeconds(0.6f);
        assertEquals("back", 3, slide(helper));
        tap(327, 128);
        waitSeconds(0.6f);
        assertEquals("back", 2, slide(helper));
        tap(669, 431);
        assertFalse("closed", onRender(helper::isVisible));
    }

    @Test
    public void c_volumeButtonPausesTheThemeAndMutesSounds() {
        verify(theme).play();
        Sound tik = sounds.get("tik.mp3");
        // Clearing both mocks here means the verify after unmuting counts only that one later
        // play() of the theme.
        clearInvocations(theme, tik);
        tap(666, 63);
        verify(theme).pause();
        // Clearing the tick again after the volume tap means only the two help taps below are
        // counted.
        clearInvocations(tik);
        // The help button ticks, except while the sound is off.
        tap(590, 63);
        tap(590, 63);
        verify(tik, never()).play();

        tap(666, 63);
        verify(theme).play();
        tap(590, 63);
        tap(590, 63);
        verify(tik, atLeastOnce()).play();
    }

    @Test
    public void d_linksOpenTheirAddresses() {
        tap(52, 62);
        tap(124, 61);
        ArgumentCaptor<String> uris = ArgumentCaptor.forClass(String.class);
        // Exactly two calls are expected, and the captured order follows the taps, so index 0 is
        // the first link.
        verify(net, times(2)).openURI(uris.capture());
        assertTrue(uris.getAllValues().get(0), uris.getAllValues().get(0).contains("studio-page"));
        assertTrue(uris.getAllValues().get(1), uris.getAllValues().get(1).startsWith("https://play.google.com/store/apps/"));
    }

    @Test
    public void e_backOrSpaceOpensTheExitDialog() {
        key(Input.Keys.SPACE);
        waitSeconds(0.6f);
        assertTrue("open", onRender(() -> AllMenuItems.exitFromMenu.isVisible() && AllMenuItems.exitFromMenu.getColor().a == 1));
        tap(530, 173);
        assertFalse("no hides it", onRender(AllMenuItems.exitFromMenu::isVisible));
        assertFalse(exited);

        key(Input.Keys.BACK);
        waitSeconds(0.6f);
        assertTrue("open", onRender(AllMenuItems.exitFromMenu::isVisible));
        // The press starts on yes but ends away from it, and no exit may follow.
        drag(330, 173, 330, 300);
        waitSeconds(0.5f);
        assertFalse("a press slid off yes is cancelled", exited);
        tap(330, 173);
        // This polls every 0.1 seconds for at most 50 rounds, about 5 seconds, and stops as soon
        // as the exit flag is set.
        for (int i = 0; i < 50 && !exited; i++) waitSeconds(0.1f);
        assertTrue("yes ends the program", exited);
    }
}
