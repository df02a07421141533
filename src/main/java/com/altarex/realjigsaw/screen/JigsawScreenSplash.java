package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

/**
 * SHELL until issue #3: compiles and shows an empty stage.
 */
public class JigsawScreenSplash extends JigsawBaseScreen {

    public JigsawScreenSplash(JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.SPLASH);
    }

    @Override
    public void showInner() {
        Gdx.input.setInputProcessor(new InputMultiplexer(jigsawGame.backKeyHandler, mainStage));
    }

    @Override
    public void renderInner(float dt) {
        mainStage.act(dt);
        Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
        Gdx.gl.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);
        mainStage.draw();
    }

    @Override
    public void onPuzzleSizeOrRotationChanged() {
    }

    @Override
    public boolean onBackPressed() {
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
    }

    @Override
    public void dispose() {
        mainStage.dispose();
    }
}
