package com.brivarix.prison_break_free.levels;

import static com.brivarix.prison_break_free.LevelPlay.assertEscaped;
import static com.brivarix.prison_break_free.LevelPlay.enterCode;
import static com.brivarix.prison_break_free.LevelPlay.enterLevel;
import static com.brivarix.prison_break_free.LevelPlay.play;

import org.junit.Test;

/**
 * Level 3 played from its door to the escape: the corkscrew, the bottle (plug and paper), the
 * button lock of the shelf box (tap), the sink filled to show the code, the digit code of the
 * table box (money), the magnet bought from the wall, the magnet tied to the shoelace fishing the
 * key from under the floor, and the door.
 */
public class Level3Test {

    @Test
    public void playsFromTheDoorToTheEscape() throws InterruptedException {
        enterLevel(3);
        play(
                "323,290", "362,114", "take", "760,380", // shelf box: corkscrew, back
                "274,156", "corkscrew", "268,204", // table: open the bottle
                "420,234", "take", "268,204", "take", "760,380", // plug, paper, back
                "323,290", "381,245", // shelf box's button lock: buttons at 1 3 1 6 4 6
                "492,104", "492,60", "492,304", "492,254", "492,204", // button 5 round to 4
                "340,204", "340,154", "340,104", "340,60", // button 3 round to 1
                "416,154", "416,104", // button 4 to 6
                "266,254", // button 2 to 3, last: no other code passes on the way
                "384,260", "take", "760,380", // tap, back
                "683,136", "plug", "426,230", "tap", "450,328", // sink: plug and tap in
                "450,328", "wait 1.5", "760,380", // fill it, back
                "718,246", "760,380", // the code in the glass, back
                "274,156", "285,285"); // table box's panel: code 1 2 8 7
        enterCode(1, 2, 8, 7);
        play(
                "284,287", "take", "760,380", // money, back
                "236,310", "money", "369,196", "369,196", // wall: pay, open
                "409,118", "take", "760,380", // magnet, back
                "551,94", "376,115", "take", "760,380", // shoes: shoelace, back
                "magnet>shoelace", "take", // tie the magnet to the shoelace
                "401,125", "445,68", // floor, the gap
                "magnetshoelace", "412,198", "take", // fish out the key
                "760,380", "760,380", // back, back
                "key", "460,238", // open the door
                "460,238"); // walk out
        assertEscaped(4);
    }
}
