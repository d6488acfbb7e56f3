/*
 * Shows a loading picture with a bar that slides in from the left, then switches to the requested
 * screen. The constructor clears MenuCoin.buyHelp and loads its two textures synchronously. It
 * then queues one action sequence on the bar: slide, pause, onStartLoading, slide again, then
 * dispatch on startLevel. From construction to dispatch takes at least 6.5 seconds of acted time
 * (2 + 0.5 + 4).
 */
package com.brivarix.prison_break_free.levels;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.GameScreen;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.coin.MenuCoin;
import com.brivarix.prison_break_free.levels.level1.AllLevel1Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LoadingScreen extends GameScreen {

    private AllLevel1Items allLevel1Items;

    /**
     * startLevel must be final so the anonymous dispatch action can read it. Values 1 to 9 pick a
     * level, 0 the menu and -1 level select; any other value starts nothing.
     */
    public LoadingScreen(SpriteBatch batch, final int startLevel) {
        super(batch);

        // The cheat is disposed only when it exists and its point is non-null; the && order keeps
        // getPoint from being called on a null cheat.
        if (Inventory.cheat != null && Inventory.cheat.getPoint() != null){
            Inventory.cheat.dispose();
        }
        MenuCoin.buyHelp = false;

        PrisonEscapeMain.getGame().getManager().load("data/loading_bkgr.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/loading_line.png", Texture.class);
        // finishLoading blocks until every queued asset is loaded, so the get calls below succeed
        // at once.
        PrisonEscapeMain.getGame().getManager().finishLoading();
        Image background = new Image(PrisonEscapeMain.getGame().getManager().get("data/loading_bkgr.jpg", Texture.class));
        Image loadingLine = new Image(PrisonEscapeMain.getGame().getManager().get("data/loading_line.png", Texture.class));
        Group group = new Group();
        // The group goes on the inherited stage, and the background is added first so the bar
        // draws over it.
        stage.addActor(group);
        group.addActor(background);
        group.addActor(loadingLine);

        // The bar starts 800 units left of its final x of 0, on the fixed row y = 166.
        loadingLine.setPosition(-800, 166);

        // The steps run in order, and each starts only after the one before it has finished.
        loadingLine.addAction(
                Actions.sequence(
                        Actions.moveTo(-500, 166, 2f),
                        Actions.delay(0.5f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                PrisonEscapeMain.getInstance().onStartLoading();
                                return true;
                            }
                        },
                        Actions.moveTo(0, 166, 4f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                // Since startLevel never changes, at most one branch runs; for
                                // example, 3 calls startLvl3 only.
                                if (startLevel == 1){
                                    PrisonEscapeMain.getGame().startLvl1();
                                }
                                if (startLevel == 2){
                                    PrisonEscapeMain.getGame().startLvl2();
                                }
                                if (startLevel == 3){
                                    PrisonEscapeMain.getGame().startLvl3();
                                }
                                if (startLevel == 4){
                                    PrisonEscapeMain.getGame().startLvl4();
                                }
                                if (startLevel == 5){
                                    PrisonEscapeMain.getGame().startLvl5();
                                }
                                if (startLevel == 6){
                                    PrisonEscapeMain.getGame().startLvl6();
                                }
                                if (startLevel == 7){
                                    PrisonEscapeMain.getGame().startLvl7();
                                }
                                if (startLevel == 8){
                                    PrisonEscapeMain.getGame().startLvl8();
                                }
                                if (startLevel == 9){
                                    PrisonEscapeMain.getGame().startLvl9();
                                }
                                if (startLevel == 0){
                                    PrisonEscapeMain.getGame().startMenu(true);
                                }
                                if (startLevel == -1){
                                    PrisonEscapeMain.getGame().startLevelSelect();
                                }
                                // Returning false leaves this step unfinished, so the sequence
                                // calls it again on every later act of this stage for as long as
                                // the stage keeps being acted.
                                return false;
                            }
                        }
                )
        );
    }



}
