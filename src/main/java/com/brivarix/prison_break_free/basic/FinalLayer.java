/*
 * Transparent tap-catching layer that passes every completed tap on it to
 * Inventory.checkInventoryVisible. With fullScreen it covers 800 by 425 as one area. Otherwise two
 * areas leave two strips at x 719 to 800 uncovered: one below y 81 and one above y 344. The upper
 * strip matches where BackButtons places its 81x81 hit area, so taps there reach that button
 * instead.
 */
package com.brivarix.prison_break_free.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FinalLayer extends Group {
   private Actor firstMain;
    private Actor first, sec;

    public FinalLayer(boolean fullScreen) {
        super();
        if (fullScreen){
            firstMain = new Actor();
            firstMain.setBounds(0, 0, 800, 425);
            // clicked fires only when a touch goes down and comes up over the same area, so a drag
            // that ends elsewhere does nothing.
            firstMain.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(firstMain);
        } else {
            first = new Actor();
            first.setBounds(0, 0, 719, 425);
            first.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });
            sec = new Actor();
            // Fills the right-hand column between the two open corners, from y 81 to 344.
            sec.setBounds(719,81, 81, 263);
            sec.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });

            addActor(first);
            addActor(sec);
        }
    }

    protected static void checkInventoryVisible(){
        Inventory.checkInventoryVisible();
    }
}
