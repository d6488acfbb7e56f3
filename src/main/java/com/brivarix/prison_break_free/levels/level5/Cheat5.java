/*
 * Drives the level-5 hint marker: the inherited counter `chekpoint` records which stage of the
 * puzzle chain is finished, and `pointShow` selects which spot the marker `point` should highlight
 * next. Callers report progress through the numbered setPointN methods and addItemToSlots. Each
 * one checks the current checkpoint, picks a new `pointShow`, may advance the checkpoint, and
 * calls helpButton.helpClick(). Out-of-order events set backPoint and fall back to
 * loseChekpointSet, which rewinds `pointShow` to the first step of the current stage. setPoint()
 * turns `pointShow` into a screen position, and setItemFromInventar arms one-shot click listeners
 * on inventory slots for steps that need an item.
 */
package com.brivarix.prison_break_free.levels.level5;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * The value 400 in `pointShow` is a marker meaning the actor was already placed over an inventory
 * slot, so setPoint() only toggles its visibility instead of moving it.
 */
public class Cheat5 extends Cheat {
    private boolean tap;
    /**
     * Set once a stone is added to the inventory; lets setPoint5 and setPoint13 at checkpoint 1
     * complete step 6 at once.
     */
    private boolean stone;
    /**
     * Only set in setPoint28's fallback branch, when step 28 is reached before checkpoint 9;
     * setPoint26 then chains into setPoint28.
     */
    private boolean poster;
    /**
     * Set when the pipe is collected; lets setPoint22 jump from checkpoint 8 straight to 9 and
     * show step 25.
     */
    private boolean pipe;

    public Cheat5() {
        // Starts hidden; only setPoint() makes it visible, and only while the cheat is on.
        point.setVisible(false);
    }

    /**
     * Centres the actor on a rectangle given as its corner plus size, using integer division:
     * (324,265,128,84) gives (388,307), and an odd width loses the half: 392 + 311/2 = 547.
     */
    private void setPointPositionUsingCoord(int x, int y, int width, int height, HelpParticleEffectActor actor) {
        actor.setPosition(width / 2 + x, height / 2 + y);
    }

    @Override
    public void setPointToItem(Inventory.Slot slot, String name, HelpParticleEffectActor actor) {
        // Acts only on the slot whose name matches. It centres the marker on that slot and arms a
        // click listener on the slot's parent, then sets 400 so the next setPoint() keeps this
        // position.
        if (slot.getName().equals(name)) {
            actor.setPosition(slot.getX() + slot.getWidth() / 2, slot.getY() + slot.getHeight() / 2);
            slot.getParent().getListeners().add(new ItemListener(name));
            pointShow = 400;
            helpButton.helpClick();
        }
    }

    @Override
    public void addItemToSlots(String name) {
        // Picking up an item completes a step. Each known name goes to its step setter, which
        // still checks the checkpoint and rewinds if the pickup is out of order.
        if (name.equals("poster")) {
            setPoint3();
        }
        if (name.equals("stone")) {
            // setPoint6 runs before the flag is set, so this call doesn't see it; the flag matters
            // for later setPoint5 or setPoint13 calls at checkpoint 1.
            setPoint6();
            stone = true;
        }
        if (name.equals("knife")) {
            setPoint11();
        }
        if (name.equals("player")) {
            setPoint16();
        }
        if (name.equals("glass")) {
            setPoint21();
        }
        if (name.equals("pipe")) {
            setPoint24();
            pipe = true;
        }
    }

    @Override
    public void setPoint() {
        // Hiding first means a `pointShow` value with no case, such as 0, leaves the marker
        // hidden.
        point.setVisible(false);
        // Being back in the main room clears the off-track state, so the normal step marker shows
        // again.
        if (mainRoomVisibble) {
            backPoint = false;
        }
        Gdx.app.log(">>", "setPoint " + pointShow);
        Gdx.app.log(">>", "backPoint " + backPoint);
        Gdx.app.log(">>", "chekpoint " + chekpoint);
        // While off-track the marker always sits at (760,380). The item-pickup steps 3, 6, 11, 16,
        // 21, 24 and 30 use the same spot.
        if (backPoint) {
            point.setVisible(cheatOn);
            point.setPosition(760, 380);
        } else {
            // Each case shows the marker only if the cheat is on. The fixed spot (55,50) is used
            // for steps 8, 13, 18, 26, 28 and 31, which are the same steps setItemFromInventar
            // watches for items.
            switch (pointShow) {
                // Set by setPointToItem after it moved the marker onto a slot, so only visibility
                // changes here.
                case 400:
                    point.setVisible(cheatOn);
                    break;

                case 1:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(324, 265, 128, 84, point);
                    break;
                case 2:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(392, 169, 311, 212, point);
                    break;
                case 3:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 4:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(455, 76, 97, 81, point);
                    break;
                case 5:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(546, 35, 86, 86, point);
                    break;
                case 6:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 7:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(626, 30, 115, 98, point);
                    break;
                case 8:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 9:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(322, 131, 137, 141, point);
                    break;
                case 10:
                    point.setVisible(cheatOn);
                    // Same rectangle origin as step 9 but with height 100, so the marker sits
                    // lower: (322+68, 131+50) = (390,181) against (390,201) for step 9.
                    setPointPositionUsingCoord(322, 131, 137, 100, point);
                    break;
                case 11:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 12:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(455, 76, 97, 81, point);
                    break;
                case 13:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 14:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(278, 93, 290, 224, point);
                    break;
                case 15:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(307, 139, 120, 112, point);
                    break;
                case 16:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 17:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(562, 132, 95, 101, point);
                    break;
                case 18:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 19:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(273, 115, 241, 214, point);
                    break;
                case 20:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(273, 115, 100, 100, point);
                    break;
                case 21:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 22:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(698, 152, 94, 234, point);
                    break;
                case 23:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(439, 65, 131, 282, point);
                    break;
                case 24:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 25:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(286, 148, 149, 75, point);
                    break;
                case 26:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 27:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(315, 81, 317, 225, point);
                    break;
                case 28:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 29:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(315, 81, 317, 225, point);
                    break;
                case 30:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 31:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 32:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(388, 37, 127, 282, point);
                    break;
                case 33:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(50, 100, 122, 300, point);
                    break;
            }
        }
    }


    /**
     * Step hooks above 33 are overridden with empty bodies, so calls for them change no state in
     * this level.
     */
    @Override
    public void setPoint45() {
    }

    @Override
    public void setPoint44() {

    }

    @Override
    public void setPoint43() {

    }

    @Override
    public void setPoint42() {

    }

    @Override
    public void setPoint41() {

    }

    @Override
    public void setPoint40() {

    }

    @Override
    public void setPoint39() {

    }

    @Override
    public void setPoint38() {

    }

    @Override
    public void setPoint37() {

    }

    @Override
    public void setPoint36() {

    }

    @Override
    public void setPoint35() {

    }

    @Override
    public void setPoint34() {

    }

    @Override
    public void setPoint2() {
        // Pattern shared by the step setters: if the checkpoint matches the step's stage, record
        // the step and notify the help button; otherwise flag backPoint and rewind. Step 2 does
        // not advance the checkpoint.
        if (chekpoint == 0) {
            pointShow = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint3() {
        // Step 3 finishes stage 0 and moves the checkpoint to 1, so any later call for it counts
        // as out of order.
        if (chekpoint == 0) {
            pointShow = 3;
            chekpoint = 1;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint4() {
        if (chekpoint == 1) {
            pointShow = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint5() {
        // Step 5 is accepted in several stages. At checkpoint 4 it redirects to step 13 and at 5
        // to step 15, the same mapping setPoint13 uses.
        if (chekpoint == 1) {
            pointShow = 5;
            // If the stone is already held, step 6 completes at once: the checkpoint becomes 2 and
            // `pointShow` is overwritten with 6 before helpClick runs.
            if(stone) {
                setPoint6();
            }
            helpButton.helpClick();
        }  else if (chekpoint == 4) {
            pointShow = 13;
            helpButton.helpClick();
        } else if (chekpoint == 5) {
            pointShow = 15;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint6() {
        if (chekpoint == 1) {
            pointShow = 6;
            chekpoint = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint7() {
        if (chekpoint == 2) {
            pointShow = 7;
            helpButton.helpClick();
        } else if (chekpoint == 6) {
            pointShow = 17;
            helpButton.helpClick();
        }
        else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint8() {
        if (chekpoint == 2) {
            pointShow = 8;
            helpButton.helpClick();
        } else if (chekpoint == 3) {
            pointShow = 10;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint9() {
        if (chekpoint == 2) {
            pointShow = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint10() {
        if (chekpoint == 2) {
            pointShow = 10;
            // Step 10 finishes stage 2, moving the checkpoint to 3.
            chekpoint = 3;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint11() {
        if (chekpoint == 3) {
            pointShow = 11;
            // The knife pickup finishes stage 3, moving the checkpoint to 4.
            chekpoint = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint12() {
        if (chekpoint == 4) {
            pointShow = 12;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint13() {
        // Uses the same three-way mapping as setPoint5, tested in a different order: 13 at
        // checkpoint 4, 15 at 5, and 5 (plus the stone shortcut) at 1.
        if (chekpoint == 4) {
            pointShow = 13;
            helpButton.helpClick();
        } else if(chekpoint == 5) {
            pointShow = 15;
            helpButton.helpClick();
        } else if(chekpoint == 1) {
            pointShow = 5;
            if(stone) {
                setPoint6();
            }
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint14() {
        if (chekpoint == 4) {
            pointShow = 14;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint15() {
        if (chekpoint == 4) {
            pointShow = 15;
            // Step 15 finishes stage 4, moving the checkpoint to 5.
            chekpoint = 5;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint16() {
        if (chekpoint == 5) {
            pointShow = 16;
            // The player pickup finishes stage 5, moving the checkpoint to 6.
            chekpoint = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint17() {
        if (chekpoint == 6) {
            pointShow = 17;
            helpButton.helpClick();
        } else if (chekpoint == 2){
            pointShow = 7;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint18() {
        if (chekpoint == 6) {
            pointShow = 18;
            helpButton.helpClick();
        } else if (chekpoint == 7){
            pointShow = 20;
            helpButton.helpClick();
        }else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint19() {
        if (chekpoint == 6) {
            pointShow = 19;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint20() {
        if (chekpoint == 6) {
            pointShow = 20;
            // Step 20 finishes stage 6, moving the checkpoint to 7.
            chekpoint = 7;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint21() {
        if (chekpoint == 7) {
            pointShow = 21;
            // The glass pickup finishes stage 7, moving the checkpoint to 8.
            chekpoint = 8;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint22() {
        if (chekpoint == 8) {
            pointShow = 22;
            // With the pipe already held, the step-24 milestone is skipped: the checkpoint jumps
            // to 9 and the marker goes to step 25 instead of 22.
            if(pipe) {
                chekpoint = 9;
                pointShow = 25;

            }
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint23() {
        if (chekpoint == 8) {
            pointShow = 23;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint24() {
        if (chekpoint == 8) {
            pointShow = 24;
            // The pipe pickup finishes stage 8, moving the checkpoint to 9.
            chekpoint = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint25() {
        if (chekpoint == 9) {
            pointShow = 25;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint26() {
        if (chekpoint == 9) {
            pointShow = 26;
            helpButton.helpClick();
            // helpClick has already run here. With the poster flag set, setPoint28 runs at
            // checkpoint 9, advances to 10 and calls helpClick a second time.
            if(poster) {
                setPoint28();

            }
        } else if (chekpoint == 10) {
            // Once step 28 is done, this shows step 28's marker again.
            pointShow = 28;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint27() {
        if (chekpoint == 9) {
            pointShow = 27;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint28() {
        if (chekpoint == 9) {
            pointShow = 28;
            chekpoint = 10;
            helpButton.helpClick();
        } else {
            // Reaching step 28 out of order still records the flag, so a later setPoint26 at
            // checkpoint 9 finishes step 28 by itself.
            poster = true;
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint29() {
        if (chekpoint == 10) {
            pointShow = 29;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint30() {
        if (chekpoint == 10) {
            pointShow = 30;
            // Step 30 finishes stage 10, moving the checkpoint to 11, the last stage.
            chekpoint = 11;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint31() {
        if (chekpoint == 11) {
            pointShow = 31;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint32() {
        if (chekpoint == 11) {
            pointShow = 32;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint33() {
        if (chekpoint == 11) {
            pointShow = 33;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void loseChekpointSet() {
        Gdx.app.error(">>", "loseChekpointSet() " + pointShow);
        // Hidden here; the next setPoint() decides whether to show it again.
        point.setVisible(false);

        // Maps each stage to its first step. For example, checkpoint 3 rewinds to 7 and checkpoint
        // 10 to 25. A checkpoint outside 0..11 leaves `pointShow` unchanged.
        switch (chekpoint) {
            case 0:
                pointShow = 1;
                break;
            case 1:
                pointShow = 4;
                break;
            case 2:
            case 3:
                pointShow = 7;
                break;
            case 4:
            case 5:
                pointShow = 12;
                break;
            case 6:
            case 7:
                pointShow = 17;
                break;
            case 8:
                pointShow = 22;
                break;
            case 9:
            case 10:
                pointShow = 25;
                break;
            case 11:
                pointShow = 31;
                break;
        }
        helpButton.helpClick();
    }

    @Override
    public void setPointUnvisible() {
        point.setVisible(false);
    }

    @Override
    public boolean isCheatOn() {
        return cheatOn;
    }

    @Override
    public boolean isHint() {
        return hint;
    }

    @Override
    public void setCheatOn() {
        // Only takes effect at the next setPoint() call; it does not show the marker by itself.
        cheatOn = true;
    }

    @Override
    public void setCheatOff() {
        cheatOn = false;
    }

    @Override
    public HelpParticleEffectActor getPoint() {
        return point;
    }

    @Override
    public void setHint(boolean hint) {
        this.hint = hint;
    }

    @Override
    public void setHelpButton(Inventory.HelpButtonClick helpButton) {
        this.helpButton = helpButton;
    }

    @Override
    public int getChekpoint() {
        return chekpoint;
    }

    @Override
    public void setMainRoomVisibble(boolean mainRoomVisibble) {
        // Read by setPoint(), where true clears backPoint.
        this.mainRoomVisibble = mainRoomVisibble;
    }

    @Override
    public void setItemFromInventar(ArrayList<Inventory.Slot> items) {
        // Only steps that ask for an item arm a listener: 8 stone, 13 knife, 18 player, 26 poster,
        // 28 glass, 31 pipe. `pointShow` is rechecked for each slot, so after a match sets it to
        // 400 the remaining slots are skipped.
        for (Inventory.Slot slot : items) {
            if (pointShow == 8) {
                setPointToItem(slot, "stone", point);
            }
            if (pointShow == 13) {
                setPointToItem(slot, "knife", point);
            }
            if (pointShow == 18) {
                setPointToItem(slot, "player", point);
            }
            if (pointShow == 26) {
                setPointToItem(slot, "poster", point);
            }
            if (pointShow == 28) {
                setPointToItem(slot, "glass", point);
            }
            if (pointShow == 31) {
                setPointToItem(slot, "pipe", point);
            }
        }
    }

    /**
     * One-shot listener. Clicking the armed slot completes that item's follow-up step (stone 9,
     * knife 14, player 19, poster 27, glass 29, pipe 32), then detaches from the actor it was
     * registered on.
     */
    private class ItemListener extends ClickListener {

        private String item;

        public ItemListener(String item) {
            this.item = item;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {

            if (item.equals("stone")) {
                setPoint9();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("knife")) {
                setPoint14();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("player")) {
                setPoint19();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("poster")) {
                setPoint27();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("glass")) {
                setPoint29();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("pipe")) {
                setPoint32();
                event.getListenerActor().removeListener(this);
            }
        }
    }

    @Override
    public void dispose(){
        point.dispose();
    }
}
