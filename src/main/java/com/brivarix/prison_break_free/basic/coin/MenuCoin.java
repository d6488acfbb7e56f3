/*
 * Builds a scene2d group with three overlay panels: a hint-purchase panel, a not-enough-coins
 * panel and a coin-pack shop panel, and every child actor starts hidden. setHelpWindow opens the
 * hint panel, and the nested listeners then move between panels by switching visibility flags.
 * Buying a hint takes 10 coins from the game's coin count, saves the rest in preferences under
 * "coin", updates the label, and calls the stored help callback. Pack buttons return to the hint
 * panel and pass the purchase to the game's ads helper. setHelpButtonLevel1 must be called before
 * a hint can be bought, because the purchase path calls that callback.
 */
package com.brivarix.prison_break_free.basic.coin;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class MenuCoin extends Group {

    /**
     * Once a purchase sets this to true, the hint button does nothing on later presses. It is
     * static, so the lock is shared by every MenuCoin, and nothing in this class resets it.
     */
    public static boolean buyHelp = false;
    public static boolean hint = false;

    /**
     * Hint-purchase panel: background, hint button, add-coins button, close button and coin label.
     * Hiding this group hides all of them, whatever their own flags are.
     */
    private Group helpWindow1 = new Group();
    /**
     * The HelpWindow wrapper is created only to get its background Image, and only that Image goes
     * into the actor tree.
     */
    private Image helpWindow = new HelpWindow().getBackgroud();
    private ImageButton moneyBtnHelpWindow;
    private ImageButton addBtnHelpWindow;
    /**
     * Callback run after a successful hint purchase. It stays null until setHelpButtonLevel1 is
     * called.
     */
    private Inventory.HelpButtonClick helpButtonLevel1;
    private ImageButton closeHelpWindowBtn;

    /**
     * Not-enough-coins panel, shown in place of the hint panel when the balance is under the hint
     * price.
     */
    private Group helpWindow2;
    private Image notEnoughMoneyWindow;
    private ImageButton notEnoughMoneyWindowButton;
    private ImageButton notEnoughMoneyWindowCloseButton;

    private Label moneyButtonLable;

    /**
     * Coin-pack shop panel. It is scaled and offset as a whole in the constructor.
     */
    private Group helpWindow3;
    private Image moneyWindow;
    /**
     * Highlight images. Each one is shown only while its pack's hit area is held down.
     */
    private Image money20Bkg;
    private Image money60Bkg;
    private Image money150Bkg;
    private Image money400Bkg;
    private Image money900Bkg;
    private Image money2000Bkg;
    /**
     * Invisible, texture-less actors used as touch areas for the packs. They take the input that
     * the highlight images would otherwise need to catch.
     */
    private Actor money20Coins;
    private Actor money60Coins;
    private Actor money150Coins;
    private Actor money400Coins;
    private Actor money900Coins;
    private Actor money2000Coins;
    private ImageButton closeMoneyWindowBtn;


    public MenuCoin() {
        helpWindow.setVisible(false);
        moneyBtnHelpWindow = new HintButtonHelpWindow().getImageButton();
        moneyBtnHelpWindow.addListener(new MoneyInHelpMenuListener());
        moneyBtnHelpWindow.setVisible(false);
        addBtnHelpWindow = new AddButtonHelpWindow().getImageButton();
        // One listener instance is shared by the add-coins button and the not-enough panel's
        // button, so both open the shop the same way.
        ChangeListener listener = new AddButtonListener();
        addBtnHelpWindow.addListener(listener);
        addBtnHelpWindow.setVisible(false);
        closeHelpWindowBtn = new CloseButtonHelpWindow().getImageButton();
        closeHelpWindowBtn.addListener(new CloseHelpMenuListener());
        closeHelpWindowBtn.setVisible(false);

//        not enough money window
        helpWindow2 = new Group();
        notEnoughMoneyWindow = new NotEnoughMoneyWindow().getBackgroud();
        notEnoughMoneyWindow.setVisible(false);
        notEnoughMoneyWindowButton = new NotEnoughMoneyWindowButton().getImageButton();
        notEnoughMoneyWindowButton.addListener(listener);
        notEnoughMoneyWindowButton.setVisible(false);
        notEnoughMoneyWindowCloseButton = new CloseButtonNotEnoughWindow().getImageButton();
        notEnoughMoneyWindowCloseButton.addListener(new CloseHelpNoMoneyMenuListener());
        notEnoughMoneyWindowCloseButton.setVisible(false);

//        label
        moneyButtonLable = new Label("0", new Label.LabelStyle(new BitmapFont(Gdx.files.internal("data/fonts/coin.fnt")), Color.WHITE));
        moneyButtonLable.setPosition(340, 220);
        moneyButtonLable.setVisible(false);

//        money
        helpWindow3 = new Group();
        moneyWindow = new MoneyWindow().getBackgroud();
        moneyWindow.setVisible(false);
        money20Bkg = new Money20Background().getBackgroud();
        money20Bkg.setVisible(false);
        money60Bkg = new Money60Background().getBackgroud();
        money60Bkg.setVisible(false);
        money150Bkg = new Money150Background().getBackgroud();
        money150Bkg.setVisible(false);
        money400Bkg = new Money400Background().getBackgroud();
        money400Bkg.setVisible(false);
        money900Bkg = new Money900Background().getBackgroud();
        money900Bkg.setVisible(false);
        money2000Bkg = new Money2000Background().getBackgroud();
        money2000Bkg.setVisible(false);

        money20Coins = new Actor();
        // The bounds are copied once from the background, which has already been placed at its
        // atlas offset minus 50. If the background is moved later, this hit area does not follow
        // it.
        money20Coins.setBounds(money20Bkg.getX(), money20Bkg.getY(), money20Bkg.getWidth(), money20Bkg.getHeight());
        money20Coins.addListener(new Money20CointsListener());
        money20Coins.setVisible(false);
        money60Coins = new Actor();
        money60Coins.setBounds(money60Bkg.getX(), money60Bkg.getY(), money60Bkg.getWidth(), money60Bkg.getHeight());
        money60Coins.addListener(new Money60CointsListener());
        money60Coins.setVisible(false);
        money150Coins = new Actor();
        money150Coins.setBounds(money150Bkg.getX(), money150Bkg.getY(), money150Bkg.getWidth(), money150Bkg.getHeight());
        money150Coins.addListener(new Money150CointsListener());
        money150Coins.setVisible(false);
        money400Coins = new Actor();
        money400Coins.setBounds(money400Bkg.getX(), money400Bkg.getY(), money400Bkg.getWidth(), money400Bkg.getHeight());
        money400Coins.addListener(new Money400CointsListener());
        money400Coins.setVisible(false);
        money900Coins = new Actor();
        money900Coins.setBounds(money900Bkg.getX(), money900Bkg.getY(), money900Bkg.getWidth(), money900Bkg.getHeight());
        money900Coins.addListener(new Money900CointsListener());
        money900Coins.setVisible(false);
        money2000Coins = new Actor();
        money2000Coins.setBounds(money2000Bkg.getX(), money2000Bkg.getY(), money2000Bkg.getWidth(), money2000Bkg.getHeight());
        money2000Coins.addListener(new Money2000CointsListener());
        money2000Coins.setVisible(false);
        closeMoneyWindowBtn = new CloseButtonMoneyWindow().getImageButton();
        closeMoneyWindowBtn.addListener(new CloseMoneyMenuListener());
        closeMoneyWindowBtn.setVisible(false);

        // Add order sets draw order: the background goes first so the buttons and label draw on
        // top of it.
        helpWindow1.addActor(helpWindow);
        helpWindow1.addActor(moneyBtnHelpWindow);
        helpWindow1.addActor(addBtnHelpWindow);
        helpWindow1.addActor(closeHelpWindowBtn);
        helpWindow1.addActor(moneyButtonLable);
        // The panels are added in order 1, 2, 3, so the shop draws over the other two and is
        // hit-tested first when they overlap.
        addActor(helpWindow1);
        helpWindow2.addActor(notEnoughMoneyWindow);
        helpWindow2.addActor(notEnoughMoneyWindowButton);
        helpWindow2.addActor(notEnoughMoneyWindowCloseButton);
        addActor(helpWindow2);
        helpWindow3.addActor(moneyWindow);
        helpWindow3.addActor(money20Bkg);
        helpWindow3.addActor(money60Bkg);
        helpWindow3.addActor(money150Bkg);
        helpWindow3.addActor(money400Bkg);
        helpWindow3.addActor(money900Bkg);
        helpWindow3.addActor(money2000Bkg);
        // The hit areas are added after every highlight image, so they sit on top and receive
        // touches even where a highlight is visible.
        helpWindow3.addActor(money20Coins);
        helpWindow3.addActor(money60Coins);
        helpWindow3.addActor(money150Coins);
        helpWindow3.addActor(money400Coins);
        helpWindow3.addActor(money900Coins);
        helpWindow3.addActor(money2000Coins);
        helpWindow3.addActor(closeMoneyWindowBtn);
        // Scale and position apply to every child, hit areas included. With the default origin, a
        // child at local (100, 100) lands at (80 + 0.8·100, 60 + 0.8·100) = (160, 140).
        helpWindow3.setScale(0.8f);
        helpWindow3.setPosition(80,60);
        addActor(helpWindow3);


        // Fills the label from the current coin count at once, so the game object from
        // PrisonEscapeMain.getGame() must exist before this menu is built.
        refreshCoin();
    }

    /**
     * The label changes only here. The pack listeners do not call this, so a new balance from a
     * pack purchase appears only after an outside call.
     */
    public void refreshCoin() {
        moneyButtonLable.setText(PrisonEscapeMain.getGame().coinToString());
    }

    public void setHelpButtonLevel1(Inventory.HelpButtonClick helpButtonLevel1) {
        this.helpButtonLevel1 = helpButtonLevel1;
    }

    /**
     * Makes the hint panel group and its five children visible. The other two panels are left as
     * they are.
     */
    public void setHelpWindow() {
        helpWindow.setVisible(true);
        moneyBtnHelpWindow.setVisible(true);
        addBtnHelpWindow.setVisible(true);
        closeHelpWindowBtn.setVisible(true);
        moneyButtonLable.setVisible(true);
        helpWindow1.setVisible(true);
    }


    //    help menu listener
    private class MoneyInHelpMenuListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // After one successful purchase, later presses on this button are ignored.
            if (!buyHelp) {
                // Example: with 25 coins the balance becomes 15, is saved, and the hint is
                // unlocked. With 9 coins nothing is spent and the not-enough panel opens instead.
                if (PrisonEscapeMain.getGame().getCoin() >= 10) {
                    buyHelp = true;
                    int restCoin = PrisonEscapeMain.getGame().getCoin() - 10;
                    PrisonEscapeMain.getGame().setCoin(restCoin);
                    // Flushing writes the new balance to storage right away, so the spent coins
                    // stay spent if the game closes.
                    PrisonEscapeMain.getPreferences().putInteger("coin", restCoin).flush();
                    refreshCoin();
                    // The panel closes before the hint flag is set and the callback runs, so the
                    // callback starts with the panel already hidden.
                    helpWindow1.setVisible(false);
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    Inventory.cheat.setHint(true);
                    // Throws if setHelpButtonLevel1 has not been called, because the field is
                    // still null.
                    helpButtonLevel1.helpClick();
                } else {
                    // The add-coins button's own flag is not cleared here. Hiding its group is
                    // what hides it, so it comes back whenever the group is shown again.
                    helpWindow.setVisible(false);
                    moneyBtnHelpWindow.setVisible(false);
                    closeHelpWindowBtn.setVisible(false);
                    moneyButtonLable.setVisible(false);
                    helpWindow1.setVisible(false);

                    notEnoughMoneyWindow.setVisible(true);
                    notEnoughMoneyWindowButton.setVisible(true);
                    notEnoughMoneyWindowCloseButton.setVisible(true);
                    helpWindow2.setVisible(true);
                }
            }
        }
    }

    /**
     * Goes back from the not-enough panel to the hint panel. Only the children are hidden; the
     * helpWindow2 group's own flag stays as it was.
     */
    private class CloseHelpNoMoneyMenuListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            notEnoughMoneyWindow.setVisible(false);
            notEnoughMoneyWindowButton.setVisible(false);
            notEnoughMoneyWindowCloseButton.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
        }
    }

    /**
     * Only the group is hidden. The children keep their visible flags, and setHelpWindow sets them
     * again anyway.
     */
    private class CloseHelpMenuListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            helpWindow1.setVisible(false);
        }
    }

    //    money menu listener
    private class AddButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            moneyWindow.setVisible(true);
            money20Coins.setVisible(true);
            money60Coins.setVisible(true);
            money150Coins.setVisible(true);
            money400Coins.setVisible(true);
            money900Coins.setVisible(true);
            money2000Coins.setVisible(true);
            closeMoneyWindowBtn.setVisible(true);
            helpWindow3.setVisible(true);

            helpWindow1.setVisible(false);
            notEnoughMoneyWindow.setVisible(false);
            notEnoughMoneyWindowButton.setVisible(false);
            notEnoughMoneyWindowCloseButton.setVisible(false);
            helpWindow2.setVisible(false);
        }
    }

    /**
     * Handles the 20-coin pack. The purchase starts on release, after the shop has been closed and
     * the hint panel shown again.
     */
    private class Money20CointsListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            money20Bkg.setVisible(true);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // This runs on any release that follows a press here, including one outside the pack's
            // bounds. The highlight and shop are hidden, and the hint panel is restored before the
            // purchase call.
            money20Bkg.setVisible(false);
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
            // The purchase goes to the game's ads helper, and the label is not refreshed here.
            PrisonEscapeMain.getGame().adsHelper.buy20Coin();
        }
    }

    /**
     * Same press-highlight and release-purchase flow as the 20-coin listener, using the 60-coin
     * highlight and buy60Coin.
     */
    private class Money60CointsListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            money60Bkg.setVisible(true);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            money60Bkg.setVisible(false);
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
            PrisonEscapeMain.getGame().adsHelper.buy60Coin();
        }
    }

    /**
     * Same flow as the 20-coin listener, using the 150-coin highlight and buy150Coin.
     */
    private class Money150CointsListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            money150Bkg.setVisible(true);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            money150Bkg.setVisible(false);
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
            PrisonEscapeMain.getGame().adsHelper.buy150Coin();
        }
    }

    /**
     * Same flow as the 20-coin listener, using the 400-coin highlight and buy400Coin.
     */
    private class Money400CointsListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            money400Bkg.setVisible(true);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            money400Bkg.setVisible(false);
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
            PrisonEscapeMain.getGame().adsHelper.buy400Coin();
        }
    }

    /**
     * Same flow as the 20-coin listener, using the 900-coin highlight and buy900Coin.
     */
    private class Money900CointsListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            money900Bkg.setVisible(true);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            money900Bkg.setVisible(false);
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
            PrisonEscapeMain.getGame().adsHelper.buy900Coin();
        }
    }

    /**
     * Same flow as the 20-coin listener, using the 2000-coin highlight and buy2000Coin.
     */
    private class Money2000CointsListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            money2000Bkg.setVisible(true);
            PrisonEscapeMain.getGame().getSoundManager().playTik();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            money2000Bkg.setVisible(false);
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
            PrisonEscapeMain.getGame().adsHelper.buy2000Coin();
        }
    }

    /**
     * Closes the shop without buying anything and returns to the hint panel. The highlight images
     * are not touched because they are already hidden when nothing is pressed.
     */
    private class CloseMoneyMenuListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            moneyWindow.setVisible(false);
            money20Coins.setVisible(false);
            money60Coins.setVisible(false);
            money150Coins.setVisible(false);
            money400Coins.setVisible(false);
            money900Coins.setVisible(false);
            money2000Coins.setVisible(false);
            closeMoneyWindowBtn.setVisible(false);
            helpWindow3.setVisible(false);

            helpWindow.setVisible(true);
            moneyBtnHelpWindow.setVisible(true);
            closeHelpWindowBtn.setVisible(true);
            moneyButtonLable.setVisible(true);
            helpWindow1.setVisible(true);
        }
    }
}
