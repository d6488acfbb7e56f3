/*
 * Drives the hint marker for one level: the inherited chekpoint holds the player's stage, which
 * the shown methods move only forward from 0 to 15, and pointShow picks the spot the marker points
 * at within that stage. Game events call addItemToSlots and the numbered setPointN methods. Each
 * checks the stage, chooses a pointShow, sometimes moves the stage on and calls helpClick on the
 * help button; a call from the wrong stage sets backPoint and goes through loseChekpointSet
 * instead. setPoint then places the marker by pointShow, and setItemFromInventar moves it onto a
 * matching inventory slot, where an ItemListener waits for a click to advance again. A second
 * marker, point2, is used only while three picked-up items must be combined.
 */
package com.brivarix.prison_break_free.levels.level7;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat7 extends Cheat {

	/**
	 * aquarium, ruler and rag record that those items were already picked up, so setPoint6,
	 * setPoint7, setPoint36 and setPoint5 can skip the stages for them. step2 and step3 record
	 * which combining step is current, so setPoint can restore pointShow after the markers are
	 * placed on items.
	 */
	private boolean poster, tap, rag, aquarium, ruler, plierTake, step2, step3;
	/**
	 * Second marker, null until setItemFromInventar first needs it for pointShow 39, 40 or 41, and
	 * nulled again whenever a combined item is made.
	 */
	private HelpParticleEffectActor point2;

	public Cheat7() {
		super();
		// The inherited marker starts hidden; setPoint shows it only while cheatOn is set.
		point.setVisible(false);
	}

	/**
	 * Centres pointToMove in the box x, y, width, height using integer halves; for example 375,
	 * 60, 176, 121 gives 88 + 375 = 463 and 60 + 60 = 120, since 121 / 2 is 60.
	 */
	private void setPointPositionUsingCoord(int x, int y, int width, int heigth, HelpParticleEffectActor pointToMove) {
		pointToMove.setPosition(width / 2 + x, heigth / 2 + y);
	}

	/**
	 * Maps the name of a picked-up item to its setPointN call, which advances only if the stage
	 * fits. The checks are separate ifs, but the names differ, so at most one branch runs per
	 * call.
	 */
	@Override
	public void addItemToSlots(String itemname) {
		if (itemname.equals("plug")) {
			setPoint4();
		}
		if (itemname.equals("aquarium")) {
			setPoint7();
			aquarium = true;
		}
		if (itemname.equals("ruler")) {
			setPoint8();
			ruler = true;
		}
		if (itemname.equals("aquarium2")) {
			setPoint15();
		}
		if (itemname.equals("pencil")) {
			setPoint20();
		}
		if (itemname.equals("pliers")) {
			setPoint31();
		}
		if (itemname.equals("wire")) {
			setPoint35();
		}

		if (itemname.equals("rag")) {
			setPoint38();
			rag = true;
		}
		// A combined item replaces its parts, so the second pointer on the old part is removed
		// from the stage, freed and dropped. It is recreated on the next inventory pass if it is
		// still needed.
		if (itemname.equals("pliersruler")) {
			if (point2 != null) {
				point2.remove();
				point2.dispose();
				point2 = null;
			}
			setPointUnvisible();
			setPoint40();
		}
		if (itemname.equals("pliersrulerrag")) {
			if (point2 != null) {
				point2.remove();
				point2.dispose();
				point2 = null;
			}
			setPointUnvisible();
			setPoint41();
			// With step2 cleared, case 400 in setPoint no longer returns pointShow to 40; step3 is
			// set once setPoint reaches case 41.
			step2 = false;

		}
		if (itemname.equals("pliersrulerragwire")) {
			if (point2 != null) {
				point2.remove();
				point2.dispose();
				point2 = null;
			}
			setPointUnvisible();
			setPoint42();
			// With step3 cleared and point2 gone, case 400 in setPoint no longer rewrites
			// pointShow.
			step3 = false;

		}

	}

	/**
	 * point2 is freed only if it still exists, since addItemToSlots may already have freed and
	 * dropped it.
	 */
	@Override
	public void dispose() {
		point.dispose();
		if (point2 != null)
			point2.dispose();
	}

	@Override
	public int getChekpoint() {
		return chekpoint;
	}

	@Override
	public HelpParticleEffectActor getPoint() {
		return point;
	}

	public HelpParticleEffectActor getPoint2() {
		return point2;
	}

	@Override
	public boolean isCheatOn() {
		return cheatOn;
	}

	@Override
	public boolean isHint() {
		return hint;
	}

	/**
	 * Resets pointShow to the first hint of the current stage and hides the marker; for example
	 * chekpoint 3 gives pointShow 5 and chekpoint 9 gives 21. A stage outside 0 to 15 matches no
	 * case and leaves pointShow as it was. Each caller in this class sets backPoint first, so
	 * setPoint puts the marker at 760, 380 unless the main room is visible.
	 */
	@Override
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
			pointShow = 5;
			break;
		case 4:
		case 5:
		case 6:
			pointShow = 9;
			break;
		case 7:
		case 8:
			pointShow = 16;
			break;
		case 9:
			pointShow = 21;
			break;
		case 10:
		case 11:
			pointShow = 27;
			break;
		case 12:
			pointShow = 32;
			break;
		case 13:
			pointShow = 36;
			break;
		case 14:
			pointShow = 39;
			break;
		case 15:
			pointShow = 42;
			break;
		}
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

	/**
	 * For pointShow values that mean "use this item", checks every slot by name and moves the
	 * marker onto the match through setPointToItem. A match sets pointShow to 400, so no later
	 * slot in the same pass matches anything.
	 */
	@Override
	public void setItemFromInventar(ArrayList<Inventory.Slot> items) {

		for (Inventory.Slot s : items) {
			if (pointShow == 10)
				setPointToItem(s, "plug", point);
			if (pointShow == 13)
				setPointToItem(s, "aquarium", point);
			if (pointShow == 17)
				setPointToItem(s, "aquarium2", point);
			if (pointShow == 23)
				setPointToItem(s, "pencil", point);
			if (pointShow == 33)
				setPointToItem(s, "pliers", point);
			if (pointShow == 34)
				setPointToItem(s, "rag", point);
			// Values 39, 40 and 41 mark two items at once, point2 on one and point on the other.
			// The first match sets pointShow to 400, so only one marker is placed per pass. While
			// point2 exists, case 400 in setPoint restores 39, 40 or 41, so the other marker can
			// still be placed later.
			if (pointShow == 39) {
				if (point2 == null) {
					// Created only when first needed and added to point's stage, so point must
					// already be on a stage here.
					point2 = new HelpParticleEffectActor();
					point.getStage().addActor(point2);
					setPointToItem(s, "ruler", point2);
				} else
					setPointToItem(s, "ruler", point2);
				setPointToItem(s, "pliers", point);
			}
			if (pointShow == 40) {
				if (point2 == null) {
					point2 = new HelpParticleEffectActor();
					point.getStage().addActor(point2);
					setPointToItem(s, "pliersruler", point2);
				} else
					setPointToItem(s, "pliersruler", point2);
				setPointToItem(s, "rag", point);
			}
			if (pointShow == 41) {
				if (point2 == null) {
					point2 = new HelpParticleEffectActor();
					point.getStage().addActor(point2);
					setPointToItem(s, "pliersrulerrag", point2);
				} else
					setPointToItem(s, "pliersrulerrag", point2);
				setPointToItem(s, "wire", point);
			}
			// Stage 15 uses the single marker, because point2 is released when that combined item
			// is made.
			if (pointShow == 43) {
				setPointToItem(s, "pliersrulerragwire", point);
			}

		}
	}

	@Override
	public void setMainRoomVisibble(boolean mainRoomVisibble) {
		this.mainRoomVisibble = mainRoomVisibble;
	}

	/**
	 * Hides the marker, then gives it the visibility of cheatOn at a spot chosen by pointShow, so
	 * with the cheat off it stays hidden in every case. A pointShow with no case leaves it hidden.
	 */
	@Override
	public void setPoint() {
		point.setVisible(false);
		// A visible main room cancels the fallback spot left by a wrong-stage call, so the marker
		// goes to the stage hint instead.
		if (mainRoomVisibble) {
			backPoint = false;
		}
		Gdx.app.log(">>", "setPoint " + pointShow);
		Gdx.app.log(">>", "backPoint " + backPoint);
		Gdx.app.log(">>", "chekpoint " + chekpoint);

		// Fallback after a wrong-stage call, the same fixed spot that many cases below use.
		if (backPoint) {
			point.setVisible(cheatOn);
			point.setPosition(760, 380);
		} else {
			// Cases at 55, 50 are the pointShow values that setItemFromInventar looks up in the
			// inventory (10, 13, 17, 23, 33, 39 to 41, 43); it then moves the marker onto the
			// item.
			switch (pointShow) {
			case 1:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(375, 60, 176, 121, point);
				break;
			case 2:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(135, 0, 416, 358, point);
				break;
			case 3:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(300, 0, 316, 358, point);
				break;
			case 4:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 5:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(543, 95, 233, 99, point);
				break;
			case 6:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(260, 191, 176, 171, point);
				break;
			case 7:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(336, 60, 169, 134, point);
				break;
			case 8:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 9:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(166, 94, 110, 110, point);
				break;
			case 10:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 11:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(353, 161, 86, 81, point);
				break;
			case 12:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(386, 248, 86, 81, point);
				break;
			case 13:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 14:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(258, 173, 288, 107, point);
				break;
			case 15:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 16:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(320, 68, 89, 100, point);
				break;
			case 17:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 18:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(251, 72, 340, 263, point);
				break;
			case 19:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(280, 72, 340, 263, point);
				break;
			case 20:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 21:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(543, 95, 233, 99, point);
				break;
			case 22:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(3, 167, 237, 208, point);
				break;
			case 23:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 24:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(317, 119, 164, 221, point);
				break;
			case 25:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 26:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 27:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(513, 0, 255, 99, point);
				break;
			case 28:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(324, 27, 177, 211, point);
				break;
			case 29:
				point.setVisible(cheatOn);
				point.setPosition(273, 250);
				break;
			case 30:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(324, 27, 177, 211, point);
				break;
			case 31:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 32:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(375, 60, 176, 121, point);
				break;
			case 33:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 34:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(280, 0, 324, 277, point);
				break;
			case 35:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 36:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(62, 0, 95, 175, point);
				break;
			case 37:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(276, 93, 193, 168, point);
				break;
			case 38:
				point.setVisible(cheatOn);
				point.setPosition(760, 380);
				break;
			case 39:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 40:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				// Lets case 400 return pointShow to 40 after the markers are placed.
				step2 = true;
				break;
			case 41:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				step3 = true;
				break;
			case 42:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(259, 69, 50, 262, point);
				break;
			case 43:
				point.setVisible(cheatOn);
				point.setPosition(55, 50);
				break;
			case 44:
				point.setVisible(cheatOn);
				setPointPositionUsingCoord(257, 11, 324, 367, point);
				break;
			// Reached after setPointToItem has placed the marker. When point2 exists, this case
			// shows point2 too and resets pointShow from the step flags: 39 by default, 40 if
			// step2 is set and 41 if step3 is set. step3 wins because it is checked last.
			case 400:
				// the point is already placed on an inventory item
				point.setVisible(cheatOn);
				if (point2 != null) {
					point2.setVisible(cheatOn);
					pointShow = 39;
					if (step2) {
						pointShow = 40;
					}
					if (step3) {
						pointShow = 41;
					}
				}
				break;

			}
		}

	}

	/**
	 * Every setPointN has the same form: if chekpoint fits, it sets pointShow, may move chekpoint
	 * on, and calls helpClick; otherwise it sets backPoint and calls loseChekpointSet. Some accept
	 * several stages, each with its own hint; here stage 5 gives pointShow 12 and stage 6 gives
	 * 13.
	 */
	@Override
	public void setPoint10() {
		if (chekpoint == 4) {
			pointShow = 10;
			helpButton.helpClick();
		} else if (chekpoint == 5) {
			pointShow = 12;
			helpButton.helpClick();
		} else if (chekpoint == 6) {
			pointShow = 13;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint11() {
		if (chekpoint == 4) {
			pointShow = 11;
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
			// Stage changes happen only in methods like this one, always one step up from the
			// value just checked, here from 4 to 5.
			chekpoint = 5;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint13() {
		if (chekpoint == 5) {
			pointShow = 13;
			chekpoint = 6;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint14() {
		if (chekpoint == 6) {
			pointShow = 14;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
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

	@Override
	public void setPoint16() {
		if (chekpoint == 7) {
			pointShow = 16;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint17() {
		if (chekpoint == 7) {
			pointShow = 17;
			helpButton.helpClick();
		} else if (chekpoint == 8) {
			pointShow = 19;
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
			chekpoint = 8;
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
		} else if (chekpoint == 1) {
			pointShow = 3;
			helpButton.helpClick();
		} else if (chekpoint == 12) {
			pointShow = 33;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint20() {
		if (chekpoint == 8) {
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
		if (chekpoint == 9) {
			pointShow = 21;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint22() {
		if (chekpoint == 9) {
			pointShow = 22;
			helpButton.helpClick();
		} else if (chekpoint == 2) {
			pointShow = 6;
			helpButton.helpClick();
		} else if (chekpoint == 3) {
			pointShow = 7;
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
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint24() {
		if (chekpoint == 9) {
			pointShow = 24;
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
			chekpoint = 10;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint26() {
		if (chekpoint == 10) {
			pointShow = 26;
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
		} else if (chekpoint == 4) {
			pointShow = 9;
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
			helpButton.helpClick();
		} else if (chekpoint == 11) {
			pointShow = 30;
			helpButton.helpClick();
		} else {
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

	@Override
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

	@Override
	public void setPoint31() {
		if (chekpoint == 11) {
			pointShow = 31;
			chekpoint = 12;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint32() {
		if (chekpoint == 12) {
			pointShow = 32;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint33() {
		if (chekpoint == 12) {
			pointShow = 33;
			helpButton.helpClick();
		} else if (chekpoint == 1) {
			pointShow = 3;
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
	public void setPoint34() {
		if (chekpoint == 12) {
			pointShow = 34;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint35() {
		if (chekpoint == 12) {
			pointShow = 35;
			chekpoint = 13;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint36() {
		if (chekpoint == 13) {
			pointShow = 36;
			// If the rag was already picked up, its stage is skipped: chekpoint goes from 13 to 14
			// and pointShow goes straight to 39 instead of 36.
			if (rag) {
				chekpoint = 14;
				pointShow = 39;
			}
			helpButton.helpClick();
		} else if (chekpoint == 2) {
			pointShow = 5;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint37() {
		if (chekpoint == 13) {
			pointShow = 37;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint38() {
		if (chekpoint == 13) {
			pointShow = 38;
			chekpoint = 14;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint39() {
		if (chekpoint == 14) {
			pointShow = 39;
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
			chekpoint = 2;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint40() {
		if (chekpoint == 14) {
			pointShow = 40;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint41() {
		if (chekpoint == 14) {
			pointShow = 41;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint42() {
		if (chekpoint == 14) {
			pointShow = 42;
			chekpoint = 15;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint43() {
		if (chekpoint == 15) {
			pointShow = 43;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint44() {
		if (chekpoint == 15) {
			pointShow = 44;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint45() {

	}

	/**
	 * At stage 13 this takes the same rag shortcut as setPoint36.
	 */
	@Override
	public void setPoint5() {
		if (chekpoint == 2) {
			pointShow = 5;
			helpButton.helpClick();
		} else if (chekpoint == 13) {
			pointShow = 36;
			if (rag) {
				chekpoint = 14;
				pointShow = 39;
			}
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint6() {
		if (chekpoint == 2) {
			pointShow = 6;
			// If the aquarium is already held, setPoint7 runs at once, moving to stage 3; if the
			// ruler is held as well, setPoint8 moves on to stage 4 and pointShow ends at 8.
			// helpClick then runs once for each of these calls.
			if (aquarium)
				setPoint7();
			helpButton.helpClick();
		} else if (chekpoint == 3) {
			pointShow = 7;
			helpButton.helpClick();
		} else if (chekpoint == 9) {
			pointShow = 22;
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
			chekpoint = 3;
			// If the ruler was picked up earlier, this reaches stage 4 in the same call, with
			// pointShow 8.
			if (ruler)
				setPoint8();
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	@Override
	public void setPoint8() {
		if (chekpoint == 3) {
			pointShow = 8;
			chekpoint = 4;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint9() {
		if (chekpoint == 4) {
			pointShow = 9;
			helpButton.helpClick();
		} else if (chekpoint == 10) {
			pointShow = 27;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Does nothing unless the slot's name equals itemName exactly.
	 */
	@Override
	public void setPointToItem(Inventory.Slot slt, String itemName, HelpParticleEffectActor p) {
		if (slt.getName().equals(itemName)) {
			// Centre of the slot; a slot at 10, 20 sized 60 by 40 puts the marker at 40, 40.
			p.setPosition(slt.getX() + slt.getWidth() / 2, slt.getY() + slt.getHeight() / 2);
			// The click listener is attached to the slot's parent actor, not to the slot itself.
			slt.getParent().getListeners().add(new ItemListener(itemName));
			// 400 means the marker is already placed on an item; case 400 in setPoint depends on
			// this value.
			pointShow = 400;
			helpButton.helpClick();
		}
	}

	@Override
	public void setPointUnvisible() {
		point.setVisible(false);
	}

	/**
	 * Click handler for one inventory item: a click calls the setPointN that leads on from that
	 * item, then the listener removes itself from the actor it was attached to, so it fires once.
	 */
	private class ItemListener extends ClickListener {
		private String item;

		public ItemListener(String item) {
			this.item = item;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (item.equals("plug")) {
				setPoint11();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("aquarium")) {
				setPoint14();
				event.getListenerActor().removeListener(this);

			}
			if (item.equals("aquarium2")) {
				setPoint18();
				event.getListenerActor().removeListener(this);

			}
			if (item.equals("pencil")) {
				setPoint24();
				event.getListenerActor().removeListener(this);

			}
			// Pliers and rag lead on only from their own stage, 12. At stage 14 the pointer marks
			// them only as parts to combine.
			if (item.equals("pliers")) {
				if (chekpoint == 12)
					setPoint34();
				event.getListenerActor().removeListener(this);

			}
			if (item.equals("rag")) {
				if (chekpoint == 12)
					setPoint35();
				event.getListenerActor().removeListener(this);

			}
			// Clicking the final combined item leads to pointShow 44, but only at stage 15.
			if (item.equals("pliersrulerragwire")) {
				setPoint44();
				event.getListenerActor().removeListener(this);
			}
		}
	}

}
