/*
 * Builds the inventory for a scene2d stage: a small window button that slides a five-slot tray up
 * or down, a main slot that shows the selected item, and drag-to-combine logic. Most state is
 * static and shared by every instance: the slot list, the combo table, the drag bookkeeping
 * (clickedName, touchX, currentCircle) and the pending combo keys. The Inventory constructor must
 * therefore run before addItemToInventory, putCombo or clearInventorySlot, and its AnimatedActor
 * builds Slots, which fills list. An item enters through addItemToInventory, whose pick-up window
 * puts it in the first empty slot when touched. While a slot is dragged, the drag listener on the
 * Inventory group looks for a registered pair, and Slot's touchUp calls checkCombo if the finger
 * is released inside the partner's column; checkCombo clears the inputs, compacts the slots and
 * offers the combined item.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.coin.MenuCoin;
import com.brivarix.prison_break_free.basic.help.HelpButton;
import com.brivarix.prison_break_free.levels.level7.AllLevel7Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Inventory extends Group {

    /**
     * Instance flag for whether the tray is raised; AnimatedActor.move and hide update it, and
     * setClosed clears it without moving anything.
     */
    private boolean isOpen = false;
    /**
     * Chosen per level in the constructor and replaced on every construction; the listeners in
     * this file call it on each tray toggle, item pick-up and help click.
     */
    public static Cheat cheat;

    /**
     * Keys have the form "first-second" and are split on "-"; each value is the asset path of the
     * combined item. Filled only through putCombo.
     */
    private static HashMap<String, String> combosMap;
    /**
     * The five tray slots in column order pos1..pos5, rebuilt by each Slots constructor; addSlot
     * and sortSlots depend on this order.
     */
    public static ArrayList<Slot> list;

    private static Slot slot1;
    private static Slot slot2;
    private static Slot slot3;
    private static Slot slot4;
    private static Slot slot5;
    /**
     * Shows the selected item. Its pos "0" makes the slot drag listener skip following the finger
     * and snapping back.
     */
    private static Slot mainSlot;

    /**
     * Only appended to, once for each Slot.setPosition call whose x is not -6.
     */
    private static ArrayList<Circle> slotsCircle;
    /**
     * Set for 0.2 s after a pick-up so repeated touches on the same window add the item only once.
     */
    private static boolean itemIsPicked;
    private TextureActor mainInventoryWindow;
    private AnimatedActor animatedActor;
    private Actor mainWindowArea;
    private Actor firstLayer;
    /**
     * Set during a drag when the dragged item and the slot under it form a registered pair;
     * cleared on every new touchDown and after checkCombo.
     */
    private static boolean comboIsReady;
    private static String key1, key2;
    /**
     * pos string of the slot the dragged item was held over, used on release to pick the column
     * band.
     */
    private static String combosPos;
    private static String comboTexturePath;
    /**
     * Holds only the enlarged view opened by a double tap on a slot; mainWindowArea hides it
     * before toggling the tray.
     */
    private static PickUpItemWindow pickUpItemWindow;
    private String[] key;
    private static MenuCoin menuCoin;
    private static Timer timer;
    /**
     * Name of the slot where the current drag started, set in Slot's touchDown.
     */
    private static String clickedName;
    /**
     * Last drag x in the Inventory group's space; dragged slots follow it and touchUp tests it
     * against column bands.
     */
    private static float touchX;
    /**
     * Circle of radius 44 around the drag point; each Slot constructor replaces it with a new one.
     */
    private static Circle currentCircle;

    public Inventory() {
        // Both collections are reset before any Slot exists, because Slot.setPosition appends to
        // slotsCircle. Combos registered before this constructor are lost.
        slotsCircle = new ArrayList<Circle>();
        combosMap = new HashMap<String, String>();
        // Blocks until the textures and atlases are loaded, since the lines below and the Slot
        // constructor fetch them from the asset manager.
        loadTextures();
        mainInventoryWindow = new TextureActor(PrisonEscapeMain.getGame().getManager().get("data/menuItems/inv.png", Texture.class));
        mainInventoryWindow.setPosition(0, 0);
        mainInventoryWindow.setSize(110, 110);
        animatedActor = new AnimatedActor();
        mainWindowArea = new Actor();
        // The 93x93 tap area sits inside the 110x110 window, inset by 11 horizontally and 9
        // vertically.
        mainWindowArea.setBounds(11, 9, 93, 93);
        mainWindowArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pickUpItemWindow != null){
                    if (pickUpItemWindow.isVisible()){
                        pickUpItemWindow.setVisible(false);
                    }else{
                        animatedActor.move();
                    }
                }else{
                    animatedActor.move();
                }

                cheat.setItemFromInventar(list);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        mainSlot = new Slot();
        mainSlot.setPos("0");
        // The x of -6 is the one value Slot.setPosition skips, so the main slot gets no hit circle
        // here.
        mainSlot.setPosition(-6, 24);
        firstLayer = new Actor();
        // Covers the 800x425 area but starts hidden; while visible, one click on it lowers the
        // tray and hides the layer again.
        firstLayer.setBounds(0, 0, 800, 425);
        firstLayer.setVisible(false);

        firstLayer.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                animatedActor.hide();
                firstLayer.setVisible(false);

                super.clicked(event, x, y);
            }
        });

        timer = new Timer();
        TextureActor blackOut = new TextureActor(PrisonEscapeMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        // An 800x200 texture placed just below the group's origin, from y -200 up to 0.
        blackOut.setSize(800,200);
        blackOut.setPosition(0,-200);
        this.addListener(new ClickListener() {
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Radius 44 against the slots' radius 32: libGDX Circle.contains(Circle) is true
                // only when the slot circle lies fully inside, so the centers must be within 12
                // units. Example: pos2's circle is centered at (245, 50), so the drag point must
                // stay within 12 of it.
                currentCircle.set(x,y,44);
                touchX = x;
                // A dragged item over another slot prepares a combo if both names form a registered pair
                for (Slot slot : list) {
                    if (currentCircle.contains(slot.getCircle())) {
                        // Holding an item over its own slot never prepares a combo.
                        if (!clickedName.equals(slot.getName())){
                            for (Map.Entry entry : combosMap.entrySet()) {
                                // Every key needs a "-"; without one, key[1] throws
                                // ArrayIndexOutOfBoundsException.
                                key = entry.getKey().toString().split("-");
                                // Either order matches, so "a-b" fires whether a is dragged onto b
                                // or b onto a, but key1 is always the first name of the key. If
                                // several entries match, the last one HashMap iteration visits
                                // wins.
                                if (clickedName.equals(key[0]) || clickedName.equals(key[1])){
                                    if (slot.getName().equals(key[0]) || slot.getName().equals(key[1])){
                                        System.out.println(slot.getPos());
                                        comboIsReady = true;
                                        key1 = key[0];
                                        key2 = key[1];
                                        comboTexturePath = entry.getValue().toString();
                                        combosPos = slot.getPos();
                                    }
                                }
                            }
                        }
                    }
                }
                super.touchDragged(event, x, y, pointer);
            }
        });

        // Must exist before the help listener is wired to it and before its point actor is added
        // below.
        cheat = new CheatProvider().getCheat(PrisonEscapeMain.getInstance().getCurrentLevel());
        menuCoin = null;
        menuCoin = new MenuCoin();
        // One listener instance is shared by the coin menu, the cheat and the help button, so its
        // check and chekpoint state is common to all three.
        HelpButtonClick helpButtonClick = new HelpButtonClick();
        menuCoin.setHelpButtonLevel1(helpButtonClick);
        cheat.setHelpButton(helpButtonClick);

        HelpButton helpButton = new HelpButton();
        helpButton.addListener(helpButtonClick);

        // Children added later are drawn on top and hit first. So mainWindowArea sits over
        // mainSlot, and blackOut, added last, sits over everything else.
        this.addActor(firstLayer);
        this.addActor(helpButton);
        this.addActor(menuCoin);
        this.addActor(mainInventoryWindow);
        this.addActor(animatedActor);
        this.addActor(mainSlot);
        this.addActor(mainWindowArea);
        this.addActor(cheat.getPoint());
        this.addActor(blackOut);
    }

    /**
     * The texture must already be loaded, or AssetManager.get throws. Creates a pick-up window in
     * the given group; touching it notifies the cheat, lowers an open tray and stores the item in
     * the first empty slot. Nothing here removes the window.
     */
    public static void addItemToInventory(String texturePath, final String name, Group group){
        final Texture texture = PrisonEscapeMain.getGame().getManager().get(texturePath);
        // This local hides the static field, so mainWindowArea's hide logic never sees pick-up
        // windows, only double-tap views.
        final PickUpItemWindow pickUpItemWindow = new PickUpItemWindow(texture);
        pickUpItemWindow.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Runs on every touch, including touches that the itemIsPicked guard ignores
                // below.
                cheat.addItemToSlots(name);
                checkInventoryVisible();
                if (!itemIsPicked){
                    itemIsPicked = true;
                    // If all five slots are full, no slot changes, but the texture is still stored
                    // under the name in Slots' map.
                    Slots.addSlot(name,texture);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            itemIsPicked = false;
                        }
                    },0.2f);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        group.addActor(pickUpItemWindow);
    }

    /**
     * Does nothing unless a drag prepared a pair. The new item's name is key1+key2 with no
     * separator; a pair keyed "pliers-ruler", for example, would yield "pliersruler", one of the
     * names the slots draw narrower.
     */
    private static void checkCombo(){
        if (comboIsReady){
            if (!key1.equals("pliers")){
                // Both inputs leave the tray; each clear also compacts the slots and empties the
                // main slot.
                clearInventorySlot(key1);
                clearInventorySlot(key2);
            }else{
                // Pliers as the first name of a combo survive one use. The first combo removes
                // only the partner; the second (countOfUsePliers == 2) removes the pliers too. The
                // counter is static in AllLevel7Items; cutting the wire in level 7 counts a use too.
                AllLevel7Items.countOfUsePliers++;
                clearInventorySlot(key2);
                if (AllLevel7Items.countOfUsePliers == 2){
                    clearInventorySlot(key1);
                }
            }
            // The combined item is not put into a slot directly. It appears as a new pick-up
            // window in the current level group and enters the tray when that window is touched.
            addItemToInventory(comboTexturePath, key1+key2, AllLevelItems.getCurrentGroup());
            comboIsReady = false;
        }
    }

    /**
     * Goes through AllLevelItems.getInventory, so that instance must be the one shown on the
     * stage. Lowers the tray with animation and clears the flag.
     */
    public static void checkInventoryVisible(){
        if (AllLevelItems.getInventory().isOpen()){
            AllLevelItems.getInventory().getAnimatedActor().hide();
            AllLevelItems.getInventory().setClosed();
        }
    }

    /**
     * Each slot with the given name is reset to its column x and to the default 106x55 size,
     * undoing the 76x51 size and +14 shift of narrow items, then emptied. sortSlots and
     * clearMainSlot run once for each element of list, matched or not. The loop can call sortSlots
     * safely because sortSlots changes only slot contents, never the list's structure.
     */
    public static void clearInventorySlot(String fragName){
        for (Slot slot : list){
            if (slot.getName().equals(fragName)){
                switch (slot.getPos()){
                    case "pos1" :
                        slot.setX(106);
                        slot.setSize(106,55);
                        break;
                    case "pos2" :
                        slot.setX(192);
                        slot.setSize(106,55);
                        break;
                    case "pos3" :
                        slot.setX(276);
                        slot.setSize(106,55);
                        break;
                    case "pos4" :
                        slot.setX(358);
                        slot.setSize(106,55);
                        break;
                    case "pos5" :
                        slot.setX(446);
                        slot.setSize(106,55);
                        break;
                }
                slot.clearSlot();
            }
            Slots.sortSlots();
            clearMainSlot();
        }
    }

    /**
     * Empties the main slot's image and sets its name to "", which getSelectedItemName then
     * returns.
     */
    public static void clearMainSlot(){
        mainSlot.clearSlot();
    }

    public static MenuCoin getMenuCoin(){
        return menuCoin;
    }

    /**
     * Queues the window, slot-placeholder and overlay textures plus two atlases, then blocks on
     * finishLoading so that every get in this file succeeds.
     */
    private void loadTextures() {
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/inv2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/inv.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);

        PrisonEscapeMain.getGame().getManager().load("data/controlHelp/help.pack", TextureAtlas.class);
        PrisonEscapeMain.getGame().getManager().load("data/coin/coins.pack", TextureAtlas.class);

        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Key format "first-second"; the value is the asset path of the combined item. Call only after
     * the constructor, which replaces the map.
     */
    public static void putCombo(String key, String value){
        combosMap.put(key, value);
    }

    /**
     * Builds the five tray slots at x 106, 192, 276, 358 and 446 (y 24) and replaces the static
     * list with them; the hit-area layer is added last so it receives touches before the slots.
     */
    public static class Slots extends Group{

        /**
         * Maps item name to texture for the main slot and the double-tap view. Entries are added
         * by addSlot, and a repeated name overwrites the earlier texture.
         */
        private static HashMap<String, Texture> map = new HashMap<String, Texture>();
        private Slot slot6;
        private Slot slot7;

    	public Slots(){
            slot1 = new Slot();
            slot1.setPos("pos1");
            slot1.setPosition(106, 24);

            slot2 = new Slot();
            slot2.setPos("pos2");
            slot2.setPosition(192, 24);

            slot3 = new Slot();
            slot3.setPos("pos3");
            slot3.setPosition(276, 24);

            slot4 = new Slot();
            slot4.setPos("pos4");
            slot4.setPosition(358, 24);

            slot5 = new Slot();
            slot5.setPos("pos5");
            slot5.setPosition(446, 24);

            // A new list replaces the old one, so slots from an earlier Slots instance drop out of
            // every static operation.
            list = new ArrayList<Slot>();

            list.add(slot1);
            list.add(slot2);
            list.add(slot3);
            list.add(slot4);
            list.add(slot5);

    		this.addActor(slot1);
    		this.addActor(slot2);
    		this.addActor(slot3);
    		this.addActor(slot4);
    		this.addActor(slot5);

            // Added after the slots so its hit areas sit on top and receive touches first.
            this.addActor(new FinalLayer());
    	}

    	/**
    	 * Fills only the first empty slot in list order. The four narrow names get a 76x51 size,
    	 * moved 14 right of the column, e.g. pos3 276 to 290. A pos string outside pos1..pos5 maps
    	 * to -1 and leaves the slot where it is.
    	 */
    	public static void addSlot(String name, Texture texture){
            int counter = 0;
    		for (Slot slot : list){
                System.out.println(counter + " : " + slot.getName()+" "+slot.getPos()+" "+slot.isEmpty()+" "+slot.getX());
                counter++;
    			if (slot.isEmpty){
                    slot.setName(name);
                    slot.addImage(texture);
                    if (slot.getName().equals("ruler") || slot.getName().equals("pliersruler") || slot.getName().equals("pliersrulerrag") ||
                            slot.getName().equals("pliersrulerragwire")){
                        int position = 0;
                        switch (slot.getPos()){
                            case "pos1" :
                                position = 0;
                                break;
                            case "pos2" :
                                position = 1;
                                break;
                            case "pos3" :
                                position = 2;
                                break;
                            case "pos4" :
                                position = 3;
                                break;
                            case "pos5" :
                                position = 4;
                                break;
                            default:
                                position = -1;
                        }
                        switch (position){
                            case 0 :
                                slot.setSize(76,51);
                                // setPosition here gives the slot a new hit circle at the shifted
                                // place and appends it to slotsCircle.
                                slot.setPosition(120, 24);
                                break;
                            case 1 :
                                slot.setSize(76,51);
                                slot.setPosition(206, 24);
                                break;
                            case 2 :
                                slot.setSize(76,51);
                                slot.setPosition(290, 24);
                                break;
                            case 3 :
                                slot.setSize(76,51);
                                slot.setPosition(372, 24);
                                break;
                            case 4 :
                                slot.setSize(76,51);
                                slot.setPosition(460, 24);
                                break;
                        }
                    }
    				break;
    			}
    		}
    		// Runs even when no slot was free.
    		map.put(name, texture);
    		System.out.println(name+"  added");
    	}

        /**
         * The main slot uses 76x51 at x 14 for the narrow names and 106x55 at x -2 otherwise.
         * Neither x is -6, so each call gives the main slot a hit circle.
         */
        private void checkMainSlotSize(String name){
            if (name.equals("ruler") || name.equals("pliersruler") || name.equals("pliersrulerrag") ||
                    name.equals("pliersrulerragwire")){
                mainSlot.setSize(76,51);
                mainSlot.setPosition(14, 24);
            }else{
                mainSlot.setSize(106,55);
                mainSlot.setPosition(-2, 24);
            }
        }

        /**
         * Five invisible 80x80 hit areas, one over each slot. A tap copies that slot's item into
         * the main slot with a sound, and a second tap within the ClickListener tap interval opens
         * an enlarged view. Raw touch events are passed on to the slot's own listener so the slot
         * moves under the finger.
         */
        private class FinalLayer extends Group{

            private Actor slot1Area;
            private Actor slot2Area;
            private Actor slot3Area;
            private Actor slot4Area;
            private Actor slot5Area;

            public FinalLayer(){
                slot1Area = new Actor();
                // Areas start at x 121, 205, 289, 372 and 456, roughly 15 right of each slot's x.
                slot1Area.setBounds(121, 14, 80, 80);
                slot1Area.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        System.out.println("slot1");
                        if (map.containsKey(slot1.getName())){
                            PrisonEscapeMain.getGame().getSoundManager().playPutItemToMainSlot();
                            checkMainSlotSize(slot1.getName());
                            mainSlot.addImage(map.get(slot1.getName()));
                        }
                        mainSlot.setName(slot1.getName());
                        // getTapCount counts taps that land within ClickListener's tap interval,
                        // so a quick double tap opens the view; storing it in the static field
                        // lets mainWindowArea hide it.
                        if (getTapCount() >= 2){
                            if (!slot1.isEmpty){
                                pickUpItemWindow = new PickUpItemWindow(map.get(slot1.getName()), false);
                                addActor(pickUpItemWindow);
                            }
                        }
                        super.clicked(event, x, y);
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Starts the slot's drag: it records clickedName and clears any pending
                        // combo.
                        slot1.clickListener.touchDown(event, x, y, pointer, button);
                        return super.touchDown(event, x, y, pointer, button);

                    }

                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                        // Passes touchX, the value stored by the Inventory group's drag listener,
                        // instead of the local x, so the slot moves to touchX - 53 and stays
                        // centered on the finger.
                        slot1.clickListener.touchDragged(event,touchX,y,pointer);
                        super.touchDragged(event,touchX,y,pointer);
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Lets the slot run its combo check and snap back to its column.
                        slot1.clickListener.touchUp(event, x, y, pointer, button);
                        super.touchUp(event, x, y, pointer, button);
                    }
                });

                slot2Area = new Actor();
                slot2Area.setBounds(205, 14, 80, 80);
                slot2Area.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        System.out.println("slot2");
                        // Same pattern as the first area, except that nothing happens when slot2
                        // is empty.
                        if (!slot2.isEmpty()){
                            if (map.containsKey(slot2.getName())){
                                PrisonEscapeMain.getGame().getSoundManager().playPutItemToMainSlot();
                                checkMainSlotSize(slot2.getName());
                                mainSlot.addImage(map.get(slot2.getName()));
                            }
                            mainSlot.setName(slot2.getName());
                            if (getTapCount() >= 2){
                                if (!slot2.isEmpty){
                                    pickUpItemWindow = new PickUpItemWindow(map.get(slot2.getName()), false);
                                    addActor(pickUpItemWindow);
                                }
                            }
                        }

                        super.clicked(event, x, y);
                    }
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
                        slot2.clickListener.touchDown(event, x, y, pointer, button);
                        return super.touchDown(event, x, y, pointer, button);
                    }

                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                        slot2.clickListener.touchDragged(event,touchX,y,pointer);
                        super.touchDragged(event,touchX,y,pointer);
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                        slot2.clickListener.touchUp(event, x, y, pointer, button);
                        super.touchUp(event, x, y, pointer, button);
                    }

                });

                slot3Area = new Actor();
                slot3Area.setBounds(289, 15, 80, 80);
                slot3Area.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        System.out.println("slot3");
                        if (!slot3.isEmpty()){
                            if (map.containsKey(slot3.getName())){
                                PrisonEscapeMain.getGame().getSoundManager().playPutItemToMainSlot();
                                checkMainSlotSize(slot3.getName());
                                mainSlot.addImage(map.get(slot3.getName()));
                            }
                            mainSlot.setName(slot3.getName());
                            if (getTapCount() >= 2){
                                if (!slot3.isEmpty){
                                    pickUpItemWindow = new PickUpItemWindow(map.get(slot3.getName()), false);
                                    addActor(pickUpItemWindow);
                                }
                            }
                        }
                        super.clicked(event, x, y);
                    }
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
                        slot3.clickListener.touchDown(event, x, y, pointer, button);
                        return super.touchDown(event, x, y, pointer, button);
                    }

                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                        slot3.clickListener.touchDragged(event,touchX,y,pointer);
                        super.touchDragged(event,touchX,y,pointer);
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                        slot3.clickListener.touchUp(event, x, y, pointer, button);
                        super.touchUp(event, x, y, pointer, button);
                    }

                });

                slot4Area = new Actor();
                slot4Area.setBounds(372, 15, 80, 80);
                slot4Area.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        System.out.println("slot4");
                        if (!slot4.isEmpty()){
                            if (map.containsKey(slot4.getName())){
                                PrisonEscapeMain.getGame().getSoundManager().playPutItemToMainSlot();
                                checkMainSlotSize(slot4.getName());
                                mainSlot.addImage(map.get(slot4.getName()));
                            }
                            mainSlot.setName(slot4.getName());
                            if (getTapCount() >= 2){
                                if (!slot4.isEmpty){
                                    pickUpItemWindow = new PickUpItemWindow(map.get(slot4.getName()), false);
                                    addActor(pickUpItemWindow);
                                }
                            }
                        }
                        super.clicked(event, x, y);
                    }
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
                        slot4.clickListener.touchDown(event, x, y, pointer, button);
                        return super.touchDown(event, x, y, pointer, button);
                    }

                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                        slot4.clickListener.touchDragged(event,touchX,y,pointer);
                        super.touchDragged(event,touchX,y,pointer);
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                        slot4.clickListener.touchUp(event, x, y, pointer, button);
                        super.touchUp(event, x, y, pointer, button);
                    }

                });

                slot5Area = new Actor();
                slot5Area.setBounds(456, 15, 80, 80);
                slot5Area.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        System.out.println("slot5");
                        if (!slot5.isEmpty()){
                            if (map.containsKey(slot5.getName())){
                                PrisonEscapeMain.getGame().getSoundManager().playPutItemToMainSlot();
                                checkMainSlotSize(slot5.getName());
                                mainSlot.addImage(map.get(slot5.getName()));
                            }
                            mainSlot.setName(slot5.getName());
                            if (getTapCount() >= 2){
                                if (!slot5.isEmpty){
                                    pickUpItemWindow = new PickUpItemWindow(map.get(slot5.getName()), false);
                                    addActor(pickUpItemWindow);
                                }
                            }
                        }
                        super.clicked(event, x, y);
                    }
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
                        slot5.clickListener.touchDown(event, x, y, pointer, button);
                        return super.touchDown(event, x, y, pointer, button);
                    }

                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                        slot5.clickListener.touchDragged(event,touchX,y,pointer);
                        super.touchDragged(event,touchX,y,pointer);
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                        slot5.clickListener.touchUp(event, x, y, pointer, button);
                        super.touchUp(event, x, y, pointer, button);
                    }

                });

                this.addActor(slot1Area);
                this.addActor(slot2Area);
                this.addActor(slot3Area);
                this.addActor(slot4Area);
                this.addActor(slot5Area);

            }
        }

        /**
         * Debug output of each slot's pos, empty flag and name.
         */
        public static void printSlots(){
            for (Slot slot : list){
                System.out.println(slot.getPos()+ " is empty :" + slot.isEmpty + ","+ slot.getName());
            }
        }

        // Moves items from later slots into earlier empty ones
        private static void sortSlots(){
            // Each empty slot i takes the first non-empty slot after it, and the source is then
            // cleared. Example: [a, _, b, _, c] becomes [a, b, _, _, c] at i = 1 and then [a, b,
            // c, _, _] at i = 2. Once i is filled, the remaining j are skipped.
            for (int i = 0; i < list.size(); i++){
                for (int j = i+1; j < list.size(); j++){
                    if (list.get(i).isEmpty){
                        if (!list.get(j).isEmpty){
                            list.get(i).setName(list.get(j).getName());
                            list.get(i).addImage(list.get(j).getImageTexture());
                            if (list.get(i).getName().equals("ruler") || list.get(i).getName().equals("pliersruler") ||
                                    list.get(i).getName().equals("pliersrulerrag") || list.get(i).getName().equals("pliersrulerragwire")){
                                switch (list.get(i).getPos()){
                                    case "pos1" :
                                        list.get(i).setSize(76,51);
                                        list.get(i).setPosition(120,24);
                                        break;
                                    case "pos2" :
                                        list.get(i).setSize(76,51);
                                        list.get(i).setPosition(206,24);
                                        break;
                                    case "pos3" :
                                        System.out.println(list.get(i).getName() + " <name | pos> "+list.get(i).getPos());
                                        list.get(i).setSize(76,51);
                                        list.get(i).setPosition(290,24);
                                        break;
                                    case "pos4" :
                                        list.get(i).setSize(76,51);
                                        list.get(i).setPosition(372,24);
                                        break;
                                    case "pos5" :
                                        System.out.println(list.get(i).getName() + " <name | pos> "+list.get(i).getPos());
                                        list.get(i).setSize(76,51);
                                        list.get(i).setPosition(460,24);
                                        break;
                                }
                            }
                            // clearSlot leaves the source's x and size as they were.
                            list.get(j).clearSlot();
                        }
                    }
                }
            }
        }
    }

    /**
     * The tray starts at y -110, below view, and holds a 720x110 background and the slots. Both
     * moves take 0.4 s; open moves to y 0, close back to -110.
     */
    public class AnimatedActor extends Group{
    	private MoveToAction open;
    	private MoveToAction close;
    	private TextureActor openedInventory;
    	private Slots slots;

    	public AnimatedActor(){
    		open = new MoveToAction();
    		close = new MoveToAction();
    		this.setPosition(0, -110);
    		openedInventory = new TextureActor(PrisonEscapeMain.getGame().getManager().get("data/menuItems/inv2.png", Texture.class));
    		openedInventory.setPosition(0, 0);
    		openedInventory.setSize(720, 110);
    		slots = new Slots();
    		this.addActor(openedInventory);
    		this.addActor(slots);
    	}


    	/**
    	 * Always moves down and clears the flag, whatever the current state. restart resets the
    	 * reused action so it runs again from the current position.
    	 */
    	public void hide(){
            isOpen = false;
            close.setPosition(0, -110);
            close.setDuration(0.4f);
            addAction(close);
            close.restart();
        }

    	/**
    	 * Toggles on isOpen, so a tap during a move reverses direction from where the tray is at
    	 * that moment.
    	 */
    	public void move(){

    		if (isOpen){
    			isOpen = false;
    			close.setPosition(0, -110);
                close.setDuration(0.4f);
    			addAction(close);
    			close.restart();
    		}else{
                open.setPosition(0, 0);
                open.setDuration(0.4f);
    			addAction(open);
    			isOpen = true;
    			open.restart();
    		}

    	}

    }

    /**
     * Name copied from a tapped slot; "" after clearMainSlot.
     */
    public String getSelectedItemName(){
    	return mainSlot.getName();
    }

    /**
     * An actor that draws either the placeholder texture or its item, and drags horizontally; pos
     * holds its home column ("pos1".."pos5", or "0" for the main slot).
     */
    public static class Slot extends Actor {
        private boolean isEmpty = true;
        public ClickListener clickListener;
        private Circle circle;
        private TextureRegion toDrawRegion;
        private Texture empty, imageTexture;

        private String pos;

        public Slot(){
            // Every new Slot resets the shared clickedName and replaces currentCircle.
            clickedName = "";
            setName("");
            empty =PrisonEscapeMain.getGame().getManager().get("data/menuItems/1.png");
            toDrawRegion = new TextureRegion(empty);
            currentCircle = new Circle();

            clickListener = new ClickListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
                    // getName resolves to the enclosing Slot, since the listener has no name of
                    // its own.
                    clickedName = getName();
                    // A new drag starts with no combination ready, so a pair released outside
                    // its partner's band cannot fire on a later drop.
                    comboIsReady = false;

                    return super.touchDown(event,x,y,pointer,button);
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // The main slot stays still; tray slots center their 106-wide body on the
                    // finger.
                    if (!getPos().equals("0")){
                        setX(touchX - 53);
                    }
                    super.touchDragged(event, x, y, pointer);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                    // The combo fires only if the release x falls inside the target's column band,
                    // with both edges excluded. Example: combosPos "pos2" with touchX 230 lies in
                    // (192, 276) and combines; at 300 nothing happens and the flag stays set until
                    // the next touchDown.
                    if (comboIsReady){
                        switch (combosPos){
                            case "pos1" :
                                if (touchX > 106 && touchX < 192){
                                    checkCombo();
                                }
                                break;
                            case "pos2" :
                                if (touchX > 192 && touchX < 276){
                                    checkCombo();
                                }
                                break;
                            case "pos3" :
                                if (touchX > 276 && touchX < 358){
                                    checkCombo();
                                }
                                break;
                            case "pos4" :
                                if (touchX > 358 && touchX < 446){
                                    checkCombo();
                                }
                                break;
                            case "pos5" :
                                if (touchX > 446 && touchX < 550){
                                    checkCombo();
                                }
                                break;
                        }
                    }

                    // Snap the dragged slot back to its place
                    if (!getPos().equals("0")){
                        int slotIndex = -1;
                        switch (getPos()){
                            case "pos1" :
                                slotIndex = 0;
                                break;
                            case "pos2" :
                                slotIndex = 1;
                                break;
                            case "pos3" :
                                slotIndex = 2;
                                break;
                            case "pos4" :
                                slotIndex = 3;
                                break;
                            case "pos5" :
                                slotIndex = 4;
                                break;
                        }
                        switch (slotIndex){
                            case 0 :
                                if (clickedName.equals("ruler") || clickedName.equals("pliersruler") ||
                                        clickedName.equals("pliersrulerrag") ||
                                        clickedName.equals("pliersrulerragwire")){
                                    setX(120);
                                }else{
                                    setX(106);
                                }
                                break;
                            case 1 :
                                if (clickedName.equals("ruler") || clickedName.equals("pliersruler") ||
                                        clickedName.equals("pliersrulerrag") ||
                                        clickedName.equals("pliersrulerragwire")){
                                    setX(206);
                                }else{
                                    setX(192);
                                }
                                break;
                            case 2 :
                                if (clickedName.equals("ruler") || clickedName.equals("pliersruler") ||
                                        clickedName.equals("pliersrulerrag") ||
                                        clickedName.equals("pliersrulerragwire")){
                                    setX(290);
                                }else{
                                    setX(276);
                                }
                                break;
                            case 3 :
                                if (clickedName.equals("ruler") || clickedName.equals("pliersruler") ||
                                        clickedName.equals("pliersrulerrag") ||
                                        clickedName.equals("pliersrulerragwire")){
                                    setX(372);
                                }else{
                                    setX(358);
                                }
                                break;
                            case 4 :
                                if (clickedName.equals("ruler") || clickedName.equals("pliersruler") ||
                                        clickedName.equals("pliersrulerrag") ||
                                        clickedName.equals("pliersrulerragwire")){
                                    setX(460);
                                }else{
                                    setX(446);
                                }
                                break;
                        }
                    }

                    super.touchUp(event, x, y, pointer, button);
                }
            };
            // Default size 106x55; setPosition places the hit circle at the center of this box,
            // offset (53, 26).
            this.setSize(106, 55);
            this.addListener(clickListener);

        }

        /**
         * Resets only the image, name and flag; position, size and imageTexture stay as they were.
         */
        public void clearSlot(){
            toDrawRegion = new TextureRegion(empty);
            this.setName("");
        	this.isEmpty = true;
        }

    	/**
    	 * Does not set the name; every caller sets it separately.
    	 */
    	public void addImage(Texture texture){
            imageTexture = texture;
    		toDrawRegion = new TextureRegion(texture);
    		isEmpty = false;
    	}

        @Override
        public void draw(Batch batch, float parentAlpha) {
        	batch.draw(toDrawRegion, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(),
                    this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
        }

        /**
         * Null until setPosition runs with an x other than -6.
         */
        public Circle getCircle(){
            return circle;
        }

        public Texture getImageTexture(){
            return imageTexture;
        }

        public boolean isEmpty(){
        	return isEmpty;
        }

        @Override
        public void setPosition(float x, float y) {
            super.setPosition(x, y);
            // The main slot (x == -6) gets no hit circle
            if (x != -6){
                circle = new Circle(x + 53,y + 26,32);
                slotsCircle.add(circle);
            }
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

    }

    /**
     * Shared help listener: plays a click, runs the hint logic, then opens the coin help window
     * through menuCoin.
     */
    public class HelpButtonClick extends ClickListener{

        /**
         * check marks that a checkpoint was recorded for the current hint; chekpoint holds that
         * checkpoint.
         */
        boolean check;
        int chekpoint;
        @Override
        public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            helpClick();
            if (!cheat.isHint()) menuCoin.setHelpWindow();
            menuCoin.setHelpWindow();
        }

        /**
         * Acts only while the cheat reports a hint. The first call records the cheat's checkpoint.
         * While the checkpoint is unchanged, the cheat is switched on and its point shown; once it
         * differs, e.g. recorded 3 and now 4, the hint, point and MenuCoin.buyHelp are reset.
         * Either way the cheat is switched off at the end.
         */
        public void helpClick(){

            if (cheat.isHint()) {
                if (!check) {
                    check = true;
                    chekpoint = cheat.getChekpoint();
                }
                if (chekpoint == cheat.getChekpoint()) {
                    cheat.setCheatOn();
                    cheat.setPoint();
                } else {
                    check = false;
                    cheat.setHint(false);
                    cheat.setPointUnvisible();
                    MenuCoin.buyHelp = false;
                }
                cheat.setCheatOff();
            }

        }
    }

    public AnimatedActor getAnimatedActor(){
        return animatedActor;
    }

    public boolean isOpen(){
        return isOpen;
    }

    /**
     * Only clears the flag; the tray is not moved.
     */
    public void setClosed(){
        isOpen = false;
    }

}
