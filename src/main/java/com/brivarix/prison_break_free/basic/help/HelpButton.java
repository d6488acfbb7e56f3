/*
 * Stacks four help-atlas images in one Group and animates two of them: one spins without stopping
 * and one blinks. Actors are drawn in the order they are added, so fon is at the bottom and
 * lightning is on top.
 */
package com.brivarix.prison_break_free.basic.help;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class HelpButton extends Group {
    private final Image fon, spin, question, lightning;

    public HelpButton() {
        fon = new FonBackground().getBackgroud();
        spin = new Spin().getBackgroud();
        // Centring the origin makes the rotation spin the image in place.
        spin.setOrigin(spin.getWidth()/2, spin.getHeight()/2);
        // rotateBy has no duration, so forever applies it once per act call: 5 degrees per frame,
        // or 300 degrees a second at 60 fps.
        spin.addAction(forever(Actions.rotateBy(5f)));
        question = new QuestionSight().getBackgroud();
        lightning = new Lightning().getBackgroud();
        // One cycle takes 3 seconds: a 0.5 s fade in, a 0.5 s fade out, then 2 s hidden. On the
        // first pass alpha starts at 1, so only the fade out shows.
        lightning.addAction(forever(sequence(
                visible(true),
                alpha(1.0f, 0.5f),
                alpha(0.0f, 0.5f),
                visible(false),
                delay(2f))));
        addActor(fon);
        addActor(spin);
        addActor(question);
        addActor(lightning);

    }
}
