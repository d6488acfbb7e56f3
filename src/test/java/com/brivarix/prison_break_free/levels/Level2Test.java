package com.brivarix.prison_break_free.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivarix.prison_break_free.LevelPlay;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;

import org.junit.Test;

/**
 * Level 2 played from its door to the escape in the hints' order: the lamp, the digit code of the
 * floor box, the table under the paper, the letter code of the desk box, the stone through the
 * window, the clip tied to the shoelace, the pliers on the guitar strings and the strings on the
 * bars. A hint bought after the clip is tied marks the tied item in the bar and stays on it.
 */
public class Level2Test extends LevelPlay {

    @Test
    public void playsFromTheDoorToTheEscape() throws InterruptedException {
        enterLevel(2);
        play(
                "392,182", // desk
                "290,180", // lamp on
                "760,380", "228,54", // back, floor box
                "412,146"); // its digit panel: code 4 8 2 2
        enterCode(4, 8, 2, 2);
        play(
                "413,165", "take", "760,380", // shoelace, back
                "392,182", "120,143", "take", // desk: the small table
                "170,150", "table", "425,224", "760,380", // paper: put the table on it, back
                "503,109"); // the desk box's letter panel: code 7 6 8 4
        enterCode(7, 6, 8, 4);
        play(
                "495,113", "take", // cigarettes
                "760,380", "760,380", "576,151", // back, back, prisoner
                "sigarets", "428,217", // give the cigarettes
                "372,173", "take", // clip
                "760,380", "677,130", "540,67", "take", "760,380", // back, guitar: stone, back
                "229,347", "stone", "383,227", // window: break it
                "658,442", "400,170", "clip>shoelace", "take", // a hint, tie the clip to the shoelace
                "658,442", "400,170", "57,55", "57,55"); // a hint for the tied item, the bar opened
        HelpParticleEffectActor point = onRender(() -> Inventory.cheat.getPoint());
        tap(658, 442);
        tap(570, 340);
        assertTrue("hint shown", onRender(point::isVisible));
        assertEquals("on the tied item", 159, onRender(point::getX), 0.5f);
        assertEquals(10, preferences().getInteger("coin"));
        play(
                "clipshoelace", "383,227", "take", "760,380", // fish out the pliers, back
                "677,130", "pliers", "336,190", "take", "760,380", // guitar: cut the strings, back
                "505,189", "strings", "422,223", // bars: saw them
                "422,223"); // climb out
        assertEscaped(3);
    }
}
