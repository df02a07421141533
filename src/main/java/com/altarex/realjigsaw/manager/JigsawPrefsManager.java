/*
 * Stores the game's user preferences by field name, with a memory cache in front of the game's
 * database manager. Typed getters build a field name from a JigsawPrefType plus an optional suffix
 * and check the cache. On a miss they load both the string and the integer form from the database
 * and cache them. Setters update the cache first, then write the cached value back. Booleans, ints
 * and longs all share the integer storage, booleans as 1 or 0, and the public methods add clamps,
 * defaults, counters, a three-slot recent-puzzle list and per-achievement progress.
 */
package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawPrefsCacheElem;
import com.altarex.realjigsaw.model.type.JigsawAchievementType;
import com.altarex.realjigsaw.model.type.JigsawGamesLoginDesireType;
import com.altarex.realjigsaw.model.type.JigsawPrefType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.screen.mainmenu.JigsawLastPlayedPuzzleInfo;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Once a field is cached it is never reloaded from the database, so a write to the database made
 * outside this instance is not seen by later reads here.
 */
public class JigsawPrefsManager {
    /**
     * Maps the full field name (key plus suffix) to its cached element; entries are added on first
     * read or write and never removed.
     */
    private final HashMap<String, JigsawPrefsCacheElem> cacheMap = new HashMap<>();
    /**
     * Supplies the database manager used for all storage, plus the method and field that some
     * setters update.
     */
    private final JigsawGame jigsawGame;

    public JigsawPrefsManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    /**
     * A null suffix gives the bare key field name; otherwise the suffix is appended with no
     * separator, such as a theme name or a slot digit "0" to "2".
     */
    private String getPrefFieldName(JigsawPrefType key, String suffix) {
        return suffix == null ? key.fieldName : (key.fieldName + suffix);
    }

    private void putString(JigsawPrefType key, String suffix, String value) {
        final String prefFieldName = getPrefFieldName(key, suffix);
        // Passes 0 as the long part since only the string is persisted below.
        updateCache(prefFieldName, 0, value);
        persistFromCache(prefFieldName, false);
    }

    /**
     * Creates and registers the element on first use, so later reads of the same name are served
     * from the cache.
     */
    private JigsawPrefsCacheElem updateCache(String fieldName, long valueLong, String valueString) {
        JigsawPrefsCacheElem cacheElem = cacheMap.get(fieldName);
        if (cacheElem == null) {
            cacheElem = new JigsawPrefsCacheElem();
            cacheMap.put(fieldName, cacheElem);
        }
        cacheElem.update(valueLong, valueString);
        return cacheElem;
    }

    private void putInt(JigsawPrefType key, String suffix, int value) {
        final String prefFieldName = getPrefFieldName(key, suffix);
        updateCache(prefFieldName, value, null);
        persistFromCache(prefFieldName, true);
    }

    /**
     * Takes the value from the cache, not from a parameter, so callers must run updateCache first;
     * isInteger picks the integer or the string setter of the database manager.
     */
    private void persistFromCache(String prefFieldName, boolean isInteger) {
        final JigsawPrefsCacheElem cacheElem = cacheMap.get(prefFieldName);
        if (cacheElem != null) {
            if (isInteger) {
                jigsawGame.databaseManager.setPrefsInt(prefFieldName, cacheElem.getValueLong());
            } else {
                jigsawGame.databaseManager.setPrefsString(prefFieldName, cacheElem.getValueString());
            }
        }
    }

    /**
     * Longs such as millisecond timestamps go through the same integer path as ints.
     */
    private void putLong(JigsawPrefType key, String suffix, long value) {
        final String prefFieldName = getPrefFieldName(key, suffix);
        updateCache(prefFieldName, value, null);
        persistFromCache(prefFieldName, true);
    }

    private long getLong(JigsawPrefType key, String suffix, long defaultVal) {
        final String prefFieldName = getPrefFieldName(key, suffix);
        final JigsawPrefsCacheElem cacheElem = getFromCacheOrDatabase(prefFieldName, defaultVal, null);
        return cacheElem != null ? cacheElem.getValueLong() : defaultVal;
    }

    private String getString(JigsawPrefType key, String suffix, String defaultVal) {
        final String prefFieldName = getPrefFieldName(key, suffix);
        final JigsawPrefsCacheElem cacheElem = getFromCacheOrDatabase(prefFieldName, 0, defaultVal);
        return cacheElem != null ? cacheElem.getValueString() : defaultVal;
    }

    /**
     * On a miss both typed values are fetched with the caller's defaults and cached together.
     * After that the entry is returned as is, so a later call with a different default gets the
     * cached value, not its own default.
     */
    private JigsawPrefsCacheElem getFromCacheOrDatabase(String prefFieldName, long defaultLong, String defaultString) {
        JigsawPrefsCacheElem jigsawPrefsCacheElem = cacheMap.get(prefFieldName);
        if (jigsawPrefsCacheElem == null) {
            final String currentValString = jigsawGame.databaseManager.getPrefsString(prefFieldName, defaultString);
            final long currentValLong = jigsawGame.databaseManager.getPrefsInt(prefFieldName, defaultLong);
            jigsawPrefsCacheElem = updateCache(prefFieldName, currentValLong, currentValString);
        }
        return jigsawPrefsCacheElem;
    }

    /**
     * The narrowing cast keeps only the low 32 bits of the stored long.
     */
    private int getInt(JigsawPrefType key, String suffix, int defaultVal) {
        return (int) getLong(key, suffix, defaultVal);
    }

    /**
     * Any stored value above zero reads as true, so 2 (written by setRatingFinished for a no) also
     * counts as true, while 0 and negatives read false.
     */
    private boolean getBoolean(JigsawPrefType key, String suffix, boolean defaultVal) {
        return (getInt(key, suffix, defaultVal ? 1 : 0) > 0);
    }

    private void putBoolean(JigsawPrefType key, String suffix, boolean newVal) {
        putInt(key, suffix, newVal ? 1 : 0);
    }

    /* SPECIFIC GETTER/SETTERS BELOW */

    public boolean isSoundEffectsOn() {
        return getBoolean(JigsawPrefType.JIGSAW_SOUNDEFFECTS, null, true);
    }

    public void setSoundEffectsOn(boolean isOn) {
        putBoolean(JigsawPrefType.JIGSAW_SOUNDEFFECTS, null, isOn);
    }

    public int getNumberOfMatchesFinished() {
        return getInt(JigsawPrefType.JIGSAW_NUMBER_OF_MATCHES_FINISHED, null, 0);
    }

    /**
     * Builds on the cached count; with nothing stored the first call writes 1.
     */
    public void incrementNumberOfMatchesFinished() {
        final int numMatches = getInt(JigsawPrefType.JIGSAW_NUMBER_OF_MATCHES_FINISHED, null, 0);
        putInt(JigsawPrefType.JIGSAW_NUMBER_OF_MATCHES_FINISHED, null, numMatches + 1);
    }

    public void incrementExecutions() {
        long lastExecMs = getLong(JigsawPrefType.JIGSAW_LAST_EXECUTION_CONSIDERED, null, 0);
        final long nowMs = System.currentTimeMillis();

        // A stored time later than now is treated as 0, so this execution is counted instead of
        // being blocked until that time passes.
        if (lastExecMs > nowMs) {
            lastExecMs = 0;
        }

        //avoid consider two executions in up to 30 minutes
        if (lastExecMs + 1800000L <= nowMs) {
            final int numExecs = getInt(JigsawPrefType.JIGSAW_NUMBER_OF_EXECUTIONS, null, 0);
            putInt(JigsawPrefType.JIGSAW_NUMBER_OF_EXECUTIONS, null, numExecs + 1);
            putLong(JigsawPrefType.JIGSAW_LAST_EXECUTION_CONSIDERED, null, nowMs);
        }
    }

    /**
     * True for both stored answers, 1 and 2, because getBoolean only tests for a value above zero.
     */
    public boolean isRatingFinished() {
        return getBoolean(JigsawPrefType.JIGSAW_APP_RATE_FINISHED, null, false);
    }

    public long getRateLastRemindMeLater() {
        long lastRateMs = getLong(JigsawPrefType.JIGSAW_APP_LAST_REMIND_ME_LATER, null, 0);
        //a stored time in the future is treated as unset
        if (lastRateMs > System.currentTimeMillis() + 5000L) {
            lastRateMs = 0;
        }
        return lastRateMs;
    }

    public void setRatingFinished(boolean isPositiveAnswer) {
        int finishedValue = 2;//answered no
        if (isPositiveAnswer) {
            finishedValue = 1;//answered yes
        }
        putInt(JigsawPrefType.JIGSAW_APP_RATE_FINISHED, null, finishedValue);
    }

    public void resetRateLastRemindMeLater() {
        putLong(JigsawPrefType.JIGSAW_APP_LAST_REMIND_ME_LATER, null, System.currentTimeMillis());
    }

    public void incrementRemindMeLater() {
        int numberOfRemindMeLater = getInt(JigsawPrefType.JIGSAW_LAST_COUNT_OF_REMIND_ME_LATER, null, 0);
        numberOfRemindMeLater++;
        putInt(JigsawPrefType.JIGSAW_LAST_COUNT_OF_REMIND_ME_LATER, null, numberOfRemindMeLater);
    }

    public int getRemindMeLaterCount() {
        return getInt(JigsawPrefType.JIGSAW_LAST_COUNT_OF_REMIND_ME_LATER, null, 0);
    }

    /**
     * Increments and returns the stored counter in one call, so the first call returns 1 and every
     * call advances it.
     */
    public int getNextInterstitialCount() {
        int lastShownCount = getInt(JigsawPrefType.JIGSAW_LAST_SHOWN_INTERSTITIAL, null, 0);
        lastShownCount++;
        putInt(JigsawPrefType.JIGSAW_LAST_SHOWN_INTERSTITIAL, null, lastShownCount);
        return lastShownCount;
    }

    /**
     * Persists the new id before returning it, so each call hands out a fresh one; with nothing
     * stored the first call returns 20001.
     */
    public int generateNextCustomPhotoId() {
        final int nextCustomPhotoId = getLastCustomPhotoId() + 1;
        putInt(JigsawPrefType.JIGSAW_LAST_CUSTOM_PHOTO_ID, null, nextCustomPhotoId);
        return nextCustomPhotoId;
    }

    private int getLastCustomPhotoId() {
        //custom photo ids start above 20000
        int lastCustomPhotoId = getInt(JigsawPrefType.JIGSAW_LAST_CUSTOM_PHOTO_ID, null, 20000);
        // Lower stored values, such as 150 written through setLastCustomPhotoIdFromOldVersion, are
        // raised to 20000, so the next id is 20001.
        if (lastCustomPhotoId < 20000) {
            lastCustomPhotoId = 20000;
        }
        return lastCustomPhotoId;
    }

    public String getDevId() {
        String devId = getString(JigsawPrefType.JIGSAW_DEVID, null, null);
        // A missing id, or one of 10 characters or fewer, is replaced by a newly generated id and
        // stored, so later calls return that same id.
        if (devId == null || devId.length() <= 10) {
            devId = JigsawUtil.generateRandomDeviceId();
            putString(JigsawPrefType.JIGSAW_DEVID, null, devId);
        }
        return devId;
    }

    public boolean getSelectedPieceRotation() {
        return getBoolean(JigsawPrefType.JIGSAW_SELECTED_PIECE_ROTATION, null, false);
    }

    public JigsawPuzzleSize getSelectedPuzzleSize() {
        final int selNumberOfPieces = getInt(JigsawPrefType.JIGSAW_SELECTED_NUMBER_OF_PIECES, null, JigsawPuzzleSize.PIECES_0025.totalPieces);
        JigsawPuzzleSize puzzleSize = JigsawPuzzleSize.fromNumberOfPieces(selNumberOfPieces);
        // A count that fromNumberOfPieces does not recognise, such as a raw value from
        // setSelectedPuzzleSizeFromOldVersion, is overwritten with the PIECES_0025 count and that
        // size is returned.
        if (puzzleSize == null) {
            putInt(JigsawPrefType.JIGSAW_SELECTED_NUMBER_OF_PIECES, null, JigsawPuzzleSize.PIECES_0025.totalPieces);
            puzzleSize = JigsawPuzzleSize.PIECES_0025;
        }
        return puzzleSize;
    }

    public void setSelectedPuzzleSize(JigsawPuzzleSize newSize) {
        // The write happens before the game reload call, so anything that reads this preference
        // during the reload gets the new value.
        putInt(JigsawPrefType.JIGSAW_SELECTED_NUMBER_OF_PIECES, null, newSize.totalPieces);
        jigsawGame.loadCurrentPuzzleSizeAndRotation();
    }

    public void setSelectedPieceRotation(boolean isRotationEnabled) {
        putBoolean(JigsawPrefType.JIGSAW_SELECTED_PIECE_ROTATION, null, isRotationEnabled);
        jigsawGame.loadCurrentPuzzleSizeAndRotation();
    }

    public void setTimeOfPlayedTheme(JigsawPuzzleTheme drawingTheme) {
        if (drawingTheme != null) {
            // The theme name as suffix gives one timestamp field per theme; a null theme is
            // ignored here and reads as 0 in getTimeOfPlayedTheme.
            putLong(JigsawPrefType.JIGSAW_PLAYED_THEME_MS_, drawingTheme.name(), System.currentTimeMillis());
        }
    }

    public long getTimeOfPlayedTheme(JigsawPuzzleTheme drawingTheme) {
        return drawingTheme != null ? getLong(JigsawPrefType.JIGSAW_PLAYED_THEME_MS_, drawingTheme.name(), 0) : 0;
    }

    public String getGamesApiPlayerName() {
        // After setGamesApiPlayerInfo clears the player, this returns an empty string rather than
        // null.
        return getString(JigsawPrefType.JIGSAW_GAMESAPI_PLAYER_NAME, null, null);
    }

    public String getGamesApiPlayerId() {
        return getString(JigsawPrefType.JIGSAW_GAMESAPI_PLAYER_ID, null, null);
    }

    public void setGamesApiPlayerInfo(String playerId, String playerName) {
        //replace quotes and semicolons in the player name with spaces
        if (playerName != null) {
            // Example: " O'Neil; " becomes "O Neil" after the three replacements and the trim.
            playerName = playerName.replace('\'', ' ').replace(';', ' ').replace('"', ' ').trim();
        }
        // A missing id, or a name that is empty after cleanup, drops both values, so an id is
        // never stored without a name or the reverse.
        if (playerId == null || playerName == null || playerName.length() == 0) {
            playerId = null;
            playerName = null;
        }

        if (playerId == null) {
            //no valid player: store empty strings
            putString(JigsawPrefType.JIGSAW_GAMESAPI_PLAYER_ID, null, "");
            putString(JigsawPrefType.JIGSAW_GAMESAPI_PLAYER_NAME, null, "");
        } else {
            putString(JigsawPrefType.JIGSAW_GAMESAPI_PLAYER_ID, null, playerId);
            putString(JigsawPrefType.JIGSAW_GAMESAPI_PLAYER_NAME, null, playerName);
        }
    }

    public void setHasChangedPuzzleSize() {
        putBoolean(JigsawPrefType.JIGSAW_HAS_CHANGED_PUZZLE_SIZE, null, true);
    }

    public boolean hasChangedPuzzleSize() {
        // When the debug flag forces the piece suggestion, this reports false whatever is stored.
        return JigsawConfigDebug.is_DEBUG_FORCE_SHOW_PIECE_SUGGESTION() ? false
                : getBoolean(JigsawPrefType.JIGSAW_HAS_CHANGED_PUZZLE_SIZE, null, false);
    }

    public int getNextNumberOfMatchesBeforeSuggestingMorePieces() {
        int numMatchesNeeded = getInt(JigsawPrefType.JIGSAW_NUM_MATCHES_BEFORE_SUGGESTING_MORE_PIECES, null, 8);
        // Stored values below 8 are raised to 8; the debug flag below overrides the result to 2.
        if (numMatchesNeeded < 8) {
            numMatchesNeeded = 8;
        }
        if (JigsawConfigDebug.is_DEBUG_FORCE_SHOW_PIECE_SUGGESTION()) {
            numMatchesNeeded = 2;
        }
        return numMatchesNeeded;
    }

    public void setNextNumberOfMatchesBeforeSuggestingMorePieces(int numMatches) {
        putInt(JigsawPrefType.JIGSAW_NUM_MATCHES_BEFORE_SUGGESTING_MORE_PIECES, null, numMatches);
    }

    /**
     * These setters write the given raw value straight to storage with no range checks; clamps
     * such as those in getSelectedPuzzleSize and getLastCustomPhotoId apply only when the values
     * are read back.
     */
    public void setDeviceTokenFromOldVersion(String oldDeviceTokenVal) {
        putString(JigsawPrefType.JIGSAW_DEVID, null, oldDeviceTokenVal);
    }

    public void setNumberOfMatchesFinishedFromOldVersion(int oldMatchesFinished) {
        putInt(JigsawPrefType.JIGSAW_NUMBER_OF_MATCHES_FINISHED, null, oldMatchesFinished);
    }

    public void setNumberOfExecutionsFromOldVersion(int oldExecutions) {
        putInt(JigsawPrefType.JIGSAW_NUMBER_OF_EXECUTIONS, null, oldExecutions);
    }

    public void setRatingFinishedFromOldVersion(int oldRatingFinishedVal) {
        putInt(JigsawPrefType.JIGSAW_APP_RATE_FINISHED, null, oldRatingFinishedVal);
    }

    public void setSelectedPuzzleSizeFromOldVersion(int oldPuzzleSizeVal) {
        putInt(JigsawPrefType.JIGSAW_SELECTED_NUMBER_OF_PIECES, null, oldPuzzleSizeVal);
    }

    /**
     * Any positive value stored here later reads as sound on through getBoolean.
     */
    public void setSoundEffectsOnFromOldVersion(int oldSoundEffectVal) {
        putInt(JigsawPrefType.JIGSAW_SOUNDEFFECTS, null, oldSoundEffectVal);
    }

    public void setLastCustomPhotoIdFromOldVersion(int oldLastCustomPhotoId) {
        putInt(JigsawPrefType.JIGSAW_LAST_CUSTOM_PHOTO_ID, null, oldLastCustomPhotoId);
    }

    public boolean hasUsedZoomOnMatch() {
        return getBoolean(JigsawPrefType.JIGSAW_HAS_USED_ZOOM_ON_MATCH, null, false);
    }

    public void setHasUsedZoomOnMatch() {
        putBoolean(JigsawPrefType.JIGSAW_HAS_USED_ZOOM_ON_MATCH, null, true);
    }

    public boolean isTimerShowing() {
        return getBoolean(JigsawPrefType.JIGSAW_IS_TIMER_SHOWING, null, true);
    }

    public void setTimerShowing(boolean isTimerShowing) {
        putBoolean(JigsawPrefType.JIGSAW_IS_TIMER_SHOWING, null, isTimerShowing);
    }

    public boolean isZoomLocked() {
        return getBoolean(JigsawPrefType.JIGSAW_IS_ZOOM_LOCKED, null, true);
    }

    public void setZoomLocked(boolean isLocked) {
        putBoolean(JigsawPrefType.JIGSAW_IS_ZOOM_LOCKED, null, isLocked);
        // Also copies the flag onto the game's isZoomLocked field, while isZoomLocked here reads
        // only the stored preference.
        jigsawGame.isZoomLocked = isLocked;
    }

    public void setAlreadyWarnedTooManyPiecesForDevice() {
        putBoolean(JigsawPrefType.JIGSAW_WARNED_TOO_MANY_PIECES_FOR_DEVICE, null, true);
    }

    public boolean hasAlreadyWarnedTooManyPiecesForDevice() {
        return getBoolean(JigsawPrefType.JIGSAW_WARNED_TOO_MANY_PIECES_FOR_DEVICE, null, false);
    }

    /**
     * Compares the described puzzle's built string, ignoring case, with each slot's stored string
     * and returns the first matching slot index, or -1; empty slots never match.
     */
    private int getLastPlayedPuzzleIndexFromInfo(int photoId, JigsawPuzzleTheme theme, boolean isCustomPhoto, JigsawPuzzleSize size, boolean hasRotation) {
        final JigsawLastPlayedPuzzleInfo refElem = new JigsawLastPlayedPuzzleInfo(photoId, theme, isCustomPhoto, size, hasRotation);
        final String refElemString = refElem.buildString();
        //three last played puzzles are stored
        for (int i = 0; i < 3; i++) {
            final String thisElemString = getLastPlayedPuzzleStringByIndex(i);
            if (thisElemString != null && thisElemString.length() != 0 && thisElemString.equalsIgnoreCase(refElemString)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the matching entry and closes the gap: for slots [A, B, C] with A at 0, slot 1 is
     * copied to 0 and 2 to 1, then 2 is cleared, giving [B, C, empty]. Nothing changes when no
     * slot matches.
     */
    public void resetLastPlayedPuzzle(int photoId, JigsawPuzzleTheme theme, boolean isCustomPhoto, JigsawPuzzleSize size, boolean hasRotation) {
        final int lastPlayedPuzzleIndex = getLastPlayedPuzzleIndexFromInfo(photoId, theme, isCustomPhoto, size, hasRotation);
        if (lastPlayedPuzzleIndex >= 0) {
            resetLastPlayedPuzzleByIndex(lastPlayedPuzzleIndex);
            for (int i = lastPlayedPuzzleIndex; i < 2; i++) {
                copyLastPlayedPuzzleFromTo(i + 1, i);
            }
            resetLastPlayedPuzzleByIndex(2);
        }
    }

    private void resetLastPlayedPuzzleByIndex(int refIndex) {

        // An empty string marks a free slot; getLastPlayedPuzzleByIndex skips it because its
        // length is not over 5.
        putString(JigsawPrefType.JIGSAW_LASTPLAYEDPUZZLE_INFO_, (refIndex + ""), "");
    }

    /**
     * Dropping any existing copy first keeps entries unique. Example: adding B to [A, B, C] first
     * gives [A, C, empty], the copy loop gives [A, A, C], and slot 0 then becomes B, giving [B, A,
     * C]; adding a new D to [A, B, C] drops C.
     */
    public void addLastPlayedPuzzle(int photoId, JigsawPuzzleTheme theme, boolean isCustomPhoto, JigsawPuzzleSize size, boolean hasRotation) {
        resetLastPlayedPuzzle(photoId, theme, isCustomPhoto, size, hasRotation);
        // Counting down lets slot 2 take slot 1's value before slot 1 is overwritten with slot
        // 0's.
        for (int i = 2; i > 0; i--) {
            copyLastPlayedPuzzleFromTo(i - 1, i);
        }
        setLastPlayedPuzzleStringByIndex(0, new JigsawLastPlayedPuzzleInfo(photoId, theme, isCustomPhoto, size, hasRotation).buildString());
    }

    private void copyLastPlayedPuzzleFromTo(int fromIndex, int toIndex) {
        final String fromString = getLastPlayedPuzzleStringByIndex(fromIndex);
        setLastPlayedPuzzleStringByIndex(toIndex, fromString);
    }

    private void setLastPlayedPuzzleStringByIndex(int i, String infoString) {

        putString(JigsawPrefType.JIGSAW_LASTPLAYEDPUZZLE_INFO_, (i + ""), infoString);
    }

    private String getLastPlayedPuzzleStringByIndex(int i) {
        return getString(JigsawPrefType.JIGSAW_LASTPLAYEDPUZZLE_INFO_, (i + ""), "");
    }

    public List<JigsawLastPlayedPuzzleInfo> getLastPlayedPuzzles() {
        final List<JigsawLastPlayedPuzzleInfo> lastPlayedPuzzles = new ArrayList<>();

        // With the debug flag set, three fixed sample entries replace stored data; otherwise the
        // list holds the filled slots in order, most recent first, with zero to three entries.
        if (JigsawConfigDebug.is_DEBUG_FAKE_COMPLETED_PUZZLES_AND_LAST_PLAYED()) {
            lastPlayedPuzzles.add(new JigsawLastPlayedPuzzleInfo(JigsawPuzzleTheme.BEACHES.getSamplePhotoId(), JigsawPuzzleTheme.BEACHES, false, JigsawPuzzleSize.PIECES_0225, false));
            lastPlayedPuzzles.add(new JigsawLastPlayedPuzzleInfo(JigsawPuzzleTheme.LANDMARKS.getSamplePhotoId(), JigsawPuzzleTheme.LANDMARKS, false, JigsawPuzzleSize.PIECES_0049, false));
            lastPlayedPuzzles.add(new JigsawLastPlayedPuzzleInfo(JigsawPuzzleTheme.PETS.getSamplePhotoId(), JigsawPuzzleTheme.PETS, false, JigsawPuzzleSize.PIECES_1024, false));

        } else {
            for (int i = 0; i < 3; i++) {
                final JigsawLastPlayedPuzzleInfo lastPlayedElem = getLastPlayedPuzzleByIndex(i);
                if (lastPlayedElem != null) {
                    lastPlayedPuzzles.add(lastPlayedElem);
                }
            }
        }
        return lastPlayedPuzzles;
    }

    private JigsawLastPlayedPuzzleInfo getLastPlayedPuzzleByIndex(int i) {
        final String lastPlayedInfoString = getString(JigsawPrefType.JIGSAW_LASTPLAYEDPUZZLE_INFO_, (i + ""), null);
        // Strings of 5 characters or fewer, including the empty string written by resets, count as
        // an empty slot.
        return (lastPlayedInfoString != null && lastPlayedInfoString.length() > 5) ? JigsawLastPlayedPuzzleInfo.buildInfo(lastPlayedInfoString) : null;
    }

    /**
     * Does nothing when the achievement is already obtained and this call does not obtain it.
     * Otherwise the value and the flag are written only when the new value exceeds the stored one,
     * so progress never goes down. A set flag is never cleared, since a write with hasObtainedNow
     * false means the achievement was not obtained before. Returns true only for a change from not
     * obtained to obtained. Example: stored 3, not obtained; a call with 5 and true writes both
     * and returns true; repeating it writes nothing, as 5 is not above 5, and returns false.
     */
    public boolean setAchievementUpdatedIfImproved(JigsawAchievementType achievType, int newAchievValue, boolean hasObtainedNow) {
        boolean isNewlyObtained = false;
        final boolean hasAlreadyObtainedAchievment = hasObtainedAchievementAlready(achievType);
        if (hasAlreadyObtainedAchievment && !hasObtainedNow) {
            //we dont care to update value, it's already obtained
        } else {
            final int currentAchievValue = getAchievementValue(achievType);
            if (newAchievValue > currentAchievValue) {
                putInt(JigsawPrefType.JIGSAW_ACHIEV_VALUE_, achievType.name(), newAchievValue);
                putBoolean(JigsawPrefType.JIGSAW_ACHIEV_OBTAINED_, achievType.name(), hasObtainedNow);
                if (hasAlreadyObtainedAchievment != hasObtainedNow) {
                    isNewlyObtained = true;
                }
            }
        }
        return isNewlyObtained;
    }

    public boolean hasObtainedAchievementAlready(JigsawAchievementType achievType) {
        return getBoolean(JigsawPrefType.JIGSAW_ACHIEV_OBTAINED_, achievType.name(), false);
    }

    public int getAchievementValue(JigsawAchievementType achievType) {
        return getInt(JigsawPrefType.JIGSAW_ACHIEV_VALUE_, achievType.name(), 0);
    }

    public void setPendingUploadAchievements() {
        // Stored as 1 or 0 and read through getBoolean, so isPendingUploadAchievements stays true
        // from this call until resetPendingUploadAchievements.
        putInt(JigsawPrefType.JIGSAW_ACHIEVEMENTS_UPLOAD_PENDING, null, 1);
    }

    public void resetPendingUploadAchievements() {
        putInt(JigsawPrefType.JIGSAW_ACHIEVEMENTS_UPLOAD_PENDING, null, 0);
    }

    public boolean isPendingUploadAchievements() {
        return getBoolean(JigsawPrefType.JIGSAW_ACHIEVEMENTS_UPLOAD_PENDING, null, false);
    }

    public JigsawGamesLoginDesireType getGooglePlayGamesLoginDesire() {
        int loginDesireIndex = getInt(JigsawPrefType.JIGSAW_GOOGLE_PLAY_GAMES_WANT_TO_LOGIN, null, 0);
        // Stored ordinals outside the enum's range, including negatives, fall back to the first
        // constant; since setGooglePlayGamesWantsToLogin writes ordinal(), stored values depend on
        // the enum's declaration order.
        if (loginDesireIndex < 0 || loginDesireIndex >= JigsawGamesLoginDesireType.values().length) {
            loginDesireIndex = 0;
        }
        return JigsawGamesLoginDesireType.values()[loginDesireIndex];
    }

    public void setGooglePlayGamesWantsToLogin(JigsawGamesLoginDesireType loginDesireType) {
        putInt(JigsawPrefType.JIGSAW_GOOGLE_PLAY_GAMES_WANT_TO_LOGIN, null, loginDesireType.ordinal());
    }

    public boolean hasEverClickedMatchEndPhotoToToggle() {
        return getBoolean(JigsawPrefType.JIGSAW_MATCHEND_EVER_CLICKED_TO_TOGGLE_TROPHY, null, false);
    }

    public void setHasEverClickedMatchEndPhotoToToggle() {
        putBoolean(JigsawPrefType.JIGSAW_MATCHEND_EVER_CLICKED_TO_TOGGLE_TROPHY, null, true);
    }
}
