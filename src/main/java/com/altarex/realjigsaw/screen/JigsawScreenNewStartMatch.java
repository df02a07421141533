/*
 * Builds the pre-match screen on each show. It shows a header with a back button and title, the
 * selected photo in a frame, a size line that shows the piece count, a rotation toggle and a Start
 * button at the bottom. The board data is looked up from jigsawGame.selectedPhotoId, and when that
 * lookup gives null the screen posts a switch to the photo list and builds nothing more. Each
 * change of size or rotation goes through onPuzzleSizeOrRotationChanged, which resyncs the size
 * text and asks the database whether this photo has an ongoing match at the current size and
 * rotation. The button label is Continue when it does and Start when it does not. Pressing the
 * button goes to the loading screen, first through a file permission request when the runtime
 * reports one pending.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.match.JigsawMatchConfigLineParent;
import com.altarex.realjigsaw.screen.match.JigsawPausePanelToggleHandler;
import com.altarex.realjigsaw.screen.match.JigsawPauseConfigLine;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.Collections;
import java.util.List;

/**
 * Before a puzzle: its photo, the number of pieces and the rotation, and a button that reads
 * Continue when this photo has a saved match at that size and rotation, else Start.
 */
public class JigsawScreenNewStartMatch extends JigsawBaseScreen implements JigsawMatchConfigLineParent {

    /**
     * Request code passed to requestFilePermission when Start is pressed while a file permission
     * request is pending.
     */
    public static final int FILE_PERMISSION_REQUEST_START_MATCH = 2346;

    /** Where the player came from, for the way back. */
    private final JigsawScreenType cameFromScreenType;
    /**
     * Time in milliseconds of the last back press that changed screen. It starts at 0, so the
     * first press passes the 5000 ms check in onBackPressed.
     */
    private long lastPressedBackMs;
    /**
     * Stays null until showInner gets past the board data check; onPuzzleSizeOrRotationChanged and
     * renderInner test for that before using either line.
     */
    private JigsawPauseConfigLine sizeLine;
    private JigsawPauseConfigLine rotationLine;
    /**
     * Handed to sizeLine; its text is written by onSizeSliderTextResynchedWithValue.
     */
    private Label piecesCountLabel;
    /**
     * Child of the Start button; onPuzzleSizeOrRotationChanged switches its text between Continue
     * and Start.
     */
    private Label startButtonLabel;

    public JigsawScreenNewStartMatch(JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.NEW_START_MATCH);
        // Read once at construction, so the back target is the screen shown before this object was
        // created, not before each later show.
        cameFromScreenType = jigsawGame.previousScreenType;
    }

    @Override
    public void showInner() {
        JigsawUtil.resetBlendingAndFilter();
        // Loaded here because the photo frame below uses mainMenuNewFlagForStartMatch from this
        // set.
        jigsawGame.texManager.loadMainMenuTextures();
        jigsawGame.adsManager.hideBanner();
        // showInner rebuilds every actor, so actors from an earlier show are dropped first.
        mainStage.clear();
        // The back key handler comes first in the multiplexer, so it gets key events before the
        // stage does.
        Gdx.input.setInputProcessor(new InputMultiplexer(jigsawGame.backKeyHandler, mainStage));

        Image bkgStatic = new Image(jigsawGame.texManager.commonNewBkg);
        bkgStatic.setSize(getScreenWidth(), getScreenHeight());
        mainStage.addActor(bkgStatic);

        Image topHeaderFlagBkg = new Image(jigsawGame.texManager.commonNewTitleFlag);
        // Width spans the screen while height keeps the texture's ratio for 80% of that width. The
        // y leaves a gap of 20% of the flag's height above it.
        topHeaderFlagBkg.setSize(getScreenWidth(), getScreenWidth() * 0.8f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTitleFlag));
        topHeaderFlagBkg.setPosition(0, getScreenHeight() - topHeaderFlagBkg.getHeight() * 1.2f);
        mainStage.addActor(topHeaderFlagBkg);

        Button btnBack = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnBack.get(0)), new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnBack.get(1)));
        // Square button at 70% of the flag height, centred vertically on a point 51% up the flag.
        btnBack.setSize(topHeaderFlagBkg.getHeight() * 0.7f, topHeaderFlagBkg.getHeight() * 0.7f);
        btnBack.setPosition(getScreenWidth() * 0.04f, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.51f - btnBack.getHeight() / 2f);
        btnBack.setName("back");
        btnBack.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                onBackPressed();
            }
        });
        mainStage.addActor(btnBack);

        Label titleLabel = new Label(jigsawGame.translationManager.getStartMatchScreenTitle(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        titleLabel.setSize(getScreenWidth() * 0.6f, topHeaderFlagBkg.getHeight() * 0.45f);
        titleLabel.setPosition(getScreenWidth() / 2f - titleLabel.getWidth() / 2f, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.55f - titleLabel.getHeight() / 2f);
        titleLabel.setAlignment(Align.center);
        titleLabel.setTouchable(Touchable.disabled);
        JigsawUtil.forceFontScaleToRect(titleLabel, glyphLayout);
        mainStage.addActor(titleLabel);

        JigsawPuzzleDefinitionRawData boardRawData = jigsawGame.interMatchManager.getBoardRawDataFromIdOnly(jigsawGame.selectedPhotoId);
        if (boardRawData == null) {
            // Leaves after this frame, once the screen change in progress has ended.
            Gdx.app.postRunnable(() -> {
                jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToLoadBoardRawData());
                jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
            });
            // Returns before sizeLine exists, so the null checks in onPuzzleSizeOrRotationChanged
            // and renderInner skip their work for this show.
            return;
        }

        // The photo is a square at 55% of screen width, and the frame is 90% wide and 1.25 photo
        // sizes tall. For a width of 1000 that gives a 550 photo in a 900 by 687.5 frame, placed
        // below the header with a gap of 2% of the frame's height.
        float photoSize = getScreenWidth() * 0.55f;
        Image photoFlag = new Image(jigsawGame.texManager.mainMenuNewFlagForStartMatch);
        photoFlag.setSize(getScreenWidth() * 0.9f, photoSize * 1.25f);
        photoFlag.setPosition(getScreenWidth() / 2f - photoFlag.getWidth() / 2f, topHeaderFlagBkg.getY() - photoFlag.getHeight() * 1.02f);
        mainStage.addActor(photoFlag);

        TextureAtlas.AtlasRegion photoRegion = jigsawGame.texManager.getSmallPhotoByThemeAndPhotoId(boardRawData.drawingId, boardRawData.drawingTheme);
        // Without a region the frame is shown empty and the rest of the screen still builds.
        if (photoRegion != null) {
            Image photo = new Image(photoRegion);
            photo.setSize(photoSize, photoSize);
            photo.setPosition(getScreenWidth() / 2f - photoSize / 2f, photoFlag.getY() + photoFlag.getHeight() / 2f - photoSize / 2f);
            photo.setName("photo");
            mainStage.addActor(photo);
        }

        // Starts empty; onSizeSliderTextResynchedWithValue fills in the count.
        piecesCountLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        piecesCountLabel.setSize(getScreenWidth() * 0.14f, getConfigLineHeight() * 0.3f);
        piecesCountLabel.setAlignment(Align.center);
        sizeLine = new JigsawPauseConfigLine(jigsawGame, this, jigsawGame.texManager.commonNewSmallIconSize, piecesCountLabel, false, null, true);
        sizeLine.setLineHeightAndPosition(getConfigLineHeight(), photoFlag.getY() - getScreenHeight() * 0.01f, 0);
        sizeLine.setTextLines(jigsawGame.translationManager.getStartMatchConfigLineSize(), null);
        mainStage.addActor(sizeLine);

        // The toggle writes the rotation flag straight to preferences and reads it back from there
        // to decide its drawn state.
        rotationLine = new JigsawPauseConfigLine(jigsawGame, this, jigsawGame.texManager.commonNewSmallIconRotate, null, true, new JigsawPausePanelToggleHandler() {
            @Override
            public void handleToggleClicked() {
                jigsawGame.soundManager.playButtonSound();
                jigsawGame.prefsManager.setSelectedPieceRotation(!jigsawGame.prefsManager.getSelectedPieceRotation());
                showWarningRotationOnIfNeeded();
            }

            @Override
            public boolean shouldToggleBeOn() {
                return jigsawGame.prefsManager.getSelectedPieceRotation();
            }
        }, false);
        // Shorter line, 60% of the config height, placed at the same y as the size line.
        rotationLine.setLineHeightAndPosition(getConfigLineHeight() * 0.6f, sizeLine.getY(), 0);
        rotationLine.setTextLines(jigsawGame.translationManager.getStartMatchConfigLineRotation(), null);
        mainStage.addActor(rotationLine);

        Button btnStart = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewDialogBtnYesBig.get(0)), new TextureRegionDrawable(jigsawGame.texManager.commonNewDialogBtnYesBig.get(1)));
        // Half the screen width with the texture's aspect ratio, 3% of screen height above the
        // bottom.
        btnStart.setSize(getScreenWidth() * 0.5f, getScreenWidth() * 0.5f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewDialogBtnYesBig.get(0)));
        btnStart.setPosition(getScreenWidth() / 2f - btnStart.getWidth() / 2f, getScreenHeight() * 0.03f);
        btnStart.setName("start");
        btnStart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                onStartClicked();
            }
        });
        mainStage.addActor(btnStart);

        startButtonLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        // Fills the middle 80% by 50% of the button, in the button's own coordinates because it is
        // added as a child.
        startButtonLabel.setSize(btnStart.getWidth() * 0.8f, btnStart.getHeight() * 0.5f);
        startButtonLabel.setPosition(btnStart.getWidth() * 0.1f, btnStart.getHeight() * 0.25f);
        startButtonLabel.setAlignment(Align.center);
        startButtonLabel.setTouchable(Touchable.disabled);
        btnStart.addActor(startButtonLabel);

        // Sets the first texts of the count and button labels, so it must run after both labels
        // exist.
        onPuzzleSizeOrRotationChanged();
    }

    private void onStartClicked() {
        // With a pending request the match starts later, through onAcceptedFilePermission, instead
        // of here.
        if (jigsawGame.runtimeManager.isPendingFilePermissionRequest()) {
            jigsawGame.runtimeManager.requestFilePermission(FILE_PERMISSION_REQUEST_START_MATCH);
        } else {
            jigsawGame.setCurrentScreen(JigsawScreenType.NEW_LOADING_MATCH);
        }
    }

    /**
     * Goes to the loading screen, the step onStartClicked holds back while a file permission
     * request is pending.
     */
    public void onAcceptedFilePermission() {
        jigsawGame.setCurrentScreen(JigsawScreenType.NEW_LOADING_MATCH);
    }

    /** The count, the rotation toggle and Start or Continue follow the selected size and rotation. */
    @Override
    public void onPuzzleSizeOrRotationChanged() {
        // May be called before showInner built the lines or after showInner stopped early; null
        // means there is nothing to update.
        if (sizeLine == null) {
            return;
        }
        sizeLine.resynchTextOfSizeSlider(false);
        // Queries with a one-element list that holds only the selected photo, at the current size
        // and rotation.
        List<JigsawMatchToastData> toastDataList = jigsawGame.databaseManager.getMatchToastDataList(Collections.singletonList(jigsawGame.selectedPhotoId),
                jigsawGame.currentPuzzleSize, jigsawGame.currentRotationSelection);
        boolean hasOngoingMatch = false;
        for (JigsawMatchToastData toastData : toastDataList) {
            // Checks the id again on each entry and ORs the results, so any matching entry with an
            // ongoing match gives Continue; an empty list leaves Start.
            hasOngoingMatch |= toastData.drawingId == jigsawGame.selectedPhotoId && toastData.hasOngoingMatch;
        }
        startButtonLabel.setText(hasOngoingMatch ? jigsawGame.translationManager.getScreenStartMatchButtonContinue() : jigsawGame.translationManager.getScreenStartMatchButtonStart());
        JigsawUtil.forceFontScaleToRect(startButtonLabel, glyphLayout);
    }

    @Override
    public void renderInner(float dt) {
        // Updates slider and toggle positions each frame; skipped when showInner left before
        // building them, as both lines are built together.
        if (sizeLine != null) {
            sizeLine.updatePositionOfSizeSlider();
            rotationLine.updatePositionOfToggleSlider();
        }
        mainStage.act(dt);
        Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainStage.draw();
    }

    /** Closes a dialog, else goes back to the theme list when the player came from there, else to the photos. */
    @Override
    public boolean onBackPressed() {
        // A press that closes a dialog does only that. Otherwise the screen changes at most once
        // per 5000 ms: after a change at t=10000, presses up to t=15000 are ignored and t=15001
        // goes through.
        if (!closeShowingDialogfIfOpen() && lastPressedBackMs + 5000 < System.currentTimeMillis()) {
            lastPressedBackMs = System.currentTimeMillis();
            jigsawGame.setCurrentScreen(cameFromScreenType == JigsawScreenType.SELECT_THEME ? JigsawScreenType.SELECT_THEME : JigsawScreenType.SELECT_PHOTOS);
        }
        // Returns true in every case, so the back key counts as handled even when nothing changed.
        return true;
    }

    @Override
    public void onSizeSliderTextResynchedWithValue(int numberOfPieces) {
        // Shows the count given by the size line, e.g. 100 pieces shows as "100".
        piecesCountLabel.setText(String.valueOf(numberOfPieces));
        JigsawUtil.forceFontScaleToRect(piecesCountLabel, glyphLayout);
    }

    @Override
    public float getConfigLineWidth() {
        // With 90% width and the 5% x below, config lines are centred horizontally.
        return getScreenWidth() * 0.9f;
    }

    @Override
    public float getConfigLineHeight() {
        return getScreenHeight() * 0.13f;
    }

    @Override
    public float getConfigLinePosX() {
        return getScreenWidth() * 0.05f;
    }

    @Override
    public JigsawBaseScreen getParentScreen() {
        return this;
    }

    @Override
    public void onScreenInitialized() {
    }

    @Override
    public void onAppResumed() {
    }

    @Override
    public void onIapPurchaseUpdated() {
    }

    @Override
    public void sendAnalyticsScreen() {
        jigsawGame.runtimeManager.sendAnalyticsScreenView("startmatch");
    }

    @Override
    public void resize(int width, int height) {
        // The third argument true recentres the camera on the new viewport size.
        mainStage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Only the stage is disposed here.
        mainStage.dispose();
    }
}
