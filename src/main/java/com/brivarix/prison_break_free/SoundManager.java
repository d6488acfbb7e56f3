/*
 * Plays the game's sound effects and its looping main theme. Shared sounds and the theme are made
 * straight from Gdx.audio in the constructor, so clearing the game's AssetManager leaves them
 * alone. Level sounds come from that shared manager through the initLevel methods, which block in
 * finishLoading and store the results in fields. Each level start clears the manager, disposing
 * what it holds, so the matching init method must run after that clear and before the level's play
 * methods; a play method whose field was never set has nothing to play. The play methods check the
 * public volumeOff flag each time they would play.
 */
package com.brivarix.prison_break_free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

public class SoundManager {	
	
	private Sound breakGlass;
	Sound breakWall;
	Sound breakWall2;
	Sound pipe;
	private Sound walk;
	private Sound tik;
	Sound lampOn;
	Sound strings;
	Sound cutBars;
	Sound water1;
	Sound water2;
	Sound fire;
	Sound flies;
	Sound flyDestroyer;
	Sound hitPipe;
	Sound wire;
	/**
	 * Read when a sound would play; it does not stop the theme or a flies loop that is already
	 * running.
	 */
	public boolean volumeOff;
	private Sound takeItem;
	private Sound putItemToMainSlot;
	private Sound openDoor;
	private Sound closedDoor;
	private final Sound coint;
	private final Sound hintUse;
	/**
	 * Runs the delayed tasks of playFlyDestr and the putItemToMainSlot debounce.
	 */
	private Timer timer = new Timer();
	/**
	 * True for 0.5 s after putItemToMainSlot plays; while it is set, further calls are dropped.
	 */
	private boolean isPlaying = false;
	private Music mainTheme;
	
	/**
	 * Clears isPlaying. The timer calls it to end the debounce window.
	 */
	private void clearPlaying(){
		isPlaying = false;
	}
	
	public void coin() {
		// coint is final and built in the constructor, so this works on any screen.
		if (!volumeOff) coint.play();		
	}
	
	/**
	 * The theme is started in the constructor whatever volumeOff holds.
	 */
	public Music getMainTheme(){
		return mainTheme;
	}
	
	/**
	 * Sounds made here belong to this object rather than to the AssetManager, so they stay valid
	 * across level changes.
	 */
	public SoundManager() {		
		walk = Gdx.audio.newSound(Gdx.files.internal("data/sounds/footsteps.mp3"));
		takeItem = Gdx.audio.newSound(Gdx.files.internal("data/sounds/pushToInventory.mp3"));
		putItemToMainSlot = Gdx.audio.newSound(Gdx.files.internal("data/sounds/inventar.mp3"));
		openDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/openDoor.mp3"));
		closedDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/closedDoor.mp3"));
		hintUse = Gdx.audio.newSound(Gdx.files.internal("data/sounds/hint_use.mp3"));
		coint = Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.mp3"));		
		mainTheme = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/mainTheme.mp3"));
		mainTheme.setLooping(true);
		mainTheme.play();
	}
	
	/**
	 * get must follow finishLoading, because AssetManager.get throws for an asset that is not
	 * loaded yet.
	 */
	public void initLevel1Sounds() {
		PrisonEscapeMain.getGame().getManager().load("data/sounds/breakGlass.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/breakWall2.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		breakGlass = PrisonEscapeMain.getGame().getManager().get("data/sounds/breakGlass.mp3", Sound.class);
		breakWall2 = PrisonEscapeMain.getGame().getManager().get("data/sounds/breakWall2.mp3", Sound.class);
	}
	
	public void initLevel2Sounds() {
		// breakGlass is loaded again because the clear before this level disposed the copy loaded
		// for an earlier level.
		PrisonEscapeMain.getGame().getManager().load("data/sounds/breakGlass.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/cutBars.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/lampOn.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/strings.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		breakGlass = PrisonEscapeMain.getGame().getManager().get("data/sounds/breakGlass.mp3", Sound.class);
		lampOn = PrisonEscapeMain.getGame().getManager().get("data/sounds/lampOn.mp3", Sound.class);
		strings = PrisonEscapeMain.getGame().getManager().get("data/sounds/strings.mp3", Sound.class);
		cutBars = PrisonEscapeMain.getGame().getManager().get("data/sounds/cutBars.mp3", Sound.class);
	}
	
	public void initLevel3Sounds() {
		PrisonEscapeMain.getGame().getManager().load("data/sounds/water1.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		water1 = PrisonEscapeMain.getGame().getManager().get("data/sounds/water1.mp3", Sound.class);
	}
	
	public void initLevel4Sounds() {
		PrisonEscapeMain.getGame().getManager().load("data/sounds/flies.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/flyDestroyer.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		flies = PrisonEscapeMain.getGame().getManager().get("data/sounds/flies.mp3", Sound.class);
		// One looping instance, started only when sound is on.
		if (!volumeOff)flies.loop();
		flyDestroyer = PrisonEscapeMain.getGame().getManager().get("data/sounds/flyDestroyer.mp3", Sound.class);
	}
	
	public void initLevel5Sounds() {
		PrisonEscapeMain.getGame().getManager().load("data/sounds/pipe.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/fire.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/hitPipe.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/breakGlass.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		pipe = PrisonEscapeMain.getGame().getManager().get("data/sounds/pipe.mp3", Sound.class);
		fire = PrisonEscapeMain.getGame().getManager().get("data/sounds/fire.mp3", Sound.class);
		hitPipe = PrisonEscapeMain.getGame().getManager().get("data/sounds/hitPipe.mp3", Sound.class);		
		breakGlass = PrisonEscapeMain.getGame().getManager().get("data/sounds/breakGlass.mp3", Sound.class);	
	}
	
	public void initLevel6Sounds() {
		PrisonEscapeMain.getGame().getManager().load("data/sounds/water2.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/water1.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/wire.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		water2 = PrisonEscapeMain.getGame().getManager().get("data/sounds/water2.mp3", Sound.class);
		water1 = PrisonEscapeMain.getGame().getManager().get("data/sounds/water1.mp3", Sound.class);
		wire = PrisonEscapeMain.getGame().getManager().get("data/sounds/wire.mp3", Sound.class);
	}
	
	/**
	 * Loads level 6's set plus cutBars.
	 */
	public void initLevel7Sounds() {
		PrisonEscapeMain.getGame().getManager().load("data/sounds/water2.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/water1.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/wire.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().load("data/sounds/cutBars.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		water2 = PrisonEscapeMain.getGame().getManager().get("data/sounds/water2.mp3", Sound.class);
		water1 = PrisonEscapeMain.getGame().getManager().get("data/sounds/water1.mp3", Sound.class);
		wire = PrisonEscapeMain.getGame().getManager().get("data/sounds/wire.mp3", Sound.class);		
		cutBars = PrisonEscapeMain.getGame().getManager().get("data/sounds/cutBars.mp3", Sound.class);
	}
	
	/**
	 * Loads nothing, so no level field is refreshed for level 8.
	 */
	public void initLevel8Sounds() {}
	
	public void initLevel9Sounds() {		
		PrisonEscapeMain.getGame().getManager().load("data/sounds/breakWall.mp3", Sound.class);
		PrisonEscapeMain.getGame().getManager().finishLoading();
		breakWall = PrisonEscapeMain.getGame().getManager().get("data/sounds/breakWall.mp3", Sound.class);
	}
	
	public void playBreakGlass() {
		if (!volumeOff)breakGlass.play();
	}
	
	public void playBreakWall() {
		if (!volumeOff)breakWall.play();
	}
	
	public void playBreakWall2() {
		if (!volumeOff)breakWall2.play();
	}
	
	public void playClosedDoor() {
		if (!volumeOff)closedDoor.play();		
	}
	
	public void playCutBars() {
		if (!volumeOff)cutBars.play();
	}
	
	public void playFire() {
		if (!volumeOff)fire.play();
	}
	
	/**
	 * The first task runs three times, at 0, 0.5 and 1.0 s (delay 0, interval 0.5, repeat count 2
	 * meaning two repeats after the first run), and checks volumeOff at each run. The second task
	 * stops the flies loop at 1.5 s, after the last destroyer sound, and is not gated by
	 * volumeOff.
	 */
	public void playFlyDestr() {
		timer.scheduleTask(new Timer.Task() {
			
			@Override
			public void run() {
				if (!volumeOff)flyDestroyer.play();				
			}
		}, 0, 0.5f, 2);
		timer.scheduleTask(new Timer.Task() {
			
			@Override
			public void run() {
				flies.stop();				
			}
		}, 1.5f);
	}
	
	public void playHitPipe() {
		if (!volumeOff)hitPipe.play();
	}	
	
	public void playLamp() {
		if (!volumeOff)lampOn.play();
	}
	
	public void playOpenDoor() {
		if (!volumeOff)openDoor.play();		
	}
	
	public void playPipe() {
		if (!volumeOff)pipe.play();
	}
	
	/**
	 * Example: a call at 0 s plays and sets isPlaying, a call at 0.2 s is dropped, the task clears
	 * the flag at 0.5 s, and a call at 0.6 s plays again.
	 */
	public void playPutItemToMainSlot() {
		if (!volumeOff && !isPlaying){
			putItemToMainSlot.play();
			isPlaying = true;
			timer.scheduleTask(new Timer.Task() {
				
				@Override
				public void run() {
					clearPlaying();				
				}
			}, 0.5f);
		}
	}
	
	public void playStrings() {
		if (!volumeOff)strings.play();
	}
	
	public void playTakeItem() {
		if (!volumeOff) takeItem.play();
	}
	
	public void playTik() {
		if (!volumeOff){
			// Created on first use from Gdx.audio, outside the AssetManager, so later clears do
			// not dispose it; it is never created while muted.
			if(tik == null)tik = Gdx.audio.newSound(Gdx.files.internal("data/sounds/tik.mp3"));
			tik.play();
		}
	}
	
	public void playWalk() {
		if (!volumeOff)walk.play();
	}
	
	public void playWater1() {
		if (!volumeOff)water1.play();
	}
	
	public void playWater2() {
		if (!volumeOff)water2.play();
	}
	
	public void playWire() {
		if (!volumeOff)wire.play();
	}
	
	public void stopFlies() {
		// Sound.stop() ends every playing instance of the flies.
		flies.stop();
	}
}
