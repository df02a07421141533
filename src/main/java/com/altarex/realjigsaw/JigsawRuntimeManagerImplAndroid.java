/*
 * Adapts the game's runtime-manager contract to Android: it ties platform services to the hosting
 * activity and runs activity lifecycle events through to them. The constructor builds the ads
 * runtime and picks an in-app-purchase runtime from the detected store. onAppCreated then adds the
 * analytics tracker, the optional games-services runtime and a one-time scan of installed sharing
 * apps. setJigsawGame must come before the store, share and games-services methods, which read the
 * game object it stores and the photo manager it creates. Store links, sharing intents,
 * permissions and device queries all go through the activity's context and PackageManager.
 */
package com.altarex.realjigsaw;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.altarex.realjigsaw.database.JigsawDatabaseDynamicsImplAndroid;
import com.altarex.realjigsaw.database.JigsawDatabaseStaticsImplAndroid;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.manager.JigsawPhotoManager;
import com.altarex.realjigsaw.manager.runtime.JigsawAdsRuntime;
import com.altarex.realjigsaw.manager.runtime.JigsawIapRuntime;
import com.altarex.realjigsaw.managers.JigsawAdsRuntimeImplAndroid;
import com.altarex.realjigsaw.managers.JigsawGamesApiRuntimeImplAndroid;
import com.altarex.realjigsaw.managers.JigsawPhotoManagerImplAndroid;
import com.altarex.realjigsaw.managers.iap.JigsawIapRuntimeAndroidBase;
import com.altarex.realjigsaw.managers.iap.JigsawIapRuntimeImplAmazon;
import com.altarex.realjigsaw.managers.iap.JigsawIapRuntimeImplDummy;
import com.altarex.realjigsaw.managers.iap.JigsawIapRuntimeImplGooglePlay;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;
import com.altarex.realjigsaw.model.type.AppStoreType;
import com.altarex.realjigsaw.model.type.JigsawAchievementType;
import com.altarex.realjigsaw.model.type.JigsawGamesApiEventType;
import com.altarex.realjigsaw.model.type.JigsawGooglePlayGamesLoginState;
import com.altarex.realjigsaw.model.type.JigsawIncentivizedVideoType;
import com.altarex.realjigsaw.model.type.JigsawLanguageType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawRealGameType;
import com.altarex.realjigsaw.model.type.JigsawSocialPlatformType;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.io.File;
import java.util.Locale;

public class JigsawRuntimeManagerImplAndroid implements JigsawRuntimeManager {

    /* share detection */
    private boolean isFacebookAndroidInstalled;
    /**
     * Kept apart from the combined FACEBOOK flag so getPackageForPlatform can choose which of the
     * two installed packages to target.
     */
    private boolean isFacebookKatanaInstalled;
    /**
     * Share availability flags are filled only by onAppCreated, so they stay false until then and
     * do not change if apps are installed or removed later in the session.
     */
    private boolean isFacebookShareActive;
    private boolean isLineShareActive;
    private boolean isTwitterShareActive;
    private boolean isWhatsappShareActive;
    private boolean isEmailShareActive;
    private static final String FACEBOOK_ANDROID_PACKAGE_NAME = "com.facebook.android";
    private static final String FACEBOOK_KATANA_PACKAGE_NAME = "com.facebook.katana";
    private static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    private static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";
    private static final String LINE_PACKAGE_NAME = "jp.naver.line.android";

    /**
     * Built in the constructor from the activity and handed out unchanged by getAdsRuntime.
     */
    private final JigsawAdsRuntimeImplAndroid adsRuntime;
    /**
     * Chosen once at construction from the store type, so a debug store override must be in place
     * before this object is created.
     */
    private final JigsawIapRuntimeAndroidBase iapRuntime;
    /**
     * Caches the first result of getDeviceLanguage; null means it has not been resolved yet.
     */
    private JigsawLanguageType savedLanguage;
    /**
     * Null until setJigsawGame runs, so getPhotoManager returns null before that point.
     */
    private JigsawPhotoManagerImplAndroid photoManager;
    private final JigsawAndroidActivity baseActivity;
    /**
     * Stays null until onAppCreated, and sendAnalyticsScreenView skips sending while it is null.
     */
    private Tracker appTracker;
    private JigsawGame jigsawGame;
    /**
     * Created in onAppCreated only when hasGooglePlayGamesImplemented() is true, which is why the
     * lifecycle forwarders also test it for null.
     */
    private JigsawGamesApiRuntimeImplAndroid gamesApiRuntime;

    public JigsawRuntimeManagerImplAndroid(JigsawAndroidActivity baseActivity) {
        // The activity must be assigned first: buildIapRuntime calls getAppStoreType, which reads
        // the activity's PackageManager and package name.
        this.baseActivity = baseActivity;
        this.adsRuntime = new JigsawAdsRuntimeImplAndroid(baseActivity);
        this.iapRuntime = buildIapRuntime();
    }

    /* ############################################################################ */
    /* ###### LIFECYCLE ############################################################### */
    /* ############################################################################ */

    public void onAppCreated() {
        // The purchase runtime is told about creation first; the tracker, games runtime and share
        // flags follow and are set up only here, not in the constructor.
        iapRuntime.onAppCreated();

        // The tracker is configured from the app_tracker XML resource, and screen views are sent
        // through it afterwards.
        appTracker = GoogleAnalytics.getInstance(baseActivity).newTracker(R.xml.app_tracker);

        if (hasGooglePlayGamesImplemented()) {
            gamesApiRuntime = new JigsawGamesApiRuntimeImplAndroid(baseActivity);
            gamesApiRuntime.onAppCreated();
        }

        isFacebookAndroidInstalled = isAppInstalled(FACEBOOK_ANDROID_PACKAGE_NAME);
        isFacebookKatanaInstalled = isAppInstalled(FACEBOOK_KATANA_PACKAGE_NAME);
        // FACEBOOK sharing counts as available when either of the two known packages is present.
        isFacebookShareActive = isFacebookAndroidInstalled || isFacebookKatanaInstalled;
        isTwitterShareActive = isAppInstalled(TWITTER_PACKAGE_NAME);
        isWhatsappShareActive = isAppInstalled(WHATSAPP_PACKAGE_NAME);
        isLineShareActive = isAppInstalled(LINE_PACKAGE_NAME);
        // EMAIL has no fixed target package; its intent goes to a system chooser, so it is always
        // offered once creation has run.
        isEmailShareActive = true;

    }

    public void onAppDestroyed() {
        iapRuntime.onAppDestroyed();
    }

    public void onStop() {
        // Games services are stopped before the purchase runtime; the null check guards against
        // onStop arriving without onAppCreated having built the games runtime.
        if (hasGooglePlayGamesImplemented() && gamesApiRuntime != null) {
            gamesApiRuntime.onStop();
        }
        iapRuntime.onAppStopped();
    }

    public void onStart() {
        iapRuntime.onAppStarted();
    }

    public void onResume() {
        if (hasGooglePlayGamesImplemented() && gamesApiRuntime != null) {
            gamesApiRuntime.onResume();
        }

        iapRuntime.onAppResumed();
    }

    /**
     * Both runtimes receive every activity result, so each must ignore request codes that it did
     * not start.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (hasGooglePlayGamesImplemented() && gamesApiRuntime != null) {
            gamesApiRuntime.onActivityResult(requestCode, resultCode, data);
        }

        iapRuntime.onAppActivityResult(requestCode, resultCode, data);
    }

    /* ############################################################################ */
    /* ###### SHARE ############################################################### */
    /* ############################################################################ */

    private boolean isAppInstalled(String appPackageName) {
        // Probes a package by asking PackageManager for its info. A missing package throws
        // NameNotFoundException, and this method treats any exception as not installed.
        PackageManager packageManager = baseActivity.getPackageManager();
        boolean isAppInstalled = true;
        try {
            packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    /* ############################################################################ */
    /* ###### ANALYTICS ################################################################### */
    /* ############################################################################ */

    @Override
    public void sendAnalyticsScreenView(String screenName) {
        // Every screen name gets a platform prefix, so "Menu" is reported as "JigsawAndroid_Menu".
        // Failures are logged and swallowed so that analytics never interrupts the game.
        if (appTracker != null) {
            try {
                appTracker.setScreenName("JigsawAndroid_" + screenName);
                appTracker.send(new HitBuilders.AppViewBuilder().build());
            } catch (Exception e) {
                Gdx.app.log(getClass().getName(), "sendAnalyticsScreenView: Except: ", e);
            }
        }
    }

    /* ############################################################################ */
    /* ###### IAP #################################################################### */
    /* ############################################################################ */

    private JigsawIapRuntimeAndroidBase buildIapRuntime() {
        // Maps the store type to a purchase backend. Sideloaded APKs use the same implementation
        // as the Google Play store, and non-Android types, reachable only through the debug
        // override, get the dummy runtime.
        JigsawIapRuntimeAndroidBase iapRuntime = null;

        switch (getAppStoreType()) {
            case ANDROID_LOCALLY_INSTALLED_APK:
                iapRuntime = new JigsawIapRuntimeImplGooglePlay(baseActivity);
                break;
            case ANDROID_STORE_GOOGLE_PLAY:
                iapRuntime = new JigsawIapRuntimeImplGooglePlay(baseActivity);
                break;
            case ANDROID_STORE_AMAZON:
                iapRuntime = new JigsawIapRuntimeImplAmazon(baseActivity);
                break;
            case IOS_APPLE:
            case IOS_LOCALLY_INSTALLED:
            case DESKTOP_LOCALLY_INSTALLED:
                System.out.println("buildIapRuntime: IAP_RUNTIME_OTHER_PLATFORM_ON_ANDROID");
                iapRuntime = new JigsawIapRuntimeImplDummy(baseActivity);
                break;
        }

        return iapRuntime;
    }

    /* ############################################################################ */
    /* ################################################################################ */
    /* ############################################################################ */

    @Override
    public void setJigsawGame(JigsawGame jigsawGame) {
        // The same game object is also set on the activity, and logoutFromGooglePlayGames later
        // writes state through that reference.
        this.jigsawGame = jigsawGame;

        baseActivity.jigsawGame = jigsawGame;

        // The photo manager depends on the game, so it is rebuilt each time the game is set.
        this.photoManager = new JigsawPhotoManagerImplAndroid(jigsawGame, baseActivity);
    }

    @Override
    public JigsawDatabaseStatics buildDatabaseStatics() {
        // Each call builds a new instance bound to the activity context; the caller owns it.
        return new JigsawDatabaseStaticsImplAndroid(baseActivity);
    }

    @Override
    public JigsawDatabaseDynamics buildDatabaseDyn() {
        return new JigsawDatabaseDynamicsImplAndroid(baseActivity);
    }

    @Override
    public boolean hasInternetConnection() {
        // Starts as true, so an exception while querying connectivity reports the device as
        // online. Without an active network, or with one that is neither connected nor connecting,
        // the result is false.
        boolean hasInternetConnection = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) baseActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            hasInternetConnection = (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("HAS_INTERNET_EXCEPTION", e);
        }
        return hasInternetConnection;
    }

    /* ########################################################################### */
    /* ##### VERION #################################################################### */
    /* ########################################################################### */

    @Override
    public int getAppVersion() {
        // Returns the manifest versionCode of this package, or 0 when the lookup fails.
        int version = 0;
        try {
            final PackageManager manager = baseActivity.getPackageManager();
            final PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            version = info.versionCode;
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("GET_APP_VERSION", e);
        }
        return version;
    }

    /* ########################################################################### */
    /* ##### FILE SDK/ANDROID ############################################################ */
    /* ########################################################################### */

    @Override
    public AppStoreType getAppStoreType() {
        // A debug-forced store wins. Otherwise the installer package name decides: null (an APK
        // installed by hand) gives LOCALLY_INSTALLED_APK, a name starting with "com.android" gives
        // GOOGLE_PLAY, "com.amazon" gives AMAZON, and any other installer counts as a local APK.
        // The result is not cached, so each call queries PackageManager again.
        AppStoreType appStore = JigsawConfigDebug.get_DEBUG_FORCE_APP_STORE();
        if (appStore == null) {
            final PackageManager pm = baseActivity.getPackageManager();
            final String installerName = pm.getInstallerPackageName(getPackageName());
            if (installerName == null) {//If is installed with apk
                appStore = AppStoreType.ANDROID_LOCALLY_INSTALLED_APK;
            } else if (installerName.startsWith("com.android")) {
                appStore = AppStoreType.ANDROID_STORE_GOOGLE_PLAY;
            } else if (installerName.startsWith("com.amazon")) {
                appStore = AppStoreType.ANDROID_STORE_AMAZON;
            } else {
                appStore = AppStoreType.ANDROID_LOCALLY_INSTALLED_APK;
            }
        }
        return appStore;
    }

    @Override
    public File getDatabaseFile(String databaseName) {
        // Resolves the name against the libGDX local storage path, so "game.db" becomes that
        // directory plus "/game.db".
        return new File(Gdx.files.getLocalStoragePath(), databaseName);
    }

    @Override
    public void deleteDatabase(String databaseName) {
        try {
            File file = getDatabaseFile(databaseName);
            // Context.deleteFile accepts only a bare name inside the app's private files
            // directory, so only the file name is passed and not the full path built above.
            boolean deleted = baseActivity.getApplication().deleteFile(file.getName());
            if (deleted) {
                Gdx.app.log(getClass().getName(), "deleteDatabase: file.Delete OK " + file.getName());
            } else {
                // On failure the file's existence and access flags are logged to help tell why the
                // delete returned false.
                Gdx.app.log(getClass().getName(), "deleteDatabase: file.Delete FAILED!!! IsFile[" + file.isFile() + "]     Exists[" + file.exists() + "] CanWrite[" + file.canWrite() + "] CanRead[" + file.canRead() + "]   " + file.getName());
            }
        } catch (Exception e) {
            // Exceptions are recorded as handled errors and not thrown back to the caller.
            JigsawErrorManager.logHandledException("ERROR_DELETING_DB", "Db: " + databaseName, e);
        }
    }

    @Override
    public JigsawAdsRuntime getAdsRuntime() {
        return adsRuntime;
    }

    @Override
    public JigsawIapRuntime getIapRuntime() {
        return iapRuntime;
    }

    @Override
    public JigsawPhotoManager getPhotoManager() {
        return photoManager;
    }

    @Override
    public boolean isTabletScreenSize() {
        boolean isTablet = false;
        try {
            // The mask isolates the screen size class, which ranges from SMALL (1) to XLARGE (4).
            // LARGE (3) and XLARGE both count as tablet, so NORMAL (2) gives false. Errors leave
            // the result at false.
            int screenSize = baseActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            isTablet = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            Log.d(this.getClass().getName(), "isTabletScreenSize - Failed to get screen size", e);
            JigsawErrorManager.logHandledException("IS_TABLET_EXCEPT", e);
        }

        return isTablet;
    }

    @Override
    public boolean checkAlreadyHasRealGame(JigsawRealGameType gameType) {
        // Unlike isAppInstalled, only NameNotFoundException is caught, so any other failure from
        // PackageManager reaches the caller.
        boolean isAppInstalled;
        try {
            PackageManager pm = baseActivity.getPackageManager();
            pm.getPackageInfo(gameType.packageName, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    @Override
    public void postRunnableOnMainThread(Runnable runnable) {
        // The activity does the posting, so the runnable runs on its main thread instead of the
        // caller's thread.
        baseActivity.postRunnable(runnable);
    }

    /* ########################################################################### */
    /* ##### PHOTOS ################################################################### */
    /* ########################################################################### */

    @Override
    public FileHandle getOldVersionFileHandleOnAndroid(FileHandle newVerFileHandle, int photoId, JigsawPhotoType photoType) {
        // Builds the legacy photo location under the root of external storage. A root of
        // "/storage/emulated/0" gets a trailing slash and then "realjigsaw/" plus the versioned
        // drawing filename.
        String photoFilename = JigsawUtil.buildDrawingFilenameV2(photoId, photoType);
        String rootSaveDir = Environment.getExternalStorageDirectory().toString();
        if (!rootSaveDir.endsWith("/")) {
            rootSaveDir += "/";
        }
        String fullPath = rootSaveDir + "realjigsaw/" + photoFilename;
        // Returned as an absolute libGDX handle because the path lies outside the app's own
        // storage.
        return Gdx.files.absolute(fullPath);
    }

    @Override
    public String getPackageName() {
        return baseActivity.getPackageName();
    }

    /* ############################################################################ */
    /* ##### RATE ###################################################################### */
    /* ############################################################################ */

    @Override
    public void openNativeStoreToRate() {
        // Needs setJigsawGame to have run, since the store type is read through the game's runtime
        // manager.
        AppStoreType appStoreType = jigsawGame.runtimeManager.getAppStoreType();
        switch (appStoreType) {
            case ANDROID_LOCALLY_INSTALLED_APK:
            case ANDROID_STORE_GOOGLE_PLAY:
                final String desiredUrl = getMarketBaseUrl() + getPackageName();
                jigsawGame.launchBrowserWithUrl(desiredUrl);
                break;
            case ANDROID_STORE_AMAZON:
                try {
                    // The Amazon store's own URI scheme is tried first. If launching it throws,
                    // the web-style Amazon URL from getMarketBaseUrl is used, and a second failure
                    // is only printed.
                    String desiredUrl1 = "amzn://apps/android?p=" + getPackageName();
                    jigsawGame.launchBrowserWithUrl(desiredUrl1);
                } catch (Throwable t) {
                    Gdx.app.log(getClass().getName(), "openNativeStoreToRate: Failed to rate on new URL, will fallback to old URL. ", t);
                    try {
                        final String desiredUrl2 = getMarketBaseUrl() + getPackageName();
                        jigsawGame.launchBrowserWithUrl(desiredUrl2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case IOS_APPLE:
            case IOS_LOCALLY_INSTALLED:
            case DESKTOP_LOCALLY_INSTALLED:
                Gdx.app.log(getClass().getName(), "openNativeStoreToRate: non-Android? Store: " + appStoreType);
                break;
        }
    }

    @Override
    public void openNativeStoreToAnotherGame(JigsawRealGameType gameType) {
        // The other game's package is appended to the store prefix for the current store type, in
        // the same way as the rate link.
        final String desiredUrl = getMarketBaseUrl() + gameType.packageName;
        jigsawGame.launchBrowserWithUrl(desiredUrl);
    }

    /**
     * Returns the URL prefix that a package name is appended to. Both Android store types without
     * their own scheme use the market scheme, Amazon uses its web link, desktop uses the Play web
     * page, and iOS types leave the prefix null.
     */
    private String getMarketBaseUrl() {
        @SuppressWarnings("UnusedAssignment")
        String marketUrl = null;
        AppStoreType appStoreType = jigsawGame.runtimeManager.getAppStoreType();
        switch (appStoreType) {
            case ANDROID_LOCALLY_INSTALLED_APK:
            case ANDROID_STORE_GOOGLE_PLAY:
                marketUrl = "market://details?id=";
                break;
            case ANDROID_STORE_AMAZON:
                marketUrl = "http://www.amazon.com/gp/mas/dl/android?p=";
                break;
            case IOS_APPLE:
            case IOS_LOCALLY_INSTALLED:
                break;
            case DESKTOP_LOCALLY_INSTALLED:
                marketUrl = "http://play.google.com/store/apps/details?id=";
                break;
        }
        return marketUrl;
    }

    /* ############################################################################ */
    /* ##### VERSION ################################################################### */
    /* ############################################################################ */

    @Override
    public int getOSVersion() {
        // This is the device's API level, which isPendingFilePermissionRequest also checks
        // against.
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getDeviceModelName() {
        String model = Build.MODEL; // returns model Name
        // Upper-cased with the default locale, so callers can compare model names without case.
        return model.toUpperCase();
    }

    @Override
    public float getRetinaMultiplier() {
        // Android needs no density scaling here, so the multiplier stays at 1.
        return 1.0f;
    }

    @Override
    public boolean isAdRunningOnForeground() {
        // Fixed to false on Android.
        return false;
    }

    @Override
    public JigsawLanguageType getDeviceLanguage() {
        // After the first call the cached value is returned, so a locale change during the session
        // is not picked up.
        if (savedLanguage != null) {
            return savedLanguage;
        }
        // Set before matching, so it stays in place when no enabled language matches.
        savedLanguage = JigsawLanguageType.getDefaultLang();

        String androidLang = Locale.getDefault().getLanguage();
        // The locale language code is compared case-insensitively with each constant's name, but
        // Japanese, whose code is "ja", with JP; only enabled languages can match. An empty or
        // unmatched code keeps the default language.
        if (androidLang != null && androidLang.length() != 0) {
            for (JigsawLanguageType langType : JigsawLanguageType.values()) {
                if (langType.enabledLang && androidLang.equalsIgnoreCase(langType == JigsawLanguageType.JP ? "ja" : langType.name())) {
                    savedLanguage = langType;
                    break;
                }
            }
        }

        return savedLanguage;
    }

    /* ########################################################################### */
    /* ############################################################################ */
    /* ########################################################################### */

    @Override
    public boolean hasShareImplemented(JigsawSocialPlatformType socialType) {
        // Reports the flags computed in onAppCreated. Platforms without a flag are reported as
        // unsupported.
        switch (socialType) {
            case FACEBOOK:
                return isFacebookShareActive;
            case TWITTER:
                return isTwitterShareActive;
            case WHATSAPP:
                return isWhatsappShareActive;
            case LINE:
                return isLineShareActive;
            case EMAIL:
                return isEmailShareActive;
            default:
                return false;
        }
    }

    @Override
    public String getWhatsappIosPngFakeExtension(JigsawSocialPlatformType shareType) {
        // Android needs no fake extension, so it always returns null.
        return null;
    }

    @Override
    public void initializeAfterSplash() {
    }

    @Override
    public void shareScoreOn(final JigsawSocialPlatformType socialType, final FileHandle savedScreenshotFile) {
        // Unsupported platforms return silently; a missing screenshot shows the translated failure
        // message followed by the platform name, as in the message plus "FACEBOOK".
        if (!hasShareImplemented(socialType)) {
            return;
        }

        if (savedScreenshotFile == null) {
            Gdx.app.log(getClass().getName(), "shareScoreOn: failed to save screenshot");
            jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToShare() + socialType.name());
            return;
        }

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            // Only email gets a subject and a body; the other targets receive the image alone.
            if (socialType == JigsawSocialPlatformType.EMAIL) {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, jigsawGame.translationManager.getShareEmailTitle());
                shareIntent.putExtra(Intent.EXTRA_TEXT, jigsawGame.translationManager.getShareEmailBody());
            }

            // The screenshot is attached as a file URI to its location on disk.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savedScreenshotFile.file()));
            // Non-email shares are pinned to the target app's package so the chooser offers only
            // that app. Email is left open so any mail client can handle it.
            if (socialType != JigsawSocialPlatformType.EMAIL) {
                shareIntent.setPackage(getPackageForPlatform(socialType));
            }
            // The chooser title is built from the enum name, for example "Share with TWITTER".
            baseActivity.startActivity(Intent.createChooser(shareIntent, "Share with " + socialType.name()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building or starting the intent shows the same translated failure
            // toast as a missing screenshot.
            jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToShare() + socialType.name());
        }
    }

    /**
     * Reached only after hasShareImplemented passed, so FACEBOOK has at least one of its packages
     * installed at that point. The "com.facebook.android" package is preferred over katana when
     * both are present.
     */
    private String getPackageForPlatform(JigsawSocialPlatformType socialType) {
        switch (socialType) {
            case FACEBOOK:
                if (isFacebookAndroidInstalled) {
                    return FACEBOOK_ANDROID_PACKAGE_NAME;
                } else if (isFacebookKatanaInstalled) {
                    return FACEBOOK_KATANA_PACKAGE_NAME;
                } else {
                    return "";
                }
            case TWITTER:
                return TWITTER_PACKAGE_NAME;
            case WHATSAPP:
                return WHATSAPP_PACKAGE_NAME;
            case LINE:
                return LINE_PACKAGE_NAME;
            default:
                return "";
        }
    }

    /* ########################################################################### */
    /* ############################################################################ */
    /* ########################################################################### */

    @Override
    public boolean isImplementedVideoAd() {
        // Video ads are not offered on this platform, and the related methods below do nothing.
        return false;
    }

    @Override
    public boolean hasVideoAdToShow() {
        return false;
    }

    @Override
    public void startShowingVideoAd(JigsawIncentivizedVideoType videoType) {
    }

    @Override
    public boolean hasGooglePlayGamesImplemented() {
        return false;
    }

    @Override
    public void loginToGooglePlayGames() {
        // A LOGGED_IN state whose client has lost its connection is first marked for retry. A new
        // connect is then started unless one is already in progress, so repeated calls while
        // LOGGING_IN do not open duplicate connections.
        if (hasGooglePlayGamesImplemented()) {
            if (jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN && !gamesApiRuntime.isConnected()) {
                jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.DISCONNECTED_RETRY_WHEN_POSSIBLE;
            }

            if (jigsawGame.googlePlayGamesLoginState != JigsawGooglePlayGamesLoginState.LOGGING_IN) {
                jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.LOGGING_IN;
                gamesApiRuntime.connect();
            }
        }
    }

    @Override
    public void logoutFromGooglePlayGames() {
        if (hasGooglePlayGamesImplemented()) {
            // Logout acts only from LOGGED_IN and records DONT_WANT_TO_LOGIN, which tells later
            // logic that the player opted out.
            if (jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
                gamesApiRuntime.disconnect();
                // The state is written through the activity's game reference, which setJigsawGame
                // made the same object as this.jigsawGame.
                baseActivity.jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.DONT_WANT_TO_LOGIN;
            }
        }
    }

    @Override
    public boolean notifyAchievementObtainedToGPG(JigsawAchievementType achievType) {
        // Returns false without contacting the service unless the state is LOGGED_IN; otherwise it
        // returns the result reported by the games runtime.
        boolean achievementUnlocked = false;
        if (hasGooglePlayGamesImplemented()) {
            if (jigsawGame.googlePlayGamesLoginState != JigsawGooglePlayGamesLoginState.LOGGED_IN) {
                Gdx.app.log(getClass().getName(), "notifyAchievementObtainedToGPG: Not notifying GPG because state isnt LOGGED_IN");
            } else {
                achievementUnlocked = gamesApiRuntime.setAchievementUnlocked(achievType);
            }
        }
        return achievementUnlocked;
    }

    @Override
    public void sendEvent(JigsawGamesApiEventType eventType) {
        if (hasGooglePlayGamesImplemented()) {
            if (jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
                // The activity maps each event type to its service-specific event id before it is
                // sent.
                gamesApiRuntime.sendRegularEvent(baseActivity.getGoogleGamesEventId(eventType));
            }
        }
    }

    @Override
    public void openGamesApiAchievements() {
        if (hasGooglePlayGamesImplemented()) {
            // Like the other games-services actions, this silently does nothing unless the player
            // is logged in.
            if (jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
                gamesApiRuntime.openAchievementsPanel();
            }
        }
    }

    @Override
    public void addLeaderboardScoreForChallenge441(int totalBoardsFinished) {
        if (hasGooglePlayGamesImplemented()) {
            // The count of finished boards is passed through unchanged as the leaderboard score.
            if (jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
                gamesApiRuntime.addLeaderboardScoreForChallenge441(totalBoardsFinished);
            }
        }
    }

    @Override
    public void openGamesApiLoaderboardPanel() {
        if (hasGooglePlayGamesImplemented()) {
            if (jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
                gamesApiRuntime.openLoaderboardPanel();
            }
        }
    }

    /* ############################################################## */
    /* ### FILE PERMISSIONS #################################################################### */
    /* ############################################################## */

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isPendingFilePermissionRequest() {
        // Runtime permissions exist from API 23 (M). Below that, storage access is granted at
        // install, so nothing is reported as pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionWriteCheck = baseActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return permissionWriteCheck != PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void requestFilePermission(int requestPermissionTypeInt) {
        // The passed int is used as the request code, so the activity's permission callback
        // receives it back to tell which request finished; below API 23 no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            baseActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionTypeInt);
        }
    }

}
