/*
 * Implements the platform half of the photo manager on Android. Photos are written as PNG where
 * the readers look, listed from the bundled assets folder, and checked against free space before
 * saving. A gallery pick goes in three steps: showCustomPhotoPicker starts the intent, the
 * activity passes the answer to handlePhotoPicked, and the bytes read from the URI reach the game
 * on the render thread. Failures are logged, and each method returns a fallback instead of
 * throwing.
 */
package com.altarex.realjigsaw.managers;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.JigsawPickPhotoHolder;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.manager.JigsawPhotoManager;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Android side of the photo manager: PNG files on external storage, the bundled asset photos and
 * the gallery pick.
 */
public class JigsawPhotoManagerImplAndroid extends JigsawPhotoManager {

    /**
     * Sent with the pick intent, so the activity can tell the gallery's result from others.
     */
    public static final int PICK_PHOTO_REQUEST_CODE = 1337;
    /** A saved 768 px photo takes about 1 MB as PNG; a few more are kept free. */
    private static final long MIN_FREE_BYTES_FOR_NEW_PHOTO = 5L * 1024 * 1024;

    private final JigsawAndroidActivity activity;
    private final JigsawPickPhotoHolder pickPhotoHolder = new JigsawPickPhotoHolder();

    public JigsawPhotoManagerImplAndroid(JigsawGame jigsawGame, JigsawAndroidActivity activity) {
        super(jigsawGame);
        this.activity = activity;
    }

    /** Written where the readers look, as PNG, which new Pixmap(FileHandle) decodes. */
    @Override
    public boolean savePhotoToDisk(int photoId, Pixmap photo, JigsawPhotoType photoType) {
        try {
            FileHandle photoFile = getDrawingFileHandle(photoId, photoType, false, true);
            PixmapIO.writePNG(photoFile, photo);
            return true;
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("PHOTO_SAVE_EXCEPT", "Photo: " + photoId + " " + photoType, e);
            // A failed save is only logged; the caller learns of it from the false result.
            return false;
        }
    }

    @Override
    public void showCustomPhotoPicker() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        activity.startActivityForResult(pickIntent, PICK_PHOTO_REQUEST_CODE);
    }

    /** The gallery's answer: null when the pick was cancelled or failed. */
    public void handlePhotoPicked(Uri uriOrNull) {
        if (uriOrNull == null) {
            jigsawGame.cancelCustomPhotoSelection();
            return;
        }
        // Cleared before the new URI is stored, so nothing from an earlier pick is mixed in.
        pickPhotoHolder.resetHolder();
        pickPhotoHolder.uri = uriOrNull;
        loadUserPhotoFromUriAndroid();
    }

    /** Reads the picked photo's bytes and hands them to the game on the render thread. */
    @Override
    public boolean loadUserPhotoFromUriAndroid() {
        // The stream is closed by try-with-resources whether reading succeeds or fails.
        try (InputStream input = activity.getContentResolver().openInputStream(pickPhotoHolder.uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            // Reads 16 KB at a time until read returns -1 at the end of the stream.
            for (int read; (read = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            final byte[] photoBytes = bytes.toByteArray();
            // The game state is changed only on the render thread, not on the Android thread that
            // delivered the pick.
            jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
                @Override
                public void run() {
                    jigsawGame.handlePickedPhotoBytes(photoBytes);
                }
            });
            return true;
        } catch (Exception e) {
            // A failed read logs the error, tells the player with a toast and cancels the
            // selection, so the game does not wait for a photo.
            JigsawErrorManager.logHandledException("PHOTO_PICKER_READ_EXCEPT", e);
            jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToReadPickedPhoto());
            jigsawGame.cancelCustomPhotoSelection();
            return false;
        }
    }

    /** Bare file names of the big photos bundled in the assets. */
    @Override
    public List<String> getAllAndroidAssetsFolderPhotos() {
        try {
            // Arrays.asList is fixed-size; the copy gives the caller a list it can change.
            return new ArrayList<>(Arrays.asList(activity.getAssets().list("gfx/drawings_big")));
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("PHOTO_LIST_ASSETS_EXCEPT", e);
            // On failure the caller gets an empty list, as if no photos were bundled.
            return new ArrayList<>();
        }
    }

    @Override
    public boolean hasEnoughStorageSpaceToSaveNewPhoto() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Compares the free bytes on the external storage root with the 5 MB minimum.
            return stat.getAvailableBytes() >= MIN_FREE_BYTES_FOR_NEW_PHOTO;
        } catch (Exception e) {
            Gdx.app.log(getClass().getName(), "hasEnoughStorageSpaceToSaveNewPhoto: could not read free space", e);
            // When free space cannot be read, it answers true and saving goes ahead.
            return true;
        }
    }
}
