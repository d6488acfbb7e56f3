/*
 * Stage that turns the back key, or SPACE, into showing an exit dialog, then passes the key on to
 * normal stage handling.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.levels.menu.AllMenuItems;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameStage extends Stage {

    public static boolean firstLaunch;
    public GameStage(StretchViewport stretchViewport) {
        super(stretchViewport);

    }

    @Override
    public boolean keyDown(int keyCode) {
        // On the desktop, SPACE stands for BACK.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.SPACE) {
            // While firstLaunch is false, the menu's exit dialog is shown. Otherwise the level's
            // exit window fades in over 0.3 seconds, unless it is already visible.
            if (!firstLaunch)AllMenuItems.exitFromMenu.visible();
            else if (!AllLevelItems.getExitWindow().isVisible()){
                AllLevelItems.getExitWindow().setVisible(true);
                AllLevelItems.getExitWindow().addAction(Actions.alpha(1, 0.3f));
            }
        }
        return super.keyDown(keyCode);
    }
}
