/*
 * Runs Inventory.checkInventoryVisible on every click before the normal ClickListener handling.
 */
package com.brivarix.prison_break_free.basic.listeners;

import com.brivarix.prison_break_free.basic.Inventory;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClickListenerMod extends ClickListener {

    /**
     * A subclass that overrides clicked must call super.clicked to keep the inventory check.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        Inventory.checkInventoryVisible();
        super.clicked(event, x, y);
    }
}
