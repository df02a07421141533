package com.altarex.realjigsaw.screen.match;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A config line's toggle: what a click does and whether the toggle reads as on.
 */
public abstract class JigsawPausePanelToggleHandler {

    /** Marks the touch, so the toggle ball moves, then runs the handler. */
    public final ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
            handleToggleClicked();
        }
    };

    public abstract void handleToggleClicked();

    public abstract boolean shouldToggleBeOn();
}
