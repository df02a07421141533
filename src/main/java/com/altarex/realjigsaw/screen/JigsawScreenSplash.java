/*
 * Shows a background, the logo and a translated loading label, then, once the first frame is up,
 * runs the game's initialization and switches to the theme selection screen. showInner loads the
 * texture groups before it builds any actor, because the Image and Label constructors read regions
 * and fonts from the texture manager. renderInner only advances and draws mainStage over a solid
 * clear color. Back presses are consumed and do nothing here.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.util.JigsawUtil;

/**
 * First screen: shows the logo while the game loads its databases and assets, then opens the theme
 * list.
 */
public class JigsawScreenSplash extends JigsawBaseScreen {

    public JigsawScreenSplash(JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.SPLASH);
    }

    @Override
    public void showInner() {
        JigsawUtil.resetBlendingAndFilter();
        // Every later screen and the toast draw with the common atlas and the fonts.
        jigsawGame.texManager.loadCommonTextures();
        jigsawGame.texManager.loadFonts();
        // The main-menu group supplies the logo region used below.
        jigsawGame.texManager.loadMainMenuTextures();

        // Clearing first means a second showInner rebuilds the actors instead of stacking a second
        // copy on the stage.
        mainStage.clear();
        // The back key handler comes first in the multiplexer, so it sees key events before the
        // stage does.
        Gdx.input.setInputProcessor(new InputMultiplexer(jigsawGame.backKeyHandler, mainStage));

        Image bkgStatic = new Image(jigsawGame.texManager.commonNewBkg);
        bkgStatic.setSize(getScreenWidth(), getScreenHeight());
        mainStage.addActor(bkgStatic);

        Image logo = new Image(jigsawGame.texManager.mainMenuNewLogo);
        // The logo keeps its texture's aspect: its width is 80% of the screen and its height is
        // that width times the region's ratio. For example, a 480 wide screen and a ratio of 0.5
        // give a 384 by 192 logo.
        logo.setSize(getScreenWidth() * 0.8f, getScreenWidth() * 0.8f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewLogo));
        // Centered horizontally, with the logo's center at 60% of the screen height.
        logo.setPosition(getScreenWidth() / 2f - logo.getWidth() / 2f, getScreenHeight() * 0.6f - logo.getHeight() / 2f);
        mainStage.addActor(logo);

        Label loadingLabel = new Label(jigsawGame.translationManager.getSplashLoadingText(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansRegularBig, Color.WHITE));
        loadingLabel.setSize(getScreenWidth() * 0.5f, getScreenHeight() * 0.05f);
        loadingLabel.setAlignment(Align.center);
        loadingLabel.setPosition(getScreenWidth() / 2f - loadingLabel.getWidth() / 2f, getScreenHeight() * 0.3f);
        // Called after the label's size is set, so the fit works from the final box.
        JigsawUtil.forceFontScaleToRect(loadingLabel, glyphLayout);
        mainStage.addActor(loadingLabel);
    }

    @Override
    public void renderInner(float dt) {
        mainStage.act(dt);
        Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainStage.draw();
    }

    /** Runs after the first frame, so the logo shows while the game loads. */
    @Override
    public void onScreenInitialized() {
        // Initialization runs on this call, before the switch, so the theme screen opens only once
        // it has finished.
        jigsawGame.initializeGameOnSplash();
        jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_THEME);
    }

    @Override
    public void onPuzzleSizeOrRotationChanged() {
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled, so nothing else reacts to it on the
        // splash.
        return true;
    }

    @Override
    public void onAppResumed() {
    }

    @Override
    public void onIapPurchaseUpdated() {
    }

    @Override
    public void sendAnalyticsScreen() {
        jigsawGame.runtimeManager.sendAnalyticsScreenView("splash");
    }

    @Override
    public void resize(int width, int height) {
        // The true flag recenters the camera on the new viewport size.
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
        mainStage.dispose();
    }
}
