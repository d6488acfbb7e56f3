/*
 * Checks the first launch with empty preferences, and provides dialogShown and menuShown, which
 * read the menu stage on the render thread. The test times when the dialog and menu appear, taps
 * accept, then checks the stored terms flag and the menu's delay.
 */
package com.brivarix.prison_break_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.prison_break_free.levels.menu.AllMenuItems;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;

import org.junit.Test;

/**
 * The first start: over the splash the start dialog fades in after a second, the menu stays
 * away until the dialog is accepted, and accepting stores "terms" and shows the menu 3 s later.
 */
public class StartTest extends GameHarness {

    /**
     * Only the first AdDialogStart on the stage counts, and only when fully faded in, so a dialog
     * still fading in reads as not shown.
     */
    static boolean dialogShown() {
        for (Actor actor : MenuScreen.getStage().getActors()) {
            if (actor instanceof AdDialogStart) return actor.isVisible() && actor.getColor().a == 1;
        }
        return false;
    }

    /**
     * The menu counts as shown once mainScene has been added to the menu screen's stage, not by
     * its visibility.
     */
    static boolean menuShown() {
        return AllMenuItems.mainScene.getStage() == MenuScreen.getStage();
    }

    @Test
    public void firstStartAsksForTheTermsBeforeTheMenu() throws InterruptedException {
        start(p -> { });
        assertTrue(onRender(() -> game.getScreen() instanceof MenuScreen));
        assertFalse("no dialog at once", onRender(StartTest::dialogShown));
        waitSeconds(2);
        assertTrue("start dialog", onRender(StartTest::dialogShown));
        waitSeconds(2);
        assertFalse("no menu before accepting", onRender(StartTest::menuShown));

        tap(400, 141);
        assertTrue(preferences().getBoolean("terms"));
        assertFalse("dialog closed", onRender(StartTest::dialogShown));
        // With the tap's own 0.1 s wait, the menu must be absent 2.6 s after accepting and then
        // appear within 1.5 s more.
        waitSeconds(2.5f);
        assertFalse("menu after 3 s, not before", onRender(StartTest::menuShown));
        waitUntil("the menu", 1.5f, StartTest::menuShown);
        assertEquals("the menu opens on page 1", 0, onRender(() -> AllMenuItems.mainScene.getX()), 0);
    }
}
