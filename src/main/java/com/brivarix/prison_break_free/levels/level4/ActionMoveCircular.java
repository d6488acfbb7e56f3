package com.brivarix.prison_break_free.levels.level4;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves an actor once around a circle or an ellipse; wrapped in Actions.forever it keeps going
 * round. The sign of direction picks the way round, the boolean is TemporalAction's reverse.
 */
public class ActionMoveCircular extends TemporalAction {

    private float centerX, centerY, radiusX, radiusY;
    private int direction;

    public static Action actionCircle(float centerX, float centerY, float radius, int direction, boolean reverse, float duration) {
        return actionEllipse(centerX, centerY, radius, radius, direction, reverse, duration);
    }

    public static Action actionEllipse(float centerX, float centerY, float radiusX, float radiusY, int direction, boolean reverse, float duration) {
        ActionMoveCircular action = new ActionMoveCircular();
        action.centerX = centerX;
        action.centerY = centerY;
        action.radiusX = radiusX;
        action.radiusY = radiusY;
        action.direction = direction;
        action.setReverse(reverse);
        action.setDuration(duration);
        return action;
    }

    @Override
    protected void update(float percent) {
        float angle = Math.signum(direction) * percent * MathUtils.PI2;
        actor.setPosition(centerX + radiusX * MathUtils.cos(angle), centerY + radiusY * MathUtils.sin(angle));
    }
}
