package com.altarex.realjigsaw.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.altarex.realjigsaw.JigsawGame;

/**
 * SHELL until issue #5: compiles as a default dialog with the rating texts.
 */
public class JigsawDialogRateTheGame extends JigsawDefaultDialog {

    private JigsawDialogRateTheGame(JigsawGame jigsawGame) {
        super(jigsawGame, jigsawGame.translationManager.getDialogRateGameTitle(), jigsawGame.translationManager.getDialogRateGameBody());
    }

    public static JigsawDialogRateTheGame buildRateDialog(JigsawGame jigsawGame, ClickListener acceptRateListener, ClickListener remindLaterListener) {
        JigsawDialogRateTheGame dialog = new JigsawDialogRateTheGame(jigsawGame);
        dialog.addYesNoButtons(acceptRateListener, remindLaterListener);
        return dialog;
    }
}
