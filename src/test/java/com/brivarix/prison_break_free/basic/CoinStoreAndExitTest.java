package com.brivarix.prison_break_free.basic;

import static com.brivarix.prison_break_free.basic.InLevel.hit;
import static com.brivarix.prison_break_free.basic.InLevel.imageAt;
import static com.brivarix.prison_break_free.basic.InLevel.pointerShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.brivarix.prison_break_free.IAdsHelper;
import com.brivarix.prison_break_free.LevelPlay;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Level 1 entered with 5 coins: "use" in the hint panel opens the not-enough-coins panel, whose
 * button opens the coin store; the store's six packs ask the billing stand-in, which
 * answers unpaid; SPACE, the desktop's BACK, opens the in-level exit window, cancel
 * hides it, rate opens the store page, exit ends the program unless the press slides off it.
 * The tests run in order on one game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoinStoreAndExitTest extends LevelPlay {

    private static IAdsHelper billing;

    @BeforeClass
    public static void enterWithFiveCoins() throws InterruptedException {
        startAccepted(1, 5);
        billing = spy(game.adsHelper);
        run(() -> game.adsHelper = billing);
        waitUntil("the menu", 10, () -> game.getScreen() instanceof MenuScreen);
        waitSeconds(3.5f);
        tap(393, 175);
        waitSeconds(1.5f);
        tap(175, 175);
        waitUntil("level 1", 20, () -> game.getCurrentLevel() == 1);
        waitSeconds(4);
    }

    private static void assertCoins(int coins) {
        assertEquals(coins, game.getCoin());
        assertEquals(coins, preferences().getInteger("coin", -1));
    }

    @Test
    public void a_tooFewCoinsOpenTheNotEnoughPanelWhoseButtonOpensTheStore() {
        tap(658, 442);
        tap(400, 170);
        assertEquals("not-enough-coins panel", "2go-1", imageAt(400, 175));
        assertEquals("the hint panel and its add button went", "2fon", imageAt(445, 237));
        assertCoins(5);
        assertFalse("no hint given", pointerShown());
        // Its close button returns to the hint panel.
        tap(570, 340);
        assertEquals("use1", imageAt(400, 170));
        tap(400, 170);
        tap(400, 175);
        assertEquals("coin store", "FON", imageAt(400, 130));
    }

    @Test
    public void b_eachStorePackAsksBillingWhichLeavesTheCoins() {
        float[][] packs = {{220, 292}, {400, 292}, {580, 292}, {220, 188}, {400, 188}, {580, 188}};
        for (int i = 0; i < packs.length; i++) {
            if (i > 0) {
                // The add button of the hint panel opens the store again.
                tap(445, 237);
                assertEquals("FON", imageAt(400, 130));
            }
            tap(packs[i][0], packs[i][1]);
            assertEquals("back on the hint panel after pack " + i, "use1", imageAt(400, 170));
            assertCoins(5);
        }
        verify(billing).buy20Coin();
        verify(billing).buy60Coin();
        verify(billing).buy150Coin();
        verify(billing).buy400Coin();
        verify(billing).buy900Coin();
        verify(billing).buy2000Coin();
        // Closing the store returns to the hint panel.
        tap(445, 237);
        assertEquals("X-1", imageAt(660, 360));
        tap(660, 360);
        assertEquals("use1", imageAt(400, 170));
        assertCoins(5);
        tap(570, 340);
    }

    @Test
    public void c_spaceOpensTheExitWindowWhoseRateOpensTheStoreAndExitEndsTheProgram() {
        ExitWindow window = AllLevelItems.getExitWindow();
        assertFalse(window.isVisible());
        key(Input.Keys.SPACE);
        waitSeconds(0.4f);
        assertTrue(hit(240, 170).isDescendantOf(window));
        tap(240, 170);
        waitSeconds(0.4f);
        assertFalse("cancel hides it", onRender(window::isVisible));
        assertFalse(hit(240, 170).isDescendantOf(window));
        key(Input.Keys.SPACE);
        waitSeconds(0.4f);
        tap(584, 170);
        verify(net).openURI("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER");
        assertFalse(exited);
        // A press on exit slid off before it is lifted is cancelled.
        drag(413, 170, 413, 320);
        waitSeconds(0.5f);
        assertFalse(exited);
        tap(413, 170);
        for (int i = 0; i < 50 && !exited; i++) waitSeconds(0.1f);
        assertTrue("program ended", exited);
    }
}
