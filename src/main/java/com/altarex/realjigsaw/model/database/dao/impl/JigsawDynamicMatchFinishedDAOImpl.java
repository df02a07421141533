/*
 * Keeps one best completion time per drawing, puzzle size and rotation setting in a single SQL
 * table, and counts finished boards from it. Each method opens its own connection through the
 * shared database dynamics object, builds its SQL as a string, and closes the connection,
 * statement and result set in a finally block. Except for createTable, failures are logged and
 * turned into a default result (false, an empty or partial list, or zero) rather than thrown.
 * preloadMatchToastData fills a five-second in-memory cache that getMatchFinishedBestTime reads
 * first. saveFinishedMatchDataTime relies on that lookup to keep only the lower time.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.util.JigsawUtil;
import com.altarex.realjigsaw.util.ValuePairs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class JigsawDynamicMatchFinishedDAOImpl {

    //THIS DAO AVOCATES TO A TABLE COLLECT FINISHED MATCHES BEST TIMES

    public static final JigsawDatabaseTableType TABLE_TYPE = JigsawDatabaseTableType.FINISHED_MATCH;
    private final JigsawGame jigsawGame;
    private final JigsawDatabaseDynamics databaseDynamics;

    /**
     * Filled only by preloadMatchToastData and read only by getMatchFinishedBestTime. All entries
     * carry the size and rotation setting passed to the preload that filled them.
     */
    private final List<JigsawMatchToastData> lastCachedBestTimeData = new ArrayList<>();
    /**
     * Wall-clock millis of the last preload. The initial 0 makes 0 + 5000 lie far in the past, so
     * the cache is skipped until the first preload.
     */
    private long lastCachedToastMs = 0;

    public JigsawDynamicMatchFinishedDAOImpl(final JigsawGame pJigsawGame, final JigsawDatabaseDynamics pDatabaseDynamics) {
        this.jigsawGame = pJigsawGame;
        this.databaseDynamics = pDatabaseDynamics;
    }


    /**
     * The statement has no IF NOT EXISTS clause, so running it against a database that already has
     * the table throws to the caller. No insert in this class supplies _id, so the database
     * assigns it.
     */
    public void createTable(final Connection connection) throws Exception {
        final String createTable = "CREATE TABLE " + TABLE_TYPE.tableName
                + " (_id INTEGER PRIMARY KEY, drawing_id INTEGER, puzzle_size TEXT, has_rotation INTEGER, best_time INTEGER, drawing_theme TEXT ) ; ";
        final Statement statement = connection.createStatement();
        statement.execute(createTable);
        statement.close();
    }


    public boolean saveFinishedMatchDataTime(final int drawingId, final JigsawPuzzleTheme pDrawingTheme, final JigsawPuzzleSize pPuzzleSize, final boolean hasRotation, final int matchFinishedTimeInSeconds) {
        // The stored time is read before this method opens its own connection and may come from
        // the cache. A 0 here means either no row or a failed read.
        int bestTime = getMatchFinishedBestTime(drawingId, pPuzzleSize, hasRotation);
        // A stored 0 is treated as "no time yet". Stored 120 and new 95 gives 95. Stored 120 and
        // new 130 keeps 120 and writes it back unchanged.
        if (matchFinishedTimeInSeconds < bestTime || bestTime == 0) {
            bestTime = matchFinishedTimeInSeconds;
        }

        boolean success = true;
        Connection connection = null;
        Statement statement = null;
        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();

            final StringBuilder sb = new StringBuilder();
            // Delete-then-insert keeps one row per drawing, size and rotation setting. The delete
            // ignores the theme, so a row saved under another theme for the same key is replaced
            // too.
            sb.append("DELETE FROM ").append(TABLE_TYPE.tableName);
            sb.append(" WHERE drawing_id = ").append(drawingId);
            sb.append(" AND puzzle_size = '").append(pPuzzleSize.name());
            sb.append("' AND has_rotation = ").append(hasRotation ? "1" : "0");
            sb.append(" ; ");
            // The delete and insert are two separate statements. If the insert fails after the
            // delete succeeds, the key loses its row and the method returns false.
            statement.executeUpdate(sb.toString());

            final ValuePairs pairs = new ValuePairs();
            pairs.put("drawing_id", drawingId);
            // The theme is stored on the row because the preload and count queries filter on
            // drawing_theme.
            pairs.put("drawing_theme", pDrawingTheme.name());
            pairs.put("puzzle_size", pPuzzleSize.name());
            pairs.put("has_rotation", hasRotation ? 1 : 0);
            pairs.put("best_time", bestTime);
            // Saving does not touch the cache, so a lookup within five seconds of a preload can
            // still return the previous best time.
            statement.executeUpdate("INSERT INTO " + TABLE_TYPE.tableName + " (" + pairs.getColumns() + ") VALUES (" + pairs.getValues() + ") ");

        } catch (Exception ex) {
            success = false;
            JigsawErrorManager.logHandledException("DB_ERR_SAVE_FINISHED_MATCH_DATA", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, null);
            } catch (Exception ignored) {
            }
        }
        return success;
    }

    /**
     * Fetches the times for many drawings in one query and neither reads nor fills the cache.
     * Drawings without a row are simply absent from the result, and the list follows the
     * database's row order rather than photoIdList. If the query fails partway, rows already added
     * are still returned.
     */
    public List<JigsawMatchToastData> getMatchFinishedBestTimeList(final List<Integer> photoIdList, final JigsawPuzzleSize pPuzzleSize,  final boolean hasRotation) {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        //setup empty result
        final List<JigsawMatchToastData> toastList = new ArrayList<JigsawMatchToastData>();
        //build photoids list
        final String photoIdsStringList = JigsawUtil.buildStringWithCommaFromList(photoIdList);
        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();

            final StringBuilder sb = new StringBuilder();
            sb.append("SELECT best_time, drawing_id FROM ").append(TABLE_TYPE.tableName);
            // The ids are joined into a comma-separated string and placed inside IN (...), so
            // photoIdList should hold the drawing ids stored in the drawing_id column.
            sb.append(" WHERE drawing_id IN (").append(photoIdsStringList).append(")");
            sb.append(" AND puzzle_size = '").append(pPuzzleSize.name()).append("'");
            sb.append(" AND has_rotation = ").append(hasRotation ? 1 : 0);
            sb.append(" ;");
            resultSet = statement.executeQuery(sb.toString());

            while (resultSet.next()) {
                final int best_time = resultSet.getInt("best_time");
                final int drawing_id = resultSet.getInt("drawing_id");
                toastList.add(new JigsawMatchToastData(best_time, false, drawing_id, pPuzzleSize, hasRotation, 0));
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_GET_BEST_TIME_BY_LIST", "PuzzSize[" + pPuzzleSize + "] HasRot[" + hasRotation + "]", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }
        //return result
        return toastList;
    }

    /**
     * Returns 0 when there is no row or when the query fails. A fresh cache answers only for the
     * entries it holds; any other key is read from the table.
     */
    public int getMatchFinishedBestTime(final int drawingId, final JigsawPuzzleSize pPuzzleSize,  final boolean hasRotation) {
        int bestTime = 0;

        //attempt to retrieve from cache
        if (lastCachedToastMs + 5000 > System.currentTimeMillis()) {
            for (final JigsawMatchToastData jigsawMatchToastData : lastCachedBestTimeData) {
                if (jigsawMatchToastData.drawingId != drawingId) {
                    continue;
                }
                // The enums are compared by reference. Because every cached entry shares the
                // preload's size and rotation, a lookup for any other size or rotation always
                // falls through to the table.
                if (jigsawMatchToastData.puzzleSize != pPuzzleSize) {
                    continue;
                }
                if (jigsawMatchToastData.hasRotation != hasRotation) {
                    continue;
                }
                //return best time
                return jigsawMatchToastData.bestTimeSeconds;
            }
        }

        //retrieve if not cached
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();

            final StringBuilder sb = new StringBuilder();
            sb.append("SELECT best_time FROM ").append(TABLE_TYPE.tableName);
            sb.append(" WHERE drawing_id = ").append(drawingId);
            sb.append(" AND puzzle_size = '").append(pPuzzleSize.name()).append("'");
            sb.append(" AND has_rotation = ").append(hasRotation ? 1 : 0);
            sb.append(" ;");
            resultSet = statement.executeQuery(sb.toString());

            // Only the first matching row is read. saveFinishedMatchDataTime keeps a single row
            // per key, so normally there is only one.
            if (resultSet.next()) {
                bestTime = resultSet.getInt("best_time");
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_GET_BEST_TIME_BY_KEY", "DrawingId[" + drawingId + "] " + " PuzzSize[" + pPuzzleSize + "] HasRot[" + hasRotation + "]", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }

        //return best time
        return bestTime;
    }

    /**
     * Loads every best time for one theme, size and rotation setting into the cache. That lets a
     * burst of getMatchFinishedBestTime calls avoid the database for the next five seconds.
     */
    public void preloadMatchToastData(final JigsawPuzzleTheme pPuzzleTheme, final JigsawPuzzleSize pPuzzleSize,  final boolean pHasRotation) {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;

        // The cache is cleared and stamped before the query runs. If the query fails, the empty
        // cache is still treated as fresh, and lookups read the table for the next 5 seconds.
        lastCachedBestTimeData.clear();
        lastCachedToastMs = System.currentTimeMillis();

        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();

            final StringBuilder sb = new StringBuilder();
            sb.append("SELECT best_time, drawing_id FROM ").append(TABLE_TYPE.tableName);
            // Unlike the single-key lookup, the preload filters by theme. A drawing whose row was
            // saved under a different theme is therefore not cached and is read from the table
            // instead.
            sb.append(" WHERE drawing_theme = '").append(pPuzzleTheme.name()).append("'");
            sb.append(" AND puzzle_size = '").append(pPuzzleSize.name()).append("'");
            sb.append(" AND has_rotation = ").append(pHasRotation ? 1 : 0);
            sb.append(" ;");
            resultSet = statement.executeQuery(sb.toString());

            // If reading fails partway, the rows added before the exception stay in the cache,
            // still marked fresh.
            while (resultSet.next()) {
                final int drawing_id = resultSet.getInt("drawing_id");
                final int best_time = resultSet.getInt("best_time");
                lastCachedBestTimeData.add(new JigsawMatchToastData(best_time, false, drawing_id, pPuzzleSize, pHasRotation, 0));
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_PRELOAD_BEST_TIMES", "PuzzSize[" + pPuzzleSize + "] HasRot[" + pHasRotation + "]", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Counts stored rows with a positive best time for one theme, size and rotation setting. A row
     * saved with a finish time of 0 exists but is not counted.
     */
    public int getCountOfFinishedBoards(final JigsawPuzzleTheme pPuzzleTheme, final JigsawPuzzleSize pPuzzleSize,  final boolean pHasRotation) {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        int countOfFinishedBoards = 0;

        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();


            final StringBuilder sb = new StringBuilder();
            sb.append("SELECT count(*) FROM ").append(TABLE_TYPE.tableName);
            // best_time > 0 excludes rows whose stored time is 0, matching the "no time yet"
            // meaning used when saving.
            sb.append(" WHERE best_time > 0");
            sb.append(" AND drawing_theme = '").append(pPuzzleTheme.name()).append("'");
            sb.append(" AND puzzle_size = '").append(pPuzzleSize.name()).append("'");
            sb.append(" AND has_rotation = ").append(pHasRotation ? 1 : 0);
            sb.append(" ;");
            resultSet = statement.executeQuery(sb.toString());

            if (resultSet.next()) {
                countOfFinishedBoards = resultSet.getInt(1);
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_GET_COUNT_OF_FINISHED_BOARDS", "PuzzSize[" + pPuzzleSize + "] HasRot[" + pHasRotation + "]", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }
        return countOfFinishedBoards;
    }

    /**
     * Counts across every theme except USER_CUSTOM and across both rotation settings. One drawing
     * finished at this size both with and without rotation therefore counts as 2.
     */
    public int getCountOfOfficialFinishedBoardsOfSize(final JigsawPuzzleSize pPuzzleSize) {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        int countOfFinishedBoards = 0;

        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();
            resultSet = statement.executeQuery("SELECT count(*) FROM " + TABLE_TYPE.tableName + " WHERE best_time > 0" + " AND drawing_theme <> '" + JigsawPuzzleTheme.USER_CUSTOM.name() + "' AND puzzle_size = '" + pPuzzleSize.name() + "'  ;");

            if (resultSet.next()) {
                countOfFinishedBoards = resultSet.getInt(1);
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_GET_COUNT_OF_OFFICIAL_FINISHED_BOARDS_OF_SIZE", "PuzzSize[" + pPuzzleSize + "] ", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }
        return countOfFinishedBoards;
    }

    /**
     * Counts every row, including those with best_time 0. Each drawing, size and rotation
     * combination is one row, so a drawing finished in three configurations counts 3.
     */
    public int getCountOfFinishedBoardsOverall() {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        int countFinishedBoards = 0;

        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();
            resultSet = statement.executeQuery("SELECT count(*) FROM " + TABLE_TYPE.tableName + " ;");

            if (resultSet.next()) {
                countFinishedBoards = resultSet.getInt(1);
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_GET_COUNT_OF_FINISHED_BOARDS_OVERALL", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }
        return countFinishedBoards;
    }

    /**
     * Counts rotated rows across all themes and sizes, with no best_time filter, so rows holding 0
     * are included here unlike the per-theme counts.
     */
    public int getCountOfFinishedBoardsWithRotation() {
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;
        int countRotatedFinishedBoards = 0;

        try {
            connection = databaseDynamics.openConnection(true);
            statement = connection.createStatement();
            resultSet = statement.executeQuery("SELECT count(*) FROM " + TABLE_TYPE.tableName + " WHERE has_rotation = 1 ;");

            if (resultSet.next()) {
                countRotatedFinishedBoards = resultSet.getInt(1);
            }

        } catch (Exception ex) {
            JigsawErrorManager.logHandledException("DB_DYN_GET_COUNT_OF_FINISHED_BOARDS_ROTATION", ex);
        } finally {
            try {
                databaseDynamics.closeConnection(connection, statement, resultSet);
            } catch (Exception ignored) {
            }
        }
        return countRotatedFinishedBoards;
    }
}
