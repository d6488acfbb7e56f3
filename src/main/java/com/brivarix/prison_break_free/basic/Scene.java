/*
 * Base for scene groups that fade in and out. Each starts invisible at alpha 0 and offers factory
 * methods for a half-second fade-in, a half-second fade-out and an instant drop to alpha 0.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Scene extends Group {

    protected BackButtons backButtons;
    protected Image backGround;

    private Action unVisible;
    private Action visible;
    private Action vis0;


    public Scene() {
        super();
        loadResources();
        setVisible(false);
        addAction(Actions.alpha(0, 0));
        backButtons = new BackButtons();
    }

    protected Group getGroup() {
        return this;
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers; the base version only blocks until queued assets finish loading.
     */
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Each call builds a fresh action and overwrites the field. Actions.addAction wraps the fade
     * so that it gets added to whichever actor runs the returned action.
     */
    protected Action unVisible() {
        unVisible = Actions.addAction(Actions.alpha(0, 0.5f));
        return unVisible;
    }

    protected Action vis0() {
        vis0 = Actions.addAction(Actions.alpha(0));
        return vis0;
    }

    protected Action visible() {
        visible = Actions.addAction(Actions.alpha(1, 0.5f));
        return visible;
    }

}
