/*
 * Builds the rating request through a factory that sets the affirmative and later-reminder
 * listeners as the yes/no buttons. showDialog first lets the base class build the dialog, so
 * flagBkg exists, and then adds a row of five filled stars on the flag. The stars ignore touches.
 */
package com.altarex.realjigsaw.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.altarex.realjigsaw.JigsawGame;

/**
 * The rating request: five stars over the default dialog, whose yes answer rates the game and
 * whose no answer asks again later.
 */
public class JigsawDialogRateTheGame extends JigsawDefaultDialog {

    /**
     * Private, so the dialog can only be created by the factory, which always sets both buttons.
     */
    private JigsawDialogRateTheGame(JigsawGame jigsawGame) {
        super(jigsawGame, jigsawGame.translationManager.getDialogRateGameTitle(), jigsawGame.translationManager.getDialogRateGameBody());
    }

    public static JigsawDialogRateTheGame buildRateDialog(JigsawGame jigsawGame, ClickListener acceptRateListener, ClickListener remindLaterListener) {
        JigsawDialogRateTheGame dialog = new JigsawDialogRateTheGame(jigsawGame);
        dialog.addYesNoButtons(acceptRateListener, remindLaterListener);
        return dialog;
    }

    @Override
    public JigsawDefaultDialog showDialog(Stage stage) {
        super.showDialog(stage);
        float starSize = flagBkg.getHeight() * 0.12f;
        for (int i = 0; i < 5; i++) {
            Image star = new Image(jigsawGame.texManager.commonNewRateStarFilled);
            star.setSize(starSize, starSize);
            // Each star's left edge is the flag center plus (i - 2.5) star-widths times 1.2. For i
            // = 0 that is -3.0 sizes and for i = 4 it is +1.8 sizes. The row sits at 28% of the
            // flag height, between the buttons' top at 26% and the body at 30%.
            star.setPosition(flagBkg.getX() + flagBkg.getWidth() / 2f + (i - 2.5f) * starSize * 1.2f, flagBkg.getY() + flagBkg.getHeight() * 0.28f);
            star.setTouchable(Touchable.disabled);
            addActor(star);
        }
        return this;
    }
}
