package com.brivarix.prison_break_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivarix.prison_break_free.basic.AllLevelItems;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.levels.LoadingScreen;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;
import com.badlogic.gdx.math.Circle;

/**
 * Plays a level from its door in the level select, as a player does. A step is a tap "x,y"; an
 * item name, which selects that item in the inventory bar before the next tap; "take", a tap on
 * the pick-up window of an item just found; "a>b", a drag of item a onto item b in the bar; or
 * "wait N", N seconds.
 */
public class LevelPlay extends GameHarness {

    private static final float[] DOOR_X = {175, 412, 650, 158, 397, 632, 137, 374, 610};
    private static final float[] SLOT_X = {161, 245, 329, 412, 496};

    /**
     * Starts with the level's door open, taps Play and the door, and waits out the loading screen
     * and the level's opening.
     */
    public static void enterLevel(int level) throws InterruptedException {
        enterLevel(level, level);
    }

    /**
     * The same with a higher saved progress: the left arrow pages back to the level's door.
     */
    public static void enterLevel(int level, int progress) throws InterruptedException {
        startAccepted(progress, 30);
        waitForMenu();
        openDoor(level, progress);
    }

    public static void waitForMenu() {
        waitUntil("the menu", 10, () -> game.getScreen() instanceof MenuScreen);
        waitSeconds(3.5f);
    }

    /**
     * From the main menu: Play, the left arrow back to the level's page, and the level's door.
     */
    public static void openDoor(int level, int progress) {
        tap(393, 175);
        waitSeconds(1.5f);
        for (int page = page(progress); page > page(level); page--) {
            tap(55, 424);
            waitSeconds(1.5f);
        }
        tap(DOOR_X[level - 1], 175);
        waitUntil("level " + level, 20, () -> game.getCurrentLevel() == level);
        waitSeconds(4);
    }

    private static int page(int level) {
        return level < 4 ? 2 : level < 7 ? 3 : 4;
    }

    public static void play(String... steps) {
        for (String step : steps) {
            if (step.matches("[\\d.]+,[\\d.]+")) {
                String[] xy = step.split(",");
                tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                // The walk between scenes takes half a second; a busy machine can make it longer.
                waitSeconds(0.7f);
                waitUntil("the walk", 5, () -> !Walk.going());
            } else if (step.equals("take")) {
                tap(390, 232);
                waitSeconds(0.3f);
            } else if (step.startsWith("wait ")) {
                waitSeconds(Float.parseFloat(step.substring(5)));
            } else if (step.contains(">")) {
                String[] names = step.split(">");
                openBar();
                // Dropped on the partner's drop circle, which a narrow item has right of its centre.
                float[] target = onRender(() -> {
                    Circle circle = slot(names[1]).getCircle();
                    return new float[] {circle.x, circle.y};
                });
                drag(slotX(names[0]), 54, target[0], target[1]);
                waitSeconds(0.5f);
            } else {
                openBar();
                tap(slotX(step), 54);
                assertEquals("selected", step, onRender(() -> AllLevelItems.getInventory().getSelectedItemName()));
                // Closes the bar again, so that it covers no part of the scene.
                tap(57, 55);
                waitSeconds(0.6f);
            }
        }
    }

    /**
     * Enters a code on the open code panel: each line is tapped until it shows its digit.
     */
    public static void enterCode(int... digits) {
        float[] lineX = {273, 360, 440, 520};
        for (int line = 0; line < 4; line++) {
            for (int i = 0; i < digits[line]; i++) tap(lineX[line], 250);
        }
        waitSeconds(0.7f);
    }

    /**
     * Reads the level's walk guard: taps on the way to another scene are ignored while it is set.
     */
    private static class Walk extends AllLevelItems {
        static boolean going() {
            return go;
        }
    }

    private static void openBar() {
        if (!onRender(() -> AllLevelItems.getInventory().isOpen())) {
            tap(57, 55);
            waitSeconds(0.6f);
        }
    }

    private static float slotX(String name) {
        return onRender(() -> SLOT_X[Integer.parseInt(slot(name).getPos().substring(3)) - 1]);
    }

    private static Inventory.Slot slot(String name) {
        for (Inventory.Slot slot : Inventory.list) {
            if (name.equals(slot.getName())) return slot;
        }
        throw new AssertionError("no " + name + " in the inventory");
    }

    /**
     * The level has ended into the level select with the saved progress at next, and the door of
     * that level opens.
     */
    public static void assertEscaped(int next) {
        assertEquals(next, preferences().getInteger("current level"));
        waitUntil("the level select", 20, () -> game.getScreen() instanceof MenuScreen);
        waitSeconds(1.5f);
        tap(DOOR_X[next - 1], 175);
        assertTrue("door " + next + " open", onRender(() -> game.getScreen() instanceof LoadingScreen));
    }
}
