/*
 * Lets the user pick a photo with the platform picker, shows a preview of it in a square work
 * area, and lets them place and size a square selection on it. The selection is then cut from the
 * full-resolution pixmap and saved at two sizes as a new custom puzzle photo. onScreenInitialized
 * clears the picked-photo fields held on jigsawGame and opens the picker. renderInner then polls
 * those fields, and a new pick flows through handlePickedPhoto and rebuildPickedPhotoImage, which
 * set the size limits. The selection is kept as size and centre factors relative to the work area;
 * the touch handlers, the pinch detector, the zoom slider callback and cutSquareFromPixmap all
 * read or write these factors.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawGamesApiEventType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.mainmenu.JigsawMainMenuBottomBarWithCustomPhotoZoom;
import com.altarex.realjigsaw.util.JigsawUtil;

public class JigsawScreenCreateCustomPhoto extends JigsawBaseScreen {

    //state vars
    public boolean isScreenPopulated = false;
    /**
     * Cooldown timestamp shared by the back button, the confirm button and the back key, so any
     * one of them blocks all three for 5 seconds.
     */
    private long lastPressedBackMs;
    /**
     * Both size factors are fractions of the work-area side. Both are set only in
     * rebuildPickedPhotoImage, so they stay 0 until a usable photo has been loaded.
     */
    private float pickedPhotoMinSizeFactor;  //minimum size factor by current image aspect ratio and picked image min size
    private float pickedPhotoMaxSizeFactor;  //maximum size factor by current image aspect ratio
    /**
     * Current selection side as a fraction of the work-area side, already clamped between the min
     * and max size factors.
     */
    private float pickedPhotoSelectSizeFactor;
    /**
     * Selection centre as a fraction of the work area. Y is measured upward from the work area's
     * bottom edge, as in scene2d local coordinates.
     */
    private float pickedPhotoSelectPosXFactor;
    private float pickedPhotoSelectPosYFactor;
    private float pickedPhotoImageWidth;
    private float pickedPhotoImageHeight;
    /**
     * Taken from the preview texture: above 1 means portrait, so the photo fills the work area's
     * height; below 1 means landscape, so it fills the width.
     */
    private float pickedPhotoHeightToWidthRatio;

    //components
    private Group topHeaderBarWithTitle;
    private Image topHeaderFlagBkg;
    private Label flagTitleLabel;
    private Label flagTitleShadowLabel;
    private Button btnBack;
    private Button btnConfirmNewPhoto;
    private GestureDetector zoomAdapter;
    private JigsawMainMenuBottomBarWithCustomPhotoZoom bottomBarWithZoom;
    public Image pickedPhotoWorkArea;
    public Image pickedPhotoSelectRect;
    public Image pickedPhotoImage;
    /**
     * Preview texture owned by this screen. It is disposed in unloadLastPickedPhoto on every new
     * pick, on abort and on dispose.
     */
    private Texture pickedPhotoTexture;

    //listener pick photo vars
    private long lastPhotoPickLoopCheckMs;
    /**
     * currentPickedPhotoMs value of the pick last loaded; a pick counts as new only when
     * jigsawGame holds a larger value.
     */
    private long lastLoadedPhotoPickMs;

    /**
     * Becomes true once a pending touch has waited 220 ms. Drags then move the selection directly
     * and pinch zoom is ignored until the next touch down.
     */
    protected boolean isDraggingRectState;
    protected boolean isPendingTouchDownHandling;//delays touch down handling by 220ms to tell it apart from the zoom gesture detector. Allows place the selection circle wherever user wants to after pinch zoom
    /**
     * Initial finger distance of the pinch currently in progress; a changed value marks the start
     * of a new pinch.
     */
    protected float lastZoomChangeInitialDistance;
    /**
     * Slider factor captured at the start of the current pinch, used as the base that the
     * finger-distance ratio scales.
     */
    protected float lastZoomChangeInitialZoom;
    protected long lastTouchDownHandlePendingMs;
    protected float pendingTouchDownPosY;
    protected float pendingTouchDownPosX;

    public JigsawScreenCreateCustomPhoto(final JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.CREATE_CUSTOM_PHOTO);
    }

    @Override
    public void showInner() {
        JigsawUtil.resetBlendingAndFilter();
        // renderInner does nothing while this flag is false, so no polling or drawing happens on a
        // half-built stage.
        isScreenPopulated = false;
        populateScreen();
        isScreenPopulated = true;
    }

    @Override
    public void sendAnalyticsScreen() {

    }

    private void populateScreen() {

        // Frees match textures and pieces and loads the main-menu textures that the background,
        // work area, selection and buttons below are built from.
        jigsawGame.texManager.unloadMatchTextures();
        jigsawGame.pieceImageManager.unloadAllPieces();
        jigsawGame.texManager.loadMainMenuTextures();
        jigsawGame.adsManager.hideBanner();

        mainStage.clear();

        //common background and foreground
        zoomAdapter = buildZoomGestureAdapter();
        // Processors are tried in order and one returning true stops the rest. The zoom detector
        // returns true only while it zooms, so ordinary touches still reach the stage.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(jigsawGame.backKeyHandler);
        multiplexer.addProcessor(zoomAdapter);
        multiplexer.addProcessor(mainStage);
        Gdx.input.setInputProcessor(multiplexer);
        Image bkgStatic = new Image(jigsawGame.texManager.commonNewBkg);
        // Makes the background 0.6% larger than the screen and centres it, so it overhangs each
        // edge by 0.3%.
        bkgStatic.setSize(getScreenWidth() * 1.006F, getScreenHeight() * 1.006F);
        bkgStatic.setPosition(getScreenWidth() / 2.0F - bkgStatic.getWidth() / 2.0F, getScreenHeight() / 2.0F - bkgStatic.getHeight() / 2.0F);
        mainStage.addActor(bkgStatic);
        bottomBarWithZoom = new JigsawMainMenuBottomBarWithCustomPhotoZoom(jigsawGame, JigsawScreenCreateCustomPhoto.this);
        mainStage.addActor(bottomBarWithZoom);

        buildHeaderTitleFlag();

        buildPhotoArea();

        // Raises the header and bottom bar above the photo (10) and selection (15) in the stage's
        // draw order.
        topHeaderBarWithTitle.setZIndex(20);
        bottomBarWithZoom.setZIndex(20);
    }

    private GestureDetector buildZoomGestureAdapter() {
        // Handles only pinch zoom; each other callback returns false, so those events pass on to
        // the stage.
        return new GestureDetector(new GestureDetector.GestureListener() {
            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public boolean tap(float x, float y, int count, int button) {
                return false;
            }

            @Override
            public boolean longPress(float x, float y) {
                return false;
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                return false;
            }

            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) {
                return false;
            }

            @Override
            public boolean panStop(float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public boolean zoom(float initialDistance, float distance) {

                boolean didZoom = false;

                // A zero initial distance is skipped because it becomes the divisor below. Zooming
                // is also ignored once a drag of the selection has been committed.
                if (initialDistance != 0 && !isDraggingRectState) {

                    //cancel drag mode if user wants to zoom around (zoom gesture detector will prevail)
                    isPendingTouchDownHandling = false;

                    // Captures the slider value once per pinch, so the zoom scales from where the
                    // slider stood when the fingers first touched.
                    if (lastZoomChangeInitialDistance != initialDistance) {
                        lastZoomChangeInitialZoom = bottomBarWithZoom.getZoomSliderFactor();
                        lastZoomChangeInitialDistance = initialDistance;
                    }

                    // Example: with a base of 0.4 and fingers moving from 200 to 300 px apart, the
                    // result is 0.4 * 1.5 = 0.6. A base near 0 is raised to 0.15 when spreading,
                    // since a base of 0 could never grow.
                    float consideredInitialZoom = lastZoomChangeInitialZoom;
                    //this to allow user zoom in when slider ball is totally left and user zooms in
                    if (consideredInitialZoom < 0.15F && distance > lastZoomChangeInitialDistance) {
                        consideredInitialZoom = 0.15F;
                    }
                    float newZoomFactor = consideredInitialZoom * (distance / lastZoomChangeInitialDistance);
                    // Keeps the slider factor within 0.01 to 1.
                    if (newZoomFactor < 0.01F) {
                        newZoomFactor = 0.01F;
                    }
                    if (newZoomFactor > 1.0F) {
                        newZoomFactor = 1.0F;
                    }
                    // Moves only the bottom bar's slider ball; the selection size is not set here.
                    bottomBarWithZoom.setZoomSliderBallPositionByFactor(newZoomFactor);
                    // Returning true consumes the gesture, so the stage does not also treat the
                    // finger movement as a drag on the work area.
                    didZoom = true;
                }

                return didZoom;
            }

            @Override
            public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                return false;
            }

            @Override
            public void pinchStop() {
            }
        });
    }

    private void buildPhotoArea() {

        pickedPhotoWorkArea = new Image(jigsawGame.texManager.mainMenuNewCustomPhotoWorkArea);
        // The work area is a square, 80% of the screen width on each side, centred on the screen.
        pickedPhotoWorkArea.setSize(getScreenWidth() * 0.8F, getScreenWidth() * 0.8F);
        pickedPhotoWorkArea.setPosition(getScreenWidth() / 2.0F - pickedPhotoWorkArea.getWidth() / 2.0F, getScreenHeight() * 0.5F - pickedPhotoWorkArea.getHeight() / 2.0F);
        pickedPhotoWorkArea.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                isDraggingRectState = false;
                lastTouchDownHandlePendingMs = System.currentTimeMillis();
                isPendingTouchDownHandling = true;
                pendingTouchDownPosX = x;
                pendingTouchDownPosY = y;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Before a touch is committed, drags just update the pending position. The 220 ms
                // wait restarts only if nothing was pending, for example after a pinch cleared the
                // pending flag.
                if (isDraggingRectState) {
                    updateRectPos(x, y);
                } else {
                    if (!isPendingTouchDownHandling) {
                        lastTouchDownHandlePendingMs = System.currentTimeMillis();
                    }
                    isPendingTouchDownHandling = true;
                    pendingTouchDownPosX = x;
                    pendingTouchDownPosY = y;
                }
            }
        });
        mainStage.addActor(pickedPhotoWorkArea);

        pickedPhotoSelectRect = new Image(jigsawGame.texManager.mainMenuNewCustomPhotoSelection);
        // Touches pass through the selection to the work area under it.
        pickedPhotoSelectRect.setTouchable(Touchable.disabled);
        mainStage.addActor(pickedPhotoSelectRect);
        pickedPhotoSelectRect.setZIndex(15);
        // Hidden until a photo is loaded; with isVisible false, the zero size and position are not
        // applied.
        setPickedPhotoSelectRect(false, 0, 0, 0);
    }

    private void buildHeaderTitleFlag() {

        topHeaderBarWithTitle = new Group();
        // The group is 1.2 times the screen width, and its height follows the flag texture's
        // aspect at 0.99 of the screen width.
        topHeaderBarWithTitle.setSize(getScreenWidth() * 1.2F, getScreenWidth() * 0.99F * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTitleFlag));
        topHeaderBarWithTitle.setPosition(0, getScreenHeight() - topHeaderBarWithTitle.getHeight() * 1.2F);
        // The group itself takes no touches, so only its buttons can be hit.
        topHeaderBarWithTitle.setTouchable(Touchable.childrenOnly);
        mainStage.addActor(topHeaderBarWithTitle);

        topHeaderFlagBkg = new Image(jigsawGame.texManager.commonNewTitleFlag);
        topHeaderFlagBkg.setSize(topHeaderBarWithTitle.getWidth(), topHeaderBarWithTitle.getHeight());
        topHeaderFlagBkg.setPosition(0, topHeaderBarWithTitle.getHeight() / 2.0F - topHeaderFlagBkg.getHeight() / 2.0F);
        topHeaderFlagBkg.setTouchable(Touchable.disabled);
        topHeaderBarWithTitle.addActor(topHeaderFlagBkg);

        btnBack = new Button(
                new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnBack.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnBack.get(1)));
        btnBack.setSize(topHeaderFlagBkg.getHeight() * 0.70F, topHeaderFlagBkg.getHeight() * 0.70F);
        btnBack.setPosition(getScreenWidth() * 0.03F, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.5100F - btnBack.getHeight() / 2.0F);
        btnBack.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Clicks are ignored while an ad is in the foreground or within 5 seconds of the
                // last back or confirm action.
                if (!jigsawGame.runtimeManager.isAdRunningOnForeground()) {
                    if (lastPressedBackMs + 5000L < System.currentTimeMillis()) {
                        lastPressedBackMs = System.currentTimeMillis();
                        jigsawGame.soundManager.playButtonSound();
                        abortPhotoCreationAndGoBackToPhotosScreen();
                    }
                }
            }
        });
        topHeaderBarWithTitle.addActor(btnBack);

        btnConfirmNewPhoto = new Button(
                new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnCustomPhotoConfirm.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnCustomPhotoConfirm.get(1)));
        btnConfirmNewPhoto.setSize(topHeaderFlagBkg.getHeight() * 0.70F, topHeaderFlagBkg.getHeight() * 0.70F);
        // Uses btnBack's height for vertical centring, which equals this button's height since
        // both are 0.70 of the flag height.
        btnConfirmNewPhoto.setPosition(getScreenWidth() * 0.97F - btnConfirmNewPhoto.getWidth(), topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.5100F - btnBack.getHeight() / 2.0F);
        btnConfirmNewPhoto.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (!jigsawGame.runtimeManager.isAdRunningOnForeground()) {
                    if (lastPressedBackMs + 5000L < System.currentTimeMillis()) {
                        lastPressedBackMs = System.currentTimeMillis();
                        jigsawGame.soundManager.playButtonSound();
                        // Saves only when a preview is showing. postRunnable runs the save on the
                        // render thread before the next frame, outside this click dispatch.
                        if (pickedPhotoImage != null && pickedPhotoImage.isVisible()) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    saveCurrentPickPhotoSelection();
                                }
                            });
                        }
                    }
                }
            }
        });
        topHeaderBarWithTitle.addActor(btnConfirmNewPhoto);

        flagTitleLabel = new Label(jigsawGame.translationManager.getCustomPhotoScreenTitle(),
                new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        flagTitleLabel.setSize(getScreenWidth() * 0.75F, topHeaderFlagBkg.getHeight() * 0.45F);
        flagTitleLabel.setX(getScreenWidth() * 0.5F - flagTitleLabel.getWidth() / 2.0F);
        flagTitleLabel.setY(topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.57F - flagTitleLabel.getHeight() / 2.0F);
        flagTitleLabel.setAlignment(Align.center);
        flagTitleLabel.setTouchable(Touchable.disabled);
        JigsawUtil.forceFontScaleToRect(flagTitleLabel, glyphLayout);
        topHeaderBarWithTitle.addActor(flagTitleLabel);

        // The shadow is a copy of the title placed 3% of the label height to the right and 7%
        // down, drawn in black at 60% opacity.
        float shadowDisplacementHoriz = flagTitleLabel.getHeight() * 0.03F;
        float shadowDisplacementVert = -flagTitleLabel.getHeight() * 0.07F;
        flagTitleShadowLabel = new Label(flagTitleLabel.getText(),
                new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        flagTitleShadowLabel.setSize(flagTitleLabel.getWidth(), flagTitleLabel.getHeight());
        flagTitleShadowLabel.setPosition(flagTitleLabel.getX() + shadowDisplacementHoriz, flagTitleLabel.getY() + shadowDisplacementVert);
        flagTitleShadowLabel.setAlignment(Align.center);
        flagTitleShadowLabel.setFontScale(flagTitleLabel.getFontScaleX());
        flagTitleShadowLabel.setColor(Color.BLACK);
        flagTitleShadowLabel.getColor().a = 0.6F;
        flagTitleShadowLabel.setTouchable(Touchable.disabled);
        topHeaderBarWithTitle.addActor(flagTitleShadowLabel);

        // addActor first removes the label from its current parent, so this moves the title after
        // the shadow so it draws over it.
        topHeaderBarWithTitle.addActor(flagTitleLabel);
    }

    @Override
    public void onPuzzleSizeOrRotationChanged() {

    }

    @Override
    public void onScreenInitialized() {

        mainStage.setDebugAll(false);

        // Clearing the shared pick fields makes lastLoadedPhotoPickMs 0. Any earlier pick is
        // therefore not taken as new, and the next pick that stores a larger timestamp is
        // detected.
        jigsawGame.currentPickedPhotoPixmap = null;
        jigsawGame.currentPickedPhotoMs = 0;
        lastLoadedPhotoPickMs = jigsawGame.currentPickedPhotoMs;
        jigsawGame.photoManager.showCustomPhotoPicker();
    }

    @Override
    public void renderInner(final float delta) {

        if (isScreenPopulated) {

            // The pick check and the pending-touch commit run before act and draw, so their
            // changes show in the same frame.
            updateCheckIfPhotoPicked();

            updateHandleTouchDownRect();

            mainStage.act(delta);
            Gdx.gl.glClearColor(0.33F, 0.11F, 0.04F, 1.F);
            // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
            Gdx.gl.glClear(16384);
            mainStage.draw();
        }
    }

    /**
     * Commits a touch once it has been pending for 220 ms without a pinch clearing it. Example: a
     * touch at t=1000 moves the selection on the first frame at or after t=1220.
     */
    private void updateHandleTouchDownRect() {

        if (isPendingTouchDownHandling) {

            if (lastTouchDownHandlePendingMs + 220L <= System.currentTimeMillis()) {

                isPendingTouchDownHandling = false;
                isDraggingRectState = true;
                lastTouchDownHandlePendingMs = 0;
                updateRectPos(pendingTouchDownPosX, pendingTouchDownPosY);
            }
        }
    }

    /**
     * x and y are in the work area's local coordinates. Example: x=200 on a 400-wide area gives a
     * centre factor of 0.5. The size factor is kept, and setPickedPhotoSelectRect clamps the
     * centre.
     */
    private void updateRectPos(float x, float y) {

        float posXFactor = x / pickedPhotoWorkArea.getWidth();
        float posYFactor = y / pickedPhotoWorkArea.getHeight();
        setPickedPhotoSelectRect(true, pickedPhotoSelectSizeFactor, posXFactor, posYFactor);
    }

    /**
     * Loads a pick only when its timestamp is newer and its pixmap is set. If the pixmap is still
     * null, the timestamp is not stored, so the next check retries.
     */
    private void updateCheckIfPhotoPicked() {

        if (lastPhotoPickLoopCheckMs + 400L <= System.currentTimeMillis()) {

            lastPhotoPickLoopCheckMs = System.currentTimeMillis();

            if (lastLoadedPhotoPickMs < jigsawGame.currentPickedPhotoMs) {
                if (jigsawGame.currentPickedPhotoPixmap != null) {
                    lastLoadedPhotoPickMs = jigsawGame.currentPickedPhotoMs;
                    handlePickedPhoto();
                }
            }
        }
    }

    @Override
    public void resize(final int width, final int height) {
        // The true argument recentres the camera on the new viewport size.
        mainStage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

        unloadLastPickedPhoto();
        mainStage.dispose();
    }

    /**
     * Closes an open dialog first; otherwise it leaves the screen, subject to the shared 5-second
     * cooldown. Always returns true, so the back key is treated as handled.
     */
    @Override
    public boolean onBackPressed() {

        if (currentShowingDialog != null && currentShowingDialog.isVisible()) {
            currentShowingDialog.hide();
            currentShowingDialog.setVisible(false);
            currentShowingDialog.remove();
            currentShowingDialog = null;

        } else {
            if (lastPressedBackMs + 5000L < System.currentTimeMillis()) {
                lastPressedBackMs = System.currentTimeMillis();
                abortPhotoCreationAndGoBackToPhotosScreen();
            }
        }

        return true;
    }

    /**
     * Clears the shared pick fields and frees the preview before switching screens.
     */
    private void abortPhotoCreationAndGoBackToPhotosScreen() {

        jigsawGame.currentPickedPhotoPixmap = null;
        jigsawGame.currentPickedPhotoMs = 0;
        unloadLastPickedPhoto();
        jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
    }

    /**
     * Safe to call repeatedly; the field is nulled so a disposed texture is never disposed again.
     */
    private void unloadLastPickedPhoto() {

        if (pickedPhotoTexture != null) {
            pickedPhotoTexture.dispose();
        }
        pickedPhotoTexture = null;
    }

    @Override
    public void onIapPurchaseUpdated() {

    }

    @Override
    public void onAppResumed() {

    }

    /**
     * Clamps the size to the min and max factors, then clamps the centre so the square stays on
     * the photo, stores the factors and places the image in stage coordinates. Example for a
     * square photo with size 0.5: the centre is kept in 0.25 to 0.75 on both axes.
     */
    private void setPickedPhotoSelectRect(final boolean isVisible, float sizeFactor, float posXFactor, float posYFactor) {

        pickedPhotoSelectRect.setVisible(isVisible);
        // When hiding, the stored factors and the image bounds are left unchanged.
        if (isVisible) {

            if (sizeFactor < pickedPhotoMinSizeFactor) {
                sizeFactor = pickedPhotoMinSizeFactor;
            }

            if (sizeFactor > pickedPhotoMaxSizeFactor) {
                sizeFactor = pickedPhotoMaxSizeFactor;
            }

            float minPosXFactor = sizeFactor / 2.0F;
            float minPosYFactor = sizeFactor / 2.0F;
            // The photo spans only the middle maxSizeFactor of the short axis. Example for a
            // portrait photo with ratio 2: max is 0.5, so a 0.5 square gets minX = 0.25 + 0.25 =
            // 0.5, which pins its centre at 0.5.
            if (pickedPhotoHeightToWidthRatio > 1) {

                //can scroll horizontally a bit more and limit positions on inner coordinates instead of from borders
                minPosXFactor = (1.0F - pickedPhotoMaxSizeFactor) / 2.0F + (sizeFactor / 2.0F);
            } else {
                if (pickedPhotoHeightToWidthRatio < 1) {

                    //can scroll vertically a bit more and limit positions on inner coordinates instead of from borders
                    minPosYFactor = (1.0F - pickedPhotoMaxSizeFactor) / 2.0F + (sizeFactor / 2.0F);
                }
            }
            float maxPosXFactor = 1.0F - minPosXFactor;
            float maxPosYFactor = 1.0F - minPosYFactor;


            if (posXFactor < minPosXFactor) {
                posXFactor = minPosXFactor;
            }
            if (posXFactor > maxPosXFactor) {
                posXFactor = maxPosXFactor;
            }
            if (posYFactor < minPosYFactor) {
                posYFactor = minPosYFactor;
            }
            if (posYFactor > maxPosYFactor) {
                posYFactor = maxPosYFactor;
            }

            pickedPhotoSelectSizeFactor = sizeFactor;
            pickedPhotoSelectPosXFactor = posXFactor;
            pickedPhotoSelectPosYFactor = posYFactor;

            // The work area's width is used for the size because the area is square.
            float realSize = sizeFactor * pickedPhotoWorkArea.getWidth();
            float realPosX = pickedPhotoWorkArea.getX() + pickedPhotoWorkArea.getWidth() * posXFactor - realSize / 2.0F;
            float realPosY = pickedPhotoWorkArea.getY() + pickedPhotoWorkArea.getHeight() * posYFactor - realSize / 2.0F;

            pickedPhotoSelectRect.setSize(realSize, realSize);
            pickedPhotoSelectRect.setPosition(realPosX, realPosY);
        }
    }

    private boolean isUsablePickedPhoto(final Pixmap pickedPhotoPixmap) {

        // Both sides must be at least 768 px, the smallest selection that is ever cut.
        return pickedPhotoPixmap != null && pickedPhotoPixmap.getWidth() >= 768
                && pickedPhotoPixmap.getHeight() >= 768;
    }

    /**
     * Frees the old preview first. A photo that is too small, or a missing one, sends the user
     * back to the photos screen, with a toast and an event only when a pixmap exists.
     */
    private void handlePickedPhoto() {

        unloadLastPickedPhoto();

        if (!isUsablePickedPhoto(jigsawGame.currentPickedPhotoPixmap)) {

            if (jigsawGame.currentPickedPhotoPixmap != null) {
                int selectedPhotoWidth = jigsawGame.currentPickedPhotoPixmap.getWidth();
                int selectedPhotoHeight = jigsawGame.currentPickedPhotoPixmap.getHeight();
                if (selectedPhotoWidth < 768 ||
                        selectedPhotoHeight < 768) {
                    jigsawGame.showToast(jigsawGame.translationManager.getErrorPhotoTooSmall(selectedPhotoWidth, selectedPhotoHeight));
                    jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.ANDROID_BUG_PHOTO_TOO_SMALL);
                }
            }

            jigsawGame.currentPickedPhotoPixmap = null;
            jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);

        } else {

            // The preview uses a copy whose longer side is 512 px. The full pixmap stays on
            // jigsawGame for the final cut, and the copy is disposed once the texture is built.
            Pixmap downsampledPixmap = downsamplePixmapToSize(jigsawGame.currentPickedPhotoPixmap, 512);
            pickedPhotoTexture = new Texture(downsampledPixmap);
            downsampledPixmap.dispose();

            rebuildPickedPhotoImage();
        }
    }

    /**
     * Nearest-neighbour resize so the longer side equals desiredLargestSize. Example: 1000x2000 to
     * 512 gives 256x512, sampling every 3.906th source pixel on both axes.
     */
    private Pixmap downsamplePixmapToSize(Pixmap originalBigPixmap, final int desiredLargestSize) {

        int desiredWidth = desiredLargestSize;
        int desiredHeight = desiredLargestSize;
        if (originalBigPixmap.getWidth() > originalBigPixmap.getHeight()) {
            desiredHeight = (int) (((float) originalBigPixmap.getHeight() / originalBigPixmap.getWidth()) * desiredLargestSize);
        } else {
            if (originalBigPixmap.getWidth() < originalBigPixmap.getHeight()) {
                desiredWidth = (int) (((float) originalBigPixmap.getWidth() / originalBigPixmap.getHeight()) * desiredLargestSize);
            }
        }

        Pixmap downsampledPixmap = new Pixmap(desiredWidth, desiredHeight, originalBigPixmap.getFormat());
        float downsampleRatioX = (float) originalBigPixmap.getWidth() / desiredWidth;
        float downsampleRatioY = (float) originalBigPixmap.getHeight() / desiredHeight;
        for (int x = 0; x < desiredWidth; x++) {
            for (int y = 0; y < desiredHeight; y++) {
                downsampledPixmap.drawPixel(x, y, originalBigPixmap.getPixel((int) (x * downsampleRatioX), (int) (y * downsampleRatioY)));
            }
        }

        return downsampledPixmap;
    }

    /**
     * Replaces any previous preview image, fits the texture inside the square work area keeping
     * its aspect, and derives the size limits.
     */
    private void rebuildPickedPhotoImage() {

        if (pickedPhotoImage != null) {

            pickedPhotoImage.clear();
            pickedPhotoImage.remove();
            pickedPhotoImage = null;
        }

        if (pickedPhotoTexture != null) {

            float customPhotoMaxImageSize = pickedPhotoWorkArea.getWidth();

            pickedPhotoImageWidth = customPhotoMaxImageSize;
            pickedPhotoImageHeight = customPhotoMaxImageSize;
            pickedPhotoHeightToWidthRatio = (float) pickedPhotoTexture.getHeight() / pickedPhotoTexture.getWidth();
            float maxWidthFactor = 1;
            float maxHeightFactor = 1;
            if (pickedPhotoHeightToWidthRatio > 1) {
                pickedPhotoImageWidth = customPhotoMaxImageSize / pickedPhotoHeightToWidthRatio;
                maxWidthFactor = pickedPhotoImageWidth / customPhotoMaxImageSize;
            } else {
                if (pickedPhotoHeightToWidthRatio < 1) {
                    pickedPhotoImageHeight = pickedPhotoHeightToWidthRatio * customPhotoMaxImageSize;
                    maxHeightFactor = pickedPhotoImageHeight / customPhotoMaxImageSize;
                }
            }
            // The minimum maps to 768 px of the original. Example: a 1536x3072 original in a 400
            // area has width 200 and max factor 0.5, and both minimums are 0.25 (0.5*768/1536 and
            // 1*768/3072).
            float pickedPhotoMinWidthFactor = maxWidthFactor * 768.0F / jigsawGame.currentPickedPhotoPixmap.getWidth();
            float pickedPhotoMinHeightFactor = maxHeightFactor * 768.0F / jigsawGame.currentPickedPhotoPixmap.getHeight();
            pickedPhotoMaxSizeFactor = Math.min(maxWidthFactor, maxHeightFactor);
            pickedPhotoMinSizeFactor = Math.max(pickedPhotoMinWidthFactor, pickedPhotoMinHeightFactor);

            pickedPhotoImage = new Image(pickedPhotoTexture);
            pickedPhotoImage.setSize(pickedPhotoImageWidth, pickedPhotoImageHeight);
            pickedPhotoImage.setPosition(
                    pickedPhotoWorkArea.getX() + pickedPhotoWorkArea.getWidth() / 2.0F - pickedPhotoImageWidth / 2.0F,
                    pickedPhotoWorkArea.getY() + pickedPhotoWorkArea.getHeight() / 2.0F - pickedPhotoImageHeight / 2.0F
            );
            pickedPhotoImage.setTouchable(Touchable.disabled);
            mainStage.addActor(pickedPhotoImage);
            pickedPhotoImage.setZIndex(10);

            //rect selection shows when new photo img rebuild
            pickedPhotoSelectRect.setZIndex(15);
            // Starts with the largest selection, centred on the photo, and sets the slider to
            // match. Example: with min 0.25, max 0.5 and size 0.5, the slider goes to
            // (0.5-0.25)/(0.5-0.25) = 1.
            setPickedPhotoSelectRect(true, Math.min(pickedPhotoImageWidth, pickedPhotoImageHeight) / customPhotoMaxImageSize, 0.5F, 0.5F);
            float newZoomFactor = (pickedPhotoSelectSizeFactor - pickedPhotoMinSizeFactor) / (pickedPhotoMaxSizeFactor - pickedPhotoMinSizeFactor);
            bottomBarWithZoom.setZoomSliderBallPositionByFactor(newZoomFactor);
        }
    }

    /**
     * Cuts the selected square from the full-resolution pixmap and saves a 768 px and a 200 px
     * copy under a newly generated id. The photo is registered only if both writes succeed. The
     * intermediate pixmaps are disposed and the screen returns to the photos list either way.
     */
    private void saveCurrentPickPhotoSelection() {

        Pixmap bigRectFromOriginalPickedPhoto = cutSquareFromPixmap(jigsawGame.currentPickedPhotoPixmap,
                pickedPhotoSelectSizeFactor, pickedPhotoSelectPosXFactor, pickedPhotoSelectPosYFactor);
        Pixmap photoDownsampledToTypeBig = downsamplePixmapToSize(bigRectFromOriginalPickedPhoto, 768);
        Pixmap photoDownsampledToTypeSmall = downsamplePixmapToSize(bigRectFromOriginalPickedPhoto, 200);
        int customPhotoId = jigsawGame.prefsManager.generateNextCustomPhotoId();

        boolean bigSuccess = jigsawGame.photoManager.savePhotoToDisk(customPhotoId, photoDownsampledToTypeBig, JigsawPhotoType.CUSTOM_BIG);
        boolean smallSuccess = jigsawGame.photoManager.savePhotoToDisk(customPhotoId, photoDownsampledToTypeSmall, JigsawPhotoType.CUSTOM_SMALL);
        bigRectFromOriginalPickedPhoto.dispose();
        photoDownsampledToTypeBig.dispose();
        photoDownsampledToTypeSmall.dispose();
        if (bigSuccess && smallSuccess) {

            jigsawGame.interMatchManager.createCustomPhoto(customPhotoId);
            jigsawGame.soundManager.playSavePhotoSound();
            jigsawGame.showToast(jigsawGame.translationManager.getNewPuzzleCreated());
        } else {

            jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToSavePhoto());
        }

        jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
    }

    /**
     * The square side is the longer photo side times sizeFactor, raised to at least 768 px.
     * Example: 1536x3072 with size 0.25 at centre (0.5, 0.5) gives a side of 768 and a start of
     * (384, 1152).
     */
    private Pixmap cutSquareFromPixmap(Pixmap originalPixmap, float sizeFactor, float posXFactor, float posYFactor) {

        int desiredWidth = (int) (originalPixmap.getWidth() * sizeFactor);
        int desiredHeight = (int) (originalPixmap.getHeight() * sizeFactor);
        int desiredSize = Math.max(desiredWidth, desiredHeight);
        if (desiredSize < 768) {
            desiredSize = 768;
        }
        // The position factors, like the size, are measured on the work area, which the longer
        // side fills with the photo centred in it.
        int longerSide = Math.max(originalPixmap.getWidth(), originalPixmap.getHeight());
        int startPosX = (int) (originalPixmap.getWidth() / 2.0F + (posXFactor - 0.5F) * longerSide - desiredSize / 2.0F);
        // Y is inverted because pixmap rows grow downward while posYFactor grows upward.
        int startPosY = (int) (originalPixmap.getHeight() / 2.0F + (0.5F - posYFactor) * longerSide - desiredSize / 2.0F);
        // Clamping keeps the whole square inside the pixmap when the centre lies near an edge.
        if (startPosX < 0) {
            startPosX = 0;
        }
        if (startPosX > originalPixmap.getWidth() - desiredSize) {
            startPosX = originalPixmap.getWidth() - desiredSize;
        }
        if (startPosY < 0) {
            startPosY = 0;
        }
        if (startPosY > originalPixmap.getHeight() - desiredSize) {
            startPosY = originalPixmap.getHeight() - desiredSize;
        }
        // The end coordinates are inclusive, so each loop copies exactly desiredSize pixels.
        float endPosX = startPosX + desiredSize - 1;
        float endPosY = startPosY + desiredSize - 1;

        Pixmap newPixmap = new Pixmap(desiredSize, desiredSize, originalPixmap.getFormat());
        for (int x = startPosX; x <= endPosX; x++) {
            for (int y = startPosY; y <= endPosY; y++) {
                newPixmap.drawPixel(x - startPosX, y - startPosY, originalPixmap.getPixel(x, y));
            }
        }

        return newPixmap;
    }

    @Override
    protected float getBottomBarHeight() {
        return bottomBarWithZoom.bottomSlidersBkg.getHeight();
    }

    /**
     * Maps the slider's 0 to 1 linearly onto the min to max size and keeps the current centre,
     * which setPickedPhotoSelectRect then re-clamps. Example: with min 0.25 and max 0.5, a slider
     * value of 0.4 gives 0.35. The null check covers calls made before buildPhotoArea has run.
     */
    public void onZoomSliderChanged(float newZoomFactor) {

        if (pickedPhotoSelectRect != null) {

            float newConvertedSizeFactor = pickedPhotoMinSizeFactor + (pickedPhotoMaxSizeFactor - pickedPhotoMinSizeFactor) * newZoomFactor;
            setPickedPhotoSelectRect(true, newConvertedSizeFactor, pickedPhotoSelectPosXFactor, pickedPhotoSelectPosYFactor);
        }
    }
}
