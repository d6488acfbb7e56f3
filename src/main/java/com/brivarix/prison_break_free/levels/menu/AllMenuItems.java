/*
 * A root scene2d group that builds the main scene and the exit dialog, exposes both through static
 * fields, and stacks the shared blackout actor above them.
 */
package com.brivarix.prison_break_free.levels.menu;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.ExitFromMenu;
import com.badlogic.gdx.scenes.scene2d.Group;

public class AllMenuItems extends Group {

    public static MainScene mainScene;
    public static ExitFromMenu exitFromMenu;

    public AllMenuItems() {

        mainScene = new MainScene();
        exitFromMenu = new ExitFromMenu();

        addActor(mainScene);
        addActor(exitFromMenu);
        // Scene2d draws children in the order they were added, so the blackout, added last, draws
        // over both menu parts.
        addActor(PrisonEscapeMain.blackOut);

    }
}
