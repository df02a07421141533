/*
 * Contract for an interstitial unit that preloads, reports readiness and foreground state, and
 * shows itself.
 */
package com.altarex.realjigsaw.model.entity;

public abstract class JigsawInterstitialUnit {

    public abstract void preloadIfNeeded();

    public abstract boolean isReadyToShow();

    public boolean isPriority() {
        return false;
    }

    public abstract boolean isRunningOnForeground();

    public abstract void showInterstitial();

}
