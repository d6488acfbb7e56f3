package com.brivarix.prison_break_free.basic;

import static com.brivarix.prison_break_free.basic.InLevel.assertPointer;
import static com.brivarix.prison_break_free.basic.InLevel.hit;
import static com.brivarix.prison_break_free.basic.InLevel.imageAt;
import static com.brivarix.prison_break_free.basic.InLevel.pointerShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.prison_break_free.LevelPlay;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Level 1 as the ground for the hints and the code panel: the help button's hint
 * panel, a hint bought for 10 coins that follows the player and ends with its stage, a step out of
 * order that sends the pointer back, and the box's code lock (3-0-4-1). The tests run in order on
 * one game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HintAndCodePanelTest extends LevelPlay {

    private static final float[] LINE_X = {273, 360, 440, 520};

    @BeforeClass
    public static void enter() throws InterruptedException {
        enterLevel(1);
    }

    static int savedCoins() {
        return preferences().getInteger("coin", -1);
    }

    @Test
    public void a_helpButtonSellsAHintThatFollowsTheSteps() {
        assertFalse(pointerShown());
        assertEquals(null, imageAt(400, 170));
        tap(658, 442);
        assertEquals("hint panel open", "use1", imageAt(400, 170));
        tap(400, 170);
        assertEquals(20, savedCoins());
        assertEquals(20, game.getCoin());
        assertEquals("hint panel closed", null, imageAt(400, 170));
        // The first step: the box in the cell, then the box's lock, then its first line.
        assertPointer(500, 160);
        play("510,168");
        assertPointer(403, 180);
        play("400,120");
        assertPointer(273, 250);
    }

    @Test
    public void b_hintIsPaidOnceAndAWrongRoomPointsBack() {
        tap(658, 442);
        tap(400, 170);
        assertEquals("same stage, no second charge", 20, savedCoins());
        tap(570, 340);
        assertEquals(null, imageAt(400, 170));
        // Out of the box, the hint falls back to its stage's first step; in a room off the path
        // (the poster) it points at the back button.
        play("760,385");
        assertPointer(500, 160);
        play("160,187");
        assertPointer(760, 380);
        play("760,385");
        assertPointer(500, 160);
    }

    @Test
    public void c_codePanelOpensTheBoxOnTheRightCodeAndPointsAtTheFirstWrongLine() {
        play("510,168", "400,120");
        Panel panel = panelAt(LINE_X[0]);
        assertNotNull("code panel open", panel);
        line(0, 1);
        assertTrue(panel.firstLineSymbol1.isVisible());
        assertFalse(panel.firstLineSymbol0.isVisible());
        assertPointer(273, 250);
        line(0, 2);
        assertTrue(panel.firstLineSymbol3.isVisible());
        // Line 2 already shows its 0, so line 3 is the first wrong one.
        assertPointer(440, 250);
        line(3, 9);
        assertTrue(panel.fourthLineSymbol9.isVisible());
        line(3, 1);
        assertTrue("after 9 comes 0", panel.fourthLineSymbol0.isVisible());
        assertFalse(panel.fourthLineSymbol9.isVisible());
        line(2, 4);
        assertPointer(520, 250);
        assertNotNull("a wrong code keeps the lock", panelAt(LINE_X[0]));
        line(3, 1);
        assertEquals("right code closes the panel", null, panelAt(LINE_X[0]));
        // The opened box holds the spoon.
        play("400,130", "take");
        assertEquals("spoon", onRender(() -> Inventory.list.get(0).getName()));
    }

    @Test
    public void d_aNewStageEndsTheHintAndChargesAgain() {
        assertFalse("the bought hint ended with its stage", pointerShown());
        tap(658, 442);
        tap(400, 170);
        assertEquals(10, savedCoins());
        // Next step: back to the cell.
        assertPointer(760, 380);
    }

    private static void line(int line, int taps) {
        for (int i = 0; i < taps; i++) tap(LINE_X[line], 250);
    }

    private static Panel panelAt(float x) {
        for (Actor actor = hit(x, 250); actor != null; actor = actor.getParent()) {
            if (actor instanceof Panel) return (Panel) actor;
        }
        return null;
    }
}
