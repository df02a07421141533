package com.altarex.realjigsaw.screen.mainmenu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.screen.JigsawScreenSelectPhoto;

/**
 * SHELL until issue #5: an empty bar at the bottom of the photo list.
 */
public class JigsawMainMenuBottomBarWithSliders extends Group {

    public final Image bottomSlidersBkg = new Image();
    public final Button btnHelp = new Button(new Button.ButtonStyle());

    public JigsawMainMenuBottomBarWithSliders(JigsawGame jigsawGame, JigsawScreenSelectPhoto screen) {
        addActor(bottomSlidersBkg);
        addActor(btnHelp);
    }

    public void resynchTextOfSizeSlider(boolean isPreviewOfDrag) {
    }

    public void updatePositionOfSizeSlider() {
    }

    public void updatePositionOfRotationSlider() {
    }
}
