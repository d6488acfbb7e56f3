/*
 * Runs a six-column combination lock inside a box. Clicking the box area opens a panel of six
 * sliding buttons. Each click on a button steps it through positions 1 to 6 and back to 1, and the
 * whole combination is checked after every step. While the lock is unsolved, the hint pointer
 * moves to the first column that is still wrong. Once all six columns match, the panel closes, the
 * opened box and its item appear, and the item area becomes clickable. The six button fields are
 * filled by the Box constructor and shared by all the inner classes.
 */
package com.brivarix.prison_break_free.levels.level3.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level3.AllLevel3Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
  * в этой сцене идет игра в кодовый замочек
 *
 */

public class BoxScene extends Scene {

    /**
     * Filled by the Box constructor, not here. checkRightCombination reads all six, so it may only
     * run after box has been built.
     */
    private Button button1, button2, button3, button4, button5, button6;
    /**
     * False until the first click on gameArea adds box to the layer. Later clicks only make the
     * panel visible again, so the group is never added twice.
     */
    private boolean boxAdded;
    private Image corkscrew, openedBox, boxItem;
    /**
     * Assigned in the FinLayer constructor and read by checkRightCombination, which disables
     * gameArea and enables itemArea once the lock is solved.
     */
    private Actor gameArea, itemArea;
    private Box box;

    public BoxScene() {
        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/2.jpg", Texture.class));
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel3Items.backFromBoxToMain();
               super.clicked(event, x, y);
            }

        });

        corkscrew = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/2-1.png", Texture.class));

        openedBox = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/2-2.png", Texture.class));
        // The opened box and the item inside start with vis0() and are revealed with visible()
        // only when the combination is solved.
        openedBox.addAction(vis0());

        boxItem = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/levelItems/2-3.png", Texture.class));
        boxItem.addAction(vis0());


        // Built before FinLayer so the six button fields exist, but not added to the scene here.
        // The gameArea click attaches it on demand.
        box = new Box();


        // The order of addActor sets drawing and hit order: the FinLayer click areas lie above the
        // pictures, and backButtons is added last so the back area stays on top.
        addActor(backGround);
        addActor(corkscrew);
        addActor(openedBox);
        addActor(boxItem);
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        // Queues every texture that the constructor and the inner groups fetch with get(), plus
        // the inventory icons used on pickup. AssetManager.get fails for a texture that is not
        // loaded yet.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/2.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/2-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/2-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/2-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj1.png", Texture.class);   //corkscrew
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/levelItems/obj5.png", Texture.class);   //tap
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/panel/fon-.png", Texture.class);        //game fon
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/panel/x.png", Texture.class);           //game x
        PrisonEscapeMain.getGame().getManager().load("data/levels/level3/panel/button.png", Texture.class);  //buttons for game
        super.loadResources();
    }


    private class FinLayer extends FinalLayer {

        private Actor corkscrewArea;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            corkscrewArea = new Actor();
            // A click hides this area first, so the corkscrew can be taken only once.
            corkscrewArea.setBounds(315,79,95,71);
            corkscrewArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    corkscrewArea.setVisible(false);
                    corkscrew.addAction(unVisible());
                    Inventory.addItemToInventory("data/levels/level3/levelItems/obj1.png", "corkscrew", getGroup());
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }

            });


            gameArea = new Actor();
            gameArea.setBounds(278,162,206,166);
            gameArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The first click attaches box to this layer after the three click areas, so
                    // the panel draws and takes clicks above them.
                    if(!boxAdded) {
                        addActor(box);
                        boxAdded = true;
                    } else {
                        box.setVisible(true);
                    }
                    // The check below is called through button1, but checkRightCombination reads
                    // only the shared fields, so any button would give the same result.
                    Inventory.cheat.setPoint11();
                    // The pointer marks the first column not yet at its place.
                    button1.checkRightCombination();
                    super.clicked(event, x, y);
                }

            });

            itemArea = new Actor();
            // Hidden until checkRightCombination solves the lock, so the item in the box cannot be
            // taken earlier.
            itemArea.setVisible(false);
            itemArea.setBounds(320,198,128,125);
            itemArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    itemArea.setVisible(false);
                    boxItem.addAction(unVisible());
                    Inventory.addItemToInventory("data/levels/level3/levelItems/obj5.png", "tap", getGroup());
                    super.clicked(event, x, y);
                    Inventory.cheat.setPointUnvisible();
                }

            });




            addActor(corkscrewArea);
            addActor(gameArea);
            addActor(itemArea);




        }

    }



    /**
     * One lock column: an Image placed at the column's x, inside a Group whose own y offset
     * encodes the position, from 0 for position 1 down to -244 for position 6.
     */
    private class Button extends Group {

        private Image button;
        private int currentPosition;

        /**
         * Button(n) starts at position n, so the first state is 1,2,3,4,5,6. A value outside 1..6
         * matches no case and leaves currentPosition 0, which clicks never change.
         */
        public Button(int position) {
            button = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/panel/button.png", Texture.class));
            switch(position) {
                case 1:
                    button.setPosition(160,282);
                    currentPosition = 1;
                    // These starting offsets are the same targets that set1Position to
                    // set6Position use, so a column looks the same at a position whether it
                    // started there or was moved there.
                    setY(0);
                    break;
                case 2:
                    button.setPosition(234,282);
                    currentPosition = 2;
                    setY(-50);
                    break;
                case 3:
                    button.setPosition(308,282);
                    currentPosition = 3;
                    setY(-100);
                    break;
                case 4:
                    button.setPosition(384,282);
                    currentPosition = 4;
                    setY(-150);
                    break;
                case 5:
                    button.setPosition(460,282);
                    currentPosition = 5;
                    setY(-200);
                    break;
                case 6:
                    button.setPosition(538,282);
                    currentPosition = 6;
                    setY(-244);
                    break;
            }

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // currentPosition changes at once while the 0.5 s move is still playing, so
                    // the check below already sees the new position in mid-animation.
                    switch(currentPosition) {
                        case 1:
                            set2Position();
                            break;
                        case 2:
                            set3Position();
                            break;
                        case 3:
                            set4Position();
                            break;
                        case 4:
                            set5Position();
                            break;
                        case 5:
                            set6Position();
                            break;
                        case 6:
                            set1Position();
                            break;
                    }
                    checkRightCombination();
                    super.clicked(event, x, y);
                }

            });

            addActor(button);
        }

        /**
         * The target is 1,3,1,6,4,6. From the start 1,2,3,4,5,6 it takes 0 clicks on column 1, 1
         * on column 2, 4 on column 3 (3→4→5→6→1), 2 on column 4, 5 on column 5 and 0 on column 6.
         */
        private void checkRightCombination() {
            if(button1.currentPosition == 1 && button2.currentPosition == 3 && button3.currentPosition == 1 && button4.currentPosition == 6 &&
                    button5.currentPosition == 4 && button6.currentPosition == 6) {
               // Solving hides the panel, reveals the opened box and its item, swaps gameArea for
               // itemArea, uses up the paper item and tells the main scene that the box is open.
               box.setVisible(false);
                openedBox.addAction(visible());
                boxItem.addAction(visible());
                gameArea.setVisible(false);
                itemArea.setVisible(true);
                AllLevel3Items.getInventory().clearInventorySlot("paper");
                AllLevel3Items.getMainScene().setOpenedBox();
                System.out.println("bingo");
                Inventory.cheat.setPoint12();
            } else if (button1.currentPosition == 1) {
                Inventory.cheat.getPoint().setPosition(274,282);
                if(button2.currentPosition == 3) {
                    Inventory.cheat.getPoint().setPosition(348,282);
                    if(button3.currentPosition == 1) {
                        Inventory.cheat.getPoint().setPosition(424,282);
                        if(button4.currentPosition == 6) {
                            Inventory.cheat.getPoint().setPosition(500,282);
                            if(button5.currentPosition == 4) {
                                Inventory.cheat.getPoint().setPosition(578,282);
                            } else {
                                Inventory.cheat.getPoint().setPosition(500,282);
                            }
                        } else {
                            Inventory.cheat.getPoint().setPosition(424,282);
                        }
                    } else {
                        Inventory.cheat.getPoint().setPosition(348,282);
                    }
                } else {
                    Inventory.cheat.getPoint().setPosition(274,282);
                }
            } else {
                // Column 1 is wrong, so the pointer goes to 200, which is 160 + 40.
                Inventory.cheat.getPoint().setPosition(200,282);
            }
        }

        private void set1Position() {
            addAction(Actions.moveTo(0,0,0.5f));
            currentPosition = 1;
        }

        private void set2Position() {
            addAction(Actions.moveTo(0,-50,0.5f));
            currentPosition = 2;
        }

        private void set3Position() {
            addAction(Actions.moveTo(0,-100,0.5f));
            currentPosition = 3;
        }

        private void set4Position() {
            addAction(Actions.moveTo(0,-150,0.5f));
            currentPosition = 4;
        }

        private void set5Position() {
            addAction(Actions.moveTo(0,-200,0.5f));
            currentPosition = 5;
        }

        /**
         * The targets step down by 50 except this last one, -244, which matches the offset the
         * constructor gives position 6.
         */
        private void set6Position() {
            addAction(Actions.moveTo(0,-244,0.5f));
            currentPosition = 6;
        }
    }


    /**
     * Holds the click area over the panel's x image. Closing only hides box, which stays attached,
     * so gameArea can show it again with the button positions kept.
     */
    private class FinBoxLayer extends Group {

        private Actor closeArea;

        public FinBoxLayer() {
            closeArea = new Actor();
            closeArea.setBounds(608,304,68,64);
            closeArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    box.setVisible(false);
                    Inventory.cheat.setPointUnvisible();
                    super.clicked(event, x, y);
                }

            });
            addActor(closeArea);
        }

    }






    /**
     * Creates the six columns into the outer fields, so checkRightCombination works only after
     * this runs. Children are stacked as background, x image, columns and then FinBoxLayer on top,
     * so the close area gets clicks first.
     */
    private class Box extends Group {

        private Image bg, closeButton;


        public Box() {
            button1 = new Button(1);
            button2 = new Button(2);
            button3 = new Button(3);
            button4 = new Button(4);
            button5 = new Button(5);
            button6 = new Button(6);


            bg = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/panel/fon-.png", Texture.class));
            closeButton = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level3/panel/x.png", Texture.class));


            addActor(bg);
            // The x image is only drawn. The close click is handled by the area in FinBoxLayer
            // that lies over it.
            addActor(closeButton);
            addActor(button1);
            addActor(button2);
            addActor(button3);
            addActor(button4);
            addActor(button5);
            addActor(button6);

            addActor(new FinBoxLayer());

        }

    }


}
