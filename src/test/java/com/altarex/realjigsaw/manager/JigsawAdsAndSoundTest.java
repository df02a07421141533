/*
 * Drives the ads and sound managers through the real game on a simulated device. The ads test runs
 * banner and interstitial requests twice: once as a fresh install, and again after every
 * purchasable item is marked owned. Each time it reads what the Android ads runtime actually
 * showed. The sound test puts dynamic proxies in place of libGDX audio, which record the file each
 * played sound was made from, and then switches the sound preference off and on.
 */
package com.altarex.realjigsaw.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.managers.JigsawAdsRuntimeImplAndroid;
import com.altarex.realjigsaw.managers.iap.JigsawIapRuntimeAndroidBase;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawAdsAndSoundTest {

    @Test
    public void adsShowUntilRemoveAdsIsOwnedAndTheBillingStandInNeverOwnsIt() {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        JigsawGame game = device.activity.jigsawGame;
        JigsawAdsRuntimeImplAndroid adsRuntime = (JigsawAdsRuntimeImplAndroid) game.runtimeManager.getAdsRuntime();
        JigsawIapRuntimeAndroidBase billing = (JigsawIapRuntimeAndroidBase) game.runtimeManager.getIapRuntime();
        // The billing runtime gets a resume and an OK activity result here, and the check below
        // still finds ads not removed, so this path alone grants no purchase.
        billing.onAppResumed();
        billing.onAppActivityResult(29110, android.app.Activity.RESULT_OK, null);

        // The ads manager is ticked and asked to show with the game set to the match screen.
        game.currentScreenType = JigsawScreenType.MATCH;
        game.adsManager.tickUpdates();
        game.adsManager.showInterstitialIfApplicable();
        // Two show requests in a row give one interstitial, so the second request shows nothing.
        game.adsManager.showInterstitialIfApplicable();
        assertFalse(game.adsManager.isAdsRemoved());
        assertTrue(adsRuntime.isBannerShowing());
        assertEquals(1, adsRuntime.interstitialsShown);

        // Test code alone plays the store that reports the purchase.
        game.setAllPurchasedItems(List.of(JigsawIapPurchasableItemType.values()));
        // The purchase list is only set above, and this update plus the next tick are what the
        // assertions rely on. After them the banner is hidden and the count stays at 1, so neither
        // show request runs an interstitial once ads are removed.
        game.onIapPurchaseUpdated();
        game.adsManager.tickUpdates();
        game.adsManager.showInterstitialIfApplicable();
        game.adsManager.showInterstitialIfApplicable();
        assertTrue(game.adsManager.isAdsRemoved());
        assertFalse(adsRuntime.isBannerShowing());
        assertEquals(1, adsRuntime.interstitialsShown);
    }

    @Test
    public void soundsPlayOnlyWhileTheSoundPrefIsOn() {
        JigsawHostDevice device = new JigsawHostDevice();
        List<String> played = new ArrayList<>();
        // Every call on the Audio proxy, whatever its name, returns a new Sound proxy that keeps
        // the FileHandle passed as the call's first argument. That Sound's play records the file
        // name, and any method returning long gets 0L.
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[] {Audio.class}, (proxy, method, args) ->
                Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class}, (sound, soundMethod, soundArgs) -> {
                    if (soundMethod.getName().equals("play")) played.add(((FileHandle) args[0]).name());
                    return soundMethod.getReturnType() == long.class ? 0L : null;
                }));
        // Audio is replaced after the device is built but before any frame runs.
        device.frames(3);
        JigsawGame game = device.activity.jigsawGame;

        game.prefsManager.setSoundEffectsOn(false);
        game.soundManager.playButtonSound();
        game.soundManager.playSnapSound();
        // With the preference off, neither the button sound nor the snap sound reaches play.
        assertEquals(List.of(), played);

        game.prefsManager.setSoundEffectsOn(true);
        game.soundManager.playSnapSound();
        // Only the one snap sound played after switching the preference on is recorded, by its
        // file name.
        assertEquals(List.of("snap.wav"), played);
    }
}
