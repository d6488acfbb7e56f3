/*
 * Steers a hint marker through level 6: the inherited particle actor point is moved to the screen
 * spot or inventory slot of the next step. Two counters drive it: chekpoint, the last confirmed
 * stage, and pointShow, the hint step that setPoint turns into a position. Only one setPointN call
 * per stage raises chekpoint, and only when chekpoint already holds the matching value. Each
 * setPointN either sets pointShow and calls helpButton.helpClick(), or, when the action is out of
 * order, sets backPoint and resets pointShow through loseChekpointSet. Item pickups enter through
 * addItemToSlots and item uses through the click listener that setPointToItem attaches;
 * setHelpButton must run before any setPointN, since each one calls helpButton.
 */
package com.brivarix.prison_break_free.levels.level6;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat6 extends Cheat {

	private boolean poster;
	private boolean tap;
	/**
	 * True only between hint steps 21 and 22 (set in setPoint case 21, cleared in case 22); while
	 * it is true, a pliers click goes to setPoint22 instead of setPoint29.
	 */
	private boolean plierSelect;

	public Cheat6() {
		// The marker starts hidden; setPoint later shows it only when cheatOn is true.
		point.setVisible(false);
	}
	
	// places the point at the centre of the given rectangle
	private void setPointPositionUsingCoord(int x, int y, int width, int height, HelpParticleEffectActor point) {
		// Integer division rounds odd sizes down, e.g. (437, 48, 96, 150) gives (48 + 437, 75 +
		// 48) = (485, 123), and a width of 157 adds 78.
		point.setPosition(width/2+x, height/2+y);
	}
	
	/**
	 * Routes a picked-up item to the setPointN that confirms its stage; each of those checks
	 * chekpoint itself, so a pickup at the wrong stage falls back through loseChekpointSet.
	 * Unknown names do nothing, and a null name throws NullPointerException.
	 */
	public void addItemToSlots(String itemName) {
		if (itemName.equals("toothbrush")) {
			setPoint3();
		}
		if (itemName.equals("boxItem")) {
			setPoint12();
		}
		if (itemName.equals("pliers")) {
			setPoint18();
		}
		if (itemName.equals("blade")) {
			setPoint24();
		}
		if (itemName.equals("wire")) {
			setPoint30();
		}
		if (itemName.equals("rag")) {
			setPoint32();
		}
		if (itemName.equals("key")) {
			setPoint41();
		}
		
	}
	
	public void dispose() {
		point.dispose();
	}

	public int getChekpoint() {
		return chekpoint;
	}

	public HelpParticleEffectActor getPoint() {
		return point;
	}
	
	public boolean isCheatOn() {
		return cheatOn;
	}

	public boolean isHint() {
		return hint;
	}

	/**
	 * Restarts the hint at the first step of the current confirmed stage, e.g. chekpoint 9, 10 or
	 * 11 all give pointShow 26. A chekpoint outside 0..15 leaves pointShow as it was. The marker
	 * is hidden first, and helpButton.helpClick() runs afterwards in every case.
	 */
	public void loseChekpointSet() {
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
			pointShow = 8;
			break;
		case 4:
		case 5:
		case 6:
			pointShow = 13;
			break;
		case 7:
		case 8:
			pointShow = 19;
			break;
		case 9:
		case 10:
		case 11:
			pointShow = 26;
			break;
		case 12:
		case 13:
			pointShow = 33;
			break;
		case 14:
			pointShow = 38;
			break;
		case 15:
			pointShow = 42;
			break;	
		}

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
	 * Calls setPointToItem only while pointShow is one of the inventory steps (5, 14, 21, 28, 30,
	 * 34, 39, 42); steps 21 and 28 both target the pliers. Once a slot matches, pointShow becomes
	 * 400, so no later slot in the same loop can match.
	 */
	public void setItemFromInventar(ArrayList<Inventory.Slot> list) {
		for (Inventory.Slot slot : list) {
			if (pointShow == 5)
				setPointToItem(slot, "toothbrush", point);
			if (pointShow == 14)
				setPointToItem(slot, "boxItem", point);
			if (pointShow == 21)
				setPointToItem(slot, "pliers", point);
			if (pointShow == 28)
				setPointToItem(slot, "pliers", point);
			if (pointShow == 30)
				setPointToItem(slot, "blade", point);
			if (pointShow == 34)
				setPointToItem(slot, "rag", point);
			if (pointShow == 39)
				setPointToItem(slot, "wire", point);
			if (pointShow == 42)
				setPointToItem(slot, "key", point);
		}
	}

	public void setMainRoomVisibble(boolean mainRoomVisibble) {
		this.mainRoomVisibble = mainRoomVisibble;
	}
	
	/**
	 * Turns the current state into a marker position. It hides the marker first, so a pointShow
	 * with no case (for example 0 or 44) leaves it hidden; every handled case shows it only when
	 * cheatOn is true.
	 */
	public void setPoint() {
		point.setVisible(false);
		// backPoint is ignored whenever the main room is visible, so the normal step is used
		// there.
		if (mainRoomVisibble)
			backPoint = false;
		Gdx.app.log(">>", "setPoint " + pointShow);
		Gdx.app.log(">>", "backPoint " + backPoint);
		Gdx.app.log(">>", "chekpoint " + chekpoint);
		// backPoint comes from the fallback branches of setPointN; the marker goes to (760, 380),
		// the same spot used by steps 3, 7, 12, 18, 24, 25, 32, 37 and 41.
		if (backPoint) {
			point.setVisible(cheatOn);
			point.setPosition(760, 380);
		} else {
		switch (pointShow) {
		case 400:
			// the point already sits on an inventory slot
			point.setVisible(cheatOn);
			break;
		case 1:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(437, 48, 96, 150, point);
			break;
		case 2:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(245, 243, 120, 133, point);
			break;
		case 3:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 4:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(14, 160, 74, 156, point);
			break;
		// Inventory steps use the fixed spot (55, 50) until setItemFromInventar moves the marker
		// onto the matching slot.
		case 5:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
		case 6:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(334, 139, 157, 160, point);
			break;
			
		case 7:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 8:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(37, 93, 228, 88, point);
			break;
		case 9:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(257, 133, 190, 90, point);
			break;
		case 10:
				point.setVisible(cheatOn);
				point.setPosition(440, 250);
			break;
		case 11:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(257, 133, 190, 90, point);
			break;
		case 12:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 13:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(437, 48, 96, 150, point);
			break;
		case 14:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
		case 15:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(320, 148, 142, 129, point);
			break;
		case 16:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(317, 60, 100, 114, point);
			break;
		case 17:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(245, 243, 120, 133, point);
			break;
		
		case 18:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 19:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(37, 93, 228, 88, point);
			break;
		case 20:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(474, 125, 92, 79, point);
			break;
		case 21:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				plierSelect = true;
			break;
			
		case 22:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(268, 122, 268, 175, point);
				plierSelect = false;
			break;
		case 23:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(245, 86, 181, 100, point);
			break;
		case 24:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
			
		case 25:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 26:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(253, 84, 142, 114, point);
			break;
		case 27:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(298, 19, 465, 279, point);
			break;
		case 28:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
			
		case 29:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(290, 11, 268, 189, point);
			break;
		case 30:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
		case 31:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(361, 197, 213, 106, point);
			break;
		case 32:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 33:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(545, 110, 83, 103, point);
			break;
		case 34:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
		case 35:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(315, 95, 72, 68, point);
			break;
		case 36:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(284, 198, 98, 115, point);
			break;
		case 37:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 38:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(625, 0, 126, 121, point);
			break;
		case 39:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
		case 40:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(227, 89, 287, 161, point);
			break;
		case 41:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
			break;
		case 42:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
			break;
		case 43:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(639, 133, 123, 227, point);
			break;
		}
		}

	}
	
	/**
	 * Steps 8 to 10 belong to stage 2 and leave chekpoint unchanged; only setPoint11 moves it on
	 * to 3.
	 */
	public void setPoint10() {
		if (chekpoint == 2) {
			pointShow = 10;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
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
			chekpoint = 4;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * At stage 9 this action redirects to step 26, the step loseChekpointSet also uses for that
	 * stage, instead of falling back.
	 */
	public void setPoint13() {
		if (chekpoint == 4) {
			pointShow = 13;
			helpButton.helpClick();
		} else if (chekpoint == 9) {
			pointShow = 26;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Same stage-to-step mapping as setPoint2: stages 0, 4, 5 and 6 give steps 2, 14, 16 and 17.
	 */
	public void setPoint14() {
		
		if (chekpoint == 4) {
			pointShow = 14;
			helpButton.helpClick();
		} else if (chekpoint == 5) {
			pointShow = 16;
			helpButton.helpClick();
		} else if (chekpoint == 6) {
			pointShow = 17;
			helpButton.helpClick();
		} else if (chekpoint == 0) {
			pointShow = 2;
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
			chekpoint = 5;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint17() {
		if (chekpoint == 5) {
			pointShow = 17;
			chekpoint = 6;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint18() {
		if (chekpoint == 6) {
			pointShow = 18;
			chekpoint = 7;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Shares its mapping with setPoint4: stage 7 gives step 19 and stage 1 gives step 4.
	 */
	public void setPoint19() {
		if (chekpoint == 7) {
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
	
	public void setPoint2() {
		if (chekpoint == 0) {
			pointShow = 2;
			helpButton.helpClick();
		} else if (chekpoint == 4) {
			pointShow = 14;
			helpButton.helpClick();
		} else if (chekpoint == 5) {
			pointShow = 16;
			helpButton.helpClick();
		} else if (chekpoint == 6) {
			pointShow = 17;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Stages 7 and 8 both give step 20, and stages 2 and 3 give steps 9 and 11; setPoint9 maps
	 * stage 8 to step 23 instead.
	 */
	public void setPoint20() {
		if (chekpoint == 7) {
			pointShow = 20;
			helpButton.helpClick();
		} else if (chekpoint == 3) {
			pointShow = 11;
			helpButton.helpClick();
		} else if (chekpoint == 8) {
			pointShow = 20;
			helpButton.helpClick();
		} else if (chekpoint == 2) {
			pointShow = 9;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint21() {
		if (chekpoint == 7) {
			pointShow = 21;
			helpButton.helpClick();
		} else if (chekpoint == 8) {
			pointShow = 23;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint22() {
		if (chekpoint == 7) {
			pointShow = 22;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint23() {
		if (chekpoint == 7) {
			pointShow = 23;
			chekpoint = 8;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint24() {
		if (chekpoint == 8) {
			pointShow = 24;
			chekpoint = 9;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint25() {
		if (chekpoint == 9) {
			pointShow = 25;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint26() {
		if (chekpoint == 9) {
			pointShow = 26;
			helpButton.helpClick();
		} else if (chekpoint == 4) {
			pointShow = 13;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Stages 10 and 11 point to the inventory steps 28 and 30 instead of falling back.
	 */
	public void setPoint27() {
		if (chekpoint == 9) {
			pointShow = 27;
			helpButton.helpClick();
		} else if (chekpoint == 10) {
			pointShow = 28;
			helpButton.helpClick();
		} else if (chekpoint == 11) {
			pointShow = 30;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Moves stage 9 to 10; this is the only fallback branch that also sets poster.
	 */
	public void setPoint28() {
		if (chekpoint == 9) {
			pointShow = 28;
			chekpoint = 10;
			helpButton.helpClick();
		} else {
			poster = true;
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint29() {
		if (chekpoint == 10) {
			pointShow = 29;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Stage chain: setPoint3, 7, 11, 12, 16, 17, 18, 23, 24, 28, 30, 32, 36, 37 and 41 each raise
	 * chekpoint by one, from 0 up to 15, and only when chekpoint holds the value one lower. The
	 * other setPointN calls change only pointShow.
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

	public void setPoint30() {
		if (chekpoint == 10) {
			pointShow = 30;
			chekpoint = 11;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint31() {
		if (chekpoint == 11) {
			pointShow = 31;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint32() {
		if (chekpoint == 11) {
			pointShow = 32;
			chekpoint = 12;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	public void setPoint33() {
		if (chekpoint == 12) {
			pointShow = 33;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}


	/**
	 * At stage 13 this points to step 36 instead of falling back.
	 */
	public void setPoint34() {
		if (chekpoint == 12) {
			pointShow = 34;
			helpButton.helpClick();
		} else if (chekpoint == 13) {
			pointShow = 36;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint35() {
		if (chekpoint == 12) {
			pointShow = 35;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint36() {
		if (chekpoint == 12) {
			pointShow = 36;
			chekpoint = 13;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint37() {
		if (chekpoint == 13) {
			pointShow = 37;
			chekpoint = 14;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint38() {
		if (chekpoint == 14) {
			pointShow = 38;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint39() {
		if (chekpoint == 14) {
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
		} else if (chekpoint == 7) {
			pointShow = 19;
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

	public void setPoint42() {
		if (chekpoint == 15) {
			pointShow = 42;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	public void setPoint43() {
		if (chekpoint == 15) {
			pointShow = 43;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	

	/**
	 * Level 6 has no steps 44 or 45, so these overrides do nothing.
	 */
	@Override
	public void setPoint44() {
	}

	@Override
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
	
	/**
	 * Reached from a toothbrush click through ItemListener; it acts at stage 1 only.
	 */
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
			chekpoint = 2;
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
	
	public void setPoint9() {
		if (chekpoint == 2) {
			pointShow = 9;
			helpButton.helpClick();
		} else if (chekpoint == 3) {
			pointShow = 11;
			helpButton.helpClick();
		} else if (chekpoint == 7) {
			pointShow = 20;
			helpButton.helpClick();
		} else if (chekpoint == 8) {
			pointShow = 23;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}
	
	/**
	 * Does nothing unless the slot's name equals item. On a match it centres the marker on the
	 * slot, adds an ItemListener to the slot's parent and sets pointShow to 400, so setPoint keeps
	 * this position instead of moving the marker.
	 */
	public void setPointToItem(Inventory.Slot slot, String item, HelpParticleEffectActor point) {
		if (slot.getName().equals(item)) {
			point.setPosition(slot.getX() + slot.getWidth()/2, slot.getY() + slot.getHeight()/2);
			slot.getParent().getListeners().add(new ItemListener(item));
			pointShow = 400;
			helpButton.helpClick();
		}
	}
	
	public void setPointUnvisible() {
		point.setVisible(false);
	}

	/**
	 * Turns a click on the slot's parent into the setPointN for using that item. It then removes
	 * itself from the actor it is attached to, so it handles only one click.
	 */
	private class ItemListener extends ClickListener {
		
		private String item;
		
		public ItemListener(String item) {
			this.item = item;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (item.equals("toothbrush")) {
				setPoint6();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("boxItem")) {
				setPoint15();
				event.getListenerActor().removeListener(this);
			}
			// Pliers serve two steps: with plierSelect set (step 21) the click leads to step 22,
			// otherwise it leads to step 29.
			if (item.equals("pliers") && plierSelect) {
				setPoint22();
				event.getListenerActor().removeListener(this);
			} else if (item.equals("pliers")){
				setPoint29();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("blade")) {
				setPoint31();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("rag")) {
				setPoint35();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("wire")) {
				setPoint40();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("key")) {
				setPoint43();
				event.getListenerActor().removeListener(this);
			}
		}
	
	}

}
