/*
 * Holds zoomSliderFactor and routes every change through setZoomSliderBallPositionByFactor, which
 * clamps it to 0..1, moves the ball and the filled bar, and notifies the screen. Touches on the
 * slider turn their local x into a factor, and the two icons step it by ICON_STEP. The constructor
 * calls placeBall directly, so the starting factor of 1 is drawn without notifying the screen.
 */
package com.altarex.realjigsaw.screen.mainmenu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.screen.JigsawScreenCreateCustomPhoto;

/**
 * The custom photo screen's bottom bar: a zoom slider between a minus and a plus icon. Its factor
 * runs from 0 (smallest selection) to 1 (largest); every change, by finger, by the icons or by a
 * pinch on the photo, moves the selection through the screen.
 */
public class JigsawMainMenuBottomBarWithCustomPhotoZoom extends Group {

    /**
     * Each icon tap moves the factor by 0.1, so ten taps cross the whole range.
     */
    private static final float ICON_STEP = 0.1f;

    private final JigsawScreenCreateCustomPhoto screen;
    public final Image bottomSlidersBkg;
    private final Image sliderBkg;
    private final Image sliderFilledRect;
    private final Image sliderBall;
    /**
     * Starts at the largest selection.
     */
    private float zoomSliderFactor = 1f;

    public JigsawMainMenuBottomBarWithCustomPhotoZoom(final JigsawGame jigsawGame, final JigsawScreenCreateCustomPhoto screen) {
        this.screen = screen;
        float screenWidth = screen.getScreenWidth();

        bottomSlidersBkg = new Image(jigsawGame.texManager.mainMenuNewBottomBarBkg);
        bottomSlidersBkg.setSize(screenWidth, screen.getScreenHeight() * 0.12f);
        // An empty listener makes the background a hit target, so touches on the bar do not reach
        // actors beneath it.
        bottomSlidersBkg.addListener(new ClickListener());
        addActor(bottomSlidersBkg);

        // The icons are half the bar height, vertically centered by addStepIcon.
        float iconSize = bottomSlidersBkg.getHeight() * 0.5f;
        addStepIcon(new Image(jigsawGame.texManager.mainMenuNewBottomZoomMinusIcon), "zoomMinus", screenWidth * 0.04f, iconSize, -ICON_STEP, jigsawGame);
        // The plus icon's right edge lands at 96% of the width, mirroring the minus icon's 4% left
        // margin.
        addStepIcon(new Image(jigsawGame.texManager.mainMenuNewBottomZoomPlusIcon), "zoomPlus", screenWidth * 0.96f - iconSize, iconSize, ICON_STEP, jigsawGame);

        sliderBkg = new Image(jigsawGame.texManager.mainMenuNewPuzzleSizeBarBkg);
        sliderBkg.setSize(screenWidth * 0.7f, bottomSlidersBkg.getHeight() * 0.25f);
        sliderBkg.setPosition(screenWidth / 2f - sliderBkg.getWidth() / 2f, bottomSlidersBkg.getHeight() / 2f - sliderBkg.getHeight() / 2f);
        sliderBkg.setName("zoomSlider");
        sliderBkg.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // x is local to the slider, so 105 on a 210 wide slider gives 0.5. Touches past
                // either end give values outside 0..1, which the setter clamps.
                setZoomSliderBallPositionByFactor(x / sliderBkg.getWidth());
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Dragging outside the slider still updates the factor, clamped at the nearer end.
                super.touchDragged(event, x, y, pointer);
                setZoomSliderBallPositionByFactor(x / sliderBkg.getWidth());
            }
        });
        addActor(sliderBkg);

        sliderFilledRect = new Image(jigsawGame.texManager.commonNewPuzzleSizeBarFilledRect);
        sliderFilledRect.setPosition(sliderBkg.getX(), sliderBkg.getY());
        sliderFilledRect.setHeight(sliderBkg.getHeight());
        sliderFilledRect.setTouchable(Touchable.disabled);
        addActor(sliderFilledRect);

        sliderBall = new Image(jigsawGame.texManager.commonNewSliderBall);
        // The ball is 1.6 times the bar height and is centered on the bar vertically.
        sliderBall.setSize(sliderBkg.getHeight() * 1.6f, sliderBkg.getHeight() * 1.6f);
        sliderBall.setY(sliderBkg.getY() + sliderBkg.getHeight() / 2f - sliderBall.getHeight() / 2f);
        sliderBall.setTouchable(Touchable.disabled);
        addActor(sliderBall);
        placeBall();
    }

    private void addStepIcon(Image icon, String name, float x, float size, final float step, final JigsawGame jigsawGame) {
        icon.setSize(size, size);
        icon.setPosition(x, bottomSlidersBkg.getHeight() / 2f - size / 2f);
        icon.setName(name);
        icon.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                // Steps from the current factor. Pressing plus at 1 keeps it at 1 but still
                // notifies the screen.
                setZoomSliderBallPositionByFactor(zoomSliderFactor + step);
            }
        });
        addActor(icon);
    }

    public float getZoomSliderFactor() {
        return zoomSliderFactor;
    }

    /** Clamps the factor to 0..1, moves the ball and lets the screen resize the selection. */
    public void setZoomSliderBallPositionByFactor(float factor) {
        zoomSliderFactor = Math.max(0f, Math.min(1f, factor));
        placeBall();
        // The screen is notified on every call, even when the clamped value has not changed.
        screen.onZoomSliderChanged(zoomSliderFactor);
    }

    private void placeBall() {
        // The ball's center sits at the factor's point on the bar, and the fill runs from the
        // bar's left edge to that center. Factor 0.25 on a 200 wide bar gives a 50 wide fill.
        float ballCenterX = sliderBkg.getX() + sliderBkg.getWidth() * zoomSliderFactor;
        sliderBall.setX(ballCenterX - sliderBall.getWidth() / 2f);
        sliderFilledRect.setWidth(ballCenterX - sliderBkg.getX());
    }
}
