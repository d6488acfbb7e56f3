package com.brivarix.prison_break_free.levels;

import static com.brivarix.prison_break_free.LevelPlay.assertEscaped;
import static com.brivarix.prison_break_free.LevelPlay.enterCode;
import static com.brivarix.prison_break_free.LevelPlay.enterLevel;
import static com.brivarix.prison_break_free.LevelPlay.play;

import org.junit.Test;

/**
 * Level 2 played from its door to the escape: the lamp, the table under the paper, the letter
 * code of the desk box, the digit code of the floor box, the clip tied to the shoelace, the
 * stone through the window, the pliers on the guitar strings and the strings on the bars.
 */
public class Level2Test {

    @Test
    public void playsFromTheDoorToTheEscape() throws InterruptedException {
        enterLevel(2);
        play(
                "392,182", // desk
                "290,180", // lamp on
                "120,143", "take", // the small table
                "170,150", "table", "425,224", "760,380", // paper: put the table on it, back
                "503,109"); // the desk box's letter panel: code 7 6 8 4
        enterCode(7, 6, 8, 4);
        play(
                "495,113", "take", // cigarettes
                "760,380", "228,54", // back, floor box
                "412,146"); // its digit panel: code 4 8 2 2
        enterCode(4, 8, 2, 2);
        play(
                "413,165", "take", // shoelace
                "760,380", "576,151", // back, prisoner
                "sigarets", "428,217", // give the cigarettes
                "372,173", "take", // clip
                "760,380", "clip>shoelace", "take", // back, tie the clip to the shoelace
                "677,130", "540,67", "take", "760,380", // guitar: stone, back
                "229,347", "stone", "383,227", // window: break it
                "clipshoelace", "383,227", "take", "760,380", // fish out the pliers, back
                "677,130", "pliers", "336,190", "take", "760,380", // guitar: cut the strings, back
                "505,189", "strings", "422,223", // bars: saw them
                "422,223"); // climb out
        assertEscaped(3);
    }
}
