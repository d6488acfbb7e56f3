/*
 * Exit window shown over the main menu or a level: a dimmed backdrop with cancel, exit and rate
 * buttons. It loads its textures synchronously and starts hidden and transparent. Outside code
 * brings it up by making it visible and fading its alpha, as GameStage does on the back key. A top
 * layer of transparent hit areas handles input, and each press plays a click sound and swaps in
 * the pressed image. On release, cancel fades the window out, exit quits the application and rate
 * opens an external web page. AllLevelItems keeps one instance in a static field.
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

public class ExitWindow extends Group {
    private boolean loaded;
    private Image backGround;
    private Image cancel1, cancel2;
    private Image exit1, exit2;
    private Image rate1, rate2;
    private Image blackOut;


    public ExitWindow() {
        super();
        loadTextures();

        // Hidden at alpha 0 is the starting state that outside code fades up from; GameStage uses
        // a 0.3-second fade.
        addAction(Actions.alpha(0));
        setVisible(false);

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/backGround.png", Texture.class));

        cancel1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/cancel-1.png", Texture.class));
        cancel2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/cancel-2.png", Texture.class));
        cancel2.setVisible(false);

        exit1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/exit-1.png", Texture.class));
        exit2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/exit-2.png", Texture.class));
        exit2.setVisible(false);

        rate1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/rate-1.png", Texture.class));
        rate2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/mainMenu/exitWindow/rate-2.png", Texture.class));

        blackOut = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        // Set straight away to 40 percent opacity. No bounds are set, so it keeps the size of its
        // texture.
        blackOut.addAction(Actions.alpha(0.4f));

        rate2.setVisible(false);

        addActor(blackOut);
        addActor(backGround);
        addActor(cancel1);
        addActor(cancel2);
        addActor(exit1);
        addActor(exit2);
        addActor(rate1);
        addActor(rate2);
        // Added last so the hit areas sit above every image and receive the touches.
        addActor(new FinalLayer());
    }

    /**
     * finishLoading blocks until all eight textures are ready, because the constructor fetches
     * them immediately afterwards. The dim texture is loaded by the same path that ExitFromMenu
     * uses.
     */
    private void loadTextures() {
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/backGround.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/cancel-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/cancel-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/exit-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/exit-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/rate-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/mainMenu/exitWindow/rate-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    private class FinalLayer extends Group {
        private Actor cancel, exit, rate;


        public FinalLayer() {
            super();
            cancel = new Actor();
            // The three hit areas sit side by side at y 135 to 206: cancel spans x 152 to 327,
            // exit 328 to 499 and rate 499 to 670.
            cancel.setBounds(152, 135, 175, 71);
            cancel.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    cancel1.setVisible(false);
                    cancel2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Cancel restores the normal image and closes the window on every release,
                    // wherever the finger ends up.
                    cancel1.setVisible(true);
                    cancel2.setVisible(false);
                    visibleOff();
                    super.touchUp(event, x, y, pointer, button);

                }
            });

            exit = new Actor();
            exit.setBounds(328, 135, 171, 71);
            exit.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    exit1.setVisible(false);
                    exit2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    exit1.setVisible(true);
                    exit2.setVisible(false);
                    // Closes the whole application, not just this window, unless the finger
                    // slid off the button before it was lifted.
                    if (isOver(event.getListenerActor(), x, y)) Gdx.app.exit();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            rate = new Actor();
            rate.setBounds(499, 135, 171, 71);
            rate.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PrisonEscapeMain.getGame().getSoundManager().playTik();
                    rate1.setVisible(false);
                    rate2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    rate1.setVisible(true);
                    rate2.setVisible(false);
                    // Opens the link on every release, even if the finger has slid off the button.
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER");
                    super.touchUp(event, x, y, pointer, button);

                }
            });

            addActor(cancel);
            addActor(exit);
            addActor(rate);
        }
    }

    private void visibleOff() {
        // Fades out over 0.2 seconds before hiding. The window stays visible, and so still
        // hit-testable, during the fade, and it ends at alpha 0, ready for the next fade-in.
        this.addAction(new SequenceAction(Actions.alpha(0, 0.2f), Actions.visible(false)));
    }
}
