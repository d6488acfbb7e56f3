package com.brivarix.prison_break_free.basic;

import static com.brivarix.prison_break_free.GameHarness.onRender;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * What a player sees at a point of a level: the actor a tap there would reach, the atlas image of
 * the coin panels' button or background under it, and the hint pointer.
 */
final class InLevel {

    private InLevel() {
    }

    static Actor hit(float x, float y) {
        return onRender(() -> ((Stage) Gdx.input.getInputProcessor()).hit(x, y, true));
    }

    /**
     * The atlas region (e.g. "use1", "2go-1", "FON") of the image or image button a tap at x, y
     * would reach, or null.
     */
    static String imageAt(float x, float y) {
        return onRender(() -> {
            for (Actor a = ((Stage) Gdx.input.getInputProcessor()).hit(x, y, true); a != null; a = a.getParent()) {
                Drawable d = a instanceof ImageButton ? ((ImageButton) a).getStyle().imageUp
                        : a instanceof Image ? ((Image) a).getDrawable() : null;
                if (d instanceof TextureRegionDrawable
                        && ((TextureRegionDrawable) d).getRegion() instanceof TextureAtlas.AtlasRegion) {
                    return ((TextureAtlas.AtlasRegion) ((TextureRegionDrawable) d).getRegion()).name;
                }
            }
            return null;
        });
    }

    static boolean pointerShown() {
        return onRender(() -> Inventory.cheat.getPoint().isVisible());
    }

    static void assertPointer(float x, float y) {
        HelpParticleEffectActor point = Inventory.cheat.getPoint();
        assertTrue("pointer shown", onRender(point::isVisible));
        assertEquals("pointer x", x, point.getX(), 0);
        assertEquals("pointer y", y, point.getY(), 0);
    }
}
