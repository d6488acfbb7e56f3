/*
 * Guides the player through level 9 with a particle pointer. Game events call the setPointN
 * methods, which compare the inherited chekpoint stage against the one each step expects. A match
 * stores a step number in pointShow, may advance chekpoint, and calls helpButton.helpClick(); a
 * mismatch sets backPoint and falls back through loseChekpointSet. setPoint then turns the stored
 * step into a screen position for point, visible only while cheatOn. Steps 7 and 13 point at
 * inventory slots instead: setItemFromInventar moves the pointer onto the matching slot and hangs
 * a one-shot ItemListener on it, whose click carries the sequence on to step 8 or 14.
 */
package com.brivarix.prison_break_free.levels.level9;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat9 extends Cheat {

    /**
     * Second pointer; nothing in this class assigns it, so dispose and setPoint check it for null
     * first.
     */
    private HelpParticleEffectActor point2;
    private boolean plierTake;
    private boolean tap;
    /**
     * Set when setPoint13 arrives before chekpoint reaches 4, so that setPoint12 can later skip
     * straight on to step 13.
     */
    private boolean poster;
    /**
     * step2 and step3 are only read in setPoint's case 400, where they choose pointShow 40 or 41
     * over 39.
     */
    private boolean step2;
    private boolean step3;

    /**
     * The pointer stays hidden until setPoint places it for a step.
     */
    public Cheat9() {
        point.setVisible(false);
    }

    /**
     * Centres the actor on a rectangle using integer halves, e.g. (550, 87, 231, 149) gives (550 +
     * 115, 87 + 74) = (665, 161).
     */
    private void setPointPositionUsingCoord(int x, int y, int width, int height, HelpParticleEffectActor actor) {
        actor.setPosition(x + width / 2, y + height / 2);
    }

    /**
     * Items entering the inventory drive the stage changes: hummer is expected at chekpoint 1 and
     * hummerMod at chekpoint 3; any other name is ignored.
     */
    public void addItemToSlots(String name) {
        if (name.equals("hummer")) setPoint5();
        if (name.equals("hummerMod")) setPoint10();
    }

    public void dispose () {
        point.dispose();
        if (point2 != null) point2.dispose();
    }

    public int getChekpoint () {
        return chekpoint;
    }

    public HelpParticleEffectActor getPoint() {
        return point;
    }

    public HelpParticleEffectActor getPoint2() {
        return point2;
    }

    public boolean isCheatOn() {
        return cheatOn;
    }

    public boolean isHint() {
        return hint;
    }

    /**
     * Resets the hint to the first step of the current stage: chekpoint 0-1 gives step 1, 2-3
     * gives step 6, 4-6 gives step 11, and any other value keeps pointShow as it was. The log line
     * prints the step before this reset.
     */
    public void loseChekpointSet() {
        Gdx.app.error(">>", "loseChekpointSet() " + pointShow);
        point.setVisible(false);
        switch (chekpoint) {
            case 0:
            case 1:
                pointShow = 1;
                break;
            case 2:
            case 3:
                pointShow = 6;
                break;
            case 4:
            case 5:
            case 6:
                pointShow = 11;
                break;
        }
        // Asks the help button to act on the recomputed step, as every successful setPointN does.
        helpButton.helpClick();
    }

    public void setCheatOff() {
        cheatOn = false;
    }

    public void setCheatOn() {
        cheatOn = true;
    }

    public void setHelpButton(Inventory.HelpButtonClick helpButton) {
        this.helpButton = helpButton;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    /**
     * Only steps 7 and 13 point at inventory items. Each slot is tested; once one matches,
     * pointShow becomes 400, so the remaining slots are skipped as long as it stays 400.
     */
    public void setItemFromInventar(ArrayList<Inventory.Slot> slots) {
        for (Inventory.Slot slot : slots) {
            if (pointShow == 7) setPointToItem(slot, "hummer", point);
            if (pointShow == 13) setPointToItem(slot, "hummerMod", point);
        }
    }

    public void setMainRoomVisibble(boolean mainRoomVisibble) {
        this.mainRoomVisibble = mainRoomVisibble;
    }

    /**
     * Hides the pointer first, so any step value without a case, including 0, leaves it hidden.
     */
    public void setPoint() {
        point.setVisible(false);
        // In the main room backPoint is cleared, which sends control to the step table instead of
        // the fallback spot.
        if (mainRoomVisibble) backPoint = false;
        Gdx.app.log(">>", "setPoint " + pointShow);
        Gdx.app.log(">>", "backPoint " + backPoint);
        Gdx.app.log(">>", "chekpoint " + chekpoint);
        // The fallback uses the same fixed spot as steps 5 and 10.
        if (backPoint) {
            point.setVisible(cheatOn);
            point.setPosition(760, 380);
        } else {
            switch (pointShow) {
                case 2:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(550, 87, 231, 149, point);
                    break;
                case 3:
                    point.setVisible(cheatOn);
                    point.setPosition(273, 250);
                    break;
                case 4:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(562, 108, 210, 112, point);
                    break;
                case 5:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 6:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(471, 60, 66, 119, point);
                    break;
                // Corner position until setItemFromInventar moves the pointer onto the hummer
                // slot; step 13 does the same for hummerMod.
                case 7:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 8:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(411, 91, 84, 291, point);
                    break;
                case 9:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(465, 101, 206, 271, point);
                    break;
                case 10:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 11:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(341, 183, 143, 103, point);
                    break;
                // Steps 12 and 14 cover the same rectangle as LastScene's wall area.
                case 12:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(256, 115, 283, 267, point);
                    break;
                case 13:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 14:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(256, 115, 283, 267, point);
                    break;
                case 1:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(477, 168, 151, 71, point);
                    break;
                // Set by setPointToItem. The pointer keeps the slot position given there, and when
                // point2 exists, pointShow is rewritten to 39, 40 or 41 from step2 and step3, with
                // step3 winning.
                case 400:
                    point.setVisible(cheatOn);
                    if (point2 != null) {
                        point2.setVisible(cheatOn);
                        pointShow = 39;
                        if (step2) pointShow = 40;
                        if (step3) pointShow = 41;
                    }
            }
        }
    }

    /**
     * Entered through addItemToSlots when hummerMod reaches the inventory; advances chekpoint 3 to
     * 4.
     */
    public void setPoint10() {
        if (chekpoint == 3) {
            pointShow = 10;
            chekpoint = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    public void setPoint11() {
        if (chekpoint == 4) {
            pointShow = 11;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    /**
     * Steps per stage: chekpoint 4 shows 12, 5 shows 13 and 6 shows 14. If the poster was already
     * knocked down early, setPoint13 runs at once. For example, chekpoint 4 with poster set ends
     * at step 13 and chekpoint 5, and helpClick is called twice.
     */
    public void setPoint12() {
        if (chekpoint == 4) {
            pointShow = 12;
            if (poster) setPoint13();
            helpButton.helpClick();
        } else if (chekpoint == 5) {
            pointShow = 13;
            helpButton.helpClick();
        }else if (chekpoint == 6) {
            pointShow = 14;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    /**
     * LastScene calls this when the poster falls. Outside chekpoint 4 it falls back and records
     * poster, so that setPoint12 can replay the advance later.
     */
    public void setPoint13() {
        if (chekpoint == 4) {
            pointShow = 13;
            chekpoint = 5;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
            poster = true;
        }
    }
    public void setPoint14() {
        if (chekpoint == 5) {
            pointShow = 14;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    /**
     * Always treated as out of order.
     */
    public void setPoint15() {
        backPoint = true;
        loseChekpointSet();
    }
    public void setPoint16() {}
    public void setPoint17() {}
    public void setPoint18() {}
    public void setPoint19() {}
    /**
     * chekpoint 0 shows step 2; chekpoint 1 shows step 4 again, the step set when stage 1 began.
     */
    public void setPoint2() {
        if (chekpoint == 0) {
            pointShow = 2;
            helpButton.helpClick();
        } else if (chekpoint == 1) {
            pointShow = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    public void setPoint20() {}
    public void setPoint21() {}
    public void setPoint22() {}
    public void setPoint23() {}
    public void setPoint24() {}
    public void setPoint25() {}
    public void setPoint26() {}
    public void setPoint27() {}
    public void setPoint28() {}
    public void setPoint29() {}
    public void setPoint3() {
        if (chekpoint == 0) {
            pointShow = 3;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    public void setPoint30() {}
    public void setPoint31() {}
    public void setPoint32() {}
    public void setPoint33() {}
    public void setPoint34() {}
    public void setPoint35() {}
    public void setPoint36() {}
    public void setPoint37() {}
    public void setPoint38() {}
    public void setPoint39() {}
    /**
     * Advances chekpoint 0 to 1.
     */
    public void setPoint4() {
        if (chekpoint == 0) {
            pointShow = 4;
            chekpoint = 1;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    public void setPoint40() {}
    public void setPoint41() {}
    public void setPoint42() {}
    public void setPoint43() {}
    public void setPoint44() {}
    public void setPoint45() {}
    /**
     * Called from addItemToSlots when hummer is picked up; advances chekpoint 1 to 2.
     */
    public void setPoint5() {
        if (chekpoint == 1) {
            pointShow = 5;
            chekpoint = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    public void setPoint6() {
        if (chekpoint == 2) {
            pointShow = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    /**
     * chekpoint 2 points at the hummer slot (step 7); chekpoint 3 shows step 9 instead.
     */
    public void setPoint7() {
        if (chekpoint == 2) {
            pointShow = 7;
            helpButton.helpClick();
        } else if (chekpoint == 3) {
            pointShow = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    public void setPoint8() {
        if (chekpoint == 2) {
            pointShow = 8;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }
    /**
     * Advances chekpoint 2 to 3.
     */
    public void setPoint9() {
        if (chekpoint == 2) {
            pointShow = 9;
            chekpoint = 3;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * The slot must match itemName exactly. The pointer is centred on the slot, e.g. a slot at
     * (10, 20) sized 80 by 60 gives (50, 50).
     */
    public void setPointToItem(Inventory.Slot slot, String itemName, HelpParticleEffectActor actor) {
        if (slot.getName().equals(itemName)) {
            actor.setPosition(slot.getX() + slot.getWidth() / 2, slot.getY() + slot.getHeight() / 2);
            // The listener goes on the slot's parent and removes itself after one click; pointShow
            // 400 tells setPoint to keep this position.
            slot.getParent().getListeners().add(new ItemListener(itemName));
            pointShow = 400;
            helpButton.helpClick();
        }
    }

    public void setPointUnvisible() {
        point.setVisible(false);
    }

    /**
     * One-shot click handler for a slot. hummer continues with setPoint8 and hummerMod with
     * setPoint14, and either one removes itself from the actor it was attached to.
     */
    private class ItemListener extends ClickListener {

        private String item;

        public ItemListener(String item) {
            this.item = item;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (item.equals("hummer")) {
                setPoint8();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("hummerMod")) {
                setPoint14();
                event.getListenerActor().removeListener(this);
            }
        }
    }
}
