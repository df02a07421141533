/*
 * Declares what the shared jigsaw game code needs from the platform it runs on: access to ad,
 * in-app purchase and photo runtimes, device and store details, database files, sharing, Google
 * Play Games, analytics and main-thread scheduling. The game instance is handed in through
 * setJigsawGame. The interface holds no state and fixes no call order, so each implementing
 * platform decides both.
 */
package com.altarex.realjigsaw;

import com.badlogic.gdx.files.FileHandle;
import com.altarex.realjigsaw.manager.JigsawPhotoManager;
import com.altarex.realjigsaw.manager.runtime.JigsawAdsRuntime;
import com.altarex.realjigsaw.manager.runtime.JigsawIapRuntime;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;
import com.altarex.realjigsaw.model.type.AppStoreType;
import com.altarex.realjigsaw.model.type.JigsawAchievementType;
import com.altarex.realjigsaw.model.type.JigsawGamesApiEventType;
import com.altarex.realjigsaw.model.type.JigsawIncentivizedVideoType;
import com.altarex.realjigsaw.model.type.JigsawLanguageType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawRealGameType;
import com.altarex.realjigsaw.model.type.JigsawSocialPlatformType;

import java.io.File;

public interface JigsawRuntimeManager {

    public JigsawAdsRuntime getAdsRuntime();

    public JigsawIapRuntime getIapRuntime();

    public JigsawPhotoManager getPhotoManager();


	public void setJigsawGame(JigsawGame jigsawGame);

    public boolean isAdRunningOnForeground();

    public boolean hasInternetConnection();

	/**
	 * Databases are addressed only by a name string, both for looking up their file here and for
	 * deleting them below.
	 */
	public File getDatabaseFile(String dbName);

    public void deleteDatabase(String dbName);

    public int getAppVersion();

    public String getPackageName();

    public AppStoreType getAppStoreType();

    public String getDeviceModelName();

    public int getOSVersion();

    public JigsawLanguageType getDeviceLanguage();

    public float getRetinaMultiplier();

    public boolean isTabletScreenSize();

	/**
	 * The result depends on the social platform passed in.
	 */
	public String getWhatsappIosPngFakeExtension(JigsawSocialPlatformType socialPlatformType);

    public boolean isImplementedVideoAd();

    public boolean hasVideoAdToShow();

    public void initializeAfterSplash();

    public void openNativeStoreToRate();

    public void openNativeStoreToAnotherGame(JigsawRealGameType gameType);

    public boolean checkAlreadyHasRealGame(JigsawRealGameType gameType);

	public void startShowingVideoAd(JigsawIncentivizedVideoType jigsawVideoType);

	/**
	 * The caller passes a file handle, a version number and a photo type, and gets back another
	 * handle. The contract does not say what comes back when no such file exists.
	 */
	public FileHandle getOldVersionFileHandleOnAndroid(FileHandle greatestFile, int version, JigsawPhotoType photoType);

    /**
     * Lets shared code pass a Runnable to the platform to be run later.
     */
    public void postRunnableOnMainThread(Runnable runnable);

    public boolean isPendingFilePermissionRequest();

    /**
     * The int callback code is chosen by the caller and carries no fixed meaning here.
     */
    public void requestFilePermission(int callbackCode);

    public boolean hasShareImplemented(JigsawSocialPlatformType socialPlatformType);

    public void shareScoreOn(JigsawSocialPlatformType socialPlatformType, FileHandle outputFile);

    public boolean hasGooglePlayGamesImplemented();

    public void logoutFromGooglePlayGames();

    public void loginToGooglePlayGames();

    public void openGamesApiAchievements();

    public void openGamesApiLoaderboardPanel();

    public void sendEvent(JigsawGamesApiEventType eventId);

    public void addLeaderboardScoreForChallenge441(int convertedBestScoreFor441usd);

    public void sendAnalyticsScreenView(String string);

    public boolean notifyAchievementObtainedToGPG(JigsawAchievementType achievementType);

    /**
     * The database objects come from these factory methods rather than from constructors, so each
     * platform can build its own.
     */
    public JigsawDatabaseDynamics buildDatabaseDyn();

    public JigsawDatabaseStatics buildDatabaseStatics();
}
