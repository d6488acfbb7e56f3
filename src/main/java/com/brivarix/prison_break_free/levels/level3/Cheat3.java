/*
 * Drives the level's hint marker: the inherited chekpoint counts finished stages from 0 to 15, and
 * pointShow picks which of steps 1 to 45 the marker shows. Each setPointN call checks chekpoint. A
 * match sets pointShow, and at most one method per stage also advances chekpoint; a mismatch sets
 * backPoint and restarts the stage's first step through loseChekpointSet. Every branch ends with
 * helpButton.helpClick(), and setPoint then places point from backPoint and pointShow.
 * setItemFromInventar moves the marker onto an inventory slot, parks it at step 400 and hooks an
 * ItemListener whose click starts the next step.
 */
package com.brivarix.prison_break_free.levels.level3;

import com.brivarix.prison_break_free.basic.Cheat;
import com.brivarix.prison_break_free.basic.HelpParticleEffectActor;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Cheat3 extends Cheat {
	
	/**
	 * Second marker for the magnet slot while point marks the shoelace; it stays null until
	 * setItemFromInventar runs at step 39.
	 */
	private HelpParticleEffectActor point2;
	/**
	 * Set once the combined item has been added; setPoint39 then goes straight on to step 40.
	 */
	private boolean magnetshoelace;
	/**
	 * Set when the paper is added, even if setPoint9 failed then because chekpoint was not yet 3;
	 * setPoint5, setPoint8 and setPoint24 replay setPoint9 once they reach chekpoint 3.
	 */
	private boolean paper;
	/**
	 * Set only when setPoint17 is called before chekpoint 5; setPoint15 replays setPoint17 once
	 * that stage is reached.
	 */
	private boolean plug;
	
	public Cheat3() {
		// The inherited marker starts hidden and is shown only by setPoint.
		point.setVisible(false);
	}

	/**
	 * Centres the actor on a rectangle using integer halves: 284, 259, 78, 62 gives 323, 290,
	 * while odd sizes drop the half, so 95 by 71 adds 47 and 35.
	 */
	private void setPointPositionUsingCoord(int x, int y, int width, int height, HelpParticleEffectActor effectActor) {
		effectActor.setPosition(x + width / 2, y + height / 2);
	}

	/**
	 * Called with an item's name as it enters the inventory; each known name runs the step that
	 * item finishes, and other names do nothing. The step methods check chekpoint themselves, so
	 * an item picked up out of order ends in loseChekpointSet.
	 */
	@Override
	public void addItemToSlots(String itemName) {
		if (itemName.equals("corkscrew")) {
			setPoint3();
		}
		if (itemName.equals("plug")) {
			setPoint8();
		}
		if (itemName.equals("paper")) {
			setPoint9();
			paper = true;
		}
		if (itemName.equals("tap")) {
			setPoint13();
		}
		if (itemName.equals("money")) {
			setPoint27();
		}
		if (itemName.equals("magnet")) {
			setPoint33();
		}
		if (itemName.equals("shoelace")) {
			setPoint36();
		}
		if (itemName.equals("magnetshoelace")) {
			// Once the two items are combined, point2 leaves its stage and is freed and dropped.
			if (point2 != null) {
				point2.remove();
				point2.dispose();
				point2 = null;
			}
			setPointUnvisible();
			// Combining advances to step 40 here only while the pair is being marked; otherwise
			// the flag below lets setPoint39 do it later.
			if (pointShow == 39)
				setPoint40();
			magnetshoelace = true;

		}
		if (itemName.equals("key")) {
			setPoint42();
		}
	}

	@Override
	public void dispose() {
		point.dispose();
		// point2 exists only from step 39 until the items are combined.
		if (point2 != null) {
			point2.dispose();
		}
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
	 * Restarts the current stage after a step came out of order: each chekpoint maps to its
	 * stage's first step, for example chekpoint 6 gives step 14, and a value above 15 leaves
	 * pointShow unchanged. The marker is hidden first so it stays off until it is placed again.
	 */
	@Override
	public void loseChekpointSet() {
		Gdx.app.error(">>", "loseChekpointSet() " + pointShow);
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
			pointShow = 10;
			break;
		case 5:
		case 6:
		case 7:
			pointShow = 14;
			break;
		case 8:
			pointShow = 21;
			break;
		case 9:
			pointShow = 23;
			break;
		case 10:
		case 11:
			pointShow = 28;
			break;
		case 12:
			pointShow = 34;
			break;
		case 13:
		case 14:
			pointShow = 37;
			break;
		case 15:
			pointShow = 44;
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
	 * At the steps that point at an item, moves the marker onto the slot holding that item. After
	 * the first match setPointToItem sets pointShow to 400, so later slots in the same pass match
	 * no step.
	 */
	@Override
	public void setItemFromInventar(ArrayList<Inventory.Slot> slotsList) {
		for (Inventory.Slot slot : slotsList) {
			if (pointShow == 5) {
				setPointToItem(slot, "corkscrew", point);
			}

			if (pointShow == 15) {
				setPointToItem(slot, "plug", point);
			}
			if (pointShow == 17) {
				setPointToItem(slot, "tap", point);
			}
			if (pointShow == 29) {
				setPointToItem(slot, "money", point);
			}

			if (pointShow == 39) {
				// point2 is created once and joins point's stage, so point must already be on a
				// stage. It stays until the items are combined, and goes to the magnet wherever
				// that lies.
				if (point2 == null) {
					point2 = new HelpParticleEffectActor();
					point.getStage().addActor(point2);
				}
				// A slot has one name, so in one iteration at most one of these two calls matches.
				setPointToItem(slot, "magnet", point2);
				setPointToItem(slot, "shoelace", point);
			}

			if (pointShow == 40) {
				setPointToItem(slot, "magnetshoelace", point);
			}

			if (pointShow == 44) {
				setPointToItem(slot, "key", point);
			}
		}
	}

	@Override
	public void setMainRoomVisibble(boolean mainRoomVisibble) {
		this.mainRoomVisibble = mainRoomVisibble;
	}

	/**
	 * Hides the marker, then shows it only when cheatOn is set and places it by step; a pointShow
	 * with no case, such as 0, leaves it hidden. While backPoint is set it overrides every step
	 * with 760, 380, the spot also used by steps 3, 9, 13, 20, 22, 27, 33, 36, 42 and 43.
	 */
	@Override
	public void setPoint() {
		point.setVisible(false);
		// backPoint clears only when the main room is visible, so until then the marker keeps
		// pointing back.
		if (mainRoomVisibble) {
			backPoint = false;
		}

		Gdx.app.log(">>", "setPoint " + pointShow);
		Gdx.app.log(">>", "backPoint " + backPoint);
		Gdx.app.log(">>", "chekpoint " + chekpoint);
		if (backPoint) {
			point.setVisible(cheatOn);
			point.setPosition(760, 380);
		} else
			switch (pointShow) {
				// Steps 1 and 10 share a rectangle, as do 4 and 23, 6 and 8, 18 and 19, and 30 and
				// 31.
				case 1:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(284, 259, 78, 62, point);
					break;
				case 2:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(315, 79, 95, 71, point);
					break;
				case 3:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 4:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(178, 118, 192, 77, point);
					break;
				// 55, 50 is used by exactly the steps 5, 15, 17, 29, 39, 40 and 44, which
				// setItemFromInventar then moves onto a slot.
				case 5:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);
					break;
				case 6:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(181, 172, 175, 64, point);
					break;
				case 7:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(388, 201, 65, 67, point);
					break;
				case 8:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(181, 172, 175, 64, point);
					break;
				case 9:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 10:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(284, 259, 78, 62, point);
					break;
				case 11:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(278, 162, 206, 166, point);
					break;
				case 12:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(320, 198, 128, 125, point);
					break;
				case 13:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 14:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(638, 91, 91, 91, point);
					break;
				case 15:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);
					break;
				case 16:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(383, 196, 87, 68, point);
					break;
				case 17:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);	
					break;
				case 18:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(401, 282, 98, 92, point);
					break;
				case 19:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(401, 282, 98, 92, point);
					break;
				case 20:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 21:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(671, 176, 95, 141, point);
					break;
				case 22:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 23:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(178, 118, 192, 77, point);
					break;
				case 24:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(198, 233, 175, 104, point);
					break;
				case 25:
					point.setVisible(cheatOn);
					point.setPosition(273, 250);
					break;
				case 26:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(216, 246, 137, 82, point);
					break;
				case 27:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 28:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(172, 258, 128,  104, point);
					break;
				case 29:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);
					break;
				case 30:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(315, 100, 108,  193, point);
					break;
				case 31:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(315, 100, 108,  193, point);
					break;
				case 32:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(362, 77, 95,  83, point);
					break;
				case 33:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 34:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(492, 41, 118,  107, point);
					break;
				case 35:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(312, 70, 128,  90, point);
					break;
				case 36:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 37:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(352, 86, 99,  78, point);
					break;
				case 38:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(373, 9, 144,  118, point);
					break;
				case 39:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);
					break;
				case 40:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);
					break;
				case 41:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(314, 105, 196,  187, point);
					break;
				case 42:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 43:
					point.setVisible(cheatOn);
					point.setPosition(760, 380);
					break;
				case 44:
					point.setVisible(cheatOn);
					point.setPosition(55, 50);
					break;
				case 45:
					point.setVisible(cheatOn);
					setPointPositionUsingCoord(419, 148, 82,  181, point);
					break;
				// the point was placed on an inventory item by setPointToItem
				case 400:
					// When point2 exists, the step goes back to 39. The next inventory pass then
					// puts point on the shoelace and point2 on the magnet again.
					point.setVisible(cheatOn);
					if (point2 != null) {
						point2.setVisible(cheatOn);
						pointShow = 39;
					}
					break;
			}
	}

	/**
	 * The same call serves two stages: chekpoint 4 shows step 10 and chekpoint 10 shows step 28;
	 * setPoint28 maps the same pair the other way.
	 */
	@Override
	public void setPoint10() {
		if (chekpoint == 4) {
			pointShow = 10;
			helpButton.helpClick();
		} else if (chekpoint == 10) {
			pointShow = 28;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Mirrors setPoint2: chekpoint 0 gives step 2 and chekpoint 4 gives step 11.
	 */
	@Override
	public void setPoint11() {
		if (chekpoint == 4) {
			pointShow = 11;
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
	 * Reached when the tap is added; moves chekpoint from 4 to 5.
	 */
	@Override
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
	 * Mirrors setPoint4: chekpoint 1 gives step 4 and chekpoint 5 gives step 14.
	 */
	@Override
	public void setPoint14() {
		if (chekpoint == 5) {
			pointShow = 14;
			helpButton.helpClick();
		} else if (chekpoint == 1) {
			pointShow = 4;
			helpButton.helpClick();
		}
		else {																						
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * At chekpoint 5 a plug flag set earlier makes setPoint17 advance to step 17 and chekpoint 6
	 * before helpClick runs. At 6 or 7 it shows the step already reached in that stage, 17 or 19.
	 */
	@Override
	public void setPoint15() {
		if (chekpoint == 5) {
			pointShow = 15;
			if (plug) {
				setPoint17();
			}
			helpButton.helpClick();
		} else if (chekpoint == 6) {
			pointShow = 17;
			helpButton.helpClick();
		} else if (chekpoint == 7) {
			pointShow = 19;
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
			helpButton.helpClick();
		} else {																						
			backPoint = true;
			loseChekpointSet();
		}

	}

	/**
	 * Ends stage 5. Called out of order, it restarts the stage and sets plug so setPoint15 can
	 * replay it.
	 */
	@Override
	public void setPoint17() {
		if (chekpoint == 5) {
			pointShow = 17;
			chekpoint = 6;
			helpButton.helpClick();
		} else {																							
			backPoint = true;
			loseChekpointSet();
			plug = true;
		}
	}

	@Override
	public void setPoint18() {
		if (chekpoint == 6) {
			pointShow = 18;
			helpButton.helpClick();
		} else {																					
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Moves chekpoint from 6 to 7.
	 */
	@Override
	public void setPoint19() {
		if (chekpoint == 6) {
			pointShow = 19;
			chekpoint = 7;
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
		} else if (chekpoint == 4) {
			pointShow = 11;
			helpButton.helpClick();
		} else {																								
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Moves chekpoint from 7 to 8.
	 */
	@Override
	public void setPoint20() {
		if (chekpoint == 7) {
			pointShow = 20;
			chekpoint = 8;
			helpButton.helpClick();
		} else {																						
			backPoint = true;
			loseChekpointSet();
		}
	}

	@Override
	public void setPoint21() {
		if (chekpoint == 8) {
			pointShow = 21;
			helpButton.helpClick();
		} else {																					
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Moves chekpoint from 8 to 9.
	 */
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
		} else {																								
			backPoint = true;
			loseChekpointSet();
		}
	}
	

	/**
	 * Chekpoint 9 gives step 24, while 1, 2 and 3 give steps 5, 7 and 8 as setPoint5 does; at 3 a
	 * paper already picked up chains on to setPoint9.
	 */
	@Override
	public void setPoint24() {
		if (chekpoint == 9) {
			pointShow = 24;
			helpButton.helpClick();
		} 
		else if (chekpoint == 1) {
			pointShow = 5;
			helpButton.helpClick();
		} else if (chekpoint == 2) {
			pointShow = 7;
			helpButton.helpClick();
		} else if (chekpoint == 3) {
			pointShow = 8;
			if (paper) {
				setPoint9();
			}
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
		} else {																										
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Reached when the money is added; moves chekpoint from 9 to 10.
	 */
	@Override
	public void setPoint27() {
		if (chekpoint == 9) {
			pointShow = 27;
			chekpoint = 10;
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
		} else if (chekpoint == 4) {
			pointShow = 10;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	/**
	 * Chekpoint 10 gives step 29; at 11 it shows step 31, which setPoint31 reached when it
	 * advanced the stage.
	 */
	@Override
	public void setPoint29() {
		if (chekpoint == 10) {
			pointShow = 29;
			helpButton.helpClick();
		} else if (chekpoint == 11) {
			pointShow = 31;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	/**
	 * Reached when the corkscrew is added; the first advance, chekpoint 0 to 1.
	 */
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
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}

	}

	/**
	 * Moves chekpoint from 10 to 11.
	 */
	@Override
	public void setPoint31() {
		if (chekpoint == 10) {
			pointShow = 31;
			chekpoint = 11;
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

	/**
	 * Reached when the magnet is added; moves chekpoint from 11 to 12.
	 */
	@Override
	public void setPoint33() {
		if (chekpoint == 11) {
			pointShow = 33;
			chekpoint = 12;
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
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Reached when the shoelace is added; moves chekpoint from 12 to 13.
	 */
	@Override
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

	/**
	 * The one step accepted unchanged in two stages, chekpoint 13 and 14.
	 */
	@Override
	public void setPoint38() {
		if (chekpoint == 13 || chekpoint == 14) {
			pointShow = 38;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * At chekpoint 13 it shows the pair step, or goes straight to step 40 if the combined item
	 * already exists; at 14 it shows step 40.
	 */
	@Override
	public void setPoint39() {
		if (chekpoint == 13) {																									
			pointShow = 39;
			if (magnetshoelace) {
				setPoint40();
			}
			helpButton.helpClick();
		} else if (chekpoint == 14) {
			pointShow = 40;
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
		} else if (chekpoint == 5) {
			pointShow = 14;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Reached through the combined item; moves chekpoint from 13 to 14.
	 */
	@Override
	public void setPoint40() {
		if (chekpoint == 13) {
			pointShow = 40;
			chekpoint = 14;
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

	/**
	 * Reached when the key is added; the last advance, chekpoint 14 to 15, after which steps 43 to
	 * 45 remain.
	 */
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
		if (chekpoint == 15) {
			pointShow = 45;
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
		
	}

	/**
	 * Same mapping as setPoint24 for chekpoint 1 to 3, with chekpoint 9 giving step 24.
	 */
	@Override
	public void setPoint5() {
		if (chekpoint == 1) {
			pointShow = 5;
			helpButton.helpClick();
		} else if (chekpoint == 2) {
			pointShow = 7;
			helpButton.helpClick();
		} else if (chekpoint == 3) {
			pointShow = 8;
			if (paper) {
				setPoint9();
			}
			helpButton.helpClick();
		} else if (chekpoint == 9) {
			pointShow = 24;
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
	} else {																							
		backPoint = true;
		loseChekpointSet();
	}	
	}

	/**
	 * Moves chekpoint from 1 to 2.
	 */
	@Override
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
	 * Reached when the plug is added; moves chekpoint from 2 to 3 and, if the paper is already
	 * held, on to 4 through setPoint9, so helpClick runs twice in one call.
	 */
	@Override
	public void setPoint8() {
		if (chekpoint == 2) {
			pointShow = 8;
			chekpoint = 3;
			if (paper) {
				setPoint9();
			}
			helpButton.helpClick();
		} else {
			backPoint = true;
			loseChekpointSet();
		}
	}

	/**
	 * Moves chekpoint from 3 to 4.
	 */
	@Override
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

	/**
	 * Centres the marker on the slot, hooks an ItemListener and parks pointShow at 400 so
	 * setItemFromInventar stops matching; a slot with another name changes nothing.
	 */
	@Override
	public void setPointToItem(Inventory.Slot slot, String itemName, HelpParticleEffectActor effectActor) {
		if (slot.getName().equals(itemName)) {
			effectActor.setPosition(slot.getX() + slot.getWidth() / 2, slot.getY() + slot.getHeight() / 2);
			// The listener goes on the slot's parent, so in clicked event.getListenerActor() is
			// that parent and removeListener detaches it there.
			slot.getParent().getListeners().add(new ItemListener(itemName));
			pointShow = 400;
			helpButton.helpClick();
		}
	}

	@Override
	public void setPointUnvisible() {
		point.setVisible(false);
	}
	
	/**
	 * Turns a click on a marked item into its next step and then detaches itself, so one click
	 * counts once. A name without a branch, such as magnet or shoelace, does nothing and the
	 * listener stays.
	 */
	private class ItemListener extends ClickListener {
		private String item;

		public ItemListener(String item) {
			this.item = item;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (item.equals("corkscrew")) {
				Cheat3.this.setPoint6();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("plug")) {
				Cheat3.this.setPoint16();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("tap")) {
				Cheat3.this.setPoint18();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("money")) {
				Cheat3.this.setPoint30();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("magnetshoelace")) {
				Cheat3.this.setPoint41();
				event.getListenerActor().removeListener(this);
			}
			if (item.equals("key")) {
				Cheat3.this.setPoint45();
				event.getListenerActor().removeListener(this);
			}
		}
		
	}
}
