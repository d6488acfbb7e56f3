/*
 * Confirmation dialog for leaving the game from the menu. It loads its textures synchronously,
 * starts hidden and fully transparent, and is shown with visible(), which fades it in and dims the
 * screen behind it. Two transparent hit areas on a top layer drive it. Yes quits the application
 * when the finger is lifted over it, and no hides the dialog again. Each button swaps its normal
 * image for a pressed one while touched, and every press plays a click sound.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ExitFromMenu extends Group {
    private Image backGround;
    private Image yes1, yes2;
    private Image no1, no2;
    private Image blackOut;

    public ExitFromMenu() {
        super();
        loadResources();

        // Alpha 0 together with visibility off lets visible() fade up from fully transparent.
        // Without it, the first showing would pop in at full opacity.
        this.addAction(Actions.alpha(0));
        this.setVisible(false);

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/menuExit/background.png", Texture.class));
        yes1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/menuExit/yes-1.png", Texture.class));
        yes2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/menuExit/yes-2.png", Texture.class));
        yes2.setVisible(false);
        no1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/menuExit/no-1.png", Texture.class));
        no2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/menuExit/no-2.png", Texture.class));
        no2.setVisible(false);

        // Dim layer over the whole 800x480 screen. It is added first so it stays behind the
        // dialog, starts clear, and is raised to 40 percent opacity by visible().
        blackOut = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        blackOut.addAction(Actions.alpha(0f));
        blackOut.setBounds(0, 0, 800, 480);

        addActor(blackOut);
        addActor(backGround);
        addActor(yes1);
        addActor(yes2);
        addActor(no1);
        addActor(no2);
        // Added last so its hit areas lie above every image and get the touches.
        addActor(new FinLayer());
    }

    private void loadResources() {

        //пока не загрузим эти ресурсы, придеться подождать открытия меню.....
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/menuExit/background.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/menuExit/yes-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/menuExit/yes-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/menuExit/no-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/menuExit/no-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Hides the dialog at once instead of fading it out. The dim layer's half-second fade back to
     * 0 then runs inside the hidden group, so it only matters for the next showing.
     */
    private void unVisible() {
        this.setVisible(false);
        blackOut.addAction(Actions.alpha(0, 0.5f));
    }

    public void visible() {
        // Visibility is switched on first so that the half-second fade to full opacity can be
        // seen. The dim layer fades to 0.4 over the same time.
        addAction(new SequenceAction(Actions.visible(true), Actions.alpha(1, 0.5f)));
        blackOut.addAction(Actions.alpha(0.4f, 0.5f));
    }

    private class FinLayer extends Group {
        private Actor yesArea, noArea;

        public FinLayer() {
            super();
            yesArea = new Actor();
            // Yes covers x 254 to 406 and y 142 to 204 in the dialog's coordinates. No has the
            // same size and sits 200 to the right.
            yesArea.setBounds(254, 142, 152, 62);
            yesArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    yes1.setVisible(false);
                    yes2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The normal image returns before the check, so the button looks released even
                    // when the press is cancelled.
                    yes2.setVisible(false);
                    yes1.setVisible(true);
                    // A finger slid off the area before it was lifted cancels the press.
                    if (isOver(event.getListenerActor(), x, y)) Gdx.app.exit();
                    super.touchUp(event, x, y, pointer, button);

                }
            });

            noArea = new Actor();
            noArea.setBounds(454, 142, 152, 62);
            noArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    no1.setVisible(false);
                    no2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    no2.setVisible(false);
                    no1.setVisible(true);
                    // Unlike yes, no closes the dialog even if the finger was lifted outside the
                    // area.
                    unVisible();
                    super.touchUp(event, x, y, pointer, button);

                }
            });

            addActor(yesArea);
            addActor(noArea);
        }
    }
}
