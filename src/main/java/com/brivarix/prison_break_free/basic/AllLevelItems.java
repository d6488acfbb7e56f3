/*
 * Base group for a level that records each added child as a scene in a static list and reports the
 * visible one as the current scene. It also owns the exit window, inventory and pause menu shared
 * by the level. Because these fields are static, building a new instance replaces the state that
 * every static getter returns.
 */
package com.brivarix.prison_break_free.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class AllLevelItems extends Group {
    protected static Timer timer;
    protected static Timer.Task going;
    /**
     * Cleared by the going task whenever a timer runs it; nothing here schedules that task.
     */
    protected static boolean go;

    protected static Group currentGroup;

    protected static ArrayList<Group> scenes;

    protected static ExitWindow exitWindow;
    protected static Inventory inventory;
    protected PauseMenu menu;

    public AllLevelItems() {
        super();
        scenes = new ArrayList<>();

        timer = new Timer();


        going = new Timer.Task() {
            @Override
            public void run() {
                go = false;
            }
        };

        exitWindow = new ExitWindow();
        menu = new PauseMenu();
        inventory = new Inventory();
    }

    protected static Group currentGroup(){

        // The last visible scene in insertion order wins: with scenes A and B both visible, B is
        // returned. If none is visible, the previous result is kept, which is null before any
        // match.
        for (Group scene : scenes){
            if (scene.isVisible()) currentGroup = scene;
        }

        return currentGroup;
    }

    public static Group getCurrentGroup() {
        currentGroup();
        return currentGroup;
    }

    public static ExitWindow getExitWindow() {
        return exitWindow;
    }

    @Override
    public void addActor(Actor actor) {
        super.addActor(actor);
        // Every child must be a Group; anything else throws ClassCastException here, after the
        // actor has already joined the group.
        scenes.add((Group) actor);
    }

    public static Inventory getInventory() {

        return inventory;
    }
}
