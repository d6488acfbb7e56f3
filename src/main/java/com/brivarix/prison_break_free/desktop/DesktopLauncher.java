package com.brivarix.prison_break_free.desktop;

import com.brivarix.prison_break_free.AdsHelperStub;
import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start. adsHelper is assigned before the game is created, since startMenu calls it.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        PrisonEscapeMain.getGame().adsHelper = new AdsHelperStub();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Prison Break Free");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(PrisonEscapeMain.getGame(), config);
    }
}
