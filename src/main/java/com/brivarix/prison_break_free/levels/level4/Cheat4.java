/*
 * Drives the level-four hint pointer, a particle actor that is moved to the next thing the player
 * should touch. Progress is kept in the inherited chekpoint (0 to 14), and pointShow picks hint
 * position 1 to 34, or 400 for an inventory slot. Each setPointN checks chekpoint, may advance it,
 * sets pointShow and calls helpButton.helpClick(); a call at the wrong stage sets backPoint and
 * resets pointShow through loseChekpointSet. setPoint turns pointShow into a screen position,
 * shown only while cheatOn is true, and setItemFromInventar with ItemListener moves the pointer
 * onto an inventory slot and advances when that item is clicked.
 */
package com.brivarix.prison_break_free.levels.level4;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat4 extends Cheat {
	/**
	 * Set once the tap is collected, so that setPoint10 can skip straight past the tap step if the
	 * tap was picked up before the fly.
	 */
	private boolean tap;

	public Cheat4() {
		// Stays hidden until setPoint decides a position and visibility.
		point.setVisible(false);
	}

	// Places the point at the centre of the given cell.
	private void setPointPositionUsingCoord(int X_coord, int Y_coord,
			int cellWidth, int cellHeight, HelpParticleEffectActor point) {
		// Integer halves truncate: cell (154, 24, 71, 134) gives 154 + 35 = 189 and 24 + 67 = 91.
		point.setPosition(X_coord + cellWidth / 2, Y_coord + cellHeight / 2);
	}
	
	/**
	 * Attached by setPointToItem to the parent of the slot that holds the item, and turns a click
	 * on that item into the hint that follows it.
	 */
	private class ItemListener extends ClickListener {

		private String item;

		public ItemListener(String item) {
			this.item = item;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Each item maps to the step where it is used: flyDestroyer to 8, fly to 14, cookies
			// to 20, glue to 25, tap to 27, cage to 30 and key to 34. The listener removes itself
			// after a matched click, so a second click cannot repeat the call; for any other item
			// name it stays attached and does nothing.
			if (item.equals("flyDestroyer")) {
				setPoint8();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("fly")) {
				setPoint14();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("cookies")) {
				setPoint20();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("glue")) {
				setPoint25();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("tap")) {
				setPoint27();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("cage")) {
				setPoint30();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("key")) {
				setPoint34();
				event.getListenerActor().removeListener(this);
			}
		}

	}

	@Override
	public void addItemToSlots(String item) {
		// Picking up an item triggers its collection step: flyDestroyer 5, fly 10, tap 11, glue
		// 16, cookies 17, cage 22, key 32. Each of these needs its own chekpoint, so an item
		// collected at another stage sends the pointer back.
		if (item.equals("flyDestroyer")) {
			setPoint5();
		}
		if (item.equals("fly")) {
			setPoint10();
		}
		if (item.equals("tap")) {
			// Recorded before setPoint11 runs, because at chekpoint 2 that call fails and the flag
			// is the only trace that the tap is already held.
			tap = true;
			setPoint11();
		}
		if (item.equals("glue")) {
			setPoint16();
		}
		if (item.equals("cookies")) {
			setPoint17();
		}
		if (item.equals("cage")) {
			setPoint22();
		}
		if (item.equals("key")) {
			setPoint32();
		}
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
		// Logs the pointShow value from before the reset.
		Gdx.app.error(">>", "loseChekpointSet() " + pointShow);
		point.setVisible(false);

		// Maps the progress stage to the first hint of that stage, for example chekpoint 10 gives
		// 23. A chekpoint outside 0 to 14 leaves pointShow as it was.
		switch (chekpoint) {
		case 0:
			pointShow = 1;
			break;
		case 1:
		case 2:
		case 3:
			pointShow = 6;
			break;
		case 4:
		case 5:
		case 6:
			pointShow = 12;
			break;
		case 7:
		case 8:
			pointShow = 18;
			break;
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
			pointShow = 23;
			break;
		case 14:
			pointShow = 33;
			break;
		}
		// Runs after pointShow is reset, so the notification sees the new value.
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
		// Only the first slot whose name matches the wanted item is used: setPointToItem sets
		// pointShow to 400, which none of these checks accept, so later slots in the loop are
		// skipped.
		for (Inventory.Slot slot : slots) {
			if (pointShow == 7)
				setPointToItem(slot, "flyDestroyer", point);
			if (pointShow == 13)
				setPointToItem(slot, "fly", point);
			if (pointShow == 19)
				setPointToItem(slot, "cookies", point);
			if (pointShow == 24)
				setPointToItem(slot, "glue", point);
			if (pointShow == 26)
				setPointToItem(slot, "tap", point);
			if (pointShow == 29)
				setPointToItem(slot, "cage", point);
			if (pointShow == 33)
				setPointToItem(slot, "key", point);
		}

	}

	@Override
	public void setMainRoomVisibble(boolean mainRoomVisibble) {
		this.mainRoomVisibble = mainRoomVisibble;

	}

	@Override
	public void setPoint() {
		// Hidden first, so a pointShow with no case below leaves the pointer hidden.
		point.setVisible(false);
		// The back hint applies only while the main room is not visible, so entering the main room
		// clears it.
		if (mainRoomVisibble) {
			backPoint = false;
		}
		Gdx.app.log(">>", "setPoint " + pointShow);
		Gdx.app.log(">>", "backPoint " + backPoint);
		Gdx.app.log(">>", "chekpoint " + chekpoint);
		
		// After a step at the wrong stage, the pointer points to (760, 380) instead of the hint
		// for pointShow.
		if (backPoint) {
			point.setVisible(cheatOn);
			point.setPosition(760, 380);
		} else {
			// Every case shows the pointer only if cheatOn is true. The values 5, 11, 17, 22 and
			// 32 follow an item pickup and use the same spot as the back hint.
			switch (pointShow) {
			case 1:
				point.setVisible(cheatOn);
				// Centre of cell (147, 153, 124, 66) is (147 + 62, 153 + 33) = (209, 186).
				setPointPositionUsingCoord(147, 153, 124, 66,
						point);
				break;
			case 2:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(107, 147, 232, 175,
						point);
				break;
			case 3:
				point.setVisible(cheatOn);
				point.setPosition(273, 250);
				break;
			case 4:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(144, 174, 166, 168,
						point);
				break;
			case 5:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 6:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(154, 24, 71, 134,
						point);
				break;
			case 7:
				point.setVisible(cheatOn);
				// Values 7, 13, 19, 24, 26, 29 and 33 are the steps that use an item; the pointer
				// waits at (55, 50) until setItemFromInventar moves it onto the slot.
				point.setPosition(55, 50);
				break;
			case 8:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(132, 98, 525, 100,
						point);
				break;
			case 9:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(392, 117, 86, 80,
						point);
				break;
			case 10:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(406, 172, 81, 68,
						point);
				break;
			case 11:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 12:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(349, 81, 133, 101,
						point);
				break;
			case 13:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 14:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(283, 132, 203, 221,
						point);
				break;
			case 15:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(307, 139, 120, 112,
						point);
				break;
			case 16:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(307, 139, 120, 112,
						point);
				break;
			case 17:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 18:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(147, 153, 124, 66,
						point);
				break;
			case 19:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 20:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(362, 106, 277, 267,
						point);
				break;
			case 21:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(432, 252, 113, 139,
						point);
				break;
			case 22:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 23:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(369, 193, 99, 158,
						point);
				break;
			case 24:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 25:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(495, 298, 111, 89,
						point);
				break;
			case 26:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 27:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(495, 298, 111, 89,
						point);
				break;
			case 28:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(495, 298, 111, 89,
						point);
				break;
			case 29:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 30:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(457, 54, 143, 208,
						point);
				break;
			case 31:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(403, 74, 82, 80,
						point);
				break;
			case 32:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 33:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 34:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(620, 14, 150, 367,
						point);
				break;
			// point already placed on an inventory slot
			case 400:
				point.setVisible(cheatOn);
				break;
			}
		}
	}

	@Override
	public void setPoint10() {
		// Collecting the fly advances from stage 2 to 3.
		if (chekpoint == 2) {
			pointShow = 10;
			chekpoint = 3;
			helpButton.helpClick();
			// With the tap already held, setPoint11 now finds chekpoint 3 and moves on to 4 in the
			// same call.
			if (tap) {
				setPoint11();
			}
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint11() {
		if (chekpoint == 3) {
			pointShow = 11;
			chekpoint = 4;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	/**
	 * Steps that do not change chekpoint only move the hint within the current stage.
	 */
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
		// Re-shows the current stage's hint: at stage 5 it shows 15 and at stage 6 it shows 16.
		if (chekpoint == 4) {
			pointShow = 13;
			helpButton.helpClick();
		} else if (chekpoint == 5) {
			pointShow = 15;
			helpButton.helpClick();
		} else if (chekpoint == 6) {
			pointShow = 16;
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
			chekpoint = 7;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint18() {
		if (chekpoint == 7) {
			pointShow = 18;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint19() {
		if (chekpoint == 7) {
			pointShow = 19;
			helpButton.helpClick();
		} else if (chekpoint == 8) {
			pointShow = 21;
			helpButton.helpClick();
		} else if (chekpoint == 0) {
			pointShow = 2;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint2() {
		if (chekpoint == 0) {
			pointShow = 2;
			helpButton.helpClick();
		} else if (chekpoint == 7) {
			pointShow = 19;
			helpButton.helpClick();
		} else if (chekpoint == 8) {
			pointShow = 21;
			helpButton.helpClick();
		} else {

			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint20() {
		if (chekpoint == 7) {
			pointShow = 20;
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
			chekpoint = 9;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint23() {
		if (chekpoint == 9) {
			pointShow = 23;
			helpButton.helpClick();
		} else if (chekpoint == 1) {
			pointShow = 6;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint24() {
		// Points back to the inventory step of stages 9 to 13: 24, 26, 28, 29 and 31 in turn.
		if (chekpoint == 9) {
			pointShow = 24;
			helpButton.helpClick();
		} else if (chekpoint == 10) {
			pointShow = 26;
			helpButton.helpClick();
		} else if (chekpoint == 11) {
			pointShow = 28;
			helpButton.helpClick();
		} else if (chekpoint == 12) {
			pointShow = 29;
			helpButton.helpClick();
		} else if (chekpoint == 13) {
			pointShow = 31;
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
			chekpoint = 10;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint27() {
		if (chekpoint == 10) {
			pointShow = 27;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint28() {
		if (chekpoint == 10) {
			pointShow = 28;
			chekpoint = 11;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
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

	@Override
	public void setPoint3() {
		if (chekpoint == 0) {
			pointShow = 3;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint30() {
		if (chekpoint == 12) {
			pointShow = 30;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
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

	@Override
	public void setPoint32() {
		if (chekpoint == 13) {
			pointShow = 32;
			chekpoint = 14;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint33() {
		// Stage 14 is the last one; steps 33 and 34 point to the key in the inventory and then to
		// where it is used.
		if (chekpoint == 14) {
			pointShow = 33;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint34() {
		if (chekpoint == 14) {
			pointShow = 34;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	/**
	 * Hints stop at 34, so steps 35 to 45 do nothing.
	 */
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
		if (chekpoint == 0) {
			pointShow = 4;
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
		// Collecting the flyDestroyer ends stage 0.
		if (chekpoint == 0) {
			pointShow = 5;
			chekpoint = 1;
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
			helpButton.helpClick();
		} else if (chekpoint == 9) {
			pointShow = 23;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint7() {
		// Maps to the current stage's hint: stage 1 shows 7, stage 2 shows 9 and stage 3 shows 10.
		if (chekpoint == 1) {
			pointShow = 7;
			helpButton.helpClick();
		} else if (chekpoint == 2) {
			pointShow = 9;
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
	public void setPoint8() {
		if (chekpoint == 1) {
			pointShow = 8;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint9() {
		if (chekpoint == 1) {
			pointShow = 9;
			chekpoint = 2;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPointToItem(Inventory.Slot slot, String item, HelpParticleEffectActor point) {
		// The item is found by comparing the slot's name with the item name.
		if (slot.getName().equals(item)) {
			point.setPosition(slot.getX() + (slot.getWidth() / 2), slot.getY()
					+ (slot.getHeight() / 2));
			// A new listener is added on each successful match; ItemListener removes itself only
			// after a matching click.
			slot.getParent().getListeners().add(new ItemListener(item));
			// Marks slot mode, so setPoint keeps this position and setItemFromInventar ignores
			// further slots.
			pointShow = 400;
			helpButton.helpClick();
		}

	}

	@Override
	public void setPointUnvisible() {
		point.setVisible(false);

	}

}
