/*
 * Drives a step-by-step hint pointer. The inherited chekpoint counter records how far the player
 * has got, from 0 to 16. The setPointN methods each check that stage, pick a hint number in
 * pointShow, may advance the stage, and then call helpButton.helpClick(). A call that does not fit
 * the current stage sets backPoint, and loseChekpointSet() falls back to the hint that belongs to
 * that stage. setPoint() turns pointShow or backPoint into a position and visibility for the
 * particle actor. Item pickups arrive through addItemToSlots, and item hints attach a one-shot
 * ItemListener to an inventory slot.
 */
package com.brivarix.prison_break_free.levels.level8;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat8 extends Cheat {


    private boolean poster;
    /**
     * Set when water is picked up. setPoint8 reads it so that, if water came first, taking the
     * horse also runs setPoint9 in the same call.
     */
    private boolean whater;
    /**
     * Set on crockery pickup and read by setPoint16 to jump straight from stage 7 through stage 8.
     */
    private boolean crokery;
    /**
     * Set on towel pickup and read by setPoint19 to jump from stage 8 to stage 9 and on to hint
     * 22.
     */
    private boolean towel;
    private boolean tap;

    /**
     * Together with step3, these choose between hints 39, 40 and 41 when setPoint handles the 400
     * case.
     */
    private boolean step2;
    private boolean step3;
    private boolean plierTake;

    /**
     * Second particle actor, shown only in the 400 case. It may be null, so setPoint and dispose
     * both check it before use.
     */
    private HelpParticleEffectActor point2;

    /**
     * The superclass constructor runs first and supplies point, which starts hidden until setPoint
     * decides otherwise.
     */
    public Cheat8() {
        point.setVisible(false);
    }

    public HelpParticleEffectActor getPoint() {
        return point;
    }

    public HelpParticleEffectActor getPoint2() {
        return point2;
    }

    /**
     * Current stage, advanced only forward by the setPointN methods, from 0 up to 16 at
     * setPoint42.
     */
    public int getChekpoint() {
        return chekpoint;
    }

    public boolean isCheatOn() {
        return cheatOn;
    }

    public void setCheatOn() {
        this.cheatOn = true;
    }

    public void setCheatOff() {
        this.cheatOn = false;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    /**
     * When true, the next setPoint call clears backPoint, so the normal hint for pointShow is
     * drawn instead of the fallback position.
     */
    public void setMainRoomVisibble(boolean mainRoomVisibble) {
        this.mainRoomVisibble = mainRoomVisibble;
    }

    /**
     * Must be set before any setPointN or loseChekpointSet call, since every branch of those calls
     * helpClick() on it without a null check.
     */
    public void setHelpButton(Inventory.HelpButtonClick helpButton) {
        this.helpButton = helpButton;
    }

    /**
     * Shares its logic with setPoint33: stage 0 gives hint 2 and stage 13 gives hint 33. Neither
     * advances the stage.
     */
    public void setPoint2() {
        if (chekpoint == 0) {
            pointShow = 2;
            helpButton.helpClick();
        } else if (chekpoint == 13) {
            pointShow = 33;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on knife pickup. It is the only way out of stage 0, moving it to 1.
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
     * Shares its logic with setPoint38: stage 1 gives hint 4 and stage 14 gives hint 38.
     */
    public void setPoint4() {
        if (chekpoint == 1) {
            pointShow = 4;
            helpButton.helpClick();
        } else if (chekpoint == 14) {
            pointShow = 38;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * At stages 2 and 3 it re-shows hints 7 and 8, the hints set on entering those stages, instead
     * of counting as out of order.
     */
    public void setPoint5() {
        if (chekpoint == 1) {
            pointShow = 5;
            helpButton.helpClick();
        } else if (chekpoint == 2) {
            pointShow = 7;
            helpButton.helpClick();
        } else if (chekpoint == 3) {
            pointShow = 8;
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

    /**
     * Advances stage 1 to 2.
     */
    public void setPoint7() {
        if (chekpoint == 1) {
            pointShow = 7;
            chekpoint = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on horse pickup; moves stage 2 to 3.
     */
    public void setPoint8() {
        if (chekpoint == 2) {
            pointShow = 8;
            chekpoint = 3;
            // Chains to the water step. With water already held, stage 3 passes setPoint9's check,
            // so the stage ends at 4 with hint 9, and helpClick() runs twice: once inside
            // setPoint9 and once below.
            if (whater) setPoint9();
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 3 to 4. If water is picked up while the stage is still 2, this falls into
     * loseChekpointSet and gives hint 4; the whater flag then lets setPoint8 finish the step
     * later.
     */
    public void setPoint9() {
        if (chekpoint == 3) {
            pointShow = 9;
            chekpoint = 4;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint10() {
        if (chekpoint == 4) {
            pointShow = 10;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Stages 5 and 6 show hints 13 and 14, matching what setPoint13 and setPoint14 set when they
     * entered those stages.
     */
    public void setPoint11() {
        if (chekpoint == 4) {
            pointShow = 11;
            helpButton.helpClick();
        } else if (chekpoint == 5) {
            pointShow = 13;
            helpButton.helpClick();
        } else if (chekpoint == 6) {
            pointShow = 14;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint12() {
        if (chekpoint == 4) {
            pointShow = 12;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 4 to 5.
     */
    public void setPoint13() {
        if (chekpoint == 4) {
            pointShow = 13;
            chekpoint = 5;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 5 to 6.
     */
    public void setPoint14() {
        if (chekpoint == 5) {
            pointShow = 14;
            chekpoint = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on matches pickup; moves stage 6 to 7.
     */
    public void setPoint15() {
        if (chekpoint == 6) {
            pointShow = 15;
            chekpoint = 7;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }

    }

    /**
     * At stage 7 it shows hint 16. If crockery is already held, it also passes through stage 8 at
     * once.
     */
    public void setPoint16() {
        if (chekpoint == 7) {
            pointShow = 16;
            if (crokery) {
                // The stage must be 8 before the call, because setPoint19 accepts only stage 8 and
                // would otherwise fall back.
                chekpoint = 8;
                setPoint19();
            }
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Shows hint 17 at stage 7 without advancing.
     */
    public void setPoint17() {
        if (chekpoint == 7) {
            pointShow = 17;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on crockery pickup; moves stage 7 to 8.
     */
    public void setPoint18() {
        if (chekpoint == 7) {
            pointShow = 18;
            chekpoint = 8;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * At stage 8 it shows hint 19. If the towel is held, it sets stage 9 first so that
     * setPoint22's check passes and hint 22 replaces 19.
     */
    public void setPoint19() {
        if (chekpoint == 8) {
            pointShow = 19;
            if (towel) {
                chekpoint = 9;
                setPoint22();
            }
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint20() {
        if (chekpoint == 8) {
            pointShow = 20;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on towel pickup; moves stage 8 to 9.
     */
    public void setPoint21() {
        if (chekpoint == 8) {
            pointShow = 21;
            chekpoint = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint22() {
        if (chekpoint == 9) {
            pointShow = 22;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Stages 9 to 12 give hints 23, 25, 27 and 29, one per stage, the same numbers the advancing
     * methods for those stages set.
     */
    public void setPoint23() {
        if (chekpoint == 9) {
            pointShow = 23;
            helpButton.helpClick();
        } else if (chekpoint == 10) {
            pointShow = 25;
            helpButton.helpClick();
        } else if (chekpoint == 11) {
            pointShow = 27;
            helpButton.helpClick();
        } else if (chekpoint == 12) {
            pointShow = 29;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint24() {
        if (chekpoint == 9) {
            pointShow = 24;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 9 to 10.
     */
    public void setPoint25() {
        if (chekpoint == 9) {
            pointShow = 25;
            chekpoint = 10;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint26() {
        if (chekpoint == 10) {
            pointShow = 26;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 10 to 11.
     */
    public void setPoint27() {
        if (chekpoint == 10) {
            pointShow = 27;
            chekpoint = 11;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Outside stage 11 it also sets the poster flag before falling back.
     */
    public void setPoint28() {
        if (chekpoint == 11) {
            pointShow = 28;
            helpButton.helpClick();
        } else {
            poster = true;
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 11 to 12.
     */
    public void setPoint29() {
        if (chekpoint == 11) {
            pointShow = 29;
            chekpoint = 12;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint30() {
        if (chekpoint == 12) {
            pointShow = 30;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on tea pickup; moves stage 12 to 13.
     */
    public void setPoint31() {
        if (chekpoint == 12) {
            pointShow = 31;
            chekpoint = 13;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint32() {
        if (chekpoint == 13) {
            pointShow = 32;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * At stage 0 it shows hint 2, the same result setPoint2 gives there.
     */
    public void setPoint33() {
        if (chekpoint == 13) {
            pointShow = 33;
            helpButton.helpClick();
        } else if (chekpoint == 0) {
            pointShow = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint34() {
        if (chekpoint == 13) {
            pointShow = 34;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint35() {
        if (chekpoint == 13) {
            pointShow = 35;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 13 to 14.
     */
    public void setPoint36() {
        if (chekpoint == 13) {
            pointShow = 36;
            chekpoint = 14;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint37() {
        if (chekpoint == 14) {
            pointShow = 37;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * At stage 1 it shows hint 4, the same as setPoint4.
     */
    public void setPoint38() {
        if (chekpoint == 14) {
            pointShow = 38;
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
     * Stage 15 gives hint 41, the hint setPoint41 sets on entering that stage.
     */
    public void setPoint39() {
        if (chekpoint == 14) {
            pointShow = 39;
            helpButton.helpClick();
        } else if (chekpoint == 15) {
            pointShow = 41;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint40() {
        if (chekpoint == 14) {
            pointShow = 40;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Advances stage 14 to 15.
     */
    public void setPoint41() {
        if (chekpoint == 14) {
            pointShow = 41;
            chekpoint = 15;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Reached on key pickup; moves stage 15 to 16, the highest stage any method sets.
     */
    public void setPoint42() {
        if (chekpoint == 15) {
            pointShow = 42;
            chekpoint = 16;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint43() {
        if (chekpoint == 16) {
            pointShow = 43;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint44() {
        if (chekpoint == 16) {
            pointShow = 44;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    public void setPoint45() {

    }

    /**
     * Callers set backPoint before calling this. It maps the stage to the first hint of its group;
     * for example, stage 5 falls in 4 to 6 and gets hint 10, and stage 11 gets hint 22. With no
     * default case, a stage outside 0 to 16 leaves pointShow as it was.
     */
    public void loseChekpointSet() //если слетел чекпоинт
    {
        // Logs the requested hint number before the switch replaces it.
        Gdx.app.error(">>","loseChekpointSet() " + pointShow);
        point.setVisible(false);
        switch (chekpoint) {
            case 0:
                pointShow = 1;
                break;
            case 1:
            case 2:
            case 3:
                pointShow = 4;
                break;
            case 4:
            case 5:
            case 6:
                pointShow = 10;
                break;
            case 7:
                pointShow = 16;
                break;
            case 8:
                pointShow = 19;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                pointShow = 22;
                break;
            case 13:
                pointShow = 32;
                break;
            case 14:
            case 15:
                pointShow = 38;
                break;
            case 16:
                pointShow = 43;
                break;
        }
        // Runs after pointShow is remapped, so whatever helpClick() triggers sees the fallback
        // hint.
        helpButton.helpClick();
    }

    /**
     * Reads the inherited pointShow, backPoint and cheatOn fields. It first hides point, so any
     * case that does not call setVisible, such as 45 or an unlisted number, leaves the pointer
     * hidden.
     */
    public void setPoint() {

        point.setVisible(false);
        // This clear persists: backPoint stays false until a later out-of-order call sets it
        // again.
        if (mainRoomVisibble) backPoint = false;

        Gdx.app.log(">>","setPoint " + pointShow);
        Gdx.app.log(">>","backPoint " + backPoint);
        Gdx.app.log(">>","chekpoint " + chekpoint);

        // backPoint takes priority over pointShow. The fallback number chosen by loseChekpointSet
        // is only drawn once backPoint is cleared.
        if (backPoint) {
            // Visibility follows cheatOn, so with the cheat off the position still updates but
            // nothing is shown.
            point.setVisible(cheatOn);
            point.setPosition(760, 380);
        } else
            switch (pointShow) {
                case 1:
                    point.setVisible(cheatOn);
                    // Centres on a rectangle: (101, 122, 161, 58) places the actor at (101 + 80,
                    // 122 + 29) = (181, 151).
                    setPointPositionUsingCoord(101,122,161,58,point);
                    break;
                case 2:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(397,150,83,72,point);
                    break;

                case 3:
                    point.setVisible(cheatOn);
                    // Cases using setPosition place the actor at the point given, with no
                    // centring.
                    point.setPosition(760, 380);
                    break;

                case 4:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(423,53,175,113,point);
                    break;

                case 5:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 6:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(261,154,145,142,point);
                    break;

                case 7:
                    point.setVisible(cheatOn);
                    // Cases 6 and 7 centre on the same rectangle.
                    setPointPositionUsingCoord(261,154,145,142,point);
                    break;

                case 8:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(484,77,145,142,point);
                    break;

                case 9:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 10:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(142,236,79,110,point);
                    break;

                case 11:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 12:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(277,159,304,136,point);
                    break;

                case 13:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(280,162,50,100,point);
                    break;

                case 14:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(208,73,415,73,point);
                    break;

                case 15:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 16:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(451,0,160,90,point);
                    break;

                case 17:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(231,65,163,160,point);
                    break;

                case 18:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 19:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(621,76,67,125,point);
                    break;

                case 20:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(356,125,181,247,point);
                    break;

                case 21:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 22:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(225,63,126,166,point);
                    break;

                case 23:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 24:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(316,88,155,240,point);
                    break;

                case 25:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 26:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(316,225,159,139,point);
                    break;

                case 27:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 28:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(337,172,113,91,point);
                    break;

                case 29:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 30:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(311,197,163,160,point);
                    break;

                case 31:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 32:
                    point.setVisible(cheatOn);
                    // Uses the same rectangle as case 1.
                    setPointPositionUsingCoord(101,122,161,58,point);
                    break;

                case 33:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(494,152,107,105,point);
                    break;

                case 34:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 35:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(289,28,207,268,point);
                    break;

                case 36:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 37:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 38:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(17,82,94,97,point);
                    break;

                case 39:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(276,132,195,134,point);
                    break;

                case 40:
                    point.setVisible(cheatOn);
                    point.setPosition(273, 250);
                    break;

                case 41:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(276,132,195,134,point);
                    break;

                case 42:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;

                case 43:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;

                case 44:
                    point.setVisible(cheatOn);
                    setPointPositionUsingCoord(292,62,111,223,point);
                    break;

                case 45:
                    break;

                // Set by setPointToItem after it has already moved point onto a slot, so this case
                // only changes visibility.
                case 400:
                    point.setVisible(cheatOn);
                    // Without point2, pointShow stays 400 and the next setPoint call lands here
                    // again.
                    if (point2 != null) {
                        point2.setVisible(cheatOn);
                        pointShow = 39;
                        if (step2) pointShow = 40;
                        // step3 is checked last, so it wins over step2 when both are true.
                        if (step3) pointShow = 41;
                    }
                    break;
            }
    }

    /**
     * Integer division rounds odd sizes down: a width of 145 adds 72.
     */
    private void setPointPositionUsingCoord(int x, int y, int width, int height, HelpParticleEffectActor pointActor){
        pointActor.setPosition(x + width/2, y + height/2);
    }

    public void setPointUnvisible() {
        point.setVisible(false);
    }

    /**
     * point2 is disposed only when it exists.
     */
    public void dispose() {
        point.dispose();
        if (point2 != null) point2.dispose();
    }

    /**
     * Names are compared exactly, and each check is independent, so an unlisted name does nothing.
     */
    public void addItemToSlots(String item) {
        if (item.equals("knife")) setPoint3();
        if (item.equals("horse")) setPoint8();
        if (item.equals("water")) {
            // The call runs before the flag is set. On an early pickup it falls back; on a pickup
            // at stage 3 it advances to 4. The flag is set either way for setPoint8 to use.
            setPoint9();
            whater = true;
        }
        if (item.equals("matches")) setPoint15();
        if (item.equals("crockery")) {
            // The flag is set whether or not setPoint18 matched the stage.
            setPoint18();
            crokery = true;
        }
        if (item.equals("towel")) {
            setPoint21();
            towel = true;
        }
        if (item.equals("tea")) setPoint31();
        if (item.equals("key")) setPoint42();
    }

    /**
     * Only hint numbers waiting on an item (5, 11, 23, 25, 27, 29, 34, 43) look for a slot. After
     * the first match pointShow becomes 400, so no later slot in the same pass matches.
     */
    public void setItemFromInventar(ArrayList<Inventory.Slot> slots) {
        for (Inventory.Slot slot : slots) {
            if (pointShow == 5) setPointToItem(slot, "knife", point);
            if (pointShow == 11) setPointToItem(slot, "horse", point);
            if (pointShow == 23) setPointToItem(slot, "crockery", point);
            if (pointShow == 25) setPointToItem(slot, "water", point);
            if (pointShow == 27) setPointToItem(slot, "matches", point);
            if (pointShow == 29) setPointToItem(slot, "towel", point);
            if (pointShow == 34) setPointToItem(slot, "tea", point);
            if (pointShow == 43) setPointToItem(slot, "key", point);

        }
    }

    /**
     * On a name match it centres the actor on the slot, hooks a listener onto the slot's parent,
     * switches to the 400 case and calls helpClick().
     */
    public void setPointToItem(Inventory.Slot slot, String item, HelpParticleEffectActor pointPart) {
        if (slot.getName().equals(item)) {
            pointPart.setPosition(slot.getX() + slot.getWidth() / 2, slot.getY() + slot.getHeight() / 2);
            // A new listener is added on every match and stays until the parent is clicked.
            slot.getParent().getListeners().add(new ItemListener(item));
            pointShow = 400;
            helpButton.helpClick();
        }
    }

    /**
     * One-shot click handler carrying the item name whose next hint it triggers.
     */
    private class ItemListener extends ClickListener {

        private String item;

        public ItemListener(String item) {
            this.item = item;
        }

        /**
         * Only the branch for this listener's item runs. It advances the hint and then removes
         * this listener from the actor it was attached to, so a second click does nothing.
         */
        public void clicked(InputEvent event, float x, float y) {
            if (item.equals("knife")) {
                setPoint6();
                event.getListenerActor().removeListener(this);
            }

            if (item.equals("horse")) {
                setPoint12();
                event.getListenerActor().removeListener(this);
            }

            if (item.equals("crockery")) {
                setPoint24();
                event.getListenerActor().removeListener(this);
            }

            if (item.equals("water")) {
                setPoint26();
                event.getListenerActor().removeListener(this);
            }

            if (item.equals("matches")) {
                setPoint28();
                event.getListenerActor().removeListener(this);
            }

            if (item.equals("towel")) {
                setPoint30();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("tea")) {
                setPoint35();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("key")) {
                setPoint44();
                event.getListenerActor().removeListener(this);
            }

        }
    }
}
