package com.brivarix.prison_break_free;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad and in-app billing services, which are not part of this program. Banner and
 * interstitial requests are only logged, and the interstitial's callback runs as when the ad is
 * closed. Every coin purchase answers unpaid: it is logged, no coin is added and nothing is saved.
 */
public class AdsHelperStub implements IAdsHelper {

    @Override
    public void showBlockAds() {
        Gdx.app.log("Ads", "show banner");
    }

    @Override
    public void hideBlockAds() {
        Gdx.app.log("Ads", "hide banner");
    }

    @Override
    public void displayInterstitial(Runnable callback) {
        Gdx.app.log("Ads", "interstitial");
        callback.run();
    }

    @Override
    public void buy20Coin() {
        unpaid(20);
    }

    @Override
    public void buy60Coin() {
        unpaid(60);
    }

    @Override
    public void buy150Coin() {
        unpaid(150);
    }

    @Override
    public void buy400Coin() {
        unpaid(400);
    }

    @Override
    public void buy900Coin() {
        unpaid(900);
    }

    @Override
    public void buy2000Coin() {
        unpaid(2000);
    }

    private void unpaid(int coins) {
        Gdx.app.log("Billing", "purchase of " + coins + " coins not paid");
    }
}
