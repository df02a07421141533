/*
 * Central libGDX game object that builds the game's managers, holds the selection and match state
 * that screens read and write, and switches screens by type. The platform layer forwards events
 * into it: Back and Menu keys, in-app purchase updates, picked photo bytes, app resume and
 * permission grants. Most handlers cast the current screen to JigsawBaseScreen and pass the event
 * on. Several do so only when that screen has the expected type. The constructor wires the
 * managers, create installs the key handler and opens the splash screen, and
 * initializeGameOnSplash sets the managers up in a fixed sequence.
 */
package com.altarex.realjigsaw;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.altarex.realjigsaw.manager.JigsawAdsManager;
import com.altarex.realjigsaw.manager.JigsawApiManager;
import com.altarex.realjigsaw.manager.JigsawDatabaseManager;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.manager.JigsawGamesApiManager;
import com.altarex.realjigsaw.manager.JigsawInterMatchManager;
import com.altarex.realjigsaw.manager.JigsawIntraMatchManager;
import com.altarex.realjigsaw.manager.JigsawPhotoManager;
import com.altarex.realjigsaw.manager.JigsawPieceImageManager;
import com.altarex.realjigsaw.manager.JigsawPrefsManager;
import com.altarex.realjigsaw.manager.JigsawSoundManager;
import com.altarex.realjigsaw.manager.JigsawTextureManager;
import com.altarex.realjigsaw.manager.JigsawTranslationManager;
import com.altarex.realjigsaw.model.entity.JigsawCurrentMatch;
import com.altarex.realjigsaw.model.type.JigsawGooglePlayGamesLoginState;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawIncentivizedVideoType;
import com.altarex.realjigsaw.model.type.JigsawLanguageType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.JigsawBaseScreen;
import com.altarex.realjigsaw.screen.JigsawScreenCreateCustomPhoto;
import com.altarex.realjigsaw.screen.JigsawScreenDownloadAllPhotos;
import com.altarex.realjigsaw.screen.JigsawScreenMatch;
import com.altarex.realjigsaw.screen.JigsawScreenNewLoadingMatch;
import com.altarex.realjigsaw.screen.JigsawScreenNewStartMatch;
import com.altarex.realjigsaw.screen.JigsawScreenSelectPhoto;
import com.altarex.realjigsaw.screen.JigsawScreenSelectTheme;
import com.altarex.realjigsaw.screen.JigsawScreenSplash;

import java.util.List;

public class JigsawGame extends Game {

    /**
     * Platform layer supplied at construction. It gets a back-reference to this game and supplies
     * the photo manager, device language, connectivity and tablet checks, IAP runtime and
     * main-thread posting.
     */
    public final JigsawRuntimeManager runtimeManager;

    //runtime managers
    public final JigsawTextureManager texManager;
    public final JigsawInterMatchManager interMatchManager;
    public final JigsawIntraMatchManager intraMatchManager;
    public final JigsawDatabaseManager databaseManager;
    public final JigsawAdsManager adsManager;
    public final JigsawPieceImageManager pieceImageManager;
    public final JigsawPrefsManager prefsManager;
    public final JigsawApiManager apiManager;
    public final JigsawPhotoManager photoManager;
    public final JigsawSoundManager soundManager;
    public final JigsawTranslationManager translationManager;
    public final JigsawGamesApiManager gamesApiManager;

    //language
    public final JigsawLanguageType langType;

    //picked photo
    public Pixmap currentPickedPhotoPixmap;
    /**
     * Time of the last pick handled by handlePickedPhotoBytes; it is stamped even when no bytes
     * arrive or decoding fails.
     */
    public long currentPickedPhotoMs;

    /**
     * Must be set before startMatchEndAnimation runs, since that method reads its drawingId.
     */
    public JigsawCurrentMatch currentMatch;

    public long lastPressedRemoveAdsMs = 0;
    /**
     * Starts at 0 and is overwritten with currentMatch.drawingId by startMatchEndAnimation.
     */
    public int matchEndedAnimationPendingId = 0;

    //selected theme
    public JigsawPuzzleTheme selectedTheme = null;
    public int selectedPhotoId = 0;

    //selected puzzle size & rotation
    public JigsawPuzzleSize currentPuzzleSize = null;
    /**
     * Loaded from prefs together with currentPuzzleSize by loadCurrentPuzzleSizeAndRotation.
     */
    public boolean currentRotationSelection = false;

    //Assets
    public Pixmap selectedPhotoBitmap = null;
    public TextureAtlas selectedPhotoTexture = null;
    public TextureRegion selectedPhotoTextureRegion = null;

    //controls
    public InputProcessor backKeyHandler;
    /**
     * Time of the last Escape press acted on in render, used to keep repeated back actions at
     * least 300 ms apart while the key is held.
     */
    private long lastEscPressedMs;

    public long lastVideoStartedMs;

    public long lastChangedCustomPhotosMs = 0;

    public boolean isZoomLocked = false;
    public JigsawIncentivizedVideoType lastVideoStartedType = null;
    /**
     * Both screen types are updated by setCurrentScreen before the new screen is built, so
     * previousScreenType holds the type shown until then; both are null before the first switch.
     */
    public JigsawScreenType previousScreenType;
    public JigsawScreenType currentScreenType;
    /**
     * Starts at LOADING_GAME; this class only sets that initial value.
     */
    public JigsawGooglePlayGamesLoginState googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.LOADING_GAME;
    public long lastUploadedAllAchievementsToServerMs;
    public long lastClickedThemeMs;

    /**
     * Registers itself with the runtime manager first, then creates the managers in declaration
     * order, each given this game. By Java field rules, a manager constructor that read another
     * manager through the game would see null for any created after it.
     */
    public JigsawGame(final JigsawRuntimeManager runtimeManager) {
        this.runtimeManager = runtimeManager;
        this.runtimeManager.setJigsawGame(this);
        //runtime managers
        texManager = new JigsawTextureManager(this);
        interMatchManager = new JigsawInterMatchManager(this);
        intraMatchManager = new JigsawIntraMatchManager(this);
        databaseManager = new JigsawDatabaseManager(this);
        adsManager = new JigsawAdsManager(this);
        pieceImageManager = new JigsawPieceImageManager(this);
        prefsManager = new JigsawPrefsManager(this);
        apiManager = new JigsawApiManager(this);
        // Unlike the others, the photo manager comes from the runtime layer instead of being
        // constructed here.
        photoManager = runtimeManager.getPhotoManager();
        soundManager = new JigsawSoundManager(this);
        translationManager = new JigsawTranslationManager(this);
        gamesApiManager = new JigsawGamesApiManager(this);

        //language
        langType = this.runtimeManager.getDeviceLanguage();
    }

    @Override
    public void create() {

        // Catching Back and Menu stops the Android system from handling those keys itself, so they
        // can be routed to screens.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);

        // Stored in backKeyHandler rather than installed as the input processor here. It reports
        // Back and Menu as handled whatever the screen returns.
        this.backKeyHandler = new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {

                boolean handled = true;

                if (keycode == Input.Keys.BACK) {
                    onBackPressed();
                } else if (keycode == Input.Keys.MENU) {
                    onMenuKeyPressed();
                } else {
                    // Other keys fall back to InputAdapter, which returns false and leaves them
                    // unhandled.
                    handled = super.keyDown(keycode);
                }

                return handled;
            }
        };

        // The splash screen is the first screen shown.
        this.setCurrentScreen(JigsawScreenType.SPLASH);
    }

    /**
     * Builds a fresh screen object for the requested type on every call, even when that type is
     * already showing. It makes the new screen current through Game.setScreen, then hands the old
     * one to JigsawDelayedScreenDisposer.
     */
    public void setCurrentScreen(final JigsawScreenType newScreenType) {

        previousScreenType = currentScreenType;
        currentScreenType = newScreenType;

        final JigsawBaseScreen newScreenElem;
        switch (newScreenType) {
            case SPLASH -> newScreenElem = new JigsawScreenSplash(this);
            case MATCH -> newScreenElem = new JigsawScreenMatch(this);
            case SELECT_THEME -> newScreenElem = new JigsawScreenSelectTheme(this);
            case SELECT_PHOTOS -> newScreenElem = new JigsawScreenSelectPhoto(this);
            case DOWNLOAD_ALL_PHOTOS -> newScreenElem = new JigsawScreenDownloadAllPhotos(this);
            case CREATE_CUSTOM_PHOTO -> newScreenElem = new JigsawScreenCreateCustomPhoto(this);
            case NEW_START_MATCH -> newScreenElem = new JigsawScreenNewStartMatch(this);
            case NEW_LOADING_MATCH -> newScreenElem = new JigsawScreenNewLoadingMatch(this);
            default -> newScreenElem = null;
        }
        // Each screen class must report the type it was created for; a mismatch is only logged.
        if (newScreenElem.screenType != newScreenType)
            Gdx.app.log(this.getClass().getName(), "setCurrentScreen: ERROR: wrong screen type: " + newScreenType);

        // Captured before setScreen replaces it, because Game.setScreen hides the old screen but
        // does not dispose it.
        final JigsawBaseScreen oldScreenToDispose = (JigsawBaseScreen)getScreen();
        this.setScreen(newScreenElem);

        final JigsawDelayedScreenDisposer screenDisposer = new JigsawDelayedScreenDisposer(oldScreenToDispose, newScreenType);
        screenDisposer.disposeDelayed();
    }


    @Override
    public void render() {

        // Game.render renders the current screen with the frame delta.
        super.render();

        // Ads are ticked once per frame, after the screen has rendered.
        this.adsManager.tickUpdates();

        //check keys
        if (lastEscPressedMs + 300 < System.currentTimeMillis() && Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
            // Escape is polled, and isKeyPressed stays true every frame while held. The 300 ms gap
            // limits repeats: holding it one second fires back at about 0, 301, 602 and 903 ms,
            // four times.
            lastEscPressedMs = System.currentTimeMillis();
            this.onBackPressed();
        }
    }

    public boolean hasInternetConnection() {
        return this.runtimeManager.hasInternetConnection();
    }

    /**
     * Returns the current screen's answer, or false when no screen is set; the cast expects every
     * screen to be a JigsawBaseScreen.
     */
    public boolean onBackPressed() {
        Screen currentScreenLibgdx = this.getScreen();
        boolean handled;
        if (currentScreenLibgdx == null) {
            handled = false;
        } else {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            handled = currentScreenJigsaw.onBackPressed();
        }
        return handled;
    }

    /**
     * Same routing as onBackPressed, for the Menu key.
     */
    public boolean onMenuKeyPressed() {
        Screen currentScreenLibgdx = this.getScreen();
        boolean handled;
        if (currentScreenLibgdx == null) {
            handled = false;
        } else {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            handled = currentScreenJigsaw.onMenuKeyPressed();
        }
    return handled;
    }

    /**
     * Owned items go straight to the database manager; no screen is notified here.
     */
    public void setAllPurchasedItems(final List<JigsawIapPurchasableItemType> allPurchasedItems) {
        this.databaseManager.processOwnedItems(allPurchasedItems);
    }

    /**
     * The ads manager updates first, so the screen's refresh runs after ad state already reflects
     * the purchase.
     */
    public void onIapPurchaseUpdated() {
        this.adsManager.onIapPurchaseChanged();

        Screen currentScreenLibgdx = this.getScreen();
        if (currentScreenLibgdx != null) {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            currentScreenJigsaw.onIapPurchaseUpdated();
        }
    }

    /**
     * Fixed virtual portrait size of 480 by 800, independent of the device resolution; the outer
     * camera getters return the same values.
     */
    public float getScreenHeight() {
        return 800;
    }

    public float getScreenWidth() {
        return 480;
    }

    public int getOuterCameraWidth() {
        return 480;
    }

    public int getOuterCameraHeight() {
        return 800;
    }

    /**
     * Null or empty text is dropped. A failure in the cast or the screen's toast, including a null
     * current screen, is logged and does not reach the caller.
     */
    public void showToast(final String toastText) {
        if (toastText == null || toastText.length() == 0) return;

        try {
            final JigsawBaseScreen currentScreen = (JigsawBaseScreen) this.getScreen();
            currentScreen.showToast(toastText);

        } catch (Exception e) {
            JigsawErrorManager.logHandledException("TOAST_EXCEPT", "Toast: " + toastText, e);
        }
    }

    /**
     * Marks the current match's drawing id as pending. The trophy animation plays right away only
     * when the match screen is showing.
     */
    public void startMatchEndAnimation(int drawingId) {
        this.matchEndedAnimationPendingId = this.currentMatch.drawingId;

        JigsawBaseScreen currentScreen = (JigsawBaseScreen) this.getScreen();
        if (currentScreen != null && currentScreen.screenType == JigsawScreenType.MATCH) {
            final JigsawScreenMatch screenMatch = (JigsawScreenMatch) currentScreen;
            screenMatch.animateTrophyMatchFinished();
        }
    }

    public boolean isTabletScreenSize() {
        return this.runtimeManager.isTabletScreenSize();
    }

    /**
     * Reloads rotation and size from prefs, then lets the current screen refresh.
     */
    public void loadCurrentPuzzleSizeAndRotation() {
        this.currentRotationSelection = this.prefsManager.getSelectedPieceRotation();
        this.currentPuzzleSize = this.prefsManager.getSelectedPuzzleSize();

        JigsawBaseScreen currentScreen = (JigsawBaseScreen) this.getScreen();
        if (currentScreen != null) {
            currentScreen.onPuzzleSizeOrRotationChanged();
        }
    }

    /**
     * Opens the address through libGDX's Gdx.net.openURI.
     */
    public void launchBrowserWithUrl(final String desiredUrl) {
        Gdx.net.openURI(desiredUrl);
    }

    /**
     * Clears the previous picked photo and stamps the time before checking input, so a failed pick
     * leaves currentPickedPhotoPixmap null. Input under 100 bytes is rejected with no toast: 50
     * bytes returns false silently, while 5000 undecodable bytes returns false after a toast and a
     * logged error.
     */
    public boolean handlePickedPhotoBytes(final byte[] photoDataBytes) {
        boolean validPhotoSelected = false;
        this.currentPickedPhotoPixmap = null;
        this.currentPickedPhotoMs = System.currentTimeMillis();

        if (photoDataBytes != null && photoDataBytes.length >= 100) {
            try {
                this.currentPickedPhotoPixmap = new Pixmap(photoDataBytes, 0, photoDataBytes.length);
                validPhotoSelected = true;
            } catch (Exception e) {
                showToast(this.translationManager.getErrorFailedToReadPickedPhoto());
                JigsawErrorManager.logHandledException("PHOTO_PICKER_INVALID_PHOTO_SELECTED", e);
            }
        }

        return validPhotoSelected;
    }

    /**
     * Resume is forwarded to the current screen; any exception from it is logged and swallowed.
     */
    public void onAppResumed() {
        try {
            JigsawBaseScreen currentScreen = (JigsawBaseScreen) this.getScreen();
            if (currentScreen != null) {
                currentScreen.onAppResumed();
            }
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("SCREEN_ON_APP_RESUMED", e);
        }
    }

    /**
     * Only VIDEO_FOR_NO_BANNER has an effect, stamping its completion time in the ads manager.
     * Other types are ignored, and null is logged.
     */
    public void onVideoCompleted(final JigsawIncentivizedVideoType videoType) {
        if (videoType == null) {
            Gdx.app.log(this.getClass().getName(), "onVideoCompleted: null video!");
            return;
        }

        switch (videoType) {
            case VIDEO_FOR_NO_BANNER -> adsManager.lastWatchedIncentivizedVideoForBannerMs = System.currentTimeMillis();
            default -> { }
        }
    }

    /**
     * The switch back to photo selection goes through the runtime's postRunnableOnMainThread
     * instead of running on the caller's thread.
     */
    public void cancelCustomPhotoSelection() {
        this.runtimeManager.postRunnableOnMainThread(new Runnable() {
            @Override
            public void run() {
                setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
            }
        });
    }

    /**
     * Forwards the click only while the photo selection screen is showing; otherwise it logs and
     * drops it.
     */
    public void handleSelectPhotoScreenClickedPhoto(final int photoId) {
        final Screen currentScreenLibgdx = this.getScreen();

        if (currentScreenLibgdx == null) {
            Gdx.app.log(this.getClass().getName(), "handleSelectPhotoScreenClickedPhoto: screen null");
            return;
        }

        final JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
        if (currentScreenJigsaw.screenType != JigsawScreenType.SELECT_PHOTOS) {
            Gdx.app.log(this.getClass().getName(), "handleSelectPhotoScreenClickedPhoto: not on selphotos? " + currentScreenJigsaw.screenType);
        } else {
            final JigsawScreenSelectPhoto screenSelectPhoto = (JigsawScreenSelectPhoto) currentScreenJigsaw;
            screenSelectPhoto.handleClickedPhoto(photoId);
        }
    }

    /**
     * Like the click handler, but drops the event silently when another screen is showing.
     */
    public void handleSelectPhotoScreenDeletePhoto(final int photoId) {
        final Screen currentScreenLibgdx = this.getScreen();
        if (currentScreenLibgdx == null) return;

        final JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
        if (currentScreenJigsaw.screenType == JigsawScreenType.SELECT_PHOTOS) {
            final JigsawScreenSelectPhoto screenSelectPhoto = (JigsawScreenSelectPhoto) currentScreenJigsaw;
            screenSelectPhoto.handleDeletePhoto(photoId);
        }
    }

    /**
     * Only the theme selection screen is told that the restore found no purchases.
     */
    public void onFinishedAppleRestoreButHadNone() {
        final Screen currentScreenLibgdx = this.getScreen();
        if (currentScreenLibgdx != null) {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            if (currentScreenJigsaw.screenType == JigsawScreenType.SELECT_THEME) {
                final JigsawScreenSelectTheme screenSelectTheme = (JigsawScreenSelectTheme) currentScreenJigsaw;
                screenSelectTheme.onFinishedRestoreButHadNone();
            }
        }
    }

    /**
     * Only the start-match screen receives this grant.
     */
    public void handleAcceptedFilePermissionStartMatch() {
        final Screen currentScreenLibgdx = this.getScreen();
        if (currentScreenLibgdx != null) {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            if (currentScreenJigsaw.screenType == JigsawScreenType.NEW_START_MATCH) {
                final JigsawScreenNewStartMatch screenStartMatch = (JigsawScreenNewStartMatch) currentScreenJigsaw;
                screenStartMatch.onAcceptedFilePermission();
            }
        }
    }

    /**
     * Both add-photo and download-all grants target the photo selection screen and differ only in
     * the callback they call.
     */
    public void handleAcceptedFilePermissionAddCustomPhoto() {
        final Screen currentScreenLibgdx = this.getScreen();
        if (currentScreenLibgdx != null) {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            if (currentScreenJigsaw.screenType == JigsawScreenType.SELECT_PHOTOS) {
                final JigsawScreenSelectPhoto screenSelectPhotos = (JigsawScreenSelectPhoto) currentScreenJigsaw;
                screenSelectPhotos.onAcceptedFilePermissionAddCustomPhoto();
            }
        }
    }

    public void handleAcceptedFilePermissionDownloadAllPhotos() {
        final Screen currentScreenLibgdx = this.getScreen();
        if (currentScreenLibgdx != null) {
            JigsawBaseScreen currentScreenJigsaw = (JigsawBaseScreen) currentScreenLibgdx;
            if (currentScreenJigsaw.screenType == JigsawScreenType.SELECT_PHOTOS) {
                final JigsawScreenSelectPhoto screenSelectPhotos = (JigsawScreenSelectPhoto) currentScreenJigsaw;
                screenSelectPhotos.onAcceptedFilePermissionDownloadAllPhotos();
            }
        }
    }

    /**
     * Turns rotation off in prefs when it is on but no board has been finished with rotation yet.
     * Once the count is positive, the saved choice is kept.
     */
    public void resetRotationToOffIfApplicable() {
        if (!this.prefsManager.getSelectedPieceRotation()) return;

        int countOfFinishedBoardsWithRotation = this.databaseManager.getCountOfFinishedBoardsWithRotation();
        if (countOfFinishedBoardsWithRotation <= 0) {
            prefsManager.setSelectedPieceRotation(false);
        }
    }

    /**
     * Order matters: databases are set up before resetRotationToOffIfApplicable queries the
     * finished-board count, and that reset writes prefs before loadCurrentPuzzleSizeAndRotation
     * reads them.
     */
    public void initializeGameOnSplash() {
        this.databaseManager.initializeDatabasesOnSplash();
        this.adsManager.initializeAds();
        this.runtimeManager.getIapRuntime().onAppInitializedOnSplash(this);
        this.prefsManager.incrementExecutions();
        this.texManager.initializeTextures();
        this.resetRotationToOffIfApplicable();
        this.loadCurrentPuzzleSizeAndRotation();
        this.soundManager.initializeSounds();
        this.databaseManager.updateTableOfDownloadedPhotos();
        this.runtimeManager.initializeAfterSplash();
    }

    /**
     * Disposes the screen that setCurrentScreen replaced. When the new screen has the same type as
     * the old one, it disposes at once. Otherwise it defers disposal with Gdx.app.postRunnable,
     * which runs the task on the render thread before the next frame.
     */
    class JigsawDelayedScreenDisposer {

        private final JigsawBaseScreen oldScreenToDispose;
        private final JigsawScreenType newScreenType;

        public JigsawDelayedScreenDisposer(final JigsawBaseScreen oldScreenToDispose, final JigsawScreenType newScreenType) {
            this.oldScreenToDispose = oldScreenToDispose;
            this.newScreenType = newScreenType;
        }

        public void disposeDelayed() {

            // Nothing to dispose on the first switch, when no screen was set yet.
            if (oldScreenToDispose != null) {
                if (oldScreenToDispose.screenType == newScreenType) {
                    oldScreenToDispose.dispose();
                } else {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (oldScreenToDispose != null) {
                                oldScreenToDispose.dispose();
                            }
                        }
                    });
                }
            }
        }
    }
}
