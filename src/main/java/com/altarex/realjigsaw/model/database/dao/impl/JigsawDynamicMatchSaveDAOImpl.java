/*
 * Stores and reads saved jigsaw match progress in one SQL table, where each row is keyed by
 * drawing id, puzzle size and a rotation flag stored as 1 or 0. Writes go through updateMatchData,
 * which deletes the keyed row and then inserts a new one. saveOngoingMatch first reads the current
 * row to carry its best time forward, and deleteOngoingFinishedMatch writes a blank finished
 * record instead of removing the row. Toast summaries can be read one at a time, for a list of
 * ids, or preloaded for a whole theme into a five-second cache that preloadMatchToastData fills
 * and getMatchToastData reads. Each query opens and closes its own connection, logs any exception
 * and returns a default instead of throwing, except createTable, which must run on the caller's
 * connection before the other methods can find the table.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.entity.JigsawBoardDynamicRawData;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.util.JigsawUtil;
import com.altarex.realjigsaw.util.ValuePairs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class JigsawDynamicMatchSaveDAOImpl {


    /**
     * Every statement in this class concatenates this table name, so all methods read and write
     * the same table.
     */
    public static final JigsawDatabaseTableType TABLE_TYPE = JigsawDatabaseTableType.SAVE_MATCH;
    private final JigsawGame jigsawGame;
    private final JigsawDatabaseDynamics databaseDynamics;

    /**
     * Holds the toast entries from the most recent preload, for one theme, size and rotation at a
     * time; each preload clears it before refilling.
     */
    private final List<JigsawMatchToastData> lastCachedToastCategData = new ArrayList<JigsawMatchToastData>();
    /**
     * Starts at 0, so 0 + 5000 is always in the past and the cache stays unused until the first
     * preload.
     */
    private long lastCachedToastMs = 0;


    public JigsawDynamicMatchSaveDAOImpl(JigsawGame jigsawGame, JigsawDatabaseDynamics databaseDynamics) {
        this.jigsawGame = jigsawGame;
        this.databaseDynamics = databaseDynamics;
    }


    //MATCH DATA
    public JigsawBoardDynamicRawData getMatchDynamicData(int drawingId, JigsawPuzzleTheme drawingTheme, JigsawPuzzleSize puzzleSize, boolean hasRotation) {
        // has_rotation is an INTEGER column, so a true flag becomes "has_rotation = 1" in the
        // query text and false becomes "has_rotation = 0".
        final int trueConst = 1;
        final int falseConst = 0;

        Connection conn = null;
        Statement statement = null;
        ResultSet rs = null;

        // Fallback returned when no row matches or the query fails: the caller's key, empty piece
        // strings, zero counters and BKG_01, so the result is never null.
        JigsawBoardDynamicRawData board = new JigsawBoardDynamicRawData(drawingId, drawingTheme, puzzleSize, hasRotation,
                0, 0, "", "", "", "", "", "",
                0, 0, 0,
                JigsawBackgroundType.BKG_01, 0);

        try {
            conn = databaseDynamics.openConnection(true);
            statement = conn.createStatement();
            rs = statement.executeQuery("SELECT * FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + drawingId + " AND puzzle_size = '" +
                    puzzleSize.name() + "' AND has_rotation = " + (hasRotation ? trueConst : falseConst) + " ;");
            // Only the first matching row is read; updateMatchData deletes before inserting, so a
            // key normally has at most one row.
            if (rs.next()) {
                board = readDataFromRs(rs);
            }
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("DB_DYNAMICS_GET_DYN_DATA_FROM_KEY",
                    "DrawingId[" + drawingId + "]  PuzzSize[" + puzzleSize + "] HasRot[" + hasRotation +"]", e);
        } finally {
            // Errors while closing are swallowed so they cannot replace the board already chosen.
            try { databaseDynamics.closeConnection(conn, statement, rs); } catch (Exception e) {}
        }

        return board;
    }

    /**
     * Builds a board from the current row's columns, converting the stored names back to enum
     * values; the caller must already have moved the cursor onto a row.
     */
    private JigsawBoardDynamicRawData readDataFromRs(ResultSet rs) throws SQLException {
        int drawing_id = rs.getInt("drawing_id");
        String drawing_theme = rs.getString("drawing_theme");
        String puzzle_size = rs.getString("puzzle_size");
        // Any positive stored value counts as rotation on, matching the 1 that updateMatchData
        // writes.
        boolean hasRotation = rs.getInt("has_rotation") > 0;
        int time_played = rs.getInt("time_played");

        String match_token = rs.getString("match_token");
        String pieces_pos_x = rs.getString("pieces_pos_x");
        String pieces_pos_y = rs.getString("pieces_pos_y");
        String pieces_rot = rs.getString("pieces_rot");
        String pieces_lock = rs.getString("pieces_lock");
        String pieces_zorder = rs.getString("pieces_zorder");
        int num_movements = rs.getInt("num_movements");
        int interlock_seed = rs.getInt("interlock_seed");
        int total_int_groups = rs.getInt("total_int_groups");
        String desired_background = rs.getString("desired_background");
        int total_snapped_pieces = rs.getInt("total_snapped_pieces");

        JigsawPuzzleSize puzzleSizeType = JigsawPuzzleSize.fromName(puzzle_size);
        JigsawBackgroundType desiredBackground = JigsawBackgroundType.fromName(desired_background);
        // A missing or unrecognised background name falls back to BKG_01, the same value the
        // fallback board in getMatchDynamicData uses.
        if (desiredBackground == null) {
            desiredBackground = JigsawBackgroundType.BKG_01;
        }
        JigsawPuzzleTheme drawingTheme = JigsawPuzzleTheme.fromName(drawing_theme);

        return new JigsawBoardDynamicRawData(drawing_id, drawingTheme, puzzleSizeType, hasRotation, 0, time_played,
                match_token, pieces_pos_x,pieces_pos_y, pieces_rot, pieces_lock, pieces_zorder,
                num_movements, interlock_seed, total_int_groups,
                desiredBackground, total_snapped_pieces);
    }

    /**
     * Size and rotation come from the arguments rather than the row, because every caller's query
     * already filters on them.
     */
    private JigsawMatchToastData readToastDataFromRs(ResultSet rs, JigsawPuzzleSize puzzleSize, boolean hasRotation) throws SQLException {
        int time_played = rs.getInt("time_played");
        int drawing_id = rs.getInt("drawing_id");
        int total_snapped_pieces = rs.getInt("total_snapped_pieces");

        // A row counts as played when time_played is above zero, so a stored time of 0 gives false
        // and a time of 37 gives true.
        return new JigsawMatchToastData(0, time_played > 0, drawing_id, puzzleSize, hasRotation, total_snapped_pieces);
    }


    /**
     * Runs on the caller's connection and leaves it open; a failing CREATE, such as one against an
     * existing table, propagates to the caller.
     */
    public void createTable(Connection conn) throws Exception {
        String createTable =  "CREATE TABLE " + TABLE_TYPE.tableName + " (_id INTEGER PRIMARY KEY, drawing_id INTEGER, puzzle_size TEXT, " +
                "has_rotation INTEGER, time_played INTEGER, best_time INTEGER, "

                + " match_token TEXT, pieces_pos_x TEXT, pieces_pos_y TEXT, pieces_rot TEXT, " +
                "pieces_lock TEXT, pieces_zorder TEXT, "
                + " num_movements INTEGER, interlock_seed INTEGER, total_int_groups INTEGER, "
                + "desired_background TEXT, total_snapped_pieces INTEGER, " +
                "drawing_theme TEXT )";

        Statement statement = conn.createStatement();
        statement.execute(createTable);
        statement.close();
    }


    /**
     * Reads the stored row for the same key and takes its best time, or the fallback board's best
     * time when no row exists, then builds the new record around it. The success flag from
     * updateMatchData is discarded.
     */
    public void saveOngoingMatch(JigsawBoardDynamicRawData matchDynRaw) {
        JigsawBoardDynamicRawData previousFinishedData = getMatchDynamicData(matchDynRaw.drawingId,
                matchDynRaw.drawingTheme, matchDynRaw.puzzleSize, matchDynRaw.hasRotation);
        int bestTimeSeconds = previousFinishedData.bestTimeSeconds;
        JigsawBoardDynamicRawData valuesToSave = JigsawBoardDynamicRawData.buildKeepingPreviousBestTime(matchDynRaw, bestTimeSeconds);
        updateMatchData(valuesToSave);
    }

    /**
     * Rather than removing the row, overwrites it with an empty finished record for the same key
     * through the same delete-and-insert path, and returns whether that write succeeded.
     */
    public boolean deleteOngoingFinishedMatch(int drawingId, JigsawPuzzleTheme drawingTheme, JigsawPuzzleSize puzzleSize, boolean hasRotation) {
        JigsawBoardDynamicRawData matchDynRawBlank = JigsawBoardDynamicRawData.buildEmptyFinishedMatchData(drawingId, drawingTheme, puzzleSize, hasRotation);
        return updateMatchData(matchDynRawBlank);
    }


    /**
     * Returns true only when both the delete and the insert run without an exception; any
     * exception, including a null enum field dereferenced below, sets false and is logged.
     */
    private boolean updateMatchData(JigsawBoardDynamicRawData matchDynRaw) {
        final int falseConst = 0;
        final int trueConst = 1;
        boolean success = true;

        Connection conn = null;
        Statement statement = null;

        try  {
            conn = databaseDynamics.openConnection(true);
            statement = conn.createStatement();

            //erase old
            statement.executeUpdate("DELETE FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + matchDynRaw.drawingId +
                    " AND puzzle_size = '" + matchDynRaw.puzzleSize.name() + "' AND has_rotation = " + (matchDynRaw.hasRotation ? trueConst : falseConst) + " ; ");

            //insert new
            ValuePairs values = new ValuePairs();
            values.put("drawing_id", matchDynRaw.drawingId);
            // Theme, size and background are stored by enum name, and readDataFromRs restores them
            // with the matching fromName lookups.
            values.put("drawing_theme", matchDynRaw.drawingTheme.name());
            values.put("puzzle_size", matchDynRaw.puzzleSize.name());
            values.put("has_rotation", matchDynRaw.hasRotation ? trueConst : falseConst);
            values.put("time_played", matchDynRaw.timePlayedSeconds);
            values.put("best_time", 0);

            values.put("match_token", matchDynRaw.matchToken);
            values.put("pieces_pos_x", matchDynRaw.piecesPositionX);
            values.put("pieces_pos_y", matchDynRaw.piecesPositionY);
            values.put("pieces_rot", matchDynRaw.piecesRotation);
            values.put("pieces_lock", matchDynRaw.piecesLockedNeighbor);
            values.put("pieces_zorder", matchDynRaw.piecesZOrder);

            values.put("num_movements", matchDynRaw.numMovements);
            values.put("interlock_seed", matchDynRaw.piecesInterlockSeed);
            values.put("total_int_groups", matchDynRaw.totalInterlockGroups);

            values.put("desired_background", matchDynRaw.desiredBackground.name());
            values.put("total_snapped_pieces", matchDynRaw.totalSnappedPieces);

            // The column list and value list come from the same ValuePairs object, so they pair up
            // in the order the puts were made.
            statement.executeUpdate("INSERT INTO " + TABLE_TYPE.tableName + " (" + values.getColumns() + ") VALUES (" + values.getValues() + ") ");
        } catch (Exception e) {
            success = false;
            JigsawErrorManager.logHandledException("DB_ERR_SAVE_MATCH_DATA", e);
        } finally {
            try { databaseDynamics.closeConnection(conn, statement, null); } catch (Exception e) {}
        }

        return success;
    }



    //TOAST DATA
    public List<JigsawMatchToastData> getMatchToastDataList(List<Integer> photoIdList, JigsawPuzzleSize puzzleSize, boolean hasRotation) {
        final int trueConst = 1;
        final int falseConst = 0;

        Connection conn = null;
        Statement statement = null;
        ResultSet rs = null;

        List<JigsawMatchToastData> toastList = new ArrayList<JigsawMatchToastData>();
        // The ids are joined into comma-separated text and placed inside the IN clause below.
        String photoIdsStringList = JigsawUtil.buildStringWithCommaFromList(photoIdList);

        try {
            conn = databaseDynamics.openConnection(true);
            statement = conn.createStatement();
            rs = statement.executeQuery("SELECT time_played, drawing_id, total_snapped_pieces FROM " + TABLE_TYPE.tableName +
                    " WHERE drawing_id IN (" + photoIdsStringList  + ") AND puzzle_size = '" +
                    puzzleSize.name() + "' AND has_rotation = " + (!hasRotation ? falseConst : trueConst) + " ;" );
            // If reading fails partway through, the entries added so far stay in the returned
            // list.
            while (rs.next()) {
                toastList.add(readToastDataFromRs(rs, puzzleSize, hasRotation));
            }
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("DB_DYNAMICS_GET_TOAST_DATA_LIST",
                    "PuzzSize[" + puzzleSize + "] HasRot[" + hasRotation +"]", e);
        } finally {
            try { databaseDynamics.closeConnection(conn, statement, rs); } catch (Exception e) {}
        }

        return toastList;
    }

    /**
     * Returns null when no row matches or the query fails, while a cache hit returns the stored
     * entry itself.
     */
    public JigsawMatchToastData getMatchToastData(int drawingId, JigsawPuzzleSize puzzleSize, boolean hasRotation) {
        final int trueConst = 1;
        final int falseConst = 0;

        // The cache lasts 5000 ms. For example, a preload at 10000 ms is used until 14999 ms.
        // Inside that window a key the cache does not hold is still read from the table, since its
        // row may exist under another theme, size or rotation.
        if (lastCachedToastMs + 5000 > System.currentTimeMillis()) {
            //use cached data
            for (JigsawMatchToastData toastData : lastCachedToastCategData) {
                // Theme is not compared here, because the cache only ever holds entries for the
                // theme of the last preload.
                if (toastData.drawingId == drawingId && toastData.puzzleSize == puzzleSize && toastData.hasRotation == hasRotation) {
                    return toastData;
                }
            }
        }

        Connection conn = null;
        Statement statement = null;
        ResultSet rs = null;
        JigsawMatchToastData toastData = null;

        try {
            conn = databaseDynamics.openConnection(true);
            statement = conn.createStatement();
            rs = statement.executeQuery("SELECT time_played, drawing_id, total_snapped_pieces FROM " + TABLE_TYPE.tableName +
                    " WHERE drawing_id = " + drawingId  + " AND puzzle_size = '" +
                    puzzleSize.name() + "' AND has_rotation = " + (!hasRotation ? falseConst : trueConst) + " ;" );
            if (rs.next()) {
                toastData = readToastDataFromRs(rs, puzzleSize, hasRotation);
            }
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("DB_DYNAMICS_GET_TOAST_DATA_FROM_KEY",
                    "DrawingId[" + drawingId + "]  PuzzSize[" + puzzleSize + "] HasRot[" + hasRotation +"]", e);
        } finally {
            try { databaseDynamics.closeConnection(conn, statement, rs); } catch (Exception e) {}
        }

        return toastData;
    }

    /**
     * Replaces the cache with every row of one theme, size and rotation, so that a run of
     * getMatchToastData calls for that category inside five seconds can skip the database.
     */
    public void preloadMatchToastData(JigsawPuzzleTheme puzzleTheme, JigsawPuzzleSize puzzleSize, boolean hasRotation) {
        final int trueConst = 1;
        final int falseConst = 0;

        Connection conn = null;
        Statement statement = null;
        ResultSet rs = null;

        lastCachedToastCategData.clear();
        // The timestamp is set before the query. If the query fails, an empty cache still stays
        // active for 5 seconds, and getMatchToastData reads every key from the table meanwhile.
        lastCachedToastMs = System.currentTimeMillis();

        try {
            conn = databaseDynamics.openConnection(true);
            statement = conn.createStatement();
            rs = statement.executeQuery("SELECT time_played, drawing_id, total_snapped_pieces FROM " + TABLE_TYPE.tableName +
                    " WHERE drawing_theme = '"  + puzzleTheme.name() + "' AND puzzle_size = '" +
                    puzzleSize.name() + "' AND has_rotation = " + (!hasRotation ? falseConst : trueConst) + " ;" );
            // Each entry is tagged with the requested size and rotation, so the key match in
            // getMatchToastData can succeed for it.
            while (rs.next()) {
                lastCachedToastCategData.add(readToastDataFromRs(rs, puzzleSize, hasRotation));
            }
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("DB_DYNAMICS_GET_MANY_TOAST_DATA",
                    "PuzzSize[" + puzzleSize + "] HasRot[" + hasRotation +"]", e);
        } finally {
            try { databaseDynamics.closeConnection(conn, statement, rs); } catch (Exception e) {}
        }
    }



    /**
     * Counts every row in the table; any exception is silently ignored and 0 is returned, the same
     * value as for an empty table.
     */
    public int debugGetTotalCountOfTableRecords() {
        Connection conn = null;
        Statement statement = null;
        ResultSet rs = null;
        int countOfRecords = 0;
        try {
            conn = databaseDynamics.openConnection(true);
            statement = conn.createStatement();
            rs = statement.executeQuery("SELECT count(*) FROM " + TABLE_TYPE.tableName + " ;");
            if (rs.next()) {
                countOfRecords = rs.getInt(1);
            }
        } catch (Exception e) {
        } finally {
            try { databaseDynamics.closeConnection(conn, statement, rs); } catch (Exception e) {}
        }
        return countOfRecords;
    }
}
