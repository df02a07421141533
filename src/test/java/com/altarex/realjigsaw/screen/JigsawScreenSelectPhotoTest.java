/*
 * Tests the photo list of a theme on a simulated Android device. The tests cover the order and
 * labels of the tiles, the warning for a large piece count, the rotation warning, opening the
 * start screen, and deleting a custom photo. deviceOnPhotosOf opens the list and zeroes
 * lastClickedThemeMs before returning. The test that builds its own custom photo list repeats that
 * step.
 */
package com.altarex.realjigsaw.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.model.entity.JigsawBoardDynamicRawData;
import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.mainmenu.JigsawPhotosListPhotoElem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawScreenSelectPhotoTest {

    private static JigsawHostDevice deviceOnPhotosOf(JigsawPuzzleTheme theme) {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        JigsawGame game = device.activity.jigsawGame;
        game.selectedTheme = theme;
        game.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
        device.frames(3);
        // Zeroed only after the list has shown; each test that taps on the list goes through this
        // helper or repeats the step.
        game.lastClickedThemeMs = 0;
        return device;
    }

    private static JigsawScreenSelectPhoto photoScreen(JigsawHostDevice device) {
        return (JigsawScreenSelectPhoto) device.screen();
    }

    @Test
    public void tilesShowProgressAndOngoingPhotosComeFirst() {
        JigsawHostDevice device = deviceOnPhotosOf(JigsawPuzzleTheme.BEACHES);
        JigsawGame game = device.activity.jigsawGame;
        // An ongoing 25-piece match on photo 578 and a finished one on photo 18 give the list one
        // photo of each kind to sort.
        game.databaseManager.saveOngoingMatch(new JigsawBoardDynamicRawData(578, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0025, false,
                0, 120, "TOKEN12345", "", "", "", "", "", 12, 1, 32, JigsawBackgroundType.BKG_01, 10));
        game.databaseManager.saveFinishedMatchDataTime(18, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0025, false, 100);
        // Reopening the screen rebuilds the tiles from the database writes just made.
        game.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
        device.frames(3);

        List<Integer> order = new ArrayList<>();
        for (JigsawPhotosListPhotoElem tile : photoScreen(device).currentShowingPhotoElems) order.add(tile.photoId);
        // Ongoing first, then the one on the device, then those still on the server, the finished last.
        assertEquals(List.of(578, 27, 26, 575, 18), order);
        String screen = device.describeScreen();
        assertTrue(screen.contains("label \"40% SOLVED\""));
        assertTrue(screen.contains("label \"Best Time: 1:40\""));
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of matches: one trophy for the finished photo and four cloud images.
        assertEquals(1, screen.split("image trophy", -1).length - 1);
        assertEquals(4, screen.split("image cloud", -1).length - 1);
    }

    @Test
    public void tooManyPiecesOnAPhoneAsksAndItsTwoAnswersKeepOrCapTheSize() {
        JigsawHostDevice device = deviceOnPhotosOf(JigsawPuzzleTheme.BEACHES);
        JigsawGame game = device.activity.jigsawGame;

        // Dragging along the size control to the right end picks the largest size, 1024 pieces,
        // which asks for confirmation first.
        device.drag(100, 80, 420, 80);
        assertEquals(JigsawPuzzleSize.PIECES_1024, game.currentPuzzleSize);
        assertTrue(device.describeScreen().contains("Too Many Pieces"));
        device.tapActor("no");
        // No caps the size at 441 pieces and closes the dialog.
        assertEquals(JigsawPuzzleSize.PIECES_0441, game.currentPuzzleSize);
        assertFalse(photoScreen(device).hasShowingDialog());

        device.waitSeconds(4.1f);
        device.drag(100, 80, 420, 80);
        device.tapActor("yes");
        // Yes keeps 1024 pieces and records that the warning was given.
        assertEquals(JigsawPuzzleSize.PIECES_1024, game.currentPuzzleSize);
        assertTrue(game.prefsManager.hasAlreadyWarnedTooManyPiecesForDevice());
    }

    @Test
    public void rotationWarnsUntilARotatedPuzzleWasFinished() throws Exception {
        JigsawHostDevice device = deviceOnPhotosOf(JigsawPuzzleTheme.BEACHES);
        JigsawGame game = device.activity.jigsawGame;

        // This point is the rotation toggle; turning it on shows the rotation warning, and yes
        // leaves it on until the next tap turns it off.
        device.tap(360, 36);
        assertTrue(game.currentRotationSelection);
        assertTrue(device.describeScreen().contains(game.translationManager.getDialogWarningRotationOnTitle()));
        device.tapActor("yes");
        device.tap(360, 36);
        assertFalse(game.currentRotationSelection);

        // A rotated finish is recorded before the toggle is tried again.
        game.databaseManager.saveFinishedMatchDataTime(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0025, true, 300);
        Field lastWarning = JigsawBaseScreen.class.getDeclaredField("lastShowWarningRotationOn");
        lastWarning.setAccessible(true);
        // The warning time is a static field, hence the null target; zeroing it means the missing
        // dialog comes from the rotated finish and not from a recent warning.
        lastWarning.setLong(null, 0);
        device.tap(360, 36);
        assertTrue(game.currentRotationSelection);
        assertFalse(photoScreen(device).hasShowingDialog());
    }

    @Test
    public void tappingAPhotoOpensTheStartScreenForIt() {
        JigsawHostDevice device = deviceOnPhotosOf(JigsawPuzzleTheme.BEACHES);
        device.tapActor("photo27");
        assertEquals(JigsawScreenType.NEW_START_MATCH, device.activity.jigsawGame.currentScreenType);
        assertEquals(27, device.activity.jigsawGame.selectedPhotoId);
    }

    @Test
    public void deletingACustomPhotoAsksFirstAndYesRemovesIt() {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        JigsawGame game = device.activity.jigsawGame;
        // The small and big images are both written before the custom photo is created, and the
        // list shows it with the add-new tile.
        game.photoManager.savePhotoToDisk(20001, new Pixmap(200, 200, Pixmap.Format.RGBA8888), JigsawPhotoType.CUSTOM_SMALL);
        game.photoManager.savePhotoToDisk(20001, new Pixmap(768, 768, Pixmap.Format.RGBA8888), JigsawPhotoType.CUSTOM_BIG);
        game.interMatchManager.createCustomPhoto(20001);
        game.selectedTheme = JigsawPuzzleTheme.USER_CUSTOM;
        game.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
        device.frames(3);
        game.lastClickedThemeMs = 0;

        device.tapActor("delete20001");
        assertTrue(device.describeScreen().contains(game.translationManager.getDialogRemovePhotoTitle()));
        device.tapActor("no");
        // No leaves both tiles: the custom photo and the add-new tile.
        assertEquals(2, photoScreen(device).currentShowingPhotoElems.size());

        device.tapActor("delete20001");
        device.tapActor("yes");
        // The list is rebuilt over the next frames, after which only the add-new tile remains.
        device.frames(2);
        assertEquals(1, photoScreen(device).currentShowingPhotoElems.size());
        assertTrue(photoScreen(device).currentShowingPhotoElems.get(0).isAddNewPhoto);
        assertNull(game.interMatchManager.getBoardRawDataFromIdOnly(20001));
        // Yes removes the board data and the big image file, not only the tile.
        assertFalse(game.photoManager.isPhotoOnDisk(20001, JigsawPhotoType.CUSTOM_BIG));
    }
}
