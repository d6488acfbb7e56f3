package com.brivarix.prison_break_free.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.brivarix.prison_break_free.LevelPlay;
import com.brivarix.prison_break_free.levels.level4.AllLevel4Items;
import com.brivarix.prison_break_free.levels.level4.scenes.StoolScene;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * Level 4 played from its door to the escape, with the sound turned off in the menu, so that the
 * flies are silent: the box code 3427, the fly killer on the flies circling the stool
 * (ActionMoveCircular), the fallen fly for the spider, glue and cookies, the parrot's cage, the
 * cupboard chain and the key to the door.
 */
public class Level4Test extends LevelPlay {

    @Test
    public void playsToTheEscape() throws Exception {
        Map<String, Sound> sounds = new HashMap<>();
        startAccepted(4, 30);
        // The level loads its sounds when it starts.
        run(() -> mockAudio(mock(Music.class), sounds));
        waitForMenu();
        tap(666, 63);
        openDoor(4, 4);
        Sound flies = onRender(() -> sounds.get("flies.mp3"));
        verify(flies, never()).loop();
        verify(flies, never()).play();
        play("209,186", "223,234"); // table, box: code panel
        enterCode(3, 4, 2, 7);
        play("227,258", "take", "760,384", // fly killer, back
                "189,91", "446,206", "take"); // stool, tap
        // The flies go round their circles: the first one stays 100 from (250, 200) and moves.
        Group stool = onRender(() -> {
            for (Actor scene : AllLevel4Items.getMainScene().getParent().getChildren()) {
                if (scene instanceof StoolScene) return (Group) scene;
            }
            return null;
        });
        // The scene's images: background, tap, three flies, the fallen fly.
        Actor fly = stool.getChildren().get(2), fallenFly = stool.getChildren().get(5);
        float x = onRender(fly::getX), y = onRender(fly::getY);
        assertEquals(100, onRender(() -> (float) Math.hypot(fly.getX() - 250, fly.getY() - 200)), 0.5f);
        waitSeconds(0.4f);
        assertTrue("the fly moves", onRender(() -> Math.hypot(fly.getX() - x, fly.getY() - y)) > 10);
        play("flyDestroyer", "300,330", "wait 1.5"); // fly killer on the flies
        assertEquals("flies gone", 0, onRender(() -> fly.getColor().a), 0.01f);
        assertEquals("fallen fly shown", 1, onRender(() -> fallenFly.getColor().a), 0.01f);
        play("435,157", "take", "760,384", // fallen fly, back
                "415,131", "fly", "384,242", // web: the fly to the spider
                "367,195", "367,195", "take", "367,195", "take", "760,384", // glue, cookies, back
                "209,186", "cookies", "500,200", "488,320", "take", "760,384", // parrot, cage, back
                "418,272", "glue", "587,226", "tap", "550,342", "550,342", // cupboard: glue, tap, open
                "cage", "528,158", "444,114", "take", "760,384", // cage, key, back
                "key", "695,197", "695,197"); // door: open, leave
        assertEscaped(5);
    }
}
