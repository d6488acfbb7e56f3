/*
 * A four-slide help overlay that starts hidden and loads its slide textures synchronously when it
 * is built. The slides are stacked images, and paging works by fading slide alpha rather than
 * swapping actors. An inner layer of invisible hit areas on top handles close, next and back
 * clicks. Those handlers share the currentSlide counter with the outer group.
 */
package com.brivarix.prison_break_free.levels.menu;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Helper extends Group {

    /**
     * Tracks which slide is on top, always from 1 to 4; the next and back handlers read and update
     * it.
     */
    private int currentSlide;

    private Image slide1, slide2, slide3, slide4;

    public Helper() {

        setVisible(false);

        // Must run before the get calls below, because AssetManager.get throws for an asset that
        // has not finished loading.
        loadResources();

        slide1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/helper/1.png", Texture.class));
        currentSlide = 1;

        slide2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/helper/2.png", Texture.class));
        // Slides 2 to 4 start fully transparent over slide 1, so only slide 1 shows at first.
        slide2.addAction(Actions.alpha(0));

        slide3 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/helper/3.png", Texture.class));
        slide3.addAction(Actions.alpha(0));

        slide4 = new Image(PrisonEscapeMain.getGame().getManager().get("data/menuItems/helper/4.png", Texture.class));
        slide4.addAction(Actions.alpha(0));

        addActor(slide1);
        addActor(slide2);
        addActor(slide3);
        addActor(slide4);

        // Added last so its hit areas sit above the slides and receive the touches.
        addActor(new FinalLayer());

    }

    private void loadResources() {

        PrisonEscapeMain.getGame().getManager().load("data/menuItems/helper/1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/helper/2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/helper/3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/menuItems/helper/4.png", Texture.class);

        // Blocks until all queued assets are loaded, so the constructor stalls for as long as the
        // four textures take.
        PrisonEscapeMain.getGame().getManager().finishLoading();

    }

    /**
     * Only hides the group; currentSlide and the slide alphas are kept, so showing it again
     * resumes on the last slide viewed.
     */
    private void unVisible() {

        setVisible(false);

    }

    private Action unVisibleAction() {

        return Actions.alpha(0, 0.5f);

    }

    private Action visibleAction() {

        return Actions.alpha(1, 0.5f);

    }

    /**
     * A layer of plain Actors that draw nothing but are touchable by default, so their bounds act
     * as clickable hot spots in the group's local coordinates.
     */
    private class FinalLayer extends Group {

        private Actor closeArea = new Actor(), nextArea, backArea;

        public FinalLayer() {

            closeArea.setBounds(541, 300, 64, 62);
            closeArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    PrisonEscapeMain.getGame().getSoundManager().playTik();

                    unVisible();

                    super.clicked(event, x, y);

                }
            });

            nextArea = new Actor();
            nextArea.setBounds(332, 2, 85, 52);
            nextArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    PrisonEscapeMain.getGame().getSoundManager().playTik();

                    // Fades the next slide in over the current one, leaving lower slides opaque
                    // beneath it; on slide 4 no case matches, so nothing changes apart from the
                    // sound.
                    switch (currentSlide) {
                        case 1:
                            slide2.addAction(visibleAction());
                            currentSlide = 2;
                            break;
                        case 2:
                            slide3.addAction(visibleAction());
                            currentSlide = 3;
                            break;
                        case 3:
                            slide4.addAction(visibleAction());
                            currentSlide = 4;
                            break;
                    }

                    super.clicked(event, x, y);

                }
            });

            backArea = new Actor();
            backArea.setBounds(189, 2, 85, 52);
            backArea.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    PrisonEscapeMain.getGame().getSoundManager().playTik();

                    // Fades the top slide out and fades the previous one in. For example, from
                    // slide 3, slide 3 goes to alpha 0 while slide 2 goes to alpha 1, and
                    // currentSlide becomes 2. On slide 1 nothing matches.
                    switch (currentSlide) {
                        case 2:
                            slide2.addAction(unVisibleAction());
                            slide1.addAction(visibleAction());
                            currentSlide = 1;
                            break;
                        case 3:
                            slide3.addAction(unVisibleAction());
                            slide2.addAction(visibleAction());
                            currentSlide = 2;
                            break;
                        case 4:
                            slide4.addAction(unVisibleAction());
                            slide3.addAction(visibleAction());
                            currentSlide = 3;
                            break;
                    }

                    super.clicked(event, x, y);

                }
            });

            addActor(closeArea);
            addActor(nextArea);
            addActor(backArea);

        }

    }

}
