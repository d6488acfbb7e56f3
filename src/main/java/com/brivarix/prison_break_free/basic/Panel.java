/*
 * Builds a four-line code lock from one panel texture and ten symbol textures per line, all loaded
 * synchronously from the given folder. Every line stacks its ten images at the same bounds and
 * shows only the one whose index is held in shown. A transparent tap area per line, in a layer
 * added last, advances that index and then calls checkRightCombination. Subclasses read the result
 * through the public per-symbol fields, which point to the same images as the lines array, by
 * testing which image is visible.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.PrisonEscapeMain;
import com.brivarix.prison_break_free.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Code lock of four lines, each showing one of ten symbols. A tap on a line shows its next symbol
 * and then calls checkRightCombination, which each lock overrides with its own code. The lines
 * are centred at x 273, 360, 440 and 520, y 250, where the hint pointer marks them.
 */
public class Panel extends Group {
    /**
     * These point to lines[0..3][0..9], so lineSymbolN is visible exactly when that line shows
     * symbol N, and overrides test isVisible on them. Changing their visibility from outside would
     * leave shown out of step with what is drawn.
     */
    public Image firstLineSymbol0, firstLineSymbol1, firstLineSymbol2, firstLineSymbol3, firstLineSymbol4, firstLineSymbol5, firstLineSymbol6, firstLineSymbol7, firstLineSymbol8, firstLineSymbol9;
    public Image secondLineSymbol0, secondLineSymbol1, secondLineSymbol2, secondLineSymbol3, secondLineSymbol4, secondLineSymbol5, secondLineSymbol6, secondLineSymbol7, secondLineSymbol8, secondLineSymbol9;
    public Image thirdLineSymbol0, thirdLineSymbol1, thirdLineSymbol2, thirdLineSymbol3, thirdLineSymbol4, thirdLineSymbol5, thirdLineSymbol6, thirdLineSymbol7, thirdLineSymbol8, thirdLineSymbol9;
    public Image fourthLineSymbol0, fourthLineSymbol1, fourthLineSymbol2, fourthLineSymbol3, fourthLineSymbol4, fourthLineSymbol5, fourthLineSymbol6, fourthLineSymbol7, fourthLineSymbol8, fourthLineSymbol9;

    private static final float[] LINE_X = {273, 360, 440, 520};
    private static final float LINE_Y = 250;
    private static final float SYMBOL_WIDTH = 70;
    private static final float SYMBOL_HEIGHT = 100;

    private Image background;
    private Image[][] lines = new Image[4][10];
    /**
     * This holds the index of the visible symbol for each line. Java starts every entry at 0,
     * which matches the constructor showing symbol 0.
     */
    private int[] shown = new int[4];

    /**
     * Type 1 loads the digits 0.png to 9.png from the folder, type 2 the letters a.png to j.png.
     */
    public Panel(String folder, int type) {
        super();
        loadResources(folder, type);

        background = new Image(PrisonEscapeMain.getGame().getManager().get(folder + "panel.png", Texture.class));
        // This centres the panel texture on x 400, the middle of the 800-wide stage, and on
        // LINE_Y. For example, a 500x300 texture would land at 150, 100.
        background.setPosition(400 - background.getWidth() / 2, LINE_Y - background.getHeight() / 2);
        addActor(background);

        for (int line = 0; line < 4; line++) {
            for (int symbol = 0; symbol < 10; symbol++) {
                Image image = new Image(PrisonEscapeMain.getGame().getManager().get(symbolPath(folder, type, symbol), Texture.class));
                image.setBounds(LINE_X[line] - SYMBOL_WIDTH / 2, LINE_Y - SYMBOL_HEIGHT / 2, SYMBOL_WIDTH, SYMBOL_HEIGHT);
                // Each line starts on its first symbol.
                image.setVisible(symbol == 0);
                lines[line][symbol] = image;
                addActor(image);
            }
        }
        Image[] first = lines[0];
        firstLineSymbol0 = first[0]; firstLineSymbol1 = first[1]; firstLineSymbol2 = first[2]; firstLineSymbol3 = first[3]; firstLineSymbol4 = first[4];
        firstLineSymbol5 = first[5]; firstLineSymbol6 = first[6]; firstLineSymbol7 = first[7]; firstLineSymbol8 = first[8]; firstLineSymbol9 = first[9];
        Image[] second = lines[1];
        secondLineSymbol0 = second[0]; secondLineSymbol1 = second[1]; secondLineSymbol2 = second[2]; secondLineSymbol3 = second[3]; secondLineSymbol4 = second[4];
        secondLineSymbol5 = second[5]; secondLineSymbol6 = second[6]; secondLineSymbol7 = second[7]; secondLineSymbol8 = second[8]; secondLineSymbol9 = second[9];
        Image[] third = lines[2];
        thirdLineSymbol0 = third[0]; thirdLineSymbol1 = third[1]; thirdLineSymbol2 = third[2]; thirdLineSymbol3 = third[3]; thirdLineSymbol4 = third[4];
        thirdLineSymbol5 = third[5]; thirdLineSymbol6 = third[6]; thirdLineSymbol7 = third[7]; thirdLineSymbol8 = third[8]; thirdLineSymbol9 = third[9];
        Image[] fourth = lines[3];
        fourthLineSymbol0 = fourth[0]; fourthLineSymbol1 = fourth[1]; fourthLineSymbol2 = fourth[2]; fourthLineSymbol3 = fourth[3]; fourthLineSymbol4 = fourth[4];
        fourthLineSymbol5 = fourth[5]; fourthLineSymbol6 = fourth[6]; fourthLineSymbol7 = fourth[7]; fourthLineSymbol8 = fourth[8]; fourthLineSymbol9 = fourth[9];
        // Added last, so the tap areas sit over the symbols.
        addActor(new FinLayer());
    }

    private void loadResources(String folder, int type) {
        PrisonEscapeMain.getGame().getManager().load(folder + "panel.png", Texture.class);
        for (int symbol = 0; symbol < 10; symbol++) {
            PrisonEscapeMain.getGame().getManager().load(symbolPath(folder, type, symbol), Texture.class);
        }
        // This blocks until all eleven textures are loaded, so the constructor's get calls find
        // them. Both steps build the paths through symbolPath, so the paths match.
        PrisonEscapeMain.getGame().getManager().finishLoading();
    }

    /**
     * Any type other than 2 gives digits. With folder data/level1/panel/ and symbol 3, type 1
     * gives data/level1/panel/3.png and type 2 gives data/level1/panel/d.png.
     */
    private static String symbolPath(String folder, int type, int symbol) {
        return folder + (type == 2 ? String.valueOf((char) ('a' + symbol)) : String.valueOf(symbol)) + ".png";
    }

    /**
     * Shows the line's next symbol, 0 again after 9.
     */
    private void nextSymbol(int line) {
        // The old symbol is hidden before the new one is shown, which keeps exactly one image
        // visible per line.
        lines[line][shown[line]].setVisible(false);
        shown[line] = (shown[line] + 1) % 10;
        lines[line][shown[line]].setVisible(true);
    }

    /**
     * Each lock overrides this with its code; some overrides call it after either outcome.
     */
    protected void checkRightCombination() {
    }

    private class FinLayer extends Group {

        public FinLayer() {
            super();
            for (int line = 0; line < 4; line++) {
                // This is a final copy made for each pass of the loop, because the anonymous
                // listener cannot capture the changing loop variable.
                final int lineIndex = line;
                Actor lineArea = new Actor();
                // These are the same bounds as that line's symbols, so a tap on the shown symbol
                // lands here.
                lineArea.setBounds(LINE_X[line] - SYMBOL_WIDTH / 2, LINE_Y - SYMBOL_HEIGHT / 2, SYMBOL_WIDTH, SYMBOL_HEIGHT);
                lineArea.addListener(new ClickListenerMod() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Advancing first means the override sees the symbol this tap produced.
                        nextSymbol(lineIndex);
                        checkRightCombination();
                        super.clicked(event, x, y);
                    }
                });
                addActor(lineArea);
            }
        }
    }
}
