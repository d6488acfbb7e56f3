package com.brivarix.prison_break_free.levels;

import com.brivarix.prison_break_free.LevelPlay;

import org.junit.Test;

/**
 * Level 6 played from its door to the escape: the toothbrush on the wall print, the box code 0015,
 * the box item in the pan for the pliers, the blade from the shaver (which opens once, so a second
 * pliers tap spends nothing), the wire and the rag from the bed, the rag and the tap on the sink to
 * flood the guard, and the wire on the bars for the key.
 */
public class Level6Test extends LevelPlay {

    @Test
    public void playsToTheEscape() throws Exception {
        enterLevel(6);
        play("485,123", "342,266", "305,309", "take", "760,384", // pan: open it, toothbrush
                "51,238", "toothbrush", "412,219", "760,384", // wall: the print
                "151,137", "352,178"); // table, box: code panel
        enterCode(0, 0, 1, 5);
        play("352,178", "take", "760,384", // box item, back
                "485,123", "boxItem", "391,212", "367,117", "305,309", "take", "760,384", // pan: pliers
                "151,137", "520,164", "pliers", "402,209", "500,250", "335,176", "take", // shaver: open, again, blade
                "760,384", "760,384", // back to the table, to the room
                "324,141", "530,158", "pliers", "424,105", "take", // bed: move it, wire
                "blade", "467,250", "take", "760,384", // pillow: rag
                "586,161", "rag", "351,129", "333,255", "760,384", // sink: rag, tap: the guard falls
                "688,60", "wire", "370,169", "take", "760,384", // bars: key
                "key", "700,246", "700,246"); // door: open, leave
        assertEscaped(7);
    }
}
