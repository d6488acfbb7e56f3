package com.brivarix.prison_break_free.levels;

import com.brivarix.prison_break_free.LevelPlay;

import org.junit.Test;

/**
 * Level 5 played from its door to the escape: the poster, the stone on the vase for the knife,
 * the knife on the box for the player, the player for the prisoner's glass, the pipe, the glass
 * setting the poster alight to bring the guard, and the pipe on the guard.
 */
public class Level5Test extends LevelPlay {

    @Test
    public void playsToTheEscape() throws Exception {
        enterLevel(5);
        play("388,307", "547,275", "take", "760,384", // wall: poster, back
                "503,116", "589,78", "take", "760,384", // box: stone, back
                "683,79", "stone", "390,201", "390,201", "take", "760,384", // vase: break it, knife
                "503,116", "knife", "423,205", "423,205", "take", "760,384", // box: open it, player
                "609,182", "player", "393,222", "393,222", "take", "760,384", // prisoner: glass
                "745,269", "504,206", "504,206", "take", "760,384", // mirror: break the pipe, take it
                "360,185", "poster", "473,193", "glass", "473,193", "wait 3", "760,384", // table: fire
                "pipe", "451,178", "111,250"); // the guard down, the door
        assertEscaped(6);
    }
}
