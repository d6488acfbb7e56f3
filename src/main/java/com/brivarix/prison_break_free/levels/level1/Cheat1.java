/*
 * Drives the level 1 hint marker from a checkpoint state machine. chekpoint records how far the
 * player has progressed, and only specific setPointN calls advance it: 0→1 (4), 1→2 (5), 2→3 (8,
 * or 7 when poster is set), 3→5 (10), 5→6 (14), 6→7 (15), 7→8 (19), 8→9 (20). pointShow selects
 * where setPoint places the marker. A call that does not match the current checkpoint sets
 * backPoint and lets loseChekpointSet pick a recovery hint. Most accepted calls end with
 * helpButton.helpClick(), so setHelpButton must run before any of them.
 */
package com.brivarix.prison_break_free.levels.level1;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat1 extends Cheat {

	/**
	 * Set when setPoint8 arrives before checkpoint 2, so a later setPoint7 at checkpoint 2 can
	 * skip straight to checkpoint 3.
	 */
	private boolean poster;

    public Cheat1() {
        // The marker starts hidden; setPoint decides later whether it is shown.
        point.setVisible(false);
    }
	
	/**
	 * Attached to an inventory slot's parent by setPointToItem; the first click on it reports that
	 * the hinted item was used.
	 */
	private class ItemListener extends ClickListener {

        private String item;
		
		public ItemListener(final String item) {
            this.item = item;   
		}
		
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // Each item name maps to its checkpoint call: spoon→9, brick→13, glass→18, key→22; any
            // other name does nothing.
            if (item.equals("spoon")) {
                setPoint9();
                // getListenerActor is the actor holding this listener, so the listener removes
                // itself and fires only once.
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("brick")) {
                setPoint13();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("glass")) {
                setPoint18();
                event.getListenerActor().removeListener(this);
            }
            if (item.equals("key")) {
                setPoint22();
                event.getListenerActor().removeListener(this);
            }
        }
    }
	
    @Override
    public void addItemToSlots(String name) {
        if(name.equals("spoon"))
            setPoint5();
        if(name.equals("brick"))
             setPoint10();
        if(name.equals("glass"))
             setPoint15();
        if(name.equals("key"))
             setPoint20();
    }

    @Override
	public void dispose() {
		point.dispose();
	}

    @Override
    public int getChekpoint() {
        return chekpoint;
    }

    @Override
    public HelpParticleEffectActor getPoint() {
        return point;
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
    public void loseChekpointSet() {
        // Reached whenever a setPointN call does not fit the current checkpoint; this logs at
        // error level with the current pointShow.
        Gdx.app.error(">>", "loseChekpointSet() " + pointShow);

        point.setVisible(false);
        // Maps each checkpoint to the first hint of its stage, for example checkpoint 6 gives
        // pointShow 11. Values with no case leave pointShow as it was.
        switch (chekpoint) {
            case 0:
                pointShow = 1;
                break;
            case 1:
                pointShow = 1;
                break;
            case 2:
                pointShow = 6;
                break;
            case 3:
                pointShow = 6;
                break;
            case 5:
                pointShow = 11;
                break;
            case 6:
                pointShow = 11;
                break;
            case 7:
                pointShow = 16;
                break;
            case 8:
                pointShow = 16;
                break;
            case 9:
                pointShow = 21;
                break;
        }
        // helpClick is expected to lead to setPoint, which then uses the new pointShow, or the
        // back spot while backPoint is set.
        helpButton.helpClick();
    }

    @Override
    public void setCheatOff() {
        cheatOn = false;
    }

    @Override
    public void setCheatOn() {
        cheatOn = true;
    }

    @Override
    public void setHelpButton(Inventory.HelpButtonClick helpButton) {
        this.helpButton = helpButton;
    }

    @Override
    public void setHint(boolean hint) {
        this.hint = hint;
    }

    @Override
    public void setItemFromInventar(ArrayList<Inventory.Slot> slots) {
        // Only the item stages 8, 12, 17 and 21 look for a slot. The first matching slot sets
        // pointShow to 400, so later slots in the same loop no longer match and only one listener
        // is added per call.
        for (Inventory.Slot slot : slots) {
            if (pointShow == 8)
                setPointToItem(slot, "spoon", point);
            if (pointShow == 12)
                setPointToItem(slot, "brick", point);
            if (pointShow == 17)
                setPointToItem(slot, "glass", point);
            if (pointShow == 21)
                setPointToItem(slot, "key", point);
        }
    }

    @Override
    public void setMainRoomVisibble(boolean flag) {
        mainRoomVisibble = flag;
    }

    @Override
    public void setPoint() {

        point.setVisible(false);
        // Showing the main room cancels back-hint mode, so a rejected call made inside a close-up
        // shows the back spot only until the player returns.
        if (mainRoomVisibble)
            backPoint = false;
        Gdx.app.log(">>", "setPoint " + pointShow);
        Gdx.app.log(">>", "backPoint " + backPoint);
        Gdx.app.log(">>", "chekpoint " + chekpoint);
        if (!backPoint) {
            // Every case shows the marker only when cheatOn is set, and places it at fixed stage
            // coordinates. A pointShow with no case, such as 0, leaves it hidden.
            switch (pointShow) {
                case 1:
                    point.setVisible(cheatOn);
                    point.setPosition(500, 160);
                    break;
                case 2:
                    point.setVisible(cheatOn);
                    point.setPosition(403, 180);
                    break;
                case 3:
                    point.setVisible(cheatOn);
                    point.setPosition(273, 250);
                    break;
                case 4:
                    point.setVisible(cheatOn);
                    point.setPosition(400, 133);
                    break;
                case 5:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 6:
                    point.setVisible(cheatOn);
                    point.setPosition(140, 187);
                    break;
                case 7:
                    point.setVisible(cheatOn);
                    point.setPosition(447, 200);
                    break;
                case 8:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 9:
                    point.setVisible(cheatOn);
                    point.setPosition(430, 200);
                    break;
                case 10:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 11:
                    point.setVisible(cheatOn);
                    point.setPosition(650, 240);
                    break;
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
                    point.setPosition(400, 250);
                    break;

                case 15:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 16:
                    point.setVisible(cheatOn);
                    point.setPosition(260, 130);
                    break;
                case 17:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 18:
                    point.setVisible(cheatOn);
                    point.setPosition(440, 190);
                    break;
                case 19:
                    point.setVisible(cheatOn);
                    point.setPosition(440, 190);
                    break;
                case 20:
                    point.setVisible(cheatOn);
                    point.setPosition(760, 380);
                    break;
                case 21:
                    point.setVisible(cheatOn);
                    point.setPosition(55, 50);
                    break;
                case 22:
                    point.setVisible(cheatOn);
                    point.setPosition(400, 200);
                    break;
                // 400 keeps the position setPointToItem gave, the centre of the hinted slot.
                case 400:
                    point.setVisible(cheatOn);
                    break;
            }
        } else {
            // Back-hint mode uses 760,380, the same spot as stages 5, 10, 15 and 20.
            point.setVisible(cheatOn);
            point.setPosition(760, 380);
        }
    }

    @Override
    public void setPoint10() {
        // Checkpoint 3 with the brick picked up advances to 5; any other checkpoint is treated as
        // off-track.
        if(chekpoint == 3) {
             pointShow = 10;
             chekpoint = 5;
            helpButton.helpClick();
         } else {
             backPoint = true;
            loseChekpointSet();
         }
    }

    @Override
    public void setPoint11() {
        if(chekpoint == 5) {
            pointShow = 11;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint12() {
        // The glass scene shows hint 12 at checkpoint 5, or hint 14 at checkpoint 6, which is the
        // stage after setPoint14.
        if(chekpoint == 5) {
            pointShow = 12;
            helpButton.helpClick();
        } else if(chekpoint == 6) {
            pointShow = 14;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint13() {
        if(chekpoint == 5) {
            pointShow = 13;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint14() {
        // Only this call moves checkpoint 5 to 6; setPoint12 never does.
        if(chekpoint == 5) {
            pointShow = 14;
            chekpoint = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint15() {
        if(chekpoint == 6) {
            pointShow = 15;
            chekpoint = 7;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint16() {
        if(chekpoint == 7) {
            pointShow = 16;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint17() {
        // The pillow scene shows hint 17 at checkpoint 7 and hint 19 at checkpoint 8.
        if(chekpoint == 7) {
            pointShow = 17;
            helpButton.helpClick();
        } else if(chekpoint == 8) {
            pointShow = 19;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint18() {
        if(chekpoint == 7) {
            pointShow = 18;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint19() {
        if(chekpoint == 7) {
            pointShow = 19;
            chekpoint = 8;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint2() {
        // Entering the box shows hint 2 at checkpoint 0 and hint 4 at checkpoint 1; anything later
        // is off-track.
        if(chekpoint == 0) {
             pointShow = 2;
             helpButton.helpClick();
         } else if(chekpoint == 1) {
             pointShow = 4;
            helpButton.helpClick();
         }  else {
             backPoint = true;
            loseChekpointSet();
         }
    }

    @Override
    public void setPoint20() {
        if(chekpoint == 8) {
            pointShow = 20;
            chekpoint = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint21() {
        if(chekpoint == 9) {
            pointShow = 21;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint22() {
        if(chekpoint == 9) {
            pointShow = 22;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    /**
     * Level 1 uses points 2 to 22, so these higher points change no state.
     */
    @Override
    public void setPoint23() {

    }

    @Override
    public void setPoint24() {

    }

    @Override
    public void setPoint25() {

    }

    @Override
    public void setPoint26() {

    }

    @Override
    public void setPoint27() {

    }

    @Override
    public void setPoint28() {

    }

    @Override
    public void setPoint29() {

    }

    @Override
    public void setPoint3() {
        if(chekpoint == 0) {
             pointShow = 3;
            helpButton.helpClick();
         } else {
             backPoint = true;
            loseChekpointSet();
         }
    }

    @Override
    public void setPoint30() {

    }

    @Override
    public void setPoint31() {

    }

    @Override
    public void setPoint32() {

    }

    @Override
    public void setPoint33() {

    }

    @Override
    public void setPoint34() {

    }

    @Override
    public void setPoint35() {

    }

    @Override
    public void setPoint36() {

    }

    @Override
    public void setPoint37() {

    }

    @Override
    public void setPoint38() {

    }

    @Override
    public void setPoint39() {

    }

    @Override
    public void setPoint4() {
        // The first advance, from checkpoint 0 to 1.
        if(chekpoint == 0) {
             pointShow = 4;
            chekpoint = 1;
            helpButton.helpClick();
         } else {
             backPoint = true;
            loseChekpointSet();
         }
    }

    @Override
    public void setPoint40() {

    }

    @Override
    public void setPoint41() {

    }

    @Override
    public void setPoint42() {

    }

    @Override
    public void setPoint43() {

    }

    @Override
    public void setPoint44() {

    }

    @Override
    public void setPoint45() {

    }

    @Override
    public void setPoint5() {
        if(chekpoint == 1) {
            pointShow = 5;
            chekpoint = 2;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint6() {
        if(chekpoint == 2) {
            pointShow = 6;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint7() {
        // Example: setPoint8 called at checkpoint 0 sets poster; a later setPoint7 at checkpoint 2
        // then gives pointShow 8 and checkpoint 3 instead of hint 7.
        if(chekpoint == 2) {
            pointShow = 7;
            if(poster) {
                pointShow = 8;
                chekpoint = 3;
            }
            helpButton.helpClick();
        } else if(chekpoint == 3) {
            pointShow = 8;
            helpButton.helpClick();
        }  else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint8() {
        // The off-track branch also records poster, so the early visit is not lost.
        if(chekpoint == 2) {
            pointShow = 8;
            chekpoint = 3;
            helpButton.helpClick();
        } else {
            poster = true;
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPoint9() {
        if(chekpoint == 3) {
            pointShow = 9;
            helpButton.helpClick();
        } else {
            backPoint = true;
            loseChekpointSet();
        }
    }

    @Override
    public void setPointToItem(Inventory.Slot slot, String name, HelpParticleEffectActor actor) {
        // Example: a slot at x=100 with width 60 puts the marker at x=130, the centre of the slot;
        // y is worked out the same way.
        if (slot.getName().equals(name)) {
            actor.setPosition(slot.getX() + slot.getWidth() / 2, slot.getY() + slot.getHeight() / 2);
            // The listener goes on the slot's parent, so a click on that parent reports the item
            // use.
            slot.getParent().getListeners().add(new ItemListener(name));
            pointShow = 400;
            helpButton.helpClick();
        }
    }

    @Override
    public void setPointUnvisible() {
        point.setVisible(false);
    }
}
