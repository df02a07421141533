/*
 * Holds both databases built by the platform's runtime manager and sends each call to the matching
 * DAO. initializeDatabasesOnSplash must run before any other method, since the DAOs hang off the
 * databases it builds. Custom photos and all player progress live in the dynamics database, while
 * bundled photos come from the statics; several methods choose between the two by the custom flag
 * or the USER_CUSTOM theme.
 */
package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;
import com.altarex.realjigsaw.model.entity.JigsawBoardDynamicRawData;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawIapUnlockableFeatureType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.screen.mainmenu.JigsawPhotosListPhotoElem;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the statics database (rebuilt from the CSV files) and the dynamics database (the player's
 * data), and gives the rest of the game one place to reach their DAOs.
 */
public class JigsawDatabaseManager {

    private final JigsawGame jigsawGame;
    private JigsawDatabaseStatics databaseStatics;
    private JigsawDatabaseDynamics databaseDynamics;

    public JigsawDatabaseManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    /**
     * Statics first, since the dynamics 3->4 step reads them: rebuilt when the CSV version differs
     * from the stored one. Then the dynamics are created, or upgraded to the current version, and
     * backed up.
     */
    public void initializeDatabasesOnSplash() {
        // The runtime manager builds the platform's database classes.
        databaseStatics = jigsawGame.runtimeManager.buildDatabaseStatics();
        databaseDynamics = jigsawGame.runtimeManager.buildDatabaseDyn();

        // Any difference, higher or lower, rebuilds the statics from the CSV files.
        if (databaseStatics.getExpectedStaticDbVersion() != databaseStatics.dbVersionDAO.getCurrentVersion()) {
            databaseStatics.createDatabaseAndTablesFromCSV();
        }

        // Version 1 had no version table: an existing file without one is taken as version 1.
        boolean dynamicsFileExisted = jigsawGame.runtimeManager.getDatabaseFile(JigsawDatabaseDynamics.DATABASE_DYNAMICS_NAME).exists();
        // A negative value is treated as no version found.
        int dynamicVersion = databaseDynamics.dbVersionDAO.getCurrentVersion();
        // Example: an existing file without a version table gives a negative version, taken as 1,
        // and is then upgraded from 1 to the current version. A fresh install has no file and gets
        // new tables instead.
        if (dynamicVersion < 0 && dynamicsFileExisted) {
            dynamicVersion = 1;
        }
        if (dynamicVersion < 0) {
            databaseDynamics.createDatabaseAndTables();
        } else if (dynamicVersion < JigsawDatabaseDynamics.DATABASE_VERSION) {
            databaseDynamics.upgradeFromToVersions(dynamicVersion, JigsawDatabaseDynamics.DATABASE_VERSION);
        }
        // Runs after creation or upgrade, so the backup holds the current schema.
        databaseDynamics.backupDatabaseIfNotCorrupted();
    }

    public Connection openStaticDbConnectionForMigration() {
        // Opened with true; the caller must hand the same connection, statement and result set
        // back to closeStaticDbConnectionForMigration.
        return databaseStatics.openConnection(true);
    }

    public void closeStaticDbConnectionForMigration(Connection connection, Statement statement, ResultSet resultSet) {
        databaseStatics.closeConnection(connection, statement, resultSet);
    }

    //IAP
    public void processOwnedItems(List<JigsawIapPurchasableItemType> ownedItems) {
        databaseDynamics.iapsDAO.setOwnedIaps(ownedItems);
    }

    public boolean isFeaturePurchased(JigsawIapUnlockableFeatureType featureType) {
        return databaseDynamics.iapsDAO.isFeaturePurchased(featureType);
    }

    //PREFS
    public long getPrefsInt(String prefName, long defaultValue) {
        // Prefs of either kind share one table: a row carries a number and a text.
        return databaseDynamics.prefsDAO.getPrefValueInt(prefName, defaultValue);
    }

    public String getPrefsString(String prefName, String defaultValue) {
        return databaseDynamics.prefsDAO.getPrefValueText(prefName, defaultValue);
    }

    public void setPrefsInt(String prefName, long value) {
        // A number pref stores no text, and a text pref below stores 0 as its number.
        databaseDynamics.prefsDAO.setPrefValue(prefName, value, null);
    }

    public void setPrefsString(String prefName, String value) {
        databaseDynamics.prefsDAO.setPrefValue(prefName, 0, value);
    }

    //MATCHES
    public JigsawBoardDynamicRawData getMatchDynamicData(int drawingId, JigsawPuzzleTheme theme, JigsawPuzzleSize size, boolean hasRotation) {
        return databaseDynamics.matchSaveDAO.getMatchDynamicData(drawingId, theme, size, hasRotation);
    }

    public void saveOngoingMatch(JigsawBoardDynamicRawData matchDynamicData) {
        databaseDynamics.matchSaveDAO.saveOngoingMatch(matchDynamicData);
    }

    /** The finished match's time is kept if it is the best, and its ongoing save is removed. */
    public boolean saveFinishedMatchDataTime(int drawingId, JigsawPuzzleTheme theme, JigsawPuzzleSize size, boolean hasRotation, int finishedTimeSeconds) {
        boolean saved = databaseDynamics.matchFinishedDAO.saveFinishedMatchDataTime(drawingId, theme, size, hasRotation, finishedTimeSeconds);
        // The best time is stored before the ongoing save is removed; the return value is that of
        // the finished DAO alone.
        databaseDynamics.matchSaveDAO.deleteOngoingFinishedMatch(drawingId, theme, size, hasRotation);
        return saved;
    }

    public int getCountOfFinishedBoardsWithRotation() {
        return databaseDynamics.matchFinishedDAO.getCountOfFinishedBoardsWithRotation();
    }

    public int getCountOfFinishedBoards(JigsawPuzzleTheme theme, JigsawPuzzleSize size, boolean hasRotation) {
        return databaseDynamics.matchFinishedDAO.getCountOfFinishedBoards(theme, size, hasRotation);
    }

    public int getCountOfOfficialFinishedBoardsOfSize(JigsawPuzzleSize size) {
        return databaseDynamics.matchFinishedDAO.getCountOfOfficialFinishedBoardsOfSize(size);
    }

    public void preloadToastDataForCategory(JigsawPuzzleTheme theme, JigsawPuzzleSize size, boolean hasRotation) {
        databaseDynamics.matchSaveDAO.preloadMatchToastData(theme, size, hasRotation);
        databaseDynamics.matchFinishedDAO.preloadMatchToastData(theme, size, hasRotation);
    }

    /** The ongoing saves of these photos, with the best times of the finished ones merged in. */
    public List<JigsawMatchToastData> getMatchToastDataList(List<Integer> photoIdList, JigsawPuzzleSize size, boolean hasRotation) {
        List<JigsawMatchToastData> toastList = databaseDynamics.matchSaveDAO.getMatchToastDataList(photoIdList, size, hasRotation);
        // Example: ongoing saves for photos 5 and 7, best times for 7 and 9: photo 7 gets its best
        // time and 9 is appended, giving 5, 7, 9.
        for (JigsawMatchToastData finished : databaseDynamics.matchFinishedDAO.getMatchFinishedBestTimeList(photoIdList, size, hasRotation)) {
            JigsawMatchToastData ongoing = null;
            // The inner loop does not stop early, so if one photo appears twice, the last entry
            // gets the time.
            for (JigsawMatchToastData elem : toastList) {
                if (elem.drawingId == finished.drawingId) {
                    ongoing = elem;
                }
            }
            if (ongoing != null) {
                ongoing.bestTimeSeconds = finished.bestTimeSeconds;
            } else {
                toastList.add(finished);
            }
        }
        return toastList;
    }

    //BOARDS
    public JigsawPuzzleDefinitionRawData getBoardData(int drawingId, boolean isCustom) {
        return isCustom ? databaseDynamics.customPhotoRawDAO.getBoardData(drawingId) : databaseStatics.staticPhotoRawDAO.getBoardData(drawingId);
    }

    public List<JigsawPuzzleDefinitionRawData> getAllDrawingsOfTheme(JigsawPuzzleTheme theme) {
        // Copied into a new list, so the caller can change it without touching what the DAO
        // returned.
        return new ArrayList<>(theme == JigsawPuzzleTheme.USER_CUSTOM ? databaseDynamics.customPhotoRawDAO.getAllCustomPhotos()
                : databaseStatics.staticPhotoRawDAO.getAllDrawingDataOfStaticTheme(theme));
    }

    public int getBoardCount(JigsawPuzzleTheme theme) {
        return theme == JigsawPuzzleTheme.USER_CUSTOM ? databaseDynamics.customPhotoRawDAO.getBoardCount() : databaseStatics.staticPhotoRawDAO.getBoardCount(theme);
    }

    public int createBoard(int newCustomPhotoId) {
        return databaseDynamics.customPhotoRawDAO.createBoard(newCustomPhotoId);
    }

    public void deleteCustomBoard(int drawingId) {
        databaseDynamics.customPhotoRawDAO.deleteCustomBoard(drawingId);
    }

    //DOWNLOADED PHOTOS
    public void updateTableOfDownloadedPhotos() {
        // Syncs the table with the photo files the photo manager finds on disk.
        databaseDynamics.downloadedPhotosDAO.updateDownloadedPhotos(jigsawGame.photoManager.getNameOfAllDownloadedPhotos());
    }

    public int getCountOfMissingDownloadPhotosOfList(List<JigsawPhotosListPhotoElem> photoElems) {
        List<Integer> photoIds = new ArrayList<>();
        for (JigsawPhotosListPhotoElem photoElem : photoElems) {
            // The add-new-photo tile has no photo and is not counted.
            if (!photoElem.isAddNewPhoto) {
                photoIds.add(photoElem.photoId);
            }
        }
        // Example: six elements with one add tile give five ids; with three of them downloaded,
        // two are missing.
        return photoIds.size() - databaseDynamics.downloadedPhotosDAO.getCountOfDownloadedPhotosOfIds(photoIds);
    }
}
