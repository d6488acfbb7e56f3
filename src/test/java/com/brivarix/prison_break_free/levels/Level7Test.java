package com.brivarix.prison_break_free.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivarix.prison_break_free.LevelPlay;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;

import org.junit.Test;

/**
 * Level 7 played from its door to the escape through the bars, with the three drag
 * combinations in the bar, the box code 3-9-6-1 and hints bought on the way,
 * which point at the next step's area or at the items to combine.
 */
public class Level7Test extends LevelPlay {

    @Test
    public void playsToTheEscape() throws InterruptedException {
        enterLevel(7);
        play("463,120", "343,179", "458,179", "take", "760,380",  // bed: open it, take the plug
                "659,144", "348,276", "take", "420,127", "take", "760,380"); // table: aquarium, ruler

        // A hint bought now (10 coins) points at the sink, the next step.
        play("658,442", "400,170");
        HelpParticleEffectActor point = onRender(() -> Inventory.cheat.getPoint());
        assertTrue("hint shown", onRender(point::isVisible));
        assertEquals(221, onRender(point::getX), 0.5f);
        assertEquals(149, onRender(point::getY), 0.5f);
        assertEquals(20, preferences().getInteger("coin"));

        play("221,149", "plug", "396,201", "429,288",           // sink: plug in, tap on
                "aquarium", "402,226", "take", "760,380",        // fill the aquarium
                "364,118", "aquarium2", "421,203", "450,203", "take", "760,380", // floor: pour, pencil
                "659,144", "121,271", "pencil", "399,229", "760,380", "760,380", // paper: pencil
                "640,49", "412,132");                            // box: its code panel
        enterCode(3, 9, 6, 1);
        play("412,132", "take", "760,380",                       // pliers
                "463,120", "pliers", "442,138", "take", "760,380", // bed: cut the wire
                // rag: its area's centre (109,87) lies under the inventory button, so above it
                "109,140", "372,177", "take", "760,380",
                // A hint bought for the combining (10 coins) marks the parts: after the first
                // pair, taking up the rag leaves it on the rag.
                "658,442", "400,170", "pliers>ruler", "take", "rag");
        assertEquals(245, onRender(point::getX), 0.5f);
        assertEquals(51.5f, onRender(point::getY), 0.5f);
        assertEquals(10, preferences().getInteger("coin"));
        play("rag>pliersruler", "take", "wire>pliersrulerrag", "take",
                "284,200", "pliersrulerragwire", "419,194", "419,194"); // bars: cut them, escape
        assertEscaped(8);
    }
}
