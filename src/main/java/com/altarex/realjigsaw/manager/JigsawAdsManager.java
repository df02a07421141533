/*
 * Keeps the ad surfaces in step with the game: initializeAds must run first, after which
 * tickUpdates each frame shows or hides the banner through the platform's ads runtime. The
 * REMOVE_ADS purchase is read from the dynamics database at initialization and again on each
 * purchase change. The two timestamps, set from outside, each hide the banner for twenty minutes.
 */
package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.runtime.JigsawAdsRuntime;
import com.altarex.realjigsaw.model.entity.JigsawInterstitialUnit;
import com.altarex.realjigsaw.model.type.JigsawIapUnlockableFeatureType;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

/**
 * Decides when the banner and the interstitials show. Nothing shows once REMOVE_ADS is owned.
 */
public class JigsawAdsManager {

    /** A watched video or the banner's close button hides the banner for this long. */
    private static final long BANNER_HIDDEN_MS = 20 * 60 * 1000L;
    /** An interstitial is offered on every this many requests. */
    private static final int INTERSTITIAL_EVERY_REQUESTS = 2;

    private final JigsawGame jigsawGame;
    /**
     * Stays 0 until a video is watched, so 0 plus the hidden span is long past and the banner is
     * not hidden at start.
     */
    public long lastWatchedIncentivizedVideoForBannerMs = 0;
    public long lastClosedBannerMs = 0;
    private boolean isInitialized = false;
    private boolean isAdsRemoved = false;

    public JigsawAdsManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    private JigsawAdsRuntime getAdsRuntime() {
        return jigsawGame.runtimeManager.getAdsRuntime();
    }

    public void initializeAds() {
        // Read before initialization so that a player who owns REMOVE_ADS never has the ad network
        // initialized or an interstitial preloaded.
        isAdsRemoved = jigsawGame.databaseManager.isFeaturePurchased(JigsawIapUnlockableFeatureType.REMOVE_ADS);
        if (!isAdsRemoved) {
            getAdsRuntime().initializeAds();
            getAdsRuntime().getInterstitialUnit().preloadIfNeeded();
        }
        isInitialized = true;
    }

    public void onIapPurchaseChanged() {
        isAdsRemoved = jigsawGame.databaseManager.isFeaturePurchased(JigsawIapUnlockableFeatureType.REMOVE_ADS);
        // Only hides: if the purchase is no longer owned, the next tickUpdates shows the banner
        // again on the match screen.
        if (isAdsRemoved) {
            hideBanner();
        }
    }

    public boolean isAdsRemoved() {
        return isAdsRemoved;
    }

    /** Every frame: the banner is up only on the match screen, and never once ads are removed. */
    public void tickUpdates() {
        // Until initializeAds has run, the banner is left alone.
        if (!isInitialized) {
            return;
        }
        boolean shouldShowBanner = !isAdsRemoved && jigsawGame.currentScreenType == JigsawScreenType.MATCH
                && !shouldBannerBeInvisibleDueToCloseBtnOrVideoWatched();
        // The runtime is called only when the wanted state differs from the shown one, so show and
        // hide are not repeated every frame.
        if (shouldShowBanner && !getAdsRuntime().isBannerShowing()) {
            getAdsRuntime().showBanner();
        } else if (!shouldShowBanner && getAdsRuntime().isBannerShowing()) {
            getAdsRuntime().hideBanner();
        }
    }

    public void hideBanner() {
        getAdsRuntime().hideBanner();
    }

    public void showInterstitialIfApplicable() {
        if (isAdsRemoved) {
            return;
        }
        JigsawInterstitialUnit interstitialUnit = getAdsRuntime().getInterstitialUnit();
        // Offered only when the prefs manager's count is divisible by two and the unit is ready: a
        // count of 4 shows, 3 does not.
        if (jigsawGame.prefsManager.getNextInterstitialCount() % INTERSTITIAL_EVERY_REQUESTS == 0 && interstitialUnit.isReadyToShow()) {
            interstitialUnit.showInterstitial();
        }
    }

    public boolean shouldBannerBeInvisibleDueToVideoWatched() {
        // Example: a video watched at 1,000,000 ms hides the banner while the clock reads below
        // 2,200,000 ms.
        return lastWatchedIncentivizedVideoForBannerMs + BANNER_HIDDEN_MS > System.currentTimeMillis();
    }

    public boolean shouldBannerBeInvisibleDueToCloseBtnOrVideoWatched() {
        return shouldBannerBeInvisibleDueToVideoWatched() || lastClosedBannerMs + BANNER_HIDDEN_MS > System.currentTimeMillis();
    }
}
