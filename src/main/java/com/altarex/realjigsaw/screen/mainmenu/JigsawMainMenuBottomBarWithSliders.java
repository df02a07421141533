/*
 * Builds the photo list's bottom bar: a background, a help button, a size config line carrying the
 * piece-count label and a rotation toggle line. As a config-line parent it supplies the lines'
 * dimensions and receives their callbacks: the size line reports its piece count through
 * onSizeSliderTextResynchedWithValue, and the maximum-pieces warning is passed on to the screen.
 * The screen keeps the controls in step through the resynch and update methods. The help button
 * opens a dialog stored in the screen's currentShowingDialog.
 */
package com.altarex.realjigsaw.screen.mainmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.screen.JigsawBaseScreen;
import com.altarex.realjigsaw.screen.JigsawScreenSelectPhoto;
import com.altarex.realjigsaw.screen.dialog.JigsawDefaultDialog;
import com.altarex.realjigsaw.screen.match.JigsawMatchConfigLineParent;
import com.altarex.realjigsaw.screen.match.JigsawPausePanelToggleHandler;
import com.altarex.realjigsaw.screen.match.JigsawPauseConfigLine;
import com.altarex.realjigsaw.util.JigsawUtil;

/**
 * The photo list's bottom bar: the puzzle size slider with its piece count, the rotation toggle
 * and the help button. Both controls are config lines of the pause panel's kind. The bar sits at
 * the stage origin, so its actors' positions are stage positions.
 */
public class JigsawMainMenuBottomBarWithSliders extends Group implements JigsawMatchConfigLineParent {

    private final JigsawGame jigsawGame;
    private final JigsawScreenSelectPhoto screen;
    private final GlyphLayout glyphLayout = new GlyphLayout();
    /**
     * Public so the screen can read the bar's bounds and the help button.
     */
    public final Image bottomSlidersBkg;
    public final Button btnHelp;
    private final Label piecesCountLabel;
    private final JigsawPauseConfigLine sizeLine;
    private final JigsawPauseConfigLine rotationLine;

    public JigsawMainMenuBottomBarWithSliders(final JigsawGame jigsawGame, final JigsawScreenSelectPhoto screen) {
        this.jigsawGame = jigsawGame;
        this.screen = screen;
        float screenWidth = screen.getScreenWidth();

        bottomSlidersBkg = new Image(jigsawGame.texManager.mainMenuNewBottomBarBkg);
        // The bar is 20% of the screen height, which getConfigLineHeight builds on.
        bottomSlidersBkg.setSize(screenWidth, screen.getScreenHeight() * 0.2f);
        // An empty listener makes the background catch touches, so they do not pass to the photo
        // list below it.
        bottomSlidersBkg.addListener(new ClickListener());
        addActor(bottomSlidersBkg);

        btnHelp = new Button(new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnBottomSlidersBarHelp.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnBottomSlidersBarHelp.get(1)));
        btnHelp.setSize(screenWidth * 0.09f, screenWidth * 0.09f);
        // The help button sits in the top-right corner, inset by a fifth of its own size.
        btnHelp.setPosition(screenWidth - btnHelp.getWidth() * 1.2f, bottomSlidersBkg.getTop() - btnHelp.getHeight() * 1.2f);
        btnHelp.setName("help");
        btnHelp.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                showHelpDialog();
            }
        });
        addActor(btnHelp);

        piecesCountLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        // Created before the size line because the line's constructor receives it; its height is
        // 30% of the line height.
        piecesCountLabel.setSize(screenWidth * 0.14f, getConfigLineHeight() * 0.3f);
        piecesCountLabel.setAlignment(Align.center);
        piecesCountLabel.setName("piecesCount");

        sizeLine = new JigsawPauseConfigLine(jigsawGame, this, jigsawGame.texManager.mainMenuNewBottomSizeIcon, piecesCountLabel, false, null, true);
        // The line is 11% of the screen high, and its top position is 5% of the bar height below
        // the bar's top.
        sizeLine.setLineHeightAndPosition(getConfigLineHeight(), bottomSlidersBkg.getTop() - bottomSlidersBkg.getHeight() * 0.05f, 0);
        sizeLine.setTextLines(jigsawGame.translationManager.getStartMatchConfigLineSize(), null);
        addActor(sizeLine);

        // A toggle click flips the stored rotation preference and asks the screen for its warning.
        // shouldToggleBeOn reads the same preference, so the toggle's state always follows the
        // prefs.
        rotationLine = new JigsawPauseConfigLine(jigsawGame, this, jigsawGame.texManager.mainMenuNewBottomRotationIcon, null, true, new JigsawPausePanelToggleHandler() {
            @Override
            public void handleToggleClicked() {
                jigsawGame.soundManager.playButtonSound();
                jigsawGame.prefsManager.setSelectedPieceRotation(!jigsawGame.prefsManager.getSelectedPieceRotation());
                screen.showWarningRotationOnIfNeeded();
            }

            @Override
            public boolean shouldToggleBeOn() {
                return jigsawGame.prefsManager.getSelectedPieceRotation();
            }
        }, false);
        // The rotation line is 35% of the bar height, which is 7% of the screen, and uses the size
        // line's y.
        rotationLine.setLineHeightAndPosition(bottomSlidersBkg.getHeight() * 0.35f, sizeLine.getY(), 0);
        addActor(rotationLine);

        // The initial text shows the selected count, not a drag preview.
        resynchTextOfSizeSlider(false);
    }

    private void showHelpDialog() {
        // Any open dialog is closed first, so currentShowingDialog tracks at most the help dialog.
        screen.closeShowingDialogfIfOpen();
        screen.currentShowingDialog = new JigsawDefaultDialog(jigsawGame, jigsawGame.translationManager.getBottomBarHelpSizeAndRotationTitle(),
                jigsawGame.translationManager.getBottomBarHelpSizeAndRotationBody())
                .addCloseButton(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        jigsawGame.soundManager.playButtonSound();
                        // Closes through the same screen method used before opening.
                        screen.closeShowingDialogfIfOpen();
                    }
                }).showDialog(screen.mainStage);
    }

    /** Shows the selected piece count, or the one under the finger while the slider is dragged. */
    public void resynchTextOfSizeSlider(boolean isPreviewOfDrag) {
        sizeLine.resynchTextOfSizeSlider(isPreviewOfDrag);
        // The rotation line's on/off text is refreshed on every resynch as well.
        rotationLine.setTextLines(jigsawGame.translationManager.getRotationOnOffText(jigsawGame.currentRotationSelection), null);
    }

    public void updatePositionOfSizeSlider() {
        sizeLine.updatePositionOfSizeSlider();
    }

    public void updatePositionOfRotationSlider() {
        rotationLine.updatePositionOfToggleSlider();
    }

    @Override
    public float getConfigLineWidth() {
        // 84% of the screen width.
        return screen.getScreenWidth() * 0.84f;
    }

    @Override
    public float getConfigLineHeight() {
        // The 0.2 factor is the bar's share of the screen, so each line takes 55% of the bar
        // height.
        return screen.getScreenHeight() * 0.2f * 0.55f;
    }

    @Override
    public float getConfigLinePosX() {
        // A 2% left margin.
        return screen.getScreenWidth() * 0.02f;
    }

    @Override
    public void onSizeSliderTextResynchedWithValue(int numberOfPieces) {
        piecesCountLabel.setText(String.valueOf(numberOfPieces));
        // The label is refit after every text change, since the digit count varies.
        JigsawUtil.forceFontScaleToRect(piecesCountLabel, glyphLayout);
    }

    @Override
    public void showWarningMoreThanMaximumPieces() {
        screen.showWarningMoreThanMaximumPieces();
    }

    @Override
    public JigsawBaseScreen getParentScreen() {
        return screen;
    }
}
