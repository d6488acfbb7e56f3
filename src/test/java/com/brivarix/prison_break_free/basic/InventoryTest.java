package com.brivarix.prison_break_free.basic;

import static com.brivarix.prison_break_free.basic.InLevel.hit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.prison_break_free.LevelPlay;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The inventory bar on level 7, whose items combine in a chain ("pliers-ruler",
 * "pliersruler-rag", ...): taking an item through its window into the first free slot, selecting
 * into the main slot, the large view on a double tap, opening and closing the bar, combining by
 * dragging, using an item on a scene; then the rules of combining: only a registered pair dropped
 * inside the partner's slot band, the partners removed and the slots re-sorted, and the pliers
 * kept by their first use. The tests run in order on one game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InventoryTest extends LevelPlay {

    private static final float BAR_Y = 54;

    @BeforeClass
    public static void enter() throws InterruptedException {
        enterLevel(7);
    }

    private static List<String> slots() {
        return onRender(() -> {
            List<String> names = new ArrayList<>();
            for (Inventory.Slot slot : Inventory.list) names.add(slot.getName());
            return names;
        });
    }

    /** A found or combined item shows in its pick-up window. */
    private static boolean windowShown() {
        for (Actor actor = hit(390, 232); actor != null; actor = actor.getParent()) {
            if (actor instanceof PickUpItemWindow) return true;
        }
        return false;
    }

    /** Drags along the bar through the given x positions and lets go at the last. */
    private static void dragThrough(float... xs) {
        final int y = (int) (480 - BAR_Y);
        run(() -> Gdx.input.getInputProcessor().touchDown((int) xs[0], y, 0, 0));
        for (float x : xs) run(() -> Gdx.input.getInputProcessor().touchDragged((int) x, y, 0));
        run(() -> Gdx.input.getInputProcessor().touchUp((int) xs[xs.length - 1], y, 0, 0));
    }

    private static boolean barOpen() {
        return onRender(() -> AllLevelItems.getInventory().isOpen());
    }

    @Test
    public void a_itemsAreTakenSelectedCombinedAndUsed() {
        // The ruler on the table: first its window, then the first slot.
        play("650,140", "420,120");
        assertTrue(windowShown());
        assertEquals(Arrays.asList("", "", "", "", ""), slots());
        play("take");
        assertFalse(windowShown());
        assertEquals("ruler", slots().get(0));
        // The pliers in the box behind the code 3-9-6-1 go to the next free slot.
        play("760,385", "640,50", "410,130");
        int[] code = {3, 9, 6, 1};
        for (int line = 0; line < 4; line++) {
            for (int i = 0; i < code[line]; i++) tap(new float[] {273, 360, 440, 520}[line], 250);
        }
        play("410,130", "take", "760,385");
        assertEquals(Arrays.asList("ruler", "pliers", "", "", ""), slots());

        tap(57, 55);
        waitSeconds(0.6f);
        assertTrue("bar open", barOpen());
        tap(245, BAR_Y);
        assertEquals("pliers", AllLevelItems.getInventory().getSelectedItemName());
        waitSeconds(0.5f);
        tap(245, BAR_Y);
        tap(245, BAR_Y);
        assertTrue("double tap shows the item large", windowShown());
        tap(57, 55);
        assertFalse(windowShown());
        assertTrue("closing the large view leaves the bar open", barOpen());
        tap(57, 55);
        waitSeconds(0.6f);
        assertFalse("bar closed", barOpen());

        // Pliers dropped on the ruler make the pliers-ruler (a ruler-type item sits 14 to the right,
        // and so does its drop circle, at x 173); the pliers survive this first use, the ruler
        // goes and the rest moves up.
        tap(57, 55);
        waitSeconds(0.6f);
        drag(245, BAR_Y, 173, BAR_Y);
        assertTrue(windowShown());
        play("take");
        assertEquals(Arrays.asList("pliers", "pliersruler", "", "", ""), slots());
        assertEquals("removing an item clears the main slot", "",
                AllLevelItems.getInventory().getSelectedItemName());

        // The selected pliers cut the wire under the bed's plug; that second use takes them.
        play("460,120", "420,200", "420,200", "take", "pliers", "420,150");
        assertTrue(windowShown());
        play("take");
        assertEquals(Arrays.asList("pliersruler", "plug", "wire", "", ""), slots());
    }

    @Test
    public void b_onlyARegisteredPairDroppedOnItsPartnerCombines() {
        play("760,385", "130,140", "372,177", "take");
        List<String> before = Arrays.asList("pliersruler", "plug", "wire", "rag", "");
        assertEquals(before, slots());
        tap(57, 55);
        waitSeconds(0.6f);
        // Wire and rag are no registered pair.
        drag(329, BAR_Y, 412, BAR_Y);
        waitSeconds(0.5f);
        assertFalse("no combination offered", windowShown());
        // Rag and pliers-ruler are, but the rag is let go beyond the partner's slot.
        dragThrough(412, 300, 173, 230);
        waitSeconds(0.5f);
        assertFalse(windowShown());
        assertEquals(before, slots());
        // The pair left unfinished must not fire when another item (the plug) is dropped there.
        drag(245, BAR_Y, 150, BAR_Y);
        waitSeconds(0.5f);
        assertFalse("a drop left no combination ready", windowShown());
        assertEquals(before, slots());
        // Dropped inside it, they make one item, both leave and the rest moves up.
        drag(412, BAR_Y, 173, BAR_Y);
        assertTrue(windowShown());
        assertEquals(Arrays.asList("plug", "wire", "", "", ""), slots());
        play("take");
        assertEquals(Arrays.asList("plug", "wire", "pliersrulerrag", "", ""), slots());
    }
}
