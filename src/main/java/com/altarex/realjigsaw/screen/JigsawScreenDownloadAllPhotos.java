/*
 * Shows progress for a batch photo download and lets the player stop it. showInner builds a fixed
 * layout: background, title flag, an empty status label and a Cancel button. renderInner then asks
 * the inter-match manager to advance the batch at most once per interval, handing it this screen
 * so it can fill the status label. The time of the last update is kept in the manager's
 * lastUpdateStatusOfDownloadMs rather than in this screen, so the throttle stays with the batch.
 * Cancel and back share one method that stops the API download, aborts the batch and switches
 * screens, in that order.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.util.JigsawUtil;

/**
 * Downloads every photo of the theme shown before, one at a time, while showing which one it is
 * on. The inter-match manager drives the batch and leaves this screen when it ends or fails;
 * Cancel and back stop it and return to the photo list.
 */
public class JigsawScreenDownloadAllPhotos extends JigsawBaseScreen {

    /** How often the batch is asked to go on. */
    private static final long UPDATE_INTERVAL_MS = 100;

    /**
     * Public and created empty by showInner, so the batch updater that receives this screen can
     * set its text. It is null until showInner has run.
     */
    public Label downloadingStatusLabel;

    public JigsawScreenDownloadAllPhotos(JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.DOWNLOAD_ALL_PHOTOS);
    }

    @Override
    public void showInner() {
        JigsawUtil.resetBlendingAndFilter();
        jigsawGame.adsManager.hideBanner();
        // Removes the actors from an earlier show, so showing the screen again builds one layout
        // instead of stacking a second on top.
        mainStage.clear();
        // The multiplexer offers events in order, so the back key handler sees them before any
        // stage actor.
        Gdx.input.setInputProcessor(new InputMultiplexer(jigsawGame.backKeyHandler, mainStage));

        Image bkgStatic = new Image(jigsawGame.texManager.commonNewBkg);
        bkgStatic.setSize(getScreenWidth(), getScreenHeight());
        mainStage.addActor(bkgStatic);

        Image topHeaderFlagBkg = new Image(jigsawGame.texManager.commonNewTitleFlag);
        // The flag spans the full screen width, but its height is 0.8 times the screen width times
        // the region's ratio, so it is drawn flatter than its texture.
        topHeaderFlagBkg.setSize(getScreenWidth(), getScreenWidth() * 0.8f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTitleFlag));
        // The flag's top ends at screenHeight - 0.2 * height, which leaves a gap above it of a
        // fifth of its own height.
        topHeaderFlagBkg.setPosition(0, getScreenHeight() - topHeaderFlagBkg.getHeight() * 1.2f);
        mainStage.addActor(topHeaderFlagBkg);

        Label titleLabel = new Label(jigsawGame.translationManager.getDownloadBatchTitle(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        titleLabel.setSize(getScreenWidth() * 0.75f, topHeaderFlagBkg.getHeight() * 0.45f);
        // Centres the title horizontally and puts its centre 55% of the way up the flag.
        titleLabel.setPosition(getScreenWidth() / 2f - titleLabel.getWidth() / 2f, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.55f - titleLabel.getHeight() / 2f);
        titleLabel.setAlignment(Align.center);
        // Runs after setSize, because the font is scaled to fit the label's rectangle.
        JigsawUtil.forceFontScaleToRect(titleLabel, glyphLayout);
        mainStage.addActor(titleLabel);

        downloadingStatusLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansRegularBig, Color.WHITE));
        downloadingStatusLabel.setSize(getScreenWidth() * 0.8f, getScreenHeight() * 0.06f);
        downloadingStatusLabel.setPosition(getScreenWidth() / 2f - downloadingStatusLabel.getWidth() / 2f, getScreenHeight() * 0.5f);
        downloadingStatusLabel.setAlignment(Align.center);
        // Uses a fixed scale instead of fitting to the rectangle, because the text is replaced on
        // every batch update.
        downloadingStatusLabel.setFontScale(screenSizeFactor * 1.6f);
        mainStage.addActor(downloadingStatusLabel);

        // Region 0 is the normal look of the button and region 1 is its pressed look.
        Button btnCancel = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnCarvedBkg.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnCarvedBkg.get(1)));
        btnCancel.setSize(getScreenWidth() * 0.5f, getScreenWidth() * 0.5f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewBtnCarvedBkg.get(0)));
        btnCancel.setPosition(getScreenWidth() / 2f - btnCancel.getWidth() / 2f, getScreenHeight() * 0.25f);
        btnCancel.setName("cancel");
        btnCancel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                cancelDownloadAndGoBackToPhotos();
            }
        });
        mainStage.addActor(btnCancel);

        Label cancelLabel = new Label(jigsawGame.translationManager.getScreenDownloadAllCancelButton(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        cancelLabel.setSize(btnCancel.getWidth() * 0.8f, btnCancel.getHeight() * 0.5f);
        cancelLabel.setPosition(btnCancel.getX() + btnCancel.getWidth() * 0.1f, btnCancel.getY() + btnCancel.getHeight() * 0.25f);
        cancelLabel.setAlignment(Align.center);
        // The label is added after the button and so lies over it; disabling touch lets a tap on
        // the text reach the button.
        cancelLabel.setTouchable(Touchable.disabled);
        JigsawUtil.forceFontScaleToRect(cancelLabel, glyphLayout);
        mainStage.addActor(cancelLabel);
    }

    private void cancelDownloadAndGoBackToPhotos() {
        // Stops the network transfer before the batch is aborted, so no finished download can move
        // the batch on after the abort.
        jigsawGame.apiManager.cancelDownloadIfApplicable();
        jigsawGame.interMatchManager.abortDownloadOfPhotosBatch();
        // Switching screens comes last, so the photo list is shown only after the batch has
        // stopped.
        jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
    }

    @Override
    public void renderInner(float dt) {
        // Throttles the batch to one update per 100 ms. For example, with the last update at 1000
        // ms, a frame at 1099 ms skips and a frame at 1100 ms runs.
        if (jigsawGame.interMatchManager.lastUpdateStatusOfDownloadMs + UPDATE_INTERVAL_MS <= System.currentTimeMillis()) {
            // The timestamp is stored before the update runs, so the next interval is counted from
            // the start of this update.
            jigsawGame.interMatchManager.lastUpdateStatusOfDownloadMs = System.currentTimeMillis();
            jigsawGame.interMatchManager.updateDownloadBatch(this);
        }
        // The stage acts before the clear and the draw, so label text set by the update appears in
        // this same frame.
        mainStage.act(dt);
        Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainStage.draw();
    }

    @Override
    public void onPuzzleSizeOrRotationChanged() {
    }

    @Override
    public boolean onBackPressed() {
        cancelDownloadAndGoBackToPhotos();
        // Returning true marks the back key as handled.
        return true;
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
        jigsawGame.runtimeManager.sendAnalyticsScreenView("downloadall");
    }

    @Override
    public void resize(int width, int height) {
        // The true argument centres the camera, so stage coordinates keep their origin at the
        // bottom-left after a resize.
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
        // Only the stage is disposed here; the textures come from the shared texture manager.
        mainStage.dispose();
    }
}
