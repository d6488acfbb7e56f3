/*
 * Builds the net close-up as a stack of images with a layer of two click areas. Using "fly" on
 * flyArea hides the first spider image, shows the second spider and the fly, and enables
 * uselessArea. uselessArea then runs as a three-click sequence driven by a counter: reveal the
 * glue, take the glue, take the cookies. The "glue" item taken here is the one CupBoardScene's
 * first step requires.
 */
package com.brivarix.prison_break_free.levels.level4.scenes;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.FinalLayer;
import com.brivarix.prison_break_free.basic.Inventory;
import com.brivarix.prison_break_free.basic.Scene;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_free.levels.level4.AllLevel4Items;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class NetScene extends Scene {

    /**
     * glue, spider1 and cookies are drawn from the start. fly, spider2 and glue2 get the
     * unVisible() action until the fly is used or the counter advances.
     */
    private Image glue, spider1, fly, spider2, glue2, cookies;

    public NetScene() {
        // The back area returns to the level's main view.
        backButtons.findActor("backArea").addListener(new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AllLevel4Items.backFromNetToMain();
                super.clicked(event, x, y);
            }
        });

        backGround = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4.jpg", Texture.class));

        glue = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4-1.png", Texture.class));

        spider1 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4-2.png", Texture.class));

        fly = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4-3.png", Texture.class));
        fly.addAction(unVisible());

        spider2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4-4.png", Texture.class));
        spider2.addAction(unVisible());

        glue2 = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4-5.png", Texture.class));
        glue2.addAction(unVisible());

        cookies = new Image(PrisonEscapeMain.getGame().getManager().get("data/levels/level4/levelItems/4-6.png", Texture.class));

        addActor(backGround);
        addActor(glue);
        addActor(spider1);
        addActor(fly);
        addActor(spider2);
        addActor(glue2);
        addActor(cookies);

        // Added after the images so its areas sit above them, with backButtons kept topmost.
        addActor(new FinLayer(false));
        addActor(backButtons);
    }

    @Override
    protected void loadResources() {
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4.jpg", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4-1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4-2.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4-3.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4-4.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4-5.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/4-6.png", Texture.class);
        // obj1.png and obj4.png are not drawn as scene images. They are queued to serve as the
        // inventory icons for the glue and cookies.
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj1.png", Texture.class);
        PrisonEscapeMain.getGame().getManager().load("data/levels/level4/levelItems/obj4.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        /**
         * uselessArea is only assigned in the constructor, after flyArea's listener that refers to
         * it. This is fine because clicks cannot happen during construction.
         */
        private Actor flyArea = new Actor(), uselessArea;
        /**
         * Counts clicks on uselessArea, starting at 0. Its value picks which step the next click
         * performs.
         */
        private int counter;

        public FinLayer(boolean fullScreen) {
            super(fullScreen);

            flyArea.setBounds(283, 132, 203, 221);
            flyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only the "fly" item triggers this step. Any other selection passes through
                    // with no change.
                    if (AllLevel4Items.getInventory().getSelectedItemName().equals("fly")) {

                        // Hiding flyArea makes the fly step one-shot, and enabling uselessArea
                        // opens the next stage.
                        flyArea.setVisible(false);
                        AllLevel4Items.getInventory().clearInventorySlot("fly");
                        spider1.addAction(unVisible());
                        spider2.addAction(visible());
                        fly.addAction(visible());
                        uselessArea.setVisible(true);
                        Inventory.cheat.setPoint15();
                    }

                    super.clicked(event, x, y);
                }
            });

            uselessArea = new Actor();
            uselessArea.setVisible(false);
            uselessArea.setBounds(307, 139, 120, 112);
            uselessArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // successive clicks: reveal the glue, take the glue, then take the cookies
                    if (counter == 0) {
                        glue.addAction(unVisible());
                        glue2.addAction(visible());
                    }

                    // Second click: the glue overlay disappears and "glue" enters the inventory.
                    if (counter == 1) {
                        glue2.addAction(unVisible());
                        Inventory.addItemToInventory("data/levels/level4/levelItems/obj1.png", "glue", NetScene.this.getGroup());
                        Inventory.cheat.setPointUnvisible();
                    }

                    if (counter == 2) {
                        cookies.addAction(unVisible());
                        Inventory.addItemToInventory("data/levels/level4/levelItems/obj4.png", "cookies", NetScene.this.getGroup());
                        // Third click: the area hides itself, so the counter stops at 3 and no
                        // branch can run again.
                        uselessArea.setVisible(false);
                        Inventory.cheat.setPointUnvisible();
                    }

                    // Incremented after the checks so each click runs exactly one branch. Trace:
                    // clicks 1, 2 and 3 see counter values 0, 1 and 2.
                    counter++;
                    super.clicked(event, x, y);
                }
            });

            addActor(flyArea);
            addActor(uselessArea);
        }
    }
}
