package com.brivarix.prison_break_free.levels;

import static org.junit.Assert.assertEquals;

import com.brivarix.prison_break_free.LevelPlay;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;

import org.junit.Test;

/**
 * Saved progress only rises: level 1 escaped again with progress 9 stored leaves it at 9.
 */
public class ProgressOnlyRisesTest extends LevelPlay {

    @Test
    public void aReplayKeepsTheHigherProgress() throws InterruptedException {
        enterLevel(1, 9);
        Level1Test.playToTheEscape();
        waitUntil("the level select", 20, () -> game.getScreen() instanceof MenuScreen);
        assertEquals(9, preferences().getInteger("current level"));
    }
}
