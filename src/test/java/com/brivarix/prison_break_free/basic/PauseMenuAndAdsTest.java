package com.brivarix.prison_break_free.basic;

import static com.brivarix.prison_break_free.basic.InLevel.hit;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.prison_break_free.IAdsHelper;
import com.brivarix.prison_break_free.LevelPlay;
import com.brivarix.prison_break_free.levels.LoadingScreen;
import com.brivarix.prison_break_free.levels.level1.Level1Screen;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.mockito.InOrder;

/**
 * The pause menu of a level: its button slides the panel open, dimming and blocking the
 * scene, and closed again; the panel's button goes back to the main menu through the loading
 * screen. Then the ads, seen on a spy of the stand-in set after the level started: each
 * loading screen asks for an interstitial, the menu hides the banner and a level shows it. The
 * tests run in order on one game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PauseMenuAndAdsTest extends LevelPlay {

    private static IAdsHelper ads;

    @BeforeClass
    public static void enter() throws InterruptedException {
        enterLevel(1);
        ads = spy(game.adsHelper);
        run(() -> game.adsHelper = ads);
    }

    private static boolean onPauseMenu(float x, float y) {
        for (Actor actor = hit(x, y); actor != null; actor = actor.getParent()) {
            if (actor instanceof PauseMenu) return true;
        }
        return false;
    }

    @Test
    public void a_pauseButtonSlidesThePanelAndItsButtonGoesToTheMainMenu() {
        assertFalse("the window of the cell can be tapped", onPauseMenu(650, 240));
        tap(400, 405);
        waitSeconds(0.6f);
        assertTrue("the paused scene is dimmed and blocked", onPauseMenu(650, 240));
        assertTrue("its button slid into view", onPauseMenu(400, 298));
        // The pause button has slid down with the panel.
        tap(400, 128);
        waitSeconds(0.6f);
        assertFalse(onPauseMenu(650, 240));
        assertFalse(onPauseMenu(400, 298));

        tap(400, 405);
        waitSeconds(0.6f);
        tap(400, 298);
        assertTrue(onRender(() -> game.getScreen() instanceof LoadingScreen));
        waitUntil("the main menu", 10, () -> game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void b_loadingAsksForAnInterstitialAndOnlyLevelsShowTheBanner() {
        InOrder order = inOrder(ads);
        order.verify(ads).displayInterstitial(any(Runnable.class));
        order.verify(ads).hideBlockAds();
        verify(ads, never()).showBlockAds();
        // Back into level 1 from the menu.
        waitSeconds(1.5f);
        tap(393, 175);
        waitSeconds(1.5f);
        tap(175, 175);
        waitUntil("level 1", 20, () -> game.getScreen() instanceof Level1Screen);
        order.verify(ads).displayInterstitial(any(Runnable.class));
        order.verify(ads).showBlockAds();
    }
}
