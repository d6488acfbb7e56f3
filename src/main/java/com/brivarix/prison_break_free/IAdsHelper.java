package com.brivarix.prison_break_free;

/**
 * The platform's ad and in-app billing services, handed to the game by its launcher through
 * PrisonEscapeMain.adsHelper.
 */
public interface IAdsHelper {

    void showBlockAds();

    void hideBlockAds();

    /**
     * Shows a full-screen ad; the callback runs when it is closed.
     */
    void displayInterstitial(Runnable callback);

    void buy20Coin();

    void buy60Coin();

    void buy150Coin();

    void buy400Coin();

    void buy900Coin();

    void buy2000Coin();
}
