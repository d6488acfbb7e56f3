/*
 * Actor that wraps a particle effect loaded from ring.p, with the effect's images taken from the
 * data/help folder. It starts hidden. Each act call moves the effect to the actor's position
 * before updating it, so moving the actor moves the ring. draw renders the effect with the stage's
 * batch.
 */
package com.brivarix.prison_break_free.basic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class HelpParticleEffectActor extends Actor {
    private final static String PATH_LEVEL = "data/help";
    private final static String HELP = "data/help/ring.p";
    ParticleEffect effect = new ParticleEffect();

    public HelpParticleEffectActor() {
        super();
        effect.load(Gdx.files.internal(HELP), Gdx.files.internal(PATH_LEVEL));
       this.setVisible(false);
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        effect.setPosition(getX(), getY());
        effect.update(delta);
    }
    /**
     * Frees the effect's resources. The owner has to call it, because removing the actor from the
     * stage does not.
     */
    public void dispose(){
     effect.dispose();
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        effect.draw(batch);
    }

    public ParticleEffect getEffect() {
        return effect;
    }
}
