package com.altarex.realjigsaw.model.type;

/**
 * Types of stores this app might be installed from. 
 */
public enum AppStoreType {

    ANDROID_LOCALLY_INSTALLED_APK(false),
    ANDROID_STORE_GOOGLE_PLAY(true),
    ANDROID_STORE_AMAZON(true),
    IOS_APPLE(true),
    IOS_LOCALLY_INSTALLED(true),
    DESKTOP_LOCALLY_INSTALLED(false);
    
    /**
     * Only the locally installed Android APK and desktop entries report no in-app purchases. Every
     * other store, including locally installed iOS, reports true.
     */
    public final boolean hasIapImplemented;

    private AppStoreType(boolean hasIapImplemented) {
        this.hasIapImplemented = hasIapImplemented;
    } //end constructor
    
}
