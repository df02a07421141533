/*
 * Walks the custom-photo flow on a simulated device. It starts on the user's photo list, goes
 * through the add-photo tile and the storage permission into the pick-and-crop screen, and then
 * returns to the list. Helpers build a device at each stage and write PNG photos with a known
 * colour layout, so that saved pixels can be checked. The tests cover a normal pick, a moved
 * selection on a tall photo, a photo that is too small, bytes that are not an image, a cancelled
 * pick and a denied permission.
 */
package com.altarex.realjigsaw.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawScreenCreateCustomPhotoTest {

    private static JigsawHostDevice deviceOnCustomPhotos() {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        JigsawGame game = device.activity.jigsawGame;
        game.selectedTheme = JigsawPuzzleTheme.USER_CUSTOM;
        // The custom theme is set before the switch so that the list opens on the user's own
        // photos.
        game.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
        device.frames(3);
        // The field is cleared after the list is up and before any tap the callers make.
        game.lastClickedThemeMs = 0;
        return device;
    }

    /** From the add-photo tile through the storage permission to the photo pick. */
    private static JigsawHostDevice deviceAtThePhotoPick() {
        JigsawHostDevice device = deviceOnCustomPhotos();
        device.tapActor("addPhoto");
        assertTrue(device.answerPermission(true));
        device.frames(2);
        // A granted permission must lead straight to the create screen, which the tests below
        // start from.
        assertEquals(JigsawScreenType.CREATE_CUSTOM_PHOTO, device.activity.jigsawGame.currentScreenType);
        return device;
    }

    /** A blue photo whose right-most 40 columns are red. */
    private static File png(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(0.2f, 0.5f, 0.8f, 1f);
        pixmap.fill();
        pixmap.setColor(1f, 0f, 0f, 1f);
        // The strip covers columns width-40 to width-1 over the full height, so the right edge of
        // any saved crop that reaches it is red.
        pixmap.fillRectangle(width - 40, 0, 40, height);
        PixmapIO.writePNG(new FileHandle(file), pixmap);
        return file;
    }

    @Test
    public void aPickedPhotoBecomesANewCustomPuzzle() throws Exception {
        JigsawHostDevice device = deviceAtThePhotoPick();
        JigsawGame game = device.activity.jigsawGame;
        assertTrue(device.answerPhotoPick(png(1000, 800)));
        device.waitSeconds(0.5f);
        // The tap at (430, 731) is the one each saving test uses to confirm the crop after the
        // picked photo has settled.
        device.tap(430, 731);
        device.frames(3);

        assertEquals(JigsawScreenType.SELECT_PHOTOS, game.currentScreenType);
        assertTrue(device.describeScreen().contains(game.translationManager.getNewPuzzleCreated().substring(0, 10)));
        // The new puzzle is looked up as id 20001 in every form checked below.
        assertTrue(game.photoManager.isPhotoOnDisk(20001, JigsawPhotoType.CUSTOM_BIG));
        // From a 1000 x 800 source, the small copy is saved 200 pixels wide and the big copy 768
        // wide.
        assertEquals(200, game.photoManager.loadPhotoFromDisk(20001, JigsawPhotoType.CUSTOM_SMALL).getWidth());
        assertEquals(768, game.photoManager.loadPhotoFromDisk(20001, JigsawPhotoType.CUSTOM_BIG).getWidth());
        assertNotNull(game.interMatchManager.getBoardRawDataFromIdOnly(20001));
        // The returned list shows a tile named after the new id.
        assertNotNull(device.screen().mainStage.getRoot().findActor("photo20001"));
    }

    @Test
    public void aSmallSelectionMovedToTheRightOfATallPhotoSavesItsRightEdge() throws Exception {
        JigsawHostDevice device = deviceAtThePhotoPick();
        JigsawGame game = device.activity.jigsawGame;
        assertTrue(device.answerPhotoPick(png(1000, 2000)));
        device.waitSeconds(0.5f);
        ((JigsawScreenCreateCustomPhoto) device.screen()).onZoomSliderChanged(0f);
        device.tap(431, 400).waitSeconds(0.4f);
        device.tap(430, 731);
        device.frames(3);

        Pixmap big = game.photoManager.loadPhotoFromDisk(20001, JigsawPhotoType.CUSTOM_BIG);
        // Column 767 is the last one of the 768-wide big image, and it must hold the red of the
        // png strip, 0xff0000ff in RGBA8888.
        assertEquals(0xff0000ff, big.getPixel(767, 384));
        // Column 700 must hold the fill colour: 0.2, 0.5 and 0.8 of 255, cut to whole numbers,
        // give 0x33, 0x7f and 0xcc, plus alpha 0xff.
        assertEquals(0x337fccff, big.getPixel(700, 384));
    }

    @Test
    public void aTooSmallPhotoIsRefusedAndNothingIsSaved() throws Exception {
        JigsawHostDevice device = deviceAtThePhotoPick();
        JigsawGame game = device.activity.jigsawGame;
        // A 300 x 300 photo is refused before any crop takes place.
        device.answerPhotoPick(png(300, 300));
        device.waitSeconds(0.5f);

        assertEquals(JigsawScreenType.SELECT_PHOTOS, game.currentScreenType);
        assertTrue(device.describeScreen().contains("300 x 300"));
        // Nothing reached the custom theme's photo list, so no puzzle was stored.
        assertTrue(game.interMatchManager.getAllPhotosOfTheme(JigsawPuzzleTheme.USER_CUSTOM).isEmpty());
    }

    @Test
    public void undecodableBytesGiveAToast() throws Exception {
        JigsawHostDevice device = deviceAtThePhotoPick();
        File notAPhoto = File.createTempFile("picked", ".png");
        // 500 bytes with no image header cannot be decoded as a photo.
        Files.write(notAPhoto.toPath(), new byte[500]);
        device.answerPhotoPick(notAPhoto);
        device.waitSeconds(0.5f);

        // Unlike a too-small photo, an unreadable file keeps the create screen open and shows the
        // read error.
        assertEquals(JigsawScreenType.CREATE_CUSTOM_PHOTO, device.activity.jigsawGame.currentScreenType);
        assertTrue(device.describeScreen().contains(device.activity.jigsawGame.translationManager.getErrorFailedToReadPickedPhoto()));
    }

    @Test
    public void aCancelledPickReturnsToThePhotoList() {
        JigsawHostDevice device = deviceAtThePhotoPick();
        // A null file answers the pick as cancelled.
        device.answerPhotoPick(null);
        device.frames(2);
        assertEquals(JigsawScreenType.SELECT_PHOTOS, device.activity.jigsawGame.currentScreenType);
    }

    @Test
    public void aDeniedPermissionStartsNothing() {
        JigsawHostDevice device = deviceOnCustomPhotos();
        device.tapActor("addPhoto");
        assertTrue(device.answerPermission(false));
        device.frames(2);
        assertEquals(JigsawScreenType.SELECT_PHOTOS, device.activity.jigsawGame.currentScreenType);
        // Drains every activity the shadow recorded and requires that none was a pick intent, so
        // the denied permission started no photo picker.
        for (Intent started; (started = shadowOf(device.activity).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_PICK.equals(started.getAction()));
        }
    }
}
