package com.brivarix.prison_break_free.levels;

import static com.brivarix.prison_break_free.LevelPlay.assertEscaped;
import static com.brivarix.prison_break_free.LevelPlay.enterCode;
import static com.brivarix.prison_break_free.LevelPlay.enterLevel;
import static com.brivarix.prison_break_free.LevelPlay.play;

import org.junit.Test;

/**
 * Level 1 played from its door to the escape: the box code, the spoon, the brick behind the
 * poster, the window glass, the key in the pillow and the door.
 */
public class Level1Test {

    @Test
    public void playsFromTheDoorToTheEscape() throws InterruptedException {
        enterLevel(1);
        playToTheEscape();
        assertEscaped(2);
    }

    static void playToTheEscape() {
        play(
                "510,168", // box
                "404,127"); // the box's code panel
        enterCode(3, 0, 4, 1); // code 3 0 4 1 opens the box
        play(
                "400,133", "take", // spoon
                "760,380", "160,187", // back, poster
                "447,199", // lift the poster
                "spoon", "447,199", "447,199", "take", // dig out the brick
                "760,380", "649,238", // back, window
                "brick", "400,222", // break the glass
                "400,222", "take", // a glass piece
                "760,380", "263,144", // back, pillow
                "glass", "451,209", // cut the pillow
                "446,219", "take", // key
                "760,380", // back
                "key", "398,214", // open the door
                "398,214"); // walk out
    }
}
