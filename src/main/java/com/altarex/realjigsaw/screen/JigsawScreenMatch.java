/*
 * Runs one jigsaw match. showInner takes the game's current match, fits the whole board across the
 * screen width, builds the HUD and the pause panel, and routes input through the back key handler,
 * the stage, a pinch detector and the board touch handler, in that order. Each frame sends more
 * pieces out in the start scatter, steps every piece's animation, fires any pending snap, counts
 * played time, saves the match, and draws the board before the stage. The two inner input classes
 * share this screen's drag fields: the mode, the dragged piece, the grab offset and the tap
 * tracking. animateTrophyMatchFinished replaces the HUD with the trophy and the end panel.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.entity.JigsawCurrentMatch;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleRawData;
import com.altarex.realjigsaw.model.type.JigsawDragState;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.model.type.JigsawSocialPlatformType;
import com.altarex.realjigsaw.screen.dialog.JigsawDefaultDialog;
import com.altarex.realjigsaw.screen.match.JigsawMatchPanelNewPauseConfig;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.Random;
import java.util.zip.Deflater;

/**
 * The puzzle itself. The board is 2600 units square with the solution square at 800..1800; the
 * pieces are drawn on it in z-order, the HUD (pause button, photo preview, timer, banner strip)
 * and the pause panel on the stage above. A drag moves a piece with its locked group, a tap
 * rotates it when rotation is on; pan and pinch move the view only while zoom is unlocked.
 */
public class JigsawScreenMatch extends JigsawBaseScreen {

    /**
     * The 800 units on each side of the solution square are where pieces are scattered at the
     * start.
     */
    private static final float BOARD_SIZE = 2600f;
    private static final float SOLUTION_START = 800f;
    private static final float SOLUTION_SIZE = 1000f;
    /** A piece's texture covers this much more than its cell, for the interlocks. */
    private static final float PIECE_OUTER_FACTOR = 1.6216216f;
    /**
     * A moving piece would cross the whole board in one second. Each frame it moves this speed
     * times dt, for example 2600 * 0.016 ≈ 41.6 units at 60 fps.
     */
    private static final float PIECE_SPEED_UNITS_PER_SECOND = 2600f;
    /**
     * One full turn per second, applied per frame in the same way as the move speed.
     */
    private static final float PIECE_SPEED_DEGREES_PER_SECOND = 360f;
    /** A touch that moves less than this many screen pixels is a tap. */
    private static final float TAP_SQUARE_PIXELS = 12f;
    /** The closest zoom shows this many board units across the screen. */
    private static final float MIN_UNITS_ACROSS = 480f;

    /**
     * Used only for the board; the stage has its own viewport, so the HUD stays fixed while this
     * camera pans and zooms.
     */
    public final OrthographicCamera boardCamera = new OrthographicCamera();
    /**
     * Owned by this screen and freed in dispose.
     */
    private final SpriteBatch boardBatch = new SpriteBatch();
    /**
     * Unseeded, so the start scatter is different every time.
     */
    private final Random scatterRandom = new Random();
    /**
     * Set from the game in every showInner; all the other methods expect it to be non-null.
     */
    private JigsawCurrentMatch currentMatch;
    private JigsawMatchPanelNewPauseConfig pausePanel;
    private Label timerLabel;
    private Image photoPreview;
    private Image bannerStrip;
    private Button btnCloseBanner;
    /**
     * The zoom that fits the full board width on the screen. It is also the farthest a pinch can
     * zoom out.
     */
    private float lockedZoom;
    /**
     * Keeps the fraction of a second left over from earlier frames, so short frames still add up
     * to whole seconds.
     */
    private float secondsNotCounted;

    /**
     * Chooses what a touch does: move a piece, pan the view, zoom, or nothing. touchDown sets it
     * and touchUp clears it.
     */
    private JigsawDragState dragState = JigsawDragState.NONE;
    private JigsawPieceRawData draggedPiece;
    private float dragOffsetX, dragOffsetY;
    /**
     * The touch-down point decides whether a touch was a tap. The last point gives the pan step
     * for each drag event.
     */
    private float touchDownScreenX, touchDownScreenY, lastTouchScreenX, lastTouchScreenY;
    private boolean movedSinceTouchDown;
    /**
     * GestureDetector reports distances relative to where the pinch began, so the zoom is scaled
     * from its value at that moment.
     */
    private float zoomAtPinchStart;

    public JigsawScreenMatch(JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.MATCH);
    }

    @Override
    public void showInner() {
        JigsawUtil.resetBlendingAndFilter();
        currentMatch = jigsawGame.currentMatch;
        jigsawGame.texManager.loadMatchTextures();
        mainStage.clear();

        // The viewport matches the screen in pixels and zoom then scales it. For example, on a
        // 720-pixel-wide screen lockedZoom is 2600 / 720 ≈ 3.61, so 720 pixels show all 2600
        // units.
        boardCamera.setToOrtho(false, getScreenWidth(), getScreenHeight());
        lockedZoom = BOARD_SIZE / getScreenWidth();
        resetZoomToLockedStatus();

        // Random rotation happens only while the start scatter is running and the puzzle allows
        // rotation.
        if (currentMatch.isAnimatingMatchStart && currentMatch.puzzleData.hasPieceRotation) {
            jigsawGame.interMatchManager.rotatePiecesRandomly(currentMatch.puzzleData.puzzlePieces);
            // Shows each piece at its new rotation at once.
            for (JigsawPieceRawData piece : currentMatch.puzzleData.zOrderedPieces) {
                jigsawGame.intraMatchManager.setPositionCenter(piece, piece.posCenterX, piece.posCenterY, true, false);
            }
        }

        // The pause panel is added after the HUD, so it is drawn and touched above it.
        buildHud();
        pausePanel = new JigsawMatchPanelNewPauseConfig(jigsawGame, this);
        mainStage.addActor(pausePanel);

        // The stage comes before the board handlers, so touches on HUD actors are used up before
        // they can reach a piece. The gesture detector comes before BoardInput so it can follow
        // both fingers of a pinch.
        Gdx.input.setInputProcessor(new InputMultiplexer(jigsawGame.backKeyHandler, mainStage, new GestureDetector(new PinchZoomListener()), new BoardInput()));
    }

    private void buildHud() {
        // Every top button is a square 13% of the screen width, and the timer's height is taken
        // from the same size.
        float buttonSize = getScreenWidth() * 0.13f;
        Button btnPause = new Button(new TextureRegionDrawable(jigsawGame.texManager.matchNewBtnPauseMatch.get(0)), new TextureRegionDrawable(jigsawGame.texManager.matchNewBtnPauseMatch.get(1)));
        // Top-left corner, with a tenth of the button's size left above it.
        btnPause.setBounds(getScreenWidth() * 0.02f, getScreenHeight() - buttonSize * 1.1f, buttonSize, buttonSize);
        btnPause.setName("pause");
        btnPause.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                pausePanel.showPausePanel();
            }
        });
        mainStage.addActor(btnPause);

        Button btnTogglePhoto = new Button(new TextureRegionDrawable(jigsawGame.texManager.matchNewBtnTogglePhotoVisible.get(0)), new TextureRegionDrawable(jigsawGame.texManager.matchNewBtnTogglePhotoVisible.get(1)));
        // Mirrors the pause button at the top-right, at the same height.
        btnTogglePhoto.setBounds(getScreenWidth() * 0.98f - buttonSize, btnPause.getY(), buttonSize, buttonSize);
        btnTogglePhoto.setName("togglePhoto");
        btnTogglePhoto.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                photoPreview.setVisible(!photoPreview.isVisible());
            }
        });
        mainStage.addActor(btnTogglePhoto);

        timerLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        // Fills the middle 40% of the width between the two buttons.
        timerLabel.setBounds(getScreenWidth() * 0.3f, btnPause.getY(), getScreenWidth() * 0.4f, buttonSize * 0.6f);
        timerLabel.setAlignment(Align.center);
        timerLabel.setFontScale(screenSizeFactor * 2f);
        timerLabel.setTouchable(Touchable.disabled);
        timerLabel.setName("timer");
        mainStage.addActor(timerLabel);
        // Must run after timerLabel has been assigned, because it sets that label's visibility.
        handleTimerToggleChanged();

        float previewSize = getScreenWidth() * 0.7f;
        photoPreview = new Image(jigsawGame.selectedPhotoTextureRegion);
        photoPreview.setBounds(getScreenWidth() / 2f - previewSize / 2f, getScreenHeight() / 2f - previewSize / 2f, previewSize, previewSize);
        // Disabling touch lets taps pass through the preview to the pieces below it.
        photoPreview.setTouchable(Touchable.disabled);
        photoPreview.setName("photoPreview");
        photoPreview.setVisible(false);
        mainStage.addActor(photoPreview);

        bannerStrip = new Image(jigsawGame.texManager.matchNewBannerBkgTiled);
        bannerStrip.setBounds(0, 0, getScreenWidth(), getScreenHeight() * 0.08f);
        bannerStrip.setName("banner");
        // The empty listener makes the strip take touches, so taps on the banner area never reach
        // the board.
        bannerStrip.addListener(new ClickListener());
        mainStage.addActor(bannerStrip);

        btnCloseBanner = new Button(new TextureRegionDrawable(jigsawGame.texManager.matchNewBtnCloseBanner.get(0)), new TextureRegionDrawable(jigsawGame.texManager.matchNewBtnCloseBanner.get(1)));
        // Sits at the right edge and rises out of the strip: its bottom is 0.3 strip-heights below
        // the top and it is 0.5 high, so 0.2 of a strip height sticks out above.
        btnCloseBanner.setBounds(getScreenWidth() - bannerStrip.getHeight() * 0.6f, bannerStrip.getTop() - bannerStrip.getHeight() * 0.3f, bannerStrip.getHeight() * 0.5f, bannerStrip.getHeight() * 0.5f);
        btnCloseBanner.setName("closeBanner");
        btnCloseBanner.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                // Stores the close time for the ads manager; refreshBannerArea then reads
                // getBannerHeight again to hide the strip.
                jigsawGame.adsManager.lastClosedBannerMs = System.currentTimeMillis();
                refreshBannerArea();
            }
        });
        mainStage.addActor(btnCloseBanner);
        refreshBannerArea();
    }

    private void refreshBannerArea() {
        // Visibility is taken from getBannerHeight, so the strip and the reported height can never
        // disagree.
        boolean isBannerShown = getBannerHeight() > 0;
        bannerStrip.setVisible(isBannerShown);
        btnCloseBanner.setVisible(isBannerShown);
    }

    /** The strip at the bottom while ads are shown. */
    @Override
    public int getBannerHeight() {
        boolean isBannerShown = !jigsawGame.adsManager.isAdsRemoved() && !jigsawGame.adsManager.shouldBannerBeInvisibleDueToCloseBtnOrVideoWatched();
        // For example, a 1280-pixel-high screen gives (int) 102.4 = 102 pixels. The strip is drawn
        // at the same 8%.
        return isBannerShown ? (int) (getScreenHeight() * 0.08f) : 0;
    }

    @Override
    public void renderInner(float dt) {
        // Sends out new pieces first, so pieces started this frame already move in the loop below.
        updateMatchStartAnimation();
        boolean isAnyPieceMoving = false;
        for (JigsawPieceRawData piece : currentMatch.puzzleData.zOrderedPieces) {
            // The non-short-circuit |= keeps calling updatePieceAnimation for every piece, even
            // after one has reported that it is moving.
            isAnyPieceMoving |= jigsawGame.intraMatchManager.updatePieceAnimation(piece, PIECE_SPEED_UNITS_PER_SECOND * dt, PIECE_SPEED_DEGREES_PER_SECOND * dt, dt);
        }
        // The start ends once every piece has been sent off and has arrived.
        if (currentMatch.isAnimatingMatchStart && currentMatch.animatingMatchStartPieceIndex >= currentMatch.puzzleData.size.totalPieces && !isAnyPieceMoving) {
            currentMatch.isAnimatingMatchStart = false;
        }
        long pendingSnapMs = jigsawGame.intraMatchManager.pendingTryToSnapAllPiecesMs;
        // A pending snap fires on the first frame at or after its due time; a value of 0 means
        // none is pending.
        if (pendingSnapMs > 0 && System.currentTimeMillis() >= pendingSnapMs) {
            jigsawGame.intraMatchManager.tryToSnapAllPieces(true);
        }
        countPlayedTime(dt);
        // Saves on every frame, after the time has been counted, so the stored match includes this
        // frame's moves and time.
        jigsawGame.interMatchManager.saveCurrentMatch(false);

        Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The board is drawn before the stage, so the HUD and panels cover the pieces.
        drawBoard();
        mainStage.act(dt);
        mainStage.draw();
    }

    /** Sends a few pieces a frame from their solved places to spots around the solution square. */
    private void updateMatchStartAnimation() {
        if (!currentMatch.isAnimatingMatchStart) {
            return;
        }
        JigsawPuzzleRawData puzzleData = currentMatch.puzzleData;
        // About a twentieth of the pieces per frame, so the scatter lasts about 20 frames. For
        // example, 100 pieces go 5 per frame, while 10 pieces give 0 and are raised to 1 per
        // frame.
        int piecesPerFrame = Math.max(1, puzzleData.size.totalPieces / 20);
        for (int i = 0; i < piecesPerFrame && currentMatch.animatingMatchStartPieceIndex < puzzleData.size.totalPieces; i++) {
            JigsawPieceRawData piece = puzzleData.getPuzzlePieceByIndex(currentMatch.animatingMatchStartPieceIndex++);
            // Half of a piece's texture size. For example, with 10 pieces per side it is 100 *
            // 1.6216216 / 2 ≈ 81 units.
            float margin = SOLUTION_SIZE / puzzleData.size.sidePieces * PIECE_OUTER_FACTOR / 2f;
            float x, y;
            // Draws again until the point lies outside the solution square grown by the margin.
            // Picking from margin to 2600 - margin also keeps each whole piece on the board.
            do {
                x = MathUtils.lerp(margin, BOARD_SIZE - margin, scatterRandom.nextFloat());
                y = MathUtils.lerp(margin, BOARD_SIZE - margin, scatterRandom.nextFloat());
            } while (x > SOLUTION_START - margin && x < SOLUTION_START + SOLUTION_SIZE + margin && y > SOLUTION_START - margin && y < SOLUTION_START + SOLUTION_SIZE + margin);
            // The cast drops the fraction, so the targets are whole board units.
            jigsawGame.intraMatchManager.animatePieceMovement(piece, (int) x, (int) y);
        }
    }

    /** Nothing else counts the time: it runs while the match is played, not paused, started or ended. */
    private void countPlayedTime(float dt) {
        // Time adds up only while the match is unfinished, past its start scatter, and the pause
        // panel is hidden.
        if (!currentMatch.finished && !currentMatch.isAnimatingMatchStart && !pausePanel.isVisible()) {
            secondsNotCounted += dt;
            // Moves only whole seconds into the match. For example, 0.99 + 0.02 = 1.01 adds 1
            // second and leaves 0.01.
            int wholeSeconds = (int) secondsNotCounted;
            secondsNotCounted -= wholeSeconds;
            currentMatch.totalSecondsPlayed += wholeSeconds;
        }
        // Set on every frame, even while paused, so the label always shows the stored total.
        timerLabel.setText(JigsawUtil.getTimeFormatted(currentMatch.totalSecondsPlayed));
    }

    private void drawBoard() {
        // The camera must be updated before its matrix is copied, or a pan or zoom made by input
        // this frame would show one frame late.
        boardCamera.update();
        boardBatch.setProjectionMatrix(boardCamera.combined);
        boardBatch.begin();
        // The match's chosen background colour tints the linen; white is restored before the
        // solution square is drawn.
        boardBatch.setColor(currentMatch.desiredBackground.colorLibgdx);
        boardBatch.draw(jigsawGame.texManager.commonNewMatchLinenBkg, 0, 0, BOARD_SIZE, BOARD_SIZE);
        boardBatch.setColor(Color.WHITE);
        boardBatch.draw(jigsawGame.texManager.matchNewInnerSquare, SOLUTION_START, SOLUTION_START, SOLUTION_SIZE, SOLUTION_SIZE);
        // For example, 10 pieces per side give a texture 162.16 units wide for a 100-unit cell.
        float pieceSize = SOLUTION_SIZE / currentMatch.puzzleData.size.sidePieces * PIECE_OUTER_FACTOR;
        for (JigsawPieceRawData piece : currentMatch.puzzleData.zOrderedPieces) {
            TextureRegion region = piece.pieceImage.getTexture();
            // Free pieces pulse while only a few are left to place.
            boardBatch.setColor(1, 1, 1, currentMatch.isHighlightPiecesMode && !piece.snappedToBoard ? 0.75f + 0.25f * MathUtils.sin(totalScreenTimeSeconds * 6f) : 1f);
            // The origin is at the centre, so each piece turns about its own centre. The angle is
            // negated, so positive degrees turn the piece clockwise on the y-up board.
            boardBatch.draw(region, piece.posCenterX - pieceSize / 2f, piece.posCenterY - pieceSize / 2f, pieceSize / 2f, pieceSize / 2f,
                    pieceSize, pieceSize, 1f, 1f, -piece.animCurrentRotationDegrees);
        }
        // Resets the tint, so the highlight alpha does not carry over to the next frame's
        // background.
        boardBatch.setColor(Color.WHITE);
        boardBatch.end();
    }

    public void resetZoomToLockedStatus() {
        boardCamera.zoom = lockedZoom;
        // Centres the view on the board, so together with lockedZoom the whole board width is
        // shown.
        boardCamera.position.set(BOARD_SIZE / 2f, BOARD_SIZE / 2f, 0);
        boardCamera.update();
    }

    public void handleTimerToggleChanged() {
        timerLabel.setVisible(jigsawGame.prefsManager.isTimerShowing());
    }

    /** The match is over: the trophy over the solved photo and the end panel with the time, the pieces, sharing and Finish. */
    public void animateTrophyMatchFinished() {
        // Records the start time of the end animation on the match before the HUD changes.
        currentMatch.isAnimatingMatchEnd = true;
        currentMatch.matchEndAnimationBeginMs = System.currentTimeMillis();
        pausePanel.closePausePanel();
        closeShowingDialogfIfOpen();
        // The view is reset before projecting, so the trophy and the panel are placed against the
        // known full-board view.
        resetZoomToLockedStatus();
        photoPreview.setVisible(false);
        mainStage.getRoot().findActor("pause").setVisible(false);
        mainStage.getRoot().findActor("togglePhoto").setVisible(false);

        // The solved photo on the board: a tap shows or hides the trophy over it.
        Vector3 solutionBottomLeft = boardCamera.project(new Vector3(SOLUTION_START, SOLUTION_START, 0));
        Vector3 solutionTopRight = boardCamera.project(new Vector3(SOLUTION_START + SOLUTION_SIZE, SOLUTION_START + SOLUTION_SIZE, 0));
        final Image trophy = new Image(jigsawGame.texManager.commonNewTrophyBig);
        // The trophy is 80% of the square's height on screen, and its width follows from the
        // texture's ratio.
        float trophyHeight = (solutionTopRight.y - solutionBottomLeft.y) * 0.8f;
        trophy.setSize(trophyHeight / JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTrophyBig), trophyHeight);
        trophy.setPosition((solutionBottomLeft.x + solutionTopRight.x) / 2f - trophy.getWidth() / 2f, (solutionBottomLeft.y + solutionTopRight.y) / 2f - trophyHeight / 2f);
        trophy.setName("trophy");
        trophy.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Hides the trophy and records that the player has used the toggle, so the toast
                // below is skipped at later match ends.
                trophy.setVisible(false);
                jigsawGame.prefsManager.setHasEverClickedMatchEndPhotoToToggle();
            }
        });
        // An empty Image serves as an invisible hit area over the photo. It is added before the
        // trophy, so the trophy lies above it and gets taps first.
        Image solvedPhotoArea = new Image();
        solvedPhotoArea.setBounds(solutionBottomLeft.x, solutionBottomLeft.y, solutionTopRight.x - solutionBottomLeft.x, solutionTopRight.y - solutionBottomLeft.y);
        solvedPhotoArea.setName("solvedPhoto");
        solvedPhotoArea.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                trophy.setVisible(true);
            }
        });
        mainStage.addActor(solvedPhotoArea);
        mainStage.addActor(trophy);
        if (!jigsawGame.prefsManager.hasEverClickedMatchEndPhotoToToggle()) {
            showToast(jigsawGame.translationManager.getMatchEndNotifyClickToToggleTrophy());
        }
        // The panel's top is the bottom edge of the solution square on screen.
        buildMatchEndPanel(solutionBottomLeft.y);
    }

    private void buildMatchEndPanel(float panelTop) {
        Group endPanel = new Group();
        // Runs from the top of the banner, or the bottom of the screen when no banner is shown, to
        // 1% of the screen height below the photo.
        endPanel.setBounds(getScreenWidth() * 0.04f, getBannerHeight(), getScreenWidth() * 0.92f, panelTop - getBannerHeight() - getScreenHeight() * 0.01f);
        mainStage.addActor(endPanel);

        Image flag = new Image(jigsawGame.texManager.matchNewMatchEndFlagBkg);
        flag.setSize(endPanel.getWidth(), endPanel.getHeight());
        endPanel.addActor(flag);

        // Splits the panel into six rows of equal height, which all the positions below are
        // measured from.
        float lineHeight = endPanel.getHeight() / 6f;
        addEndPanelLabel(endPanel, jigsawGame.translationManager.getMatchEndPanelTitle(), 0.1f, endPanel.getHeight() - lineHeight * 1.1f, 0.8f, lineHeight, jigsawGame.texManager.fontOpenSansBoldBig);
        addEndPanelIcon(endPanel, jigsawGame.texManager.matchNewIconMatchEndTime, 0.1f, endPanel.getHeight() - lineHeight * 2.2f, lineHeight);
        // The x factor adds the icon's width plus a gap, turned into a fraction of the panel width
        // because addEndPanelLabel takes fractions.
        addEndPanelLabel(endPanel, JigsawUtil.getTimeFormatted(currentMatch.finishedTimeSeconds), 0.1f + lineHeight / endPanel.getWidth() * 1.2f,
                endPanel.getHeight() - lineHeight * 2.2f, 0.25f, lineHeight * 0.8f, jigsawGame.texManager.fontOpenSansBoldBig).setName("finishedTime");
        addEndPanelIcon(endPanel, jigsawGame.texManager.matchNewIconMatchEndPiecesNumber, 0.55f, endPanel.getHeight() - lineHeight * 2.2f, lineHeight);
        addEndPanelLabel(endPanel, String.valueOf(currentMatch.puzzleData.size.totalPieces), 0.55f + lineHeight / endPanel.getWidth() * 1.2f,
                endPanel.getHeight() - lineHeight * 2.2f, 0.25f, lineHeight * 0.8f, jigsawGame.texManager.fontOpenSansBoldBig).setName("finishedPieces");
        addEndPanelLabel(endPanel, jigsawGame.translationManager.getMatchEndPanelShareWithFriends(), 0.1f, endPanel.getHeight() - lineHeight * 3.2f, 0.8f,
                lineHeight * 0.7f, jigsawGame.texManager.fontOpenSansRegularBig);

        float shareButtonX = endPanel.getWidth() * 0.1f;
        // Places one button per platform that has sharing, from left to right, each 1.2 rows
        // apart; with no such platform there are no buttons.
        for (final JigsawSocialPlatformType platform : JigsawSocialPlatformType.values()) {
            if (!jigsawGame.runtimeManager.hasShareImplemented(platform)) {
                continue;
            }
            Button shareButton = new Button(new TextureRegionDrawable(jigsawGame.texManager.getShareTexture(platform).get(0)),
                    new TextureRegionDrawable(jigsawGame.texManager.getShareTexture(platform).get(1)));
            shareButton.setBounds(shareButtonX, endPanel.getHeight() - lineHeight * 4.4f, lineHeight, lineHeight);
            shareButton.setName("share" + platform.name());
            shareButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    jigsawGame.soundManager.playButtonSound();
                    // The screenshot is taken when the button is clicked, and null is passed on if
                    // saving it failed.
                    jigsawGame.runtimeManager.shareScoreOn(platform, saveScreenshot());
                }
            });
            endPanel.addActor(shareButton);
            shareButtonX += lineHeight * 1.2f;
        }

        Button btnFinish = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewDialogBtnYes.get(0)), new TextureRegionDrawable(jigsawGame.texManager.commonNewDialogBtnYes.get(1)));
        // The height is one row, and the width follows from the texture's ratio.
        btnFinish.setSize(lineHeight / JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewDialogBtnYes.get(0)), lineHeight);
        btnFinish.setPosition(endPanel.getWidth() / 2f - btnFinish.getWidth() / 2f, lineHeight * 0.3f);
        btnFinish.setName("finish");
        btnFinish.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                finishAndGoBackToPhotos();
            }
        });
        endPanel.addActor(btnFinish);
        // The label spans the full panel width, so it is centred over the button.
        Label finishLabel = addEndPanelLabel(endPanel, jigsawGame.translationManager.getMatchEndPanelButtonFinish(), 0, btnFinish.getY() + lineHeight * 0.2f, 1f, lineHeight * 0.6f,
                jigsawGame.texManager.fontOpenSansBoldBig);
        finishLabel.setTouchable(Touchable.disabled);
    }

    private Label addEndPanelLabel(Group endPanel, String text, float xFactor, float y, float widthFactor, float height, BitmapFont font) {
        Label label = new Label(text, new Label.LabelStyle(font, Color.WHITE));
        label.setBounds(endPanel.getWidth() * xFactor, y, endPanel.getWidth() * widthFactor, height);
        // Labels narrower than half the panel are aligned left; wider ones are centred.
        label.setAlignment(widthFactor < 0.5f ? Align.left : Align.center);
        JigsawUtil.forceFontScaleToRect(label, glyphLayout);
        endPanel.addActor(label);
        return label;
    }

    private void addEndPanelIcon(Group endPanel, TextureRegion icon, float xFactor, float y, float size) {
        Image image = new Image(icon);
        image.setBounds(endPanel.getWidth() * xFactor, y, size * 0.8f, size * 0.8f);
        endPanel.addActor(image);
    }

    /** The screen as it is now, as a PNG on the device's storage; null when it cannot be saved. */
    private FileHandle saveScreenshot() {
        try {
            Pixmap screenshot = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
            // Uses one fixed file name on external storage, so each share overwrites the previous
            // image.
            FileHandle screenshotFile = Gdx.files.external("realjigsaw_share.png");
            // The final true flips the rows, because the framebuffer is read bottom row first.
            PixmapIO.writePNG(screenshotFile, screenshot, Deflater.DEFAULT_COMPRESSION, true);
            screenshot.dispose();
            return screenshotFile;
        } catch (Exception e) {
            // Any failure while reading or writing is logged, and the caller gets null.
            JigsawErrorManager.logHandledException("MATCH_END_SCREENSHOT_EXCEPT", e);
            return null;
        }
    }

    private void finishAndGoBackToPhotos() {
        jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
    }

    private Vector3 toBoard(float screenX, float screenY) {
        // Turns y-down screen pixels into board units using the camera's current position and
        // zoom.
        return boardCamera.unproject(new Vector3(screenX, screenY, 0));
    }

    /** Keeps the view's centre on the board. */
    private void clampCamera() {
        // Only the centre is clamped, so when zoomed out the view's edges can still reach past the
        // board.
        boardCamera.position.x = MathUtils.clamp(boardCamera.position.x, 0, BOARD_SIZE);
        boardCamera.position.y = MathUtils.clamp(boardCamera.position.y, 0, BOARD_SIZE);
    }

    /** Pieces and panning with one finger. */
    private class BoardInput extends InputAdapter {
        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // Only the first finger moves pieces or pans; the other fingers are left to the pinch
            // detector.
            if (pointer > 0) {
                return false;
            }
            touchDownScreenX = lastTouchScreenX = screenX;
            touchDownScreenY = lastTouchScreenY = screenY;
            movedSinceTouchDown = false;
            dragState = JigsawDragState.NONE;
            // While the match is finished or the start scatter runs, no piece can be picked, so
            // the touch can only pan.
            if (!currentMatch.finished && !currentMatch.isAnimatingMatchStart) {
                Vector3 world = toBoard(screenX, screenY);
                JigsawPieceRawData piece = jigsawGame.intraMatchManager.getTopmostPuzzlePieceOnPosition(world.x, world.y, false, true, null);
                if (piece != null) {
                    draggedPiece = piece;
                    // Keeps the point where the piece was grabbed under the finger, rather than
                    // jumping the piece's centre to the finger.
                    dragOffsetX = piece.posCenterX - world.x;
                    dragOffsetY = piece.posCenterY - world.y;
                    // Puts the grabbed piece above every other piece, so it is drawn on top while
                    // dragged.
                    piece.zOrder = jigsawGame.intraMatchManager.getTopmostZOrder(piece) + 1;
                    piece.beingDragged = true;
                    jigsawGame.intraMatchManager.propagateAllDataToAdjacentPieces();
                    dragState = JigsawDragState.DRAGGING_PIECE;
                    return true;
                }
            }
            // With zoom locked, the state stays NONE and the touch does nothing, but it is still
            // consumed.
            if (!jigsawGame.prefsManager.isZoomLocked()) {
                dragState = JigsawDragState.PANNING_SCREEN;
            }
            // Claiming the touch makes this handler receive the drag and lift events that follow
            // it.
            return true;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            if (pointer > 0) {
                return false;
            }
            // Once set, it stays set until the next touch-down. A move of 12 pixels or less on
            // both axes still counts as a tap, for example 10 in x and 5 in y.
            movedSinceTouchDown |= Math.abs(screenX - touchDownScreenX) > TAP_SQUARE_PIXELS || Math.abs(screenY - touchDownScreenY) > TAP_SQUARE_PIXELS;
            // The piece stays still until the tap threshold is passed, so tapping to rotate never
            // shifts it.
            if (dragState == JigsawDragState.DRAGGING_PIECE && movedSinceTouchDown) {
                Vector3 world = toBoard(screenX, screenY);
                jigsawGame.intraMatchManager.setPositionCenter(draggedPiece, world.x + dragOffsetX, world.y + dragOffsetY, true, false);
                jigsawGame.intraMatchManager.propagateAlignmentStartingFromPiece(draggedPiece);
            } else if (dragState == JigsawDragState.PANNING_SCREEN) {
                // Pixel deltas times zoom give board units. x is reversed so the board follows the
                // finger, and y is flipped because screen y grows downward.
                boardCamera.translate((lastTouchScreenX - screenX) * boardCamera.zoom, (screenY - lastTouchScreenY) * boardCamera.zoom);
                clampCamera();
                jigsawGame.prefsManager.setHasUsedZoomOnMatch();
            }
            lastTouchScreenX = screenX;
            lastTouchScreenY = screenY;
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            // A pan, a pinch or another finger clears the state and reports the lift as not
            // handled.
            if (pointer > 0 || dragState != JigsawDragState.DRAGGING_PIECE) {
                dragState = JigsawDragState.NONE;
                return false;
            }
            dragState = JigsawDragState.NONE;
            // Clears the flag on every piece, because the grabbed piece's whole group may have
            // been marked.
            for (JigsawPieceRawData piece : currentMatch.puzzleData.zOrderedPieces) {
                piece.beingDragged = false;
            }
            if (movedSinceTouchDown) {
                // The dropped group snaps once it has settled.
                jigsawGame.intraMatchManager.pendingTryToSnapAllPiecesMs = System.currentTimeMillis() + 100;
                jigsawGame.intraMatchManager.incrementMatchMovements();
            } else if (currentMatch.puzzleData.hasPieceRotation) {
                jigsawGame.intraMatchManager.rotatePiece(draggedPiece, false);
                jigsawGame.intraMatchManager.propagateAlignmentStartingFromPiece(draggedPiece);
                jigsawGame.intraMatchManager.incrementMatchMovements();
            }
            draggedPiece = null;
            return true;
        }
    }

    /** Two fingers zoom the view while zoom is unlocked. */
    private class PinchZoomListener extends GestureDetector.GestureAdapter {
        @Override
        public boolean zoom(float initialDistance, float distance) {
            // Pinching is ignored while zoom is locked, while a piece is being dragged, and for
            // distances that are not positive.
            if (jigsawGame.prefsManager.isZoomLocked() || dragState == JigsawDragState.DRAGGING_PIECE || initialDistance <= 0 || distance <= 0) {
                return false;
            }
            if (dragState != JigsawDragState.ZOOMING_SCREEN) {
                dragState = JigsawDragState.ZOOMING_SCREEN;
                // The first zoom event of a pinch stores the starting zoom. The state then stays
                // ZOOMING_SCREEN until the next touch-down or lift.
                zoomAtPinchStart = boardCamera.zoom;
            }
            // Spreading the fingers zooms in. For example, going from 200 to 400 pixels apart at a
            // starting zoom of 3.6 gives 1.8. The closest zoom is 480 / screen width, and the
            // farthest is lockedZoom.
            boardCamera.zoom = MathUtils.clamp(zoomAtPinchStart * initialDistance / distance, MIN_UNITS_ACROSS / getScreenWidth(), lockedZoom);
            jigsawGame.prefsManager.setHasUsedZoomOnMatch();
            return true;
        }
    }

    @Override
    public void onPuzzleSizeOrRotationChanged() {
    }

    /** Closes a dialog, the palette or the pause panel, else opens the pause panel. */
    @Override
    public boolean onBackPressed() {
        // Each check runs only if the one before closed nothing: first a dialog, then the palette.
        if (!closeShowingDialogfIfOpen() && !pausePanel.hideColorPalettePanel()) {
            if (pausePanel.isVisible()) {
                pausePanel.closePausePanel();
            } else if (!currentMatch.finished) {
                pausePanel.showPausePanel();
            } else {
                // Once the match is finished and nothing is open, back leaves the match.
                finishAndGoBackToPhotos();
            }
        }
        // Always returns true, so back never goes past this screen.
        return true;
    }

    @Override
    public boolean onMenuKeyPressed() {
        // Works like back but never leaves the match; on a finished match it only closes the
        // panel.
        if (pausePanel.isVisible()) {
            pausePanel.closePausePanel();
        } else if (!currentMatch.finished) {
            pausePanel.showPausePanel();
        }
        return true;
    }

    /** The hint on moving the view shows while zoom is unlocked and has never been used. */
    @Override
    public void onScreenInitialized() {
        if (!jigsawGame.prefsManager.isZoomLocked() && !jigsawGame.prefsManager.hasUsedZoomOnMatch()) {
            // Stored as currentShowingDialog, so both the close button and back can close it with
            // closeShowingDialogfIfOpen.
            currentShowingDialog = new JigsawDefaultDialog(jigsawGame, jigsawGame.translationManager.getDialogZoomAndDragTitle(), jigsawGame.translationManager.getDialogZoomAndDragBody())
                    .addCloseButton(new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            jigsawGame.soundManager.playButtonSound();
                            closeShowingDialogfIfOpen();
                        }
                    }).showDialog(mainStage);
        }
    }

    @Override
    public void onAppResumed() {
    }

    @Override
    public void onIapPurchaseUpdated() {
        // A purchase may remove ads, so the banner strip is shown or hidden again.
        refreshBannerArea();
    }

    @Override
    public void sendAnalyticsScreen() {
        jigsawGame.runtimeManager.sendAnalyticsScreenView("match");
    }

    @Override
    public void resize(int width, int height) {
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
        // Saves when the screen is left, so progress made since the last frame's save is kept.
        jigsawGame.interMatchManager.saveCurrentMatch(false);
    }

    @Override
    public void dispose() {
        mainStage.dispose();
        // The board batch belongs to this screen, unlike the shared textures, so it is freed here
        // along with the stage.
        boardBatch.dispose();
    }
}
