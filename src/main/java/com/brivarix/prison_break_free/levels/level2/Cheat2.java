/*
 * Drives the level-two hint marker, a particle actor that shows the player where to act next while
 * the cheat is on. Game code calls the numbered setPointN methods and addItemToSlots as play goes
 * on; each checks the inherited chekpoint stage, stores the hint step in pointShow, sometimes
 * moves chekpoint forward, and calls helpButton.helpClick(). setPoint() turns pointShow into a
 * screen position, and setItemFromInventar() moves the marker onto an inventory slot for item
 * steps. A call out of stage order sets backPoint and goes through loseChekpointSet(), which
 * restores the step that belongs to the current stage.
 */
package com.brivarix.prison_break_free.levels.level2;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * In this class chekpoint only moves forward by one, from 0 up to 12, in setPoint3, 8, 11, 14, 18,
 * 22, 23, 26, 30, 31, 33 and 37, and in setPoint24 when the stone is already held.
 */
public class Cheat2 extends Cheat { //Параметры подсказок для второго уровня
    /**
     * Second marker, created in setItemFromInventar at step 30 on the same stage as point; null
     * before that and again after the shoelace and clip are combined.
     */
    private HelpParticleEffectActor point2;
    /**
     * Set when the stone is picked up, even out of order, so setPoint24 can skip straight to step
     * 27 later.
     */
    private boolean stone = false;
    /**
     * Set on table pickup so setPoint10 can skip ahead through setPoint11.
     */
    private boolean table = false;
    /**
     * Set when the shoelace and clip are combined; setPoint30 reads it to go on to step 31 at
     * once.
     */
    private boolean shoelaceclip = false;

    public Cheat2() {
        // point must already exist once the Cheat constructor returns; it stays hidden until
        // setPoint() picks a visible case.
        point.setVisible(false);
    }


    /**
     * Puts point at the centre of a box, using integer division: x 629, y 50, width 97, height 161
     * gives 97/2=48 and 161/2=80, so (677, 130).
     */
    private void setPointPositionUsingCoord(int x, int y, int width, int height, HelpParticleEffectActor point) {
        point.setPosition(width / 2 + x, height / 2 + y);
    }

    /**
     * Maps a picked-up item's name to the step that acknowledges it; unknown names do nothing.
     * Each check is a separate if, so each name triggers only its own branch. The table and stone
     * flags are set before the step call, so they survive even if that call falls back because the
     * stage is wrong.
     */
    public void addItemToSlots(String itemName) {
        if (itemName.equals("shoelace")) {
            setPoint8();
        }
        if (itemName.equals("table")) {
            table = true;
            setPoint11();
        }
        if (itemName.equals("sigarets")) {
            setPoint18();
        }
        if (itemName.equals("clip")) {
            setPoint23();
        }
        if (itemName.equals("stone")) {
            stone = true;
            setPoint26();
        }
        if (itemName.equals("shoelaceclip") || itemName.equals("clipshoelace")) {
            // The second marker from pointShow 30 points at the shoelace. It is no longer needed
            // once the items are combined, so it is freed and dropped.
            if (point2 != null) {
                point2.remove();
                point2.dispose();
                point2 = null;
            }
            shoelaceclip = true;
            // point is hidden here and is shown again only when setPoint() next runs a visible
            // case.
            setPointUnvisible();
            setPoint31();
        }
        if (itemName.equals("pliers")) {
            setPoint33();
        }
        if (itemName.equals("strings")) {
            setPoint37();
        }
    }

    /**
     * point2 exists only from pointShow 30 until the items are combined.
     */
    public void dispose() {
        point.dispose();
        if (point2 != null) {
            point2.dispose();
        }
    }

    /**
     * Current stage, 0 to 12 as far as this class moves it.
     */
    public int getChekpoint() {
        return chekpoint;
    }


    public HelpParticleEffectActor getPoint() {
        return point;
    }

    /**
     * May return null; see the field.
     */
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
     * Restores the hint step for the current stage: 0→1, 1→4, 2–4→9, 5–6→19, 7→24, 8–10→27, 11→34,
     * 12→38. For example, chekpoint 9 gives pointShow 27. Any other value leaves pointShow as it
     * was.
     */
    public void loseChekpointSet() {
        // Logs the step that is about to be replaced, at error level.
        Gdx.app.error(">>", "loseChekpointSet() " + pointShow);
        point.setVisible(false);
        switch (chekpoint) {
            case 0:
                pointShow = 1;
                break;
            case 1:
                pointShow = 4;
                break;
            case 2:
            case 3:
            case 4:
                pointShow = 9;
                break;
            case 5:
            case 6:
                pointShow = 19;
                break;
            case 7:
                pointShow = 24;
                break;
            case 8:
            case 9:
            case 10:
                pointShow = 27;
                break;
            case 11:
                pointShow = 34;
                break;
            case 12:
                pointShow = 38;
                break;
        }
        // helpButton must be non-null here; this call ends every step method as well.
        helpButton.helpClick();
    }

    public void setCheatOff() {
        this.cheatOn = false;
    }

    /**
     * Only sets the flag; setPoint() applies it to visibility the next time it runs.
     */
    public void setCheatOn() {
        this.cheatOn = true;
    }

    /**
     * Must be called before any step or pickup call, since all of them reach
     * helpButton.helpClick().
     */
    public void setHelpButton(Inventory.HelpButtonClick helpButton) {
        this.helpButton = helpButton;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    /**
     * Acts only when pointShow is 12, 20, 28, 30, 31, 35 or 39, and looks for the slot whose name
     * matches. After a match, setPointToItem sets pointShow to 400, so the remaining slots in the
     * same pass match no branch unless pointShow is set back first.
     */
    public void setItemFromInventar(ArrayList<Inventory.Slot> slots) {
        for (Inventory.Slot slot : slots) {
            if (pointShow == 12) {
                setPointToItem(slot, "table", point);
            }
            if (pointShow == 20) {
                setPointToItem(slot, "sigarets", point);
            }
            if (pointShow == 28) {
                setPointToItem(slot, "stone", point);
            }
            if (pointShow == 30) {
                // point2 is created only once and joins point's stage, so point must already be on
                // a stage. It goes to the shoelace wherever that lies.
                if (point2 == null) {
                    point2 = new HelpParticleEffectActor();
                    point.getStage().addActor(point2);
                }
                // A shoelace match sets pointShow to 400, so the clip is found only on a later
                // pass, after setPoint's case 400 has reset pointShow to 30 while point2 exists.
                setPointToItem(slot, "shoelace", point2);
                setPointToItem(slot, "clip", point);
            }
            // The combined item can carry either name, so both are tried.
            if (pointShow == 31) {
                setPointToItem(slot, "clipshoelace", point);
                setPointToItem(slot, "shoelaceclip", point);
            }
            if (pointShow == 35) {
                setPointToItem(slot, "pliers", point);
            }
            if (pointShow == 39) {
                setPointToItem(slot, "strings", point);
            }
        }
    }

    /**
     * setPoint() reads this flag and clears backPoint while it is true.
     */
    public void setMainRoomVisibble(boolean mainRoomVisibble) {
        this.mainRoomVisibble = mainRoomVisibble;
    }

    /**
     * The marker is hidden first, so any case that does not call setVisible (41–45 or a value not
     * listed) leaves it hidden; otherwise visibility follows cheatOn. A set backPoint overrides
     * the step position.
     */
    public void setPoint() { //Точки подсказок
        point.setVisible(false);
        // In this class backPoint is cleared only here, so the fallback marker stays at 760,380 on
        // every call until the main room is visible.
        if (mainRoomVisibble) backPoint = false;
        Gdx.app.log(">>", "setPoint " + pointShow);
        Gdx.app.log(">>", "backPoint " + backPoint);
        Gdx.app.log(">>", "chekpoint " + chekpoint);
        if (backPoint) {
            point.setVisible(cheatOn);
            // The same spot is used by steps 3, 8, 14, 18, 23, 26, 33 and 37.
            point.setPosition(760, 380);
        } else {
            switch (pointShow) {
                case 1:
                    point.setVisible(cheatOn);
                    point.setPosition(400, 180);
                    break;
                case 2:
                    point.setVisible(cheatOn);
                    point.setPosition(260, 150);
                    break;
                case 3:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 4:
                    point.setVisible(cheatOn);
                    point.setPosition(250, 50);
                    break;
                case 5:
                    point.setVisible(cheatOn);
                    point.setPosition(400, 110);
                    break;
                case 6:
                    point.setVisible(cheatOn);
                    point.setPosition(273, 250);
                    break;
                case 7:
                    point.setVisible(cheatOn);
                    point.setPosition(413, 120);
                    break;
                case 8:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 9:
                    point.setVisible(cheatOn);
                    point.setPosition(400, 180);
                    break;
                case 10:
                    point.setVisible(cheatOn);
                    point.setPosition(120, 130);
                    break;
                case 11:
                    point.setVisible(cheatOn);
                    point.setPosition(100, 130);
                    break;
                // 55,50 is used by every step that setItemFromInventar handles (12, 20, 28, 30,
                // 31, 35, 39); the marker stays there until that method moves it onto the matching
                // slot.
                case 12:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 13:
                    point.setVisible(cheatOn);
                    point.setPosition(400, 250);
                    break;
                case 14:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 15:
                    point.setVisible(cheatOn);
                    point.setPosition(500, 130);
                    break;
                case 16:
                    point.setVisible(cheatOn);
                    point.setPosition(273, 250);
                    break;
                case 17:
                    point.setVisible(cheatOn);
                    point.setPosition(500, 130);
                    break;
                case 18:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 19:
                    point.setVisible(cheatOn);
                    point.setPosition(600, 150);
                    break;
                case 20:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 21:
                    point.setVisible(cheatOn);
                    point.setPosition(428, 210);
                    break;
                case 22:
                    point.setVisible(cheatOn);
                    point.setPosition(373, 155);
                    break;
                case 23:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 24:
                    point.setVisible(cheatOn);
                    // Box (629,50,97,161) gives (677,130); step 34 uses the same box.
                    setPointPositionUsingCoord(629, 50, 97, 161, point);
                    break;
                case 25:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(485, 14, 110, 106, point);
                    break;
                case 26:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 27:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(163, 296, 133, 102, point);
                    break;
                case 28:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 29:
                    point.setVisible(cheatOn);
                    // Box (137,124,493,207) gives 137+246=383 and 124+103=227, so (383,227); step
                    // 32 uses the same box.
                    setPointPositionUsingCoord(137, 124, 493, 207, point);
                    break;
                case 30:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 31:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 32:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(137, 124, 493, 207, point);
                    break;
                case 33:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 34:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(629, 50, 97, 161, point);
                    break;
                case 35:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 36:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(255, 19, 163, 342, point);
                    break;
                case 37:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 38:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(463, 98, 84, 183, point);
                    break;
                case 39:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 40:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(118, 69, 208, 309, point);
                    break;
                // Steps 41–45 show nothing; the marker stays hidden from the first line.
                case 41:
                    break;
                case 42:
                    break;
                case 43:
                    break;
                case 44:
                    break;
                case 45:
                    break;
                // 400 is set by setPointToItem. While point2 exists, pointShow goes back to 30 so
                // that the next setItemFromInventar pass handles step 30 again; otherwise it stays
                // 400, which no inventory branch handles.
                case 400:
                    point.setVisible(cheatOn);
                    if (point2 != null) {
                        point2.setVisible(cheatOn);
                        pointShow = 30;
                    }
                    break;
            }
        }
    }

    /**
     * Redirects the same way as setPoint2 for stages 0, 3 and 4. At stage 2 with the table already
     * held, it also calls setPoint11, which gives pointShow 11 and chekpoint 3, so helpClick runs
     * twice.
     */
    public void setPoint10() {
        if (chekpoint == 2) {
            pointShow = 10;
            helpButton.helpClick();
            if (table) {
                setPoint11();
            }
        } else if (chekpoint == 0) {
            pointShow = 2;
            helpButton.helpClick();
        } else if (chekpoint == 3) {
            pointShow = 11;
            helpButton.helpClick();
        } else if (chekpoint == 4) {
            pointShow = 15;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Table pickup or setPoint10 reach this method; it moves stage 2 to 3. Like most step methods,
     * any other stage sets backPoint and restores the current stage's step.
     */
    public void setPoint11() {
        if (chekpoint == 2) {
            pointShow = 11;
            chekpoint = 3;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint12() {
        if (chekpoint == 3) {
            pointShow = 12;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint13() {
        if (chekpoint == 3) {
            pointShow = 13;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Moves stage 3 to 4.
     */
    public void setPoint14() {
        if (chekpoint == 3) {
            pointShow = 14;
            chekpoint = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint15() {
        if (chekpoint == 4) {
            pointShow = 15;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint16() {
        if (chekpoint == 4) {
            pointShow = 16;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint17() {
        if (chekpoint == 4) {
            pointShow = 17;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached by picking up the sigarets; moves stage 4 to 5.
     */
    public void setPoint18() {
        if (chekpoint == 4) {
            pointShow = 18;
            chekpoint = 5;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Paired with setPoint4: each one jumps to the other's step when the stage belongs to it, with
     * stage 5 giving 19 and stage 1 giving 4.
     */
    public void setPoint19() {
        if (chekpoint == 5) {
            pointShow = 19;
            helpButton.helpClick();
        } else if (chekpoint == 1) {
            pointShow = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Jumps to the step for the current stage among 0, 2, 3 and 4; stage 1 or 5 and above falls
     * back.
     */
    public void setPoint2() {
        if (chekpoint == 0) {
            pointShow = 2;
            helpButton.helpClick();
        } else if (chekpoint == 2) {
            pointShow = 10;
            helpButton.helpClick();
        } else if (chekpoint == 3) {
            pointShow = 11;
            helpButton.helpClick();
        } else if (chekpoint == 4) {
            pointShow = 15;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * At stage 6 it shows step 22, the step that moved the stage to 6.
     */
    public void setPoint20() {
        if (chekpoint == 5) {
            pointShow = 20;
            helpButton.helpClick();
        } else if (chekpoint == 6) {
            pointShow = 22;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint21() {
        if (chekpoint == 5) {
            pointShow = 21;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Moves stage 5 to 6.
     */
    public void setPoint22() {
        if (chekpoint == 5) {
            pointShow = 22;
            chekpoint = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached by picking up the clip; moves stage 6 to 7.
     */
    public void setPoint23() {
        if (chekpoint == 6) {
            pointShow = 23;
            chekpoint = 7;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * If the stone was already picked up, the stage moves 7 to 8 here and setPoint27 then shows
     * step 27.
     */
    public void setPoint24() {
        if (chekpoint == 7) {
            pointShow = 24;
            helpButton.helpClick();
            if (stone) {
                chekpoint = 8;
                setPoint27();
            }
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Paired with setPoint35: stage 7 gives 25 and stage 11 gives 35.
     */
    public void setPoint25() {
        if (chekpoint == 7) {
            pointShow = 25;
            helpButton.helpClick();
        } else if (chekpoint == 11) {
            pointShow = 35;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached by picking up the stone; moves stage 7 to 8.
     */
    public void setPoint26() {
        if (chekpoint == 7) {
            pointShow = 26;
            chekpoint = 8;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Paired with setPoint38: stage 8 gives 27 and stage 12 gives 38.
     */
    public void setPoint27() {
        if (chekpoint == 8) {
            pointShow = 27;
            helpButton.helpClick();
        } else if (chekpoint == 12) {
            pointShow = 38;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Stage 8 gives 28, 9 gives 30 and 10 gives 31, matching the steps that set those stages.
     */
    public void setPoint28() {
        if (chekpoint == 8) {
            pointShow = 28;
            helpButton.helpClick();
        } else if (chekpoint == 9) {
            pointShow = 30;
            helpButton.helpClick();
        } else if (chekpoint == 10) {
            pointShow = 31;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint29() {
        if (chekpoint == 8) {
            pointShow = 29;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * First forward move, from stage 0 to 1.
     */
    public void setPoint3() {
        if (chekpoint == 0) {
            pointShow = 3;
            chekpoint = 1;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Moves stage 8 to 9. If the items are already combined, setPoint31 then moves it to 10 with
     * pointShow 31, and helpClick runs after that call as well.
     */
    public void setPoint30() {
        if (chekpoint == 8) {
            pointShow = 30;
            chekpoint = 9;
            if (shoelaceclip) {
                chekpoint = 9;
                setPoint31();
            }
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Combining at stage 8 lands here with chekpoint 8, falls back and restores step 27;
     * shoelaceclip stays true, so setPoint30 later goes on through this method.
     */
    public void setPoint31() {
        if (chekpoint == 9) {
            pointShow = 31;
            chekpoint = 10;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint32() {
        if (chekpoint == 10) {
            pointShow = 32;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached by picking up the pliers; moves stage 10 to 11.
     */
    public void setPoint33() {
        if (chekpoint == 10) {
            pointShow = 33;
            chekpoint = 11;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint34() {
        if (chekpoint == 11) {
            pointShow = 34;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint35() {
        if (chekpoint == 11) {
            pointShow = 35;
            helpButton.helpClick();
        } else if (chekpoint == 7) {
            pointShow = 25;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint36() {
        if (chekpoint == 11) {
            pointShow = 36;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached by picking up the strings; moves stage 11 to 12, the highest stage set in this
     * class.
     */
    public void setPoint37() {
        if (chekpoint == 11) {
            pointShow = 37;
            chekpoint = 12;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint38() {
        if (chekpoint == 12) {
            pointShow = 38;
            helpButton.helpClick();
        } else if (chekpoint == 8) {
            pointShow = 27;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint39() {
        if (chekpoint == 12) {
            pointShow = 39;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint4() {
        if (chekpoint == 1) {
            pointShow = 4;
            helpButton.helpClick();
        } else if (chekpoint == 5) {
            pointShow = 19;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint40() {
        if (chekpoint == 12) {
            pointShow = 40;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Steps 41–45 do nothing here, and the matching cases in setPoint() show nothing either.
     */
    public void setPoint41() {

    }

    public void setPoint42() {

    }

    public void setPoint43() {

    }

    public void setPoint44() {

    }

    public void setPoint45() {

    }

    public void setPoint5() {
        if (chekpoint == 1) {
            pointShow = 5;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint6() {
        if (chekpoint == 1) {
            pointShow = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint7() {
        if (chekpoint == 1) {
            pointShow = 7;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached by picking up the shoelace; moves stage 1 to 2.
     */
    public void setPoint8() {
        if (chekpoint == 1) {
            pointShow = 8;
            chekpoint = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint9() {
        if (chekpoint == 2) {
            pointShow = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }


    /**
     * Centres the given marker on the slot using float sizes, hooks a click listener for the item,
     * and marks the step as 400.
     */
    public void setPointToItem(Inventory.Slot slot, String item, HelpParticleEffectActor point) {
        if (slot.getName().equals(item)) {
            point.setPosition(slot.getX() + (slot.getWidth() / 2), slot.getY() + (slot.getHeight() / 2));
            // The listener goes on the slot's parent, which is the same actor it later removes
            // itself from through getListenerActor().
            slot.getParent().getListeners().add(new ItemListener(item));
            pointShow = 400;
            helpButton.helpClick();
        }
    }

    public void setPointUnvisible() {
        point.setVisible(false);
    }

    /**
     * Click listener for the item step. A click calls the step that follows it and then removes
     * this listener, so each listener acts only once.
     */
    private class ItemListener extends ClickListener {
        private String item;

        public ItemListener(String item) {
            this.item = item;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The follow-up steps (13, 21, 29, 32, 36, 40) need the same stage as the inventory
            // steps (12, 20, 28, 31, 35, 39), so a click after the stage has moved on falls back.
            if (item.equals("table")) {
                setPoint13();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("sigarets")) {
                setPoint21();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("stone")) {
                setPoint29();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("shoelaceclip") || item.equals("clipshoelace")) {
                setPoint32();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("pliers")) {
                setPoint36();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("strings")) {
                setPoint40();
                event.getListenerActor().removeListener(this);
            }
        }
    }
}
