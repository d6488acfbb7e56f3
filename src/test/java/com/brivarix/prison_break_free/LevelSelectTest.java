package com.brivarix.prison_break_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.prison_break_free.levels.LoadingScreen;
import com.brivarix.prison_break_free.levels.level5.Level5Screen;
import com.brivarix.prison_break_free.levels.menu.AllMenuItems;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;

import org.junit.Test;

/**
 * A later start ("terms" stored): the menu after 3 s with no start dialog. Play with saved
 * progress 5 slides to page 3 (doors 4-6). The level select, with the rule that doors follow
 * the saved progress: door 6, past the progress, stays shut; door 5 starts the loading screen,
 * then level 5.
 */
public class LevelSelectTest extends GameHarness {

    @Test
    public void laterStartOpensTheMenuAndTheReachedDoors() throws InterruptedException {
        startAccepted(5, 30);
        waitSeconds(2.5f);
        assertFalse("menu after 3 s, not before", onRender(StartTest::menuShown));
        waitUntil("the menu", 1.5f, StartTest::menuShown);
        assertFalse("no start dialog", onRender(StartTest::dialogShown));

        tap(393, 175);
        waitSeconds(1.2f);
        assertEquals("page 3", -1600, onRender(() -> AllMenuItems.mainScene.getX()), 0);

        tap(632, 175);
        waitSeconds(0.5f);
        assertTrue("door 6 shut", onRender(() -> game.getScreen() instanceof MenuScreen));

        tap(397, 175);
        assertTrue("door 5 loads", onRender(() -> game.getScreen() instanceof LoadingScreen));
        waitSeconds(5.5f);
        assertTrue("still loading", onRender(() -> game.getScreen() instanceof LoadingScreen));
        waitUntil("level 5", 3, () -> game.getScreen() instanceof Level5Screen);
        assertEquals(5, game.getCurrentLevel());
    }
}
