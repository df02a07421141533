package com.altarex.realjigsaw.manager.runtime;

import com.altarex.realjigsaw.model.entity.JigsawInterstitialUnit;

/**
 * The platform's ad network: a banner and an interstitial unit.
 */
public interface JigsawAdsRuntime {

    void initializeAds();

    void showBanner();

    void hideBanner();

    boolean isBannerShowing();

    JigsawInterstitialUnit getInterstitialUnit();
}
