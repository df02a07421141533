/*
 * Hosts the libGDX jigsaw game inside an Android activity and passes the activity lifecycle on to
 * it. onCreate builds the game around the Android runtime manager, places the libGDX view in a
 * full-screen FrameLayout and starts the FlurryAgent analytics. Later callbacks forward to the ads
 * runtime, the runtime manager and the game, and onPause also saves an unfinished match. Activity
 * and permission results flow back into the game: a picked photo goes to the photo manager, and a
 * granted file permission posts the matching game action. Component callbacks are tracked so
 * onDestroy can unregister any that are still left.
 */
package com.altarex.realjigsaw;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;
import com.altarex.realjigsaw.managers.JigsawAdsRuntimeImplAndroid;
import com.altarex.realjigsaw.managers.JigsawPhotoManagerImplAndroid;
import com.altarex.realjigsaw.model.entity.JigsawCurrentMatch;
import com.altarex.realjigsaw.model.type.JigsawGamesApiEventType;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.JigsawBaseScreen;
import com.altarex.realjigsaw.screen.JigsawScreenNewStartMatch;
import com.altarex.realjigsaw.util.JigsawConfigDebug;

import java.util.ArrayList;
import java.util.List;

public class JigsawAndroidActivity extends AndroidApplication {

    /**
     * Created in initializeViewAndBanners and set as the content view, so it is null until
     * onCreate has run.
     */
    public FrameLayout rootLayout;
    /**
     * Created first in onCreate; every later callback reaches the runtime manager, ads runtime and
     * photo manager through it, which is why most callbacks check it for null.
     */
    public JigsawGame jigsawGame;
    /**
     * Kept in step by the register and unregister overrides below, so that onDestroy knows which
     * callbacks are still registered.
     */
    private final List<ComponentCallbacks> registeredCallbacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The game must exist before initializeViewAndBanners, which hands it to
        // initializeForView.
        jigsawGame = new JigsawGame(new JigsawRuntimeManagerImplAndroid(this));
        
        initializeViewAndBanners();

        // This cast holds because the runtime manager was built as the Android implementation just
        // above.
        JigsawRuntimeManagerImplAndroid runtimeManagerImplAndroid = (JigsawRuntimeManagerImplAndroid) jigsawGame.runtimeManager;
        runtimeManagerImplAndroid.onAppCreated();

        FlurryAgent.init(this, "FLURRY_API_KEY_PLACEHOLDER");
    }

    private void initializeViewAndBanners(){
       //setup fullscreen (on android) without a title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This call and the title-bar request run before setContentView below, because Android
        // requires window features to be requested before any content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // Accelerometer and compass are turned on only when the debug landscape flag is set;
        // otherwise libGDX leaves both sensors off.
        boolean isScreenRotationEnabled = JigsawConfigDebug.is_DEBUG_ENABLE_LANDSCAPE_MODE();
        cfg.useAccelerometer = isScreenRotationEnabled;
        cfg.useCompass = isScreenRotationEnabled;
        // initializeForView builds the libGDX render view without making it the content view, so
        // it can be wrapped in rootLayout below.
        View libgdxView = initializeForView(jigsawGame, cfg);

        //add the game in its only window
        FrameLayout.LayoutParams gameParentLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout = new FrameLayout(this);
        rootLayout.addView(libgdxView);
        setContentView(rootLayout, gameParentLayoutParams);
    }

    @Override
    protected void onPause() {
        // The ads runtime may be null here, hence the check, and it is paused before the match is
        // saved and before super.onPause.
        JigsawAdsRuntimeImplAndroid adsRuntime = (JigsawAdsRuntimeImplAndroid) jigsawGame.runtimeManager.getAdsRuntime();
        if (adsRuntime != null) {
            adsRuntime.onPause();
        }

        //save the match in progress so it is not lost
        saveGameOnPauseIfApplicable();
        super.onPause();
    }

    /**
     * Saves only when a match exists, is unfinished, is in neither its start nor its end
     * animation, and the match screen is showing. For example, pausing on a menu screen while a
     * match is unfinished saves nothing.
     */
    private void saveGameOnPauseIfApplicable() {
        JigsawCurrentMatch currentMatch = jigsawGame.currentMatch;
        if (currentMatch == null || currentMatch.finished || currentMatch.isAnimatingMatchStart || currentMatch.isAnimatingMatchEnd) {
            //nop if match over or animating, don't even try
            return;
        }

        JigsawBaseScreen currentScreen = (JigsawBaseScreen) jigsawGame.getScreen();
        if (currentScreen != null && currentScreen.screenType == JigsawScreenType.MATCH) {
            jigsawGame.interMatchManager.saveCurrentMatch(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The game is null only if onCreate did not get far enough to create it.
        if (jigsawGame != null) {
            JigsawAdsRuntimeImplAndroid adsRuntime = (JigsawAdsRuntimeImplAndroid) jigsawGame.runtimeManager.getAdsRuntime();
            adsRuntime.onResume();
            
            JigsawRuntimeManagerImplAndroid runtimeManagerImplAndroid = (JigsawRuntimeManagerImplAndroid) jigsawGame.runtimeManager;
            runtimeManagerImplAndroid.onResume();

            //notify game too
            jigsawGame.onAppResumed();
        }

        //make sure the AsyncTask class is loaded from the main thread
        try {
            // A failure here is ignored, because the load is only a best-effort step.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }//end try-catch

    }

    @SuppressLint("NewApi")
    @Override
    protected void onDestroy() {
        // The ads and the runtime manager are torn down before super.onDestroy.
        if (jigsawGame != null) {
            JigsawAdsRuntimeImplAndroid adsRuntimeImpl = (JigsawAdsRuntimeImplAndroid) jigsawGame.runtimeManager.getAdsRuntime();
            adsRuntimeImpl.onDestroy();

            JigsawRuntimeManagerImplAndroid runtimeManagerImplAndroid = (JigsawRuntimeManagerImplAndroid) jigsawGame.runtimeManager;
            runtimeManagerImplAndroid.onAppDestroyed();
        }

        super.onDestroy();

        //unregister any component callbacks still left registered
        int numTries = 0;
        // Each pass unregisters the first tracked callback, and the override removes it from the
        // list. The loop ends when the list is empty, after 20 passes, or at the first exception,
        // which is printed. For example, with 3 callbacks left, three passes empty the list and
        // the fourth pass exits.
        while(true){
            try{
                if(registeredCallbacks.size() <= 0) {
                    //nop if empty so exit
                    break;
                }

                if(numTries >= 20){
                    //give up after 20 tries
                    break;
                }
                numTries++;

                // unregisterComponentCallbacks on a Context exists from API 14, and the
                // @SuppressLint("NewApi") on this method covers this guarded call.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    this.unregisterComponentCallbacks(registeredCallbacks.get(0));
                }
            }catch(Exception e){
                e.printStackTrace();
                break;
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The analytics session is opened here and closed in onStop, so it spans the time the
        // activity is visible.
        FlurryAgent.onStartSession(this);

        if (jigsawGame != null) {
            JigsawRuntimeManagerImplAndroid runtimeManagerImplAndroid = (JigsawRuntimeManagerImplAndroid) jigsawGame.runtimeManager;
            runtimeManagerImplAndroid.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);

        if (jigsawGame != null) {
            JigsawRuntimeManagerImplAndroid runtimeManagerImplAndroid = (JigsawRuntimeManagerImplAndroid) jigsawGame.runtimeManager;
            runtimeManagerImplAndroid.onStop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //1 - handle basic processing first
        super.onActivityResult(requestCode, resultCode, data);

        if (jigsawGame == null) {
            //nop no need to handle
            return;
        }

        //2 - let the runtime manager handle it first
        JigsawRuntimeManagerImplAndroid runtimeManagerImplAndroid = (JigsawRuntimeManagerImplAndroid) jigsawGame.runtimeManager;
        // The runtime manager sees every result, including photo picks, before the switch below.
        runtimeManagerImplAndroid.onActivityResult(requestCode, resultCode, data);

        //3) handle the picked custom photo
        switch (requestCode) {
            case JigsawPhotoManagerImplAndroid.PICK_PHOTO_REQUEST_CODE:
                // Stays null when the pick was cancelled or failed, so handlePhotoPicked receives
                // null in that case.
                Uri selectedImageUri = null;
                if (resultCode == RESULT_OK) {
                    selectedImageUri = data.getData();
                }

                //notify photo manager
                if (jigsawGame.photoManager != null) {
                    // This cast holds because the game was given the Android runtime manager.
                    JigsawPhotoManagerImplAndroid photoManagerAndroid = (JigsawPhotoManagerImplAndroid) jigsawGame.photoManager;
                    photoManagerAndroid.handlePhotoPicked(selectedImageUri);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        super.registerComponentCallbacks(callback);
        // Each callback registered through this activity is recorded so onDestroy can find it
        // later.
        this.registeredCallbacks.add(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
        // Removes only the first matching entry, so a callback registered twice stays listed once.
        this.registeredCallbacks.remove(callback);
    }

    /**
     * Maps each event type to the games API event id kept in a string resource. A null type or an
     * unmapped type gives an empty string.
     */
    public String getGoogleGamesEventId(JigsawGamesApiEventType eventType) {
        if (eventType == null) {
            return "";
        }

        switch (eventType) {
            case STARTED_NEW_MATCH:
                return getString(R.string.event_started_new_match);

            case RESUMED_MATCH:
                return getString(R.string.event_resumed_match);

            case MATCH_FINISHED:
                return getString(R.string.event_match_finished);

            case CREATED_CUSTOM_PHOTO:
                return getString(R.string.event_added_custom_photo);

            case OPENED_ACHIEVEMENTS_PANEL:
                return getString(R.string.event_opened_achievements_panel);
                
            case OPENED_LEADEARBOARD_PANEL:
                return getString(R.string.event_opened_leaderboard_panel);
                
            case SHARE_FACEBOOK:
                return getString(R.string.event_share_facebook);

            case SHARE_TWITTER:
                return getString(R.string.event_share_twitter);

            case SHARE_WHATSAPP:
                return getString(R.string.event_share_whatsapp);
             
            case SHARE_LINE:
                return getString(R.string.event_share_line);
                       
            case ANDROID_BUG_PHOTO_TOO_SMALL:
                return getString(R.string.event_android_bug_photo_too_small);

            case DOWNLOAD_PHOTO_BATCH:
                return getString(R.string.event_download_photo_batch);

            case STARTED_SHOWING_VIDEO_FOR_NO_BANNER:
                return getString(R.string.event_started_video_for_nobanner);

            case SHARE_EMAIL:
                return getString(R.string.event_share_with_email);
                
            default:
                return "";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code starts one game action, and only when the first grant result is
        // PERMISSION_GRANTED. A null or empty result array, as for a cancelled request, does
        // nothing. The action is posted through postRunnableOnMainThread rather than called
        // directly.
        switch (requestCode) {
            case 2345:
                if (grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            jigsawGame.handleAcceptedFilePermissionAddCustomPhoto();
                        }
                    });
                }
                break;
            // This code is the constant declared on the start-match screen, while the other two
            // cases use literal codes.
            case JigsawScreenNewStartMatch.FILE_PERMISSION_REQUEST_START_MATCH:
                if (grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            jigsawGame.handleAcceptedFilePermissionStartMatch();
                        }
                    });
                }
                break;

            case 2348:
                if (grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            jigsawGame.handleAcceptedFilePermissionDownloadAllPhotos();
                        }
                    });
                }
                break;

            default:
                break;
        }

    }

}
