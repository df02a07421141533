/*
 * Checks the database layer's failure and upgrade paths on a started simulated device. The three
 * cases are a broken statics CSV, a dynamics database pushed back to an older schema, and a best
 * time kept across a toast-data preload. The CSV test swaps Gdx.files for a proxy that serves a
 * temporary file for one path and forwards every other call, then restores the real files in a
 * finally block. The upgrade test edits the SQLite tables over a raw connection before asking the
 * splash initialization to migrate them.
 */
package com.altarex.realjigsaw.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.database.JigsawDatabaseDynamicsImplAndroid;
import com.altarex.realjigsaw.database.JigsawDatabaseStaticsImplAndroid;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

import java.io.File;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JigsawDatabaseManagerTest {

    /**
     * Each test begins on a device that has already run three frames, the point at which startup
     * has left the splash.
     */
    private static JigsawHostDevice startedDevice() {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        return device;
    }

    @Test
    public void aCsvLineWithTheWrongFieldCountFailsTheRebuildAndIsLogged() throws Exception {
        JigsawHostDevice device = startedDevice();
        File csv = File.createTempFile("drawings_raw", ".txt");
        // The first line has eight fields and the second only five, so the rebuild is expected to
        // fail on the second.
        java.nio.file.Files.writeString(csv.toPath(), "27;1;BEACHES;BKG_01;Sand;Someone;;2026-08-01\n18;1;BEACHES;BKG_02;Too few fields\n");
        Files realFiles = Gdx.files;
        // Only internal("configs/drawings_raw.txt") is redirected to the temporary file; any other
        // call is forwarded through reflection to the saved real Files.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class}, (proxy, method, args) ->
                method.getName().equals("internal") && "configs/drawings_raw.txt".equals(args[0]) ? new FileHandle(csv) : method.invoke(realFiles, args));
        try {
            JigsawDatabaseStatics statics = new JigsawDatabaseStaticsImplAndroid(device.activity);
            assertThrows(RuntimeException.class, statics::createDatabaseAndTablesFromCSV);
            // No partly filled table is kept: the next start finds no version and rebuilds.
            assertEquals(-1, statics.dbVersionDAO.getCurrentVersion());
        } finally {
            // The restore sits in finally so that a failing assertion cannot leave the proxy in
            // place for later tests.
            Gdx.files = realFiles;
        }
        // The failure must also be logged under the error manager's tag, with a message beginning
        // POPULATE_STATIC_FIELDS_ERROR.
        assertTrue(ShadowLog.getLogsForTag("JigsawErrorManager").stream().anyMatch(log -> log.msg.startsWith("POPULATE_STATIC_FIELDS_ERROR")));
    }

    @Test
    public void anOlderDynamicsDatabaseIsUpgradedKeepingItsBestTimes() throws Exception {
        JigsawHostDevice device = startedDevice();
        JigsawGame game = device.activity.jigsawGame;
        JigsawDatabaseDynamics dynamics = new JigsawDatabaseDynamicsImplAndroid(device.activity);
        // Through this connection the statements below drop two tables and set the stored version
        // to 4, which makes the file look like a version 4 database.
        Connection connection = dynamics.openConnection(true);
        try (Statement statement = connection.createStatement()) {
            statement.execute("DROP TABLE finished_match");
            statement.execute("DROP TABLE downloaded_photos");
            statement.execute("UPDATE dynamic_db_ver SET db_version = 4");
        }
        try (PreparedStatement insert = connection.prepareStatement(
                "INSERT INTO save_match (drawing_id, puzzle_size, has_rotation, time_played, best_time, drawing_theme) VALUES (?, ?, ?, ?, ?, ?)")) {
            // A theme that this version no longer knows is left out, and the rows after it still move.
            for (String theme : new String[] {"WINTER", JigsawPuzzleTheme.BEACHES.name()}) {
                // Both rows share drawing 27, nine pieces, no rotation and a best time of 95, and
                // differ only in the theme name.
                insert.setInt(1, 27);
                insert.setString(2, JigsawPuzzleSize.PIECES_0009.name());
                insert.setInt(3, 0);
                insert.setInt(4, 0);
                insert.setInt(5, 95);
                insert.setString(6, theme);
                insert.executeUpdate();
            }
        }
        // The connection is closed before the splash initialization runs on the edited file.
        dynamics.closeConnection(connection, null, null);

        // The splash initialization is run again, and the file must now be migrated from version
        // 4.
        game.databaseManager.initializeDatabasesOnSplash();

        assertEquals(6, dynamics.dbVersionDAO.getCurrentVersion());
        // The BEACHES row's best time of 95 must appear in the recreated finished-match table.
        assertEquals(95, dynamics.matchFinishedDAO.getMatchFinishedBestTime(27, JigsawPuzzleSize.PIECES_0009, false));
        // An empty id list must count zero missing downloads, which also needs the dropped
        // downloaded_photos table to be usable again.
        assertEquals(0, game.databaseManager.getCountOfMissingDownloadPhotosOfList(List.of()));
        // Only one finished board is counted, so the WINTER row was left out and the BEACHES row
        // after it moved.
        assertEquals(1, dynamics.matchFinishedDAO.getCountOfFinishedBoardsOverall());
    }

    @Test
    public void aSlowerFinishKeepsTheBestTimeAfterThePhotoListShowedAnotherSize() {
        JigsawHostDevice device = startedDevice();
        JigsawDatabaseManager databaseManager = device.activity.jigsawGame.databaseManager;
        // A 50 s finish comes first, then a preload for the 25-piece size, then a slower 80 s
        // finish of the 9-piece size. The best time read back must stay 50, neither replaced by
        // the slower time nor by data cached for the other size.
        databaseManager.saveFinishedMatchDataTime(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false, 50);
        databaseManager.preloadToastDataForCategory(JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0025, false);
        databaseManager.saveFinishedMatchDataTime(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false, 80);

        assertEquals(50, databaseManager.getMatchToastDataList(List.of(27), JigsawPuzzleSize.PIECES_0009, false).get(0).bestTimeSeconds);
    }
}
