package com.altarex.realjigsaw.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.altarex.realjigsaw.JigsawGame;

/**
 * SHELL until issue #4: compiles and is added to the stage empty.
 */
public class JigsawDefaultDialog extends Group {

    protected final JigsawGame jigsawGame;

    public JigsawDefaultDialog(JigsawGame jigsawGame, String title, String body) {
        this.jigsawGame = jigsawGame;
    }

    public JigsawDefaultDialog addYesNoButtons(ClickListener yesListener, ClickListener noListener) {
        return this;
    }

    public JigsawDefaultDialog addCloseButton(ClickListener closeListener) {
        return this;
    }

    public JigsawDefaultDialog showDialog(Stage stage) {
        stage.addActor(this);
        return this;
    }

    public void hide() {
        setVisible(false);
    }
}
