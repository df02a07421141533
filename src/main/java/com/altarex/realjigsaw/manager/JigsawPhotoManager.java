package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract photo manager; platform specific parts are implemented by subclasses.<br>
 * 
 * Locates, loads, deletes and saves the puzzle photos, both the internal ones and the ones stored on external storage.
 */
public abstract class JigsawPhotoManager {

	/**
	 * -1 means no photo id has been recorded yet.
	 */
	public int lastDownloadedSuccessPhotoId = -1;
	public int lastDownloadFailedPhotoId = -1;

	protected final JigsawGame jigsawGame;

	public JigsawPhotoManager(final JigsawGame jigsawGame) {
		this.jigsawGame = jigsawGame;
	}

	public abstract boolean savePhotoToDisk(final int photoId, final Pixmap photo, final JigsawPhotoType photoType);

	public abstract void showCustomPhotoPicker();

	public abstract boolean loadUserPhotoFromUriAndroid();

	public abstract List<String> getAllAndroidAssetsFolderPhotos();

	public abstract boolean hasEnoughStorageSpaceToSaveNewPhoto();

	public void deletePhotoFromDisk(final int photoId, final JigsawPhotoType photoType) {
		try {
			// ignoreOldVersion is false, so for big or custom types the handle may be the
			// old-version file from runtimeManager when the new one is absent. Errors are logged
			// and never rethrown.
			final FileHandle photoFile = getDrawingFileHandle(photoId, photoType, false, false);
			if (photoFile != null && photoFile.exists()) {
				photoFile.delete();
			}
		} catch (final Exception e) {
			Gdx.app.log(getClass().getName(), "deletePhotoFromDisk: Failed deleting: ", e);
		}
	}

	/**
	 * Loads the photo from disk; photos up to 200 pixels use the small image, bigger ones the big image.<br>
	 * Returns null if the photo could not be loaded.
	 */
	public Pixmap loadPhotoFromDisk(final int photoId, final JigsawPhotoType photoType) {
		Pixmap photoPixmap;
		try {
			// Sizes up to and including 200 px read the small image, so a 200 px type still uses
			// the small file. Anything larger reads the big one.
			if (photoType.sizePixels <= 200) {
				photoPixmap = loadSmallOrTinyPhoto(photoId, photoType.isCustom());
			} else {
				photoPixmap = loadBigPhoto(photoId, photoType.isCustom());
			}
		} catch (final Exception e) {
			Gdx.app.log(getClass().getName(), "loadPhotoFromDisk: ERROR, will delete photo if downloaded. " //
					, e);
			photoPixmap = null;
		}
		return photoPixmap;
	}

	/**
	 * Loads a big photo from disk, seeking them both on internal and external files.
	 */
	private Pixmap loadBigPhoto(final int photoId, final boolean custom) {
		final FileHandle photoFile = getPhotoFileHandleIfFileExists(photoId, custom);
		if (photoFile == null) {
			return null;
		} else {
			// The filter is set on this pixmap alone, for its later scaled draws.
			final Pixmap photo = new Pixmap(photoFile);
			photo.setFilter(Pixmap.Filter.BiLinear);
			return photo;
		}
	}

	public boolean isPhotoOnDisk(final int photoId, final JigsawPhotoType photoType) {
		return getPhotoFileHandleIfFileExists(photoId, photoType.isCustom()) != null;
	}

	public boolean isPhotoOnInternalDisk(final int photoId) {
		final FileHandle photoFile = getDrawingFileHandle(photoId, JigsawPhotoType.STATIC_BIG, true, false);
		// Only the bundled STATIC_BIG asset is checked. Downloaded copies on external storage
		// don't count.
		return photoFile.exists();
	}

	private FileHandle getPhotoFileHandleIfFileExists(final int photoId, final boolean custom) {

		FileHandle photoFile;
		// Custom photos are looked up only on external storage. Static ones prefer the bundled
		// asset and fall back to the downloaded copy.
		if (custom) {
			photoFile = getDrawingFileHandle(photoId, JigsawPhotoType.CUSTOM_BIG, false, false);
		} else {
			photoFile = getDrawingFileHandle(photoId, JigsawPhotoType.STATIC_BIG, true, false);
			if (!photoFile.exists()) {
				photoFile = getDrawingFileHandle(photoId, JigsawPhotoType.STATIC_BIG, false, false);
			}
		}

		// Returns null rather than a handle to a missing file, so callers test only for null.
		if (!photoFile.exists()) {
			photoFile = null;
		}
		return photoFile;
	}

	/**
	 * Loads a small photo from disk (external for custom photos, internal otherwise).
	 */
	private Pixmap loadSmallOrTinyPhoto(final int photoId, final boolean custom) {
		FileHandle photoFile;
		if (custom) {
			photoFile = getDrawingFileHandle(photoId, JigsawPhotoType.CUSTOM_SMALL, false, false);
		} else {
			photoFile = getDrawingFileHandle(photoId, JigsawPhotoType.STATIC_SMALL, true, false);
		}

		if (!photoFile.exists()) {
			Gdx.app.log(getClass().getName(), "loadSmallOrTinyPhoto: FATAL, photo image not found: " + photoId);
			return null;
		}

		final Pixmap photo = new Pixmap(photoFile);
		photo.setFilter(Pixmap.Filter.BiLinear);
		return photo;
	}

	public FileHandle getDrawingFileHandle(final int photoId, final JigsawPhotoType photoType, boolean internal, boolean ignoreOldVersion) {
		// The name is "draw" + "bi"/"sm" + "_" + padded id + extension. For example, STATIC_BIG
		// external gives "jigsawphotos/big/drawbi_" + padded id + ".jgsaw".
		String photoFileName = "draw";
		switch (photoType) {
			case STATIC_BIG:
			case CUSTOM_BIG:
				photoFileName += "bi";
				break;
			case STATIC_SMALL:
			case CUSTOM_SMALL:
				photoFileName += "sm";
				break;
		}

		String photoFile = "";
		switch (photoType) {
			case STATIC_BIG:
				if (internal) {
					photoFile = "gfx/drawings_big/";
				} else {
					photoFile = "jigsawphotos/big/";
				}
				break;
			case STATIC_SMALL:
				// Small static photos are always bundled assets, and custom photos are always
				// external, whatever the caller passes as internal.
				internal = true;
				photoFile = "gfx/drawings_small/";
				break;
			case CUSTOM_BIG:
				internal = false;
				photoFile = "jigsawphotos/custom/big/";
				break;
			case CUSTOM_SMALL:
				internal = false;
				photoFile = "jigsawphotos/custom/small/";
				break;
		}

		// Bundled assets use .jpg, while files on external storage use .jgsaw.
		if (internal) {
			photoFileName += "_" + JigsawUtil.getNumberWithLeadingZeros(4, photoId) + ".jpg";
		} else {
			photoFileName += "_" + JigsawUtil.getNumberWithLeadingZeros(4, photoId) + ".jgsaw";
		}
		photoFile = photoFile + photoFileName;

		// internal vs external folders
		FileHandle extFileHandle;
		if (internal) {
			extFileHandle = Gdx.files.internal(photoFile);
		} else {
			photoFile = Gdx.files.getExternalStoragePath() + photoFile;
			extFileHandle = Gdx.files.external(photoFile);

			// fall back to the file of the old version if the new one doesn't exist
			if (!ignoreOldVersion && !extFileHandle.exists() && (photoType.isBig() || photoType.isCustom())) {
				extFileHandle = jigsawGame.runtimeManager.getOldVersionFileHandleOnAndroid(extFileHandle, photoId, photoType);
			}

		}

		return extFileHandle;
	}

	protected void saveDownloadedImage(final byte[] body, final int drawingId, final JigsawPhotoType photoType) {

		// decode the downloaded image bytes
		final Pixmap pixmapLoaded = new Pixmap(body, 0, body.length);

		// A photo that could not be saved fails the download instead of counting as downloaded.
		if (!savePhotoToDisk(drawingId, pixmapLoaded, photoType)) {
			throw new GdxRuntimeException("saveDownloadedImage: photo " + drawingId + " was not saved");
		}
		lastDownloadedSuccessPhotoId = drawingId;
	}

	/**
	 * Returns the file names of the downloaded big photos plus the photos in the Android assets folder.
	 */
	public List<String> getNameOfAllDownloadedPhotos() {
		final List<String> downloadedPhotos = new ArrayList<String>();

		// photos on external folder
		{
			final String rootExternalBigPhotosPath = Gdx.files.getExternalStoragePath() + "jigsawphotos/big/";
			final FileHandle rootExternalBigPhotosFileHandle = Gdx.files.external(rootExternalBigPhotosPath);

			// File.list() returns null when the folder doesn't exist or can't be read, which
			// leaves no external entries. Only bare file names are collected, not paths.
			final String[] allExternalDownloadedPhotosNames = rootExternalBigPhotosFileHandle.file().list();

			if (allExternalDownloadedPhotosNames != null) {
				for (String downloadedFileName : allExternalDownloadedPhotosNames) {
					downloadedPhotos.add(downloadedFileName);
				}
			}
		}

		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			Gdx.app.log(getClass().getName(), "getNameOfAllDownloadedPhotos: No desktop nao funciona a lista de arquivos direito (nao pega" +
					" os internos), nao tem mto como consertar");
		}

		// photos on internal folder
		downloadedPhotos.addAll(getAllAndroidAssetsFolderPhotos());

		return downloadedPhotos;
	}

}
