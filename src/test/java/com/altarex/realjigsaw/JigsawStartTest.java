/*
 * Starts the app on a simulated Android device and checks that, once a few frames have run, the
 * splash has handed over to the theme list with the databases ready. The checks cover one theme's
 * photo count, the dynamics schema version, the execution counter on a first run, the statics
 * database file and the ads state on a fresh install.
 */
package com.altarex.realjigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altarex.realjigsaw.database.JigsawDatabaseDynamicsImplAndroid;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.model.type.JigsawPrefType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawStartTest {

    @Test
    public void theSplashLoadsTheDatabasesThenOpensTheThemeList() {
        JigsawHostDevice device = new JigsawHostDevice();
        // Before any frame runs, the game is on the splash screen, so the later switch to the
        // theme list must come from the frames below.
        assertEquals(JigsawScreenType.SPLASH, device.activity.jigsawGame.currentScreenType);
        device.frames(3);
        JigsawGame game = device.activity.jigsawGame;

        assertEquals(JigsawScreenType.SELECT_THEME, game.currentScreenType);
        assertTrue(device.screen().totalScreenTimeSeconds > 0);
        assertEquals(5, game.interMatchManager.getAllPhotosOfTheme(JigsawPuzzleTheme.BEACHES).size());
        // A second dynamics database object, built on the same activity, reads back the version
        // that startup stored.
        assertEquals(6, new JigsawDatabaseDynamicsImplAndroid(device.activity).dbVersionDAO.getCurrentVersion());
        assertEquals(1, game.databaseManager.getPrefsInt(JigsawPrefType.JIGSAW_NUMBER_OF_EXECUTIONS.fieldName, 0));
        assertTrue(game.runtimeManager.getDatabaseFile("jigstatics").exists());
        assertFalse(game.adsManager.isAdsRemoved());
    }
}
