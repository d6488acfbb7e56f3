package com.brivarix.prison_break_free.levels;

import com.brivarix.prison_break_free.LevelPlay;

import org.junit.Test;

/**
 * Level 8 played from its door to the escape through the cell door: the knife opens the
 * bed box, the jars are put in order on the shelf, the tea is brewed on the stool, the box code
 * 2-7-7-1 gives the key.
 */
public class Level8Test extends LevelPlay {

    @Test
    public void playsToTheEscape() throws InterruptedException {
        enterLevel(8);
        play("181,151", "438,186", "take", "760,380",          // table: knife
                "510,109", "knife", "333,225", "333,225", "take", // bed: open the box, horse
                "556,148", "take", "760,380",                    // water
                "181,291", "horse", "429,227",                   // shelf: the fourth jar
                "305,212", "472,209", "305,212", "533,213",      // jars: swap 1-3, then 1-4
                "415,109", "take", "760,380",                    // matches
                "531,45", "312,145", "take", "760,380",          // floor: crockery
                "654,138", "446,248", "take", "760,380",         // towel
                "288,146", "crockery", "393,208", "water", "395,294", // stool: crockery, water
                "matches", "393,217", "towel", "392,277", "take", "760,380", // fire, tea
                "181,151", "547,204", "tea", "392,162", "760,380", "760,380", // table: cup
                "64,130", "373,199");                            // box: its code panel
        enterCode(2, 7, 7, 1);
        play("373,199", "take", "760,380",                       // key
                "key", "347,173", "347,173");                    // door: open it, escape
        assertEscaped(9);
    }
}
