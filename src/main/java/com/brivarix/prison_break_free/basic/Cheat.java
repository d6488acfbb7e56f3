/*
 * Abstract per-level hint controller. Subclasses decide where the help marker points at each step
 * of a level through a numbered series of setPoint methods, plus hooks for checkpoints, hints, the
 * help button and inventory slots. The cheatOn flag is static, so it applies to every level at
 * once. The marker, checkpoint and hint fields belong to each instance. CheatProvider creates the
 * instances, picking the subclass by level number.
 */
package com.brivarix.prison_break_free.basic;

import java.util.ArrayList;

public abstract class Cheat {
    /**
     * Static, so a change made through one level's object is seen by every Cheat instance.
     */
    public static boolean cheatOn ;

    public boolean hint;
    public Inventory.HelpButtonClick helpButton;
    public int chekpoint;
    public boolean backPoint;
    public boolean mainRoomVisibble;


    public abstract boolean isCheatOn();

    public abstract void setCheatOn();

    public abstract void setCheatOff();

    public abstract void dispose();

    /**
     * Created with every Cheat, and creating it loads the particle effect file at that moment. The
     * application's file system must therefore be available before any level's cheat is built.
     */
    public final HelpParticleEffectActor point = new HelpParticleEffectActor();

    public int pointShow = 1;

    public abstract void setPoint();


    public abstract HelpParticleEffectActor getPoint();

    public abstract void setItemFromInventar(ArrayList<Inventory.Slot> slots);

    public abstract void addItemToSlots(String itemName);

    /**
     * Each numbered step is abstract, so every concrete subclass must implement the whole series.
     */
    public abstract void setPoint2();

    public abstract void setPoint3();

    public abstract void setPoint4();

    public abstract void setPoint5();

    public abstract void setPoint6();

    public abstract void setPoint7();

    public abstract void setPoint8();

    public abstract void setPoint9();

    public abstract void setPoint10();

    public abstract void setPoint11();

    public abstract void setPoint12();

    public abstract void setPoint13();

    public abstract void setPoint14();

    public abstract void setPoint15();

    public abstract void setPoint16();

    public abstract void setPoint17();

    public abstract void setPoint18();

    public abstract void setPoint19();

    public abstract void setPoint20();

    public abstract void setPoint21();

    public abstract void setPoint22();

    public abstract void loseChekpointSet();

    public abstract void setPoint23();

    public abstract void setPoint24();

    public abstract void setPoint25();

    public abstract void setPoint26();

    public abstract void setPoint27();

    public abstract void setHelpButton(Inventory.HelpButtonClick helpButton);

    public abstract void setPoint28();

    public abstract void setPoint29();

    public abstract void setPoint30();

    public abstract void setPoint31();

    public abstract void setPointToItem(Inventory.Slot slot, String name, HelpParticleEffectActor point);

    public abstract void setPoint32();

    public abstract void setPointUnvisible();

    public abstract void setHint(boolean b);


    public abstract int getChekpoint();

    public  abstract void setPoint33();

    public abstract boolean isHint();

    public abstract void setPoint34();

    public abstract void setPoint35();

    public abstract void setPoint36();

    public abstract void setMainRoomVisibble(boolean mainRoomVisibble);

    public abstract void setPoint37();

    public abstract void setPoint38();

    public abstract void setPoint39();

    public abstract void setPoint40();

    public abstract void setPoint41();

    public abstract void setPoint42();

    public abstract void setPoint43();

    public abstract void setPoint44();

    public abstract void setPoint45();
}
