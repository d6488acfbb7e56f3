/*
 * Runs the game as a single shared object: the private constructor leaves the static game field as
 * the only instance, and getGame and getInstance both return it. create builds the asset manager,
 * sound manager, preferences, saved coin count and a hidden blackout overlay, then opens the menu.
 * Level and loading starts clear the shared AssetManager before building the next screen on the
 * one SpriteBatch. Screen changes are paired with banner ads: shown when a level starts, hidden on
 * the menu, on level select and at level end. adsHelper must be assigned before create runs,
 * because startMenu calls it.
 */
package com.brivarix.prison_break_free;

import com.brivarix.prison_break_free.basic.GameStage;
import com.brivarix.prison_break_free.levels.LoadingScreen;
import com.brivarix.prison_break_free.levels.level1.Level1Screen;
import com.brivarix.prison_break_free.levels.level2.Level2Screen;
import com.brivarix.prison_break_free.levels.level3.Level3Screen;
import com.brivarix.prison_break_free.levels.level4.Level4Screen;
import com.brivarix.prison_break_free.levels.level5.Level5Screen;
import com.brivarix.prison_break_free.levels.level6.Level6Screen;
import com.brivarix.prison_break_free.levels.level7.Level7Screen;
import com.brivarix.prison_break_free.levels.level8.Level8Screen;
import com.brivarix.prison_break_free.levels.level9.Level9Screen;
import com.brivarix.prison_break_free.levels.menu.AllMenuItems;
import com.brivarix.prison_break_free.levels.menu.MenuScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class PrisonEscapeMain extends Game {
	
	/**
	 * Built by initBlackout during create, so these static fields are null until then.
	 */
	public static Group blackOut;
	public static Image blackout;
	
	public static Preferences preferences;
	
	/**
	 * The only instance; the anonymous subclass's overrides just call the Game versions, so it
	 * behaves as Game does.
	 */
	private static PrisonEscapeMain game = new PrisonEscapeMain(){
		
		@Override
		public void dispose () {
			super.dispose();
		}

		@Override
		public void pause () {
			super.pause();
		}

		@Override
		public void render () {
			super.render();		
		}

		@Override
		public void resume () {
			super.resume();
		}		
	};
	
	private AssetManager manager;
	private SoundManager soundManager;
	private MenuScreen menuScreen;
	private Level1Screen level1Screen;
	private Level2Screen level2Screen;
	private Level3Screen level3Screen;
	private Level4Screen level4Screen;
	private Level5Screen level5Screen;
	private Level6Screen level6Screen;
	private Level7Screen level7Screen;
	private Level8Screen level8Screen;
	private Level9Screen level9Screen;
	private Timer timer;
	private Timer timerAds;
	private AdDialogStart adDialog;
	private SpriteBatch batch;
	
	/**
	 * Set to 1 through 9 by the matching startLvl method; stays 0 until a level starts.
	 */
	private int currentLevel;
	private int coin;
	
	public IAdsHelper adsHelper;
	
	public static PrisonEscapeMain getGame() {
		return game;
	}
	public static PrisonEscapeMain getInstance(){
		return game;
	}
	public static Preferences getPreferences() {
		return preferences;
	}
	
	private PrisonEscapeMain(){}
	
	/**
	 * The 800 by 480 image sits in a group that starts invisible with alpha 0, so it draws nothing
	 * until something makes the group visible and raises its alpha.
	 */
	private void initBlackout() {
		blackOut = new Group();
		blackout = new Image(new Texture("data/menuItems/zzzz.png"));
		blackout.setBounds(0, 0, 800, 480);
		blackOut.setVisible(false);
		blackOut.addAction(Actions.alpha(0));
		blackOut.addActor(blackout);
	}
		
	public String coinToString(){
		return coin + "";
	}

	@Override
	public void create () {
		manager = new AssetManager();
		soundManager = new SoundManager();
		timer = new Timer();
		preferences = Gdx.app.getPreferences("current level");
		// A missing "coin" entry yields 30.
		coin = preferences.getInteger("coin", 30);
		initBlackout();
		startMenu();
		batch = new SpriteBatch();
		// The back key is delivered to the game instead of being handled by the system.
		Gdx.input.setCatchBackKey(true);
	}	
	
	/**
	 * Goes to the loading screen with level -1, which clears all managed assets first, then hides
	 * the banner.
	 */
	public void endLevel() {
		startLoading(-1);
		adsHelper.hideBlockAds();
	}
	
	public int getCoin() {
		return coin;
	}
	
	public int getCurrentLevel() {
		return currentLevel;
	}
	
	public AssetManager getManager() {
		return manager;
	}
	
	public MenuScreen getMenu() {
		return menuScreen;
	}
	
	public SoundManager getSoundManager() {
		return soundManager;
	}
	
	public void onStartGame() {
		adsHelper.showBlockAds();
	}
	
	/**
	 * The close callback only logs a line.
	 */
	public void onStartLoading() {
		adsHelper.displayInterstitial(new Runnable() {
			
			@Override
			public void run() {
				System.out.println("Interstitial app closed");
			}
		});
	}
	
	/**
	 * Changes the in-memory count only; nothing in this class writes it back to preferences.
	 */
	public void setCoin(int coin) {
		this.coin = coin;
	}
	
	/**
	 * Builds a fresh menu screen, switches the shared main scene to level select, then shows the
	 * screen.
	 */
	public void startLevelSelect() {
        adsHelper.hideBlockAds();
		menuScreen = new MenuScreen();
		AllMenuItems.mainScene.startLevelSelect();
		this.setScreen(menuScreen);
	}
	
	/**
	 * AssetManager.clear unloads and disposes everything it holds, so assets fetched from it by
	 * the previous screen must not be used after this call.
	 */
	public void startLoading(int level) {
		manager.clear();
		this.setScreen(new LoadingScreen(batch, level));
	}
	
	/**
	 * Every startLvl method takes the same steps: set GameStage.firstLaunch, record the level,
	 * clear the manager, build a new screen on the shared batch, show it, then show the banner.
	 * setScreen hides the old screen but does not dispose it.
	 */
	public void startLvl1() {
		GameStage.firstLaunch = true;
		this.currentLevel = 1;
		manager.clear();
		level1Screen = new Level1Screen(batch);
		this.setScreen(level1Screen);
		onStartGame();
	}	
	
	public void startLvl2() {
		GameStage.firstLaunch = true;
		this.currentLevel = 2;
		manager.clear();
		level2Screen = new Level2Screen(batch);
		this.setScreen(level2Screen);
		onStartGame();
	}

	public void startLvl3() {
		GameStage.firstLaunch = true;
		this.currentLevel = 3;
		manager.clear();
		level3Screen = new Level3Screen(batch);
		this.setScreen(level3Screen);
		onStartGame();
	}		
	
	public void startLvl4() {
		GameStage.firstLaunch = true;
		this.currentLevel = 4;
		manager.clear();
		level4Screen = new Level4Screen(batch);
		this.setScreen(level4Screen);
		onStartGame();
	}	
	
	public void startLvl5() {
		GameStage.firstLaunch = true;
		this.currentLevel = 5;
		manager.clear();
		level5Screen = new Level5Screen(batch);
		this.setScreen(level5Screen);
		onStartGame();
	}
	
	public void startLvl6() {
		GameStage.firstLaunch = true;
		this.currentLevel = 6;
		manager.clear();
		level6Screen = new Level6Screen(batch);
		this.setScreen(level6Screen);
		onStartGame();
	}
	
	public void startLvl7() {
		GameStage.firstLaunch = true;
		this.currentLevel = 7;
		manager.clear();
		level7Screen = new Level7Screen(batch);
		this.setScreen(level7Screen);
		onStartGame();
	}
	
	public void startLvl8() {
		GameStage.firstLaunch = true;
		this.currentLevel = 8;
		manager.clear();
		level8Screen = new Level8Screen(batch);
		this.setScreen(level8Screen);
		onStartGame();
	}
	
	public void startLvl9() {
		GameStage.firstLaunch = true;
		this.currentLevel = 9;
		manager.clear();
		level9Screen = new Level9Screen(batch);
		this.setScreen(level9Screen);
		onStartGame();
	}
	
	/**
	 * Called from create; builds the menu with MenuScreen(true).
	 */
	public void startMenu() {
		adsHelper.hideBlockAds();
		menuScreen = new MenuScreen(true);
		this.setScreen(menuScreen);
	}
	
	/**
	 * Builds the menu with the no-argument MenuScreen constructor.
	 */
	public void startMenu(boolean isFirst) {
		adsHelper.hideBlockAds();
		menuScreen = new MenuScreen();
		this.setScreen(menuScreen);
	}		
}
