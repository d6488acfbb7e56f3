package com.brivarix.prison_break_free.levels;

import com.brivarix.prison_break_free.LevelPlay;

import org.junit.Test;

/**
 * Level 9, the last, played from its door to the escape through the wall: the paper
 * behind the wall pipe, the table code 7-3-9-9, the hammer made heavier in the locker.
 * The saved progress stays 9 and door 9 opens again.
 */
public class Level9Test extends LevelPlay {

    @Test
    public void playsToTheEscape() throws InterruptedException {
        enterLevel(9);
        play("160,199", "251,210", "312,76", "take", "760,380", // cards: open the box, tube
                "215,210", "tube", "368,327", "368,327",        // wall: fit the tube, turn it
                "290,317", "take", "760,380",                   // paper
                "552,203", "665,161");                          // table: its code panel
        enterCode(7, 3, 9, 9);
        play("667,164", "take", "760,380",                      // hammer
                "504,119", "hummer", "453,236",                 // shelf: nails off
                "568,236", "568,236", "take", "760,380",        // locker: hammer head
                "412,234", "397,248", "hummerMod", "397,248",   // escape: poster, break the wall
                "397,248");                                     // through the hole
        assertEscaped(9);
    }
}
