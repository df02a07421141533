package com.altarex.realjigsaw.screen.match;

import com.altarex.realjigsaw.screen.JigsawBaseScreen;

/**
 * What a JigsawPauseConfigLine asks of the panel or screen that holds it.
 */
public interface JigsawMatchConfigLineParent {

    float getConfigLineWidth();

    float getConfigLineHeight();

    float getConfigLinePosX();

    void onSizeSliderTextResynchedWithValue(int numberOfPieces);

    void showWarningMoreThanMaximumPieces();

    JigsawBaseScreen getParentScreen();
}
