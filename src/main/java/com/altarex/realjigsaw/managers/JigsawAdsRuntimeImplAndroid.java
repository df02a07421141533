/*
 * Implements the ads runtime by logging each show instead of reaching an ad network. The banner
 * flag is the only state JigsawAdsManager.tickUpdates reads back, so showing once makes later
 * frames skip further show calls. The interstitial unit counts how many times it was shown.
 */
package com.altarex.realjigsaw.managers;

import com.badlogic.gdx.Gdx;
import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.manager.runtime.JigsawAdsRuntime;
import com.altarex.realjigsaw.model.entity.JigsawInterstitialUnit;

/**
 * Plain stand-in for the ad network: there is no network here, so it only logs what it would
 * show and remembers whether the banner is up.
 */
public class JigsawAdsRuntimeImplAndroid implements JigsawAdsRuntime {

    private boolean bannerShowing;
    /**
     * Increased on each interstitial show; nothing else changes it.
     */
    public int interstitialsShown;

    private final JigsawInterstitialUnit interstitialUnit = new JigsawInterstitialUnit() {
        @Override
        public void preloadIfNeeded() {
        }

        @Override
        public boolean isReadyToShow() {
            // Always ready, so whether JigsawAdsManager shows an interstitial depends only on its
            // request count.
            return true;
        }

        @Override
        public boolean isRunningOnForeground() {
            // Always false: no interstitial is ever reported as in the foreground.
            return false;
        }

        @Override
        public void showInterstitial() {
            interstitialsShown++;
            Gdx.app.log(getClass().getName(), "ad stand-in: interstitial would show");
        }
    };

    public JigsawAdsRuntimeImplAndroid(JigsawAndroidActivity activity) {
    }

    @Override
    public void initializeAds() {
        Gdx.app.log(getClass().getName(), "ad stand-in: initialized");
    }

    @Override
    public void showBanner() {
        bannerShowing = true;
        Gdx.app.log(getClass().getName(), "ad stand-in: banner would show");
    }

    @Override
    public void hideBanner() {
        // Hiding only clears the flag and logs nothing.
        bannerShowing = false;
    }

    @Override
    public boolean isBannerShowing() {
        return bannerShowing;
    }

    @Override
    public JigsawInterstitialUnit getInterstitialUnit() {
        return interstitialUnit;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
