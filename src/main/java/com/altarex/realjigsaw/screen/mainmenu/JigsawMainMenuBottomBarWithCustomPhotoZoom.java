package com.altarex.realjigsaw.screen.mainmenu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.screen.JigsawScreenCreateCustomPhoto;

/**
 * SHELL until issue #6: keeps the zoom factor, shows nothing.
 */
public class JigsawMainMenuBottomBarWithCustomPhotoZoom extends Group {

    public final Image bottomSlidersBkg = new Image();
    private float zoomSliderFactor = 1f;

    public JigsawMainMenuBottomBarWithCustomPhotoZoom(JigsawGame jigsawGame, JigsawScreenCreateCustomPhoto screen) {
        addActor(bottomSlidersBkg);
    }

    public float getZoomSliderFactor() {
        return zoomSliderFactor;
    }

    public void setZoomSliderBallPositionByFactor(float factor) {
        zoomSliderFactor = factor;
    }
}
