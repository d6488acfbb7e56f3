/*
 * Shows a picked-up item's texture at 400 by 213 over an 800 by 425 backdrop, and hides the whole
 * window on the first click anywhere on it. The one-argument constructor loads the backdrop
 * texture and plays the take-item sound; the two-argument one does neither.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class   PickUpItemWindow extends Group {
    public TextureActor item;
    TextureActor texture;
    private boolean playSound;

    public PickUpItemWindow(Texture itemTexture) {
        super();
        loadTexture();
        PrisonEscapeMain.getGame().getSoundManager().playTakeItem();
        item = new TextureActor(itemTexture);
        item.setSize(400, 213);
        // Offset (190, 126) puts the item's centre at (390, 232.5), near the backdrop's centre at
        // (400, 212.5).
        item.setPosition(190, 126);
        item.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // setVisible resolves to the enclosing window, since ClickListener has no such
                // method, so a click on the item hides the whole group.
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        //todo поиграться с размерами
        this.texture = new TextureActor(PrisonEscapeMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        this.texture.setSize(800, 425);
        this.texture.setPosition(0,0);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        // The backdrop is added first so the item draws over it.
        addActor(this.texture);
        addActor(item);

    }
    /**
     * Loads nothing and plays no sound, so okno.png must already be in the asset manager, for
     * instance from an earlier one-argument construction.
     */
    public PickUpItemWindow(Texture itemTexture, boolean soundOff) {
        super();
        item = new TextureActor(itemTexture);
        item.setSize(400, 213);
        item.setPosition(190, 126);
        item.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        //todo поиграться с размерами
        this.texture = new TextureActor(PrisonEscapeMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        this.texture.setSize(800,425);
        this.texture.setPosition(0,0);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        addActor(this.texture);
        addActor(item);

    }

    private void loadTexture(){
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/okno.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }
}
