/*
 * Keeps the player's writable "jigdynamics" database: it builds all its tables from scratch,
 * migrates an older file forward one schema version at a time, and keeps a rotating set of five
 * file backups. Subclasses supply openConnection, and each method here opens its connection
 * through it and closes it with closeConnection in a finally block, which turns auto-commit back
 * on before closing. Migration runs from upgradeFromToVersions through upgradeVersionToNext into a
 * single upgradeFromVersionXToY step. Steps from 2->3 onward write their new number into the
 * version table, which the loop reads before going on. Backups are taken only when
 * isDynamicDatabaseCorrupted finds the data plausible.
 */
package com.altarex.realjigsaw.model.database;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.dao.JigsawBothVersionDAO;
import com.altarex.realjigsaw.model.database.dao.JigsawDynamicCustomPhotoRawDAO;
import com.altarex.realjigsaw.model.database.dao.JigsawDynamicOwnedIAPsDAO;
import com.altarex.realjigsaw.model.database.dao.JigsawDynamicPrefsDAO;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawBothVersionDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawDynamicCustomPhotoRawDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawDynamicDownloadedPhotosDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawDynamicMatchFinishedDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawDynamicMatchSaveDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawDynamicOwnedIAPsDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawDynamicPrefsDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawStaticPhotoRawDAOImpl;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.util.JigsawUtil;
import com.altarex.realjigsaw.util.ValuePairs;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public abstract class JigsawDatabaseDynamics{

	/**
	 * Name handed to runtimeManager to delete the database or locate its file.
	 */
	public static final String DATABASE_DYNAMICS_NAME = "jigdynamics";
	/**
	 * Schema version a fully migrated database ends at; upgradeFromVersion5To6 is the step that
	 * writes 6.
	 */
	public static final int DATABASE_VERSION = 6;

	/**
	 * Gives access to runtimeManager, databaseManager and prefsManager.
	 */
	protected final JigsawGame jigsawGame;

	/**
	 * Each DAO is built in the constructor with this instance passed in, and its createTable is
	 * called on connections opened here.
	 */
	public final JigsawBothVersionDAO dbVersionDAO;
	public final JigsawDynamicOwnedIAPsDAO iapsDAO;
	public final JigsawDynamicPrefsDAO prefsDAO;
	public final JigsawDynamicMatchSaveDAOImpl matchSaveDAO;
	public final JigsawDynamicMatchFinishedDAOImpl matchFinishedDAO;
	public final JigsawDynamicCustomPhotoRawDAO customPhotoRawDAO;
	public final JigsawDynamicDownloadedPhotosDAOImpl downloadedPhotosDAO;

	/**
	 * Wall-clock time in ms of the last backup attempt; starting at zero lets the first hourly
	 * check pass.
	 */
	private long lastDatabaseBackupMs = 0;

	/**
	 * Only cleared here: closeConnection compares each closed connection with it to spot
	 * connections closed out of order.
	 */
	protected Connection lastConnection;

	/**
	 * Caller name recorded at the previous non-null close, printed when a connection other than
	 * lastConnection is closed.
	 */
	private String lastChainString;

	/**
	 * autoCommit false lets a caller group several statements so they are saved or rolled back
	 * together.
	 */
	public abstract Connection openConnection(boolean autoCommit);

	/**
	 * Closes in the order result set, statement, connection, and accepts null for any of them;
	 * errors on the first two are ignored so the connection is still closed.
	 */
	public final void closeConnection(Connection conn, Statement statement, ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (Exception ex) { /* no-op */ }
		}

		if (statement != null) {
			try {
				statement.close();
			} catch (Exception e) { /* no-op */ }
		}

		if (conn != null) {
			try {
				// Under JDBC, turning auto-commit back on commits the open transaction, so this is
				// where work done on openConnection(false) is saved; a step that rolled back first
				// leaves nothing to commit.
				if (!conn.getAutoCommit()) {
					conn.setAutoCommit(true);
				}
			} catch (Exception e) {
				JigsawErrorManager.logHandledException("DB_CLOSING_CONN_COMMIT_EXCEPT", e);
			}

			try {
				conn.close();
			} catch (Exception e) {
				JigsawErrorManager.logHandledException("DB_CLOSE_CONN_EXCEPT", e);
			}

			if (conn == lastConnection) {
				lastConnection = null;
			} else if (lastConnection != null) {
				Gdx.app.log(this.getClass().getName(), "closeConnection DYN: Closed non-last conn. Last Chain: " + lastChainString);
			}

			// Recorded after every non-null close, so the next out-of-order close can report who
			// closed before it.
			lastChainString = JigsawUtil.getCallerMethodName();
		}
	}

	/**
	 * Rebuilds the database from nothing; on success the file holds only the empty tables the DAOs
	 * create.
	 */
	public final void createDatabaseAndTables() {
		try {
			// Deleting first makes the tables land in a fresh file; a failed delete is only logged
			// and creation still proceeds.
			jigsawGame.runtimeManager.deleteDatabase(DATABASE_DYNAMICS_NAME);
		} catch (Exception e1) {
			JigsawErrorManager.logHandledException("DB_DYNAMICS_ON_CREATE_PRE_DELETE_EXCEPTION", e1);
		}

		Connection conn = null;
		try {
			// All createTable calls share one transaction that closeConnection commits at the end.
			conn = openConnection(false);

			Gdx.app.log(this.getClass().getName(), "createDatabaseAndTables: Creating DYNAMIC tables");

			iapsDAO.createTable(conn);
			prefsDAO.createTable(conn);

			matchSaveDAO.createTable(conn);
			matchFinishedDAO.createTable(conn);
			customPhotoRawDAO.createTable(conn);
			downloadedPhotosDAO.createTable(conn);

			dbVersionDAO.createTable(conn);
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_DYNAMICS_ON_CREATE_EXCEPTION", "Database Dynamics - Failed to create the tables, aborting", e);
			// A half-built file is deleted and the error rethrown unchecked; the finally block
			// still closes the connection.
			jigsawGame.runtimeManager.deleteDatabase(DATABASE_DYNAMICS_NAME);
			throw new RuntimeException(e);
		} finally {
			closeConnection(conn, null, null);
		}
	}

	/**
	 * Only builds the DAOs and opens no connection; the tables come from createDatabaseAndTables
	 * or upgradeFromToVersions.
	 */
	public JigsawDatabaseDynamics(JigsawGame _jigsawGame) {

		jigsawGame = _jigsawGame;
		dbVersionDAO = new JigsawBothVersionDAOImpl(_jigsawGame, null, this, false);
		iapsDAO = new JigsawDynamicOwnedIAPsDAOImpl(_jigsawGame, this);
		prefsDAO = new JigsawDynamicPrefsDAOImpl(_jigsawGame, this);
		matchSaveDAO = new JigsawDynamicMatchSaveDAOImpl(_jigsawGame, this);
		matchFinishedDAO = new JigsawDynamicMatchFinishedDAOImpl(_jigsawGame, this);
		customPhotoRawDAO = new JigsawDynamicCustomPhotoRawDAOImpl(_jigsawGame, this);
		downloadedPhotosDAO = new JigsawDynamicDownloadedPhotosDAOImpl(_jigsawGame, this);
	}

	public void upgradeFromToVersions(int fromVersion, int toVersion) {

		// Runs one step per version, from fromVersion up to toVersion - 1. For example, 3 to 6
		// runs 3->4, 4->5 and 5->6 in that order. Nothing runs when fromVersion >= toVersion.
		// A step that fails keeps its version, so the later steps wait for the next start.
		for (int oldVer = fromVersion; oldVer < toVersion; oldVer++) {
			upgradeVersionToNext(oldVer);
			// After step oldVer the stored version must be above oldVer; for example a failed 3->4
			// leaves 3, 3 <= 3 is true, and the loop stops instead of running 4->5 on a version-3
			// schema.
			if (dbVersionDAO.getCurrentVersion() <= oldVer) {
				break;
			}
		}
	}

	private void upgradeVersionToNext(int oldVersion) {

		// Each case must move exactly one version forward. A new DATABASE_VERSION needs a matching
		// case here, otherwise that step is only logged and the upgrade stops there.
		switch (oldVersion) {
		case 1:
			upgradeFromVersion1To2();
			break;
		case 2:
			upgradeFromVersion2To3();
			break;
		case 3:
			upgradeFromVersion3To4();
			break;
		case 4:
			upgradeFromVersion4To5();
			break;
		case 5:
			upgradeFromVersion5To6();
			break;
		default:
			JigsawErrorManager.logHandledException("DB_MIGR_UNIMPLEMENTED", "OldVer: " + oldVersion);
			break;
		}
	}

	/**
	 * Adds the preferences and version tables; unlike the later steps it issues no version UPDATE
	 * of its own, and any failure deletes the whole database and throws.
	 */
	private void upgradeFromVersion1To2() {

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion1To2 - Start...");

		Connection conn = null;
		try {
			conn = openConnection(false);

			Gdx.app.log(this.getClass().getName(), "upgradeFromVersion1To2: Creating tables VERSION and PREFERENCES");

			prefsDAO.createTable(conn);
			dbVersionDAO.createTable(conn);
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_DYNAMICS_UPGRADE_TO_V2_EXCEPT",
					"Database Dynamics - Failed to create the table, aborting", e);
			jigsawGame.runtimeManager.deleteDatabase(DATABASE_DYNAMICS_NAME);
			throw new RuntimeException(e);
		} finally {
			closeConnection(conn, null, null);
		}

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion1To2 - SUCCESS migrating");
	}

	private void upgradeFromVersion2To3() {

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion2To3 - Start...");

		// Adds the total_snapped_pieces column to the match-save table.
		final String updateTableSql =
				"ALTER TABLE " + JigsawDynamicMatchSaveDAOImpl.TABLE_TYPE.tableName + " ADD total_snapped_pieces INTEGER ; ";
		// Runs on the same non-auto-commit connection as the ALTER, so the rollback in the catch
		// undoes both together.
		final String updateVersionSql =
				"UPDATE " + JigsawDatabaseTableType.DYNAMIC_DB_VERSION.tableName + " SET db_version = 3 ;";

		Connection conn = null;
		try {
			conn = openConnection(false);

			Statement updateTableStatement = conn.createStatement();
			updateTableStatement.execute(updateTableSql);
			updateTableStatement.close();

			Statement updateVersionStatement = conn.createStatement();
			updateVersionStatement.execute(updateVersionSql);
			updateVersionStatement.close();
		} catch (SQLException e) {
			// Only SQLException is caught here. The error is logged and the step is undone, so the
			// version stays 2.
			Gdx.app.log(this.getClass().getName(), "upgradeFromVersion2To3: ERROR MIGRATING ", e);
			rollbackFailedUpgrade(conn);
			return;
		} finally {
			closeConnection(conn, null, null);
		}

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion2To3 - SUCCESS migrating");
	}

	private void upgradeFromVersion3To4() {

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion3To4 - Start...");

		// Adds drawing_theme to match saves; the next call fills it from the static database
		// before the version becomes 4.
		final String updateTableSql = "ALTER TABLE " + JigsawDynamicMatchSaveDAOImpl.TABLE_TYPE.tableName + " ADD drawing_theme TEXT ; ";
		final String updateVersionSql = "UPDATE " + JigsawDatabaseTableType.DYNAMIC_DB_VERSION.tableName + " SET db_version = 4 ;";

		Connection conn = null;
		int updatedElems = 0;
		try {
			conn = openConnection(false);

			Statement updateTableStatement = conn.createStatement();
			updateTableStatement.execute(updateTableSql);
			updateTableStatement.close();

			// A result of -1 means the static read failed; the version is still set to 4, so those
			// saves keep an empty drawing_theme and are later skipped by the 4->5 copy.
			updatedElems = executeUpdateOfMatchTableForMigrationV3ToV4(conn);
			if (updatedElems < 0) {
				Gdx.app.log(this.getClass().getName(),
						"upgradeFromVersion3To4: ERROR MIGRATING!!! But will consider done so it doesnt crash the whole game...");
			}

			Statement updateVersionStatement = conn.createStatement();
			updateVersionStatement.execute(updateVersionSql);
			updateVersionStatement.close();
		} catch (SQLException e) {
			Gdx.app.log(this.getClass().getName(), "upgradeFromVersion3To4: ERROR MIGRATING ", e);
			rollbackFailedUpgrade(conn);
			return;
		} finally {
			closeConnection(conn, null, null);
		}

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion3To4 - SUCCESS migrating, updated " + updatedElems + " elems");
	}

	/**
	 * Undoes what a failed upgrade step wrote on its connection, so that closeConnection commits
	 * none of it.
	 */
	private void rollbackFailedUpgrade(Connection conn) {
		try {
			if (conn != null) {
				conn.rollback();
			}
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_MIGR_ROLLBACK_EXCEPT", e);
		}
	}

	/**
	 * Returns how many pairs were read from the static table, not how many saves changed; for
	 * example 120 static photos gives 120 even if only 5 saved matches matched, and per-row update
	 * errors are not counted.
	 */
	private int executeUpdateOfMatchTableForMigrationV3ToV4(Connection dynamicDbconn) {
		List<MigrationToV4HelperData> photoIdAndThemeList = new ArrayList<>();

		if (readPhotoAndThemeForMigrationV3ToV4(photoIdAndThemeList)) {

			for (MigrationToV4HelperData migElem : photoIdAndThemeList) {
				updateThemeOfDrawingForMigrationV3ToV4(dynamicDbconn, migElem);
			}

			return photoIdAndThemeList.size();
		} else {
			return -1;
		}
	}

	/**
	 * One UPDATE per pair; a drawing_id with no saved match changes zero rows, and any error is
	 * logged and swallowed so the remaining pairs still run.
	 */
	private void updateThemeOfDrawingForMigrationV3ToV4(Connection conn, MigrationToV4HelperData migElem) {
		Statement statement = null;

		try {
			statement = conn.createStatement();

			String sql =
					"UPDATE " + JigsawDynamicMatchSaveDAOImpl.TABLE_TYPE.tableName + " SET drawing_theme = '" + migElem.theme.name()
							+ "'  WHERE drawing_id = " + migElem.photoId + "  ; ";

			statement.executeUpdate(sql);
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_DYN_ERR_MIG_TO_V4_UPDATE_ELEM", e);
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (Exception ex) { /* no-op */ }
			}
		}

	}

	/**
	 * Holds one (drawing id, theme) pair read from the static photo table.
	 */
	class MigrationToV4HelperData{
		private int photoId;
		private JigsawPuzzleTheme theme;

		public MigrationToV4HelperData(int _photoId, JigsawPuzzleTheme _theme) {
			photoId = _photoId;
			theme = _theme;
		}
	}

	/**
	 * Reads through a separate static-database connection from databaseManager and returns true
	 * only if the whole result set was read; on false the caller discards the list.
	 */
	private boolean readPhotoAndThemeForMigrationV3ToV4(List<MigrationToV4HelperData> photoIdAndThemeList) {
		boolean isSuccess = false;
		Connection staticDbConn = jigsawGame.databaseManager.openStaticDbConnectionForMigration();

		Statement statement = null;
		ResultSet rs = null;
		try {
			statement = staticDbConn.createStatement();

			String sql = "SELECT * FROM " + JigsawStaticPhotoRawDAOImpl.TABLE_TYPE.tableName + " ;";

			rs = statement.executeQuery(sql);

			while (rs.next()) {
				int photoId = rs.getInt("drawing_id");
				JigsawPuzzleTheme theme = JigsawPuzzleTheme.fromName(rs.getString("drawing_theme"));

				photoIdAndThemeList.add(new MigrationToV4HelperData(photoId, theme));
			}

			isSuccess = true;
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_MIGRATION_TO_V4_ERROR_READ_ELEM", e);
		} finally {
			try {
				// Closing goes through databaseManager, and any error there is ignored so
				// isSuccess is returned unchanged.
				jigsawGame.databaseManager.closeStaticDbConnectionForMigration(staticDbConn, statement, rs);
			} catch (Exception e) { /* no-op */ }
		}

		return isSuccess;
	}

	/**
	 * Moves every positive best_time from the match-save table into the new finished-match table,
	 * then clears best_time on all saves.
	 */
	private void upgradeFromVersion4To5() {

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion4To5 - Start...");

		int migratedElems = 0;
		Connection conn = null;
		try {
			conn = openConnection(false);

			// Created inside the same transaction as the inserts, so a rollback also removes the
			// table.
			matchFinishedDAO.createTable(conn);

			Statement statement = conn.createStatement();

			String sql = "SELECT best_time, drawing_id, puzzle_size, has_rotation, drawing_theme"
					+ " FROM " + JigsawDynamicMatchSaveDAOImpl.TABLE_TYPE.tableName + " WHERE best_time > 0 ;";

			ResultSet rs = statement.executeQuery(sql);

			while (rs.next()) {
				int drawing_id = rs.getInt("drawing_id");
				int best_time = rs.getInt("best_time");

				String drawing_theme = rs.getString("drawing_theme");
				String puzzle_size = rs.getString("puzzle_size");

				boolean has_rotation;
				// Any positive stored value counts as rotation on, and the value is written back
				// as 1 or 0.
				if (rs.getInt("has_rotation") > 0) {
					has_rotation = true;
				} else {
					has_rotation = false;
				}

				JigsawPuzzleTheme drawingTheme = JigsawPuzzleTheme.fromName(drawing_theme);
				JigsawPuzzleSize puzzleSize = JigsawPuzzleSize.fromName(puzzle_size);

				// Rows with no theme or size, or with a name this version does not know, are left
				// out of the finished-match table, but their best_time is still reset below.
				if (drawingTheme == null || puzzleSize == null) {
					Gdx.app.log(this.getClass().getName(), "upgradeFromVersion4To5: unknown theme or size, ignoring match on migration");
					continue;
				}

				ValuePairs values = new ValuePairs();

				values.put("drawing_id", drawing_id);
				values.put("drawing_theme", drawingTheme.name());
				values.put("puzzle_size", puzzleSize.name());
				values.put("has_rotation", (has_rotation ? 1 : 0));
				values.put("best_time", best_time);

				Statement insertFinishedMatchStatement = conn.createStatement();

				// Column and value lists both come from the same ValuePairs, built from the five
				// values put above.
				String insertFinishedMatchSql = "INSERT INTO " + JigsawDynamicMatchFinishedDAOImpl.TABLE_TYPE.tableName +
						" (" + values.getColumns() + ") VALUES (" + values.getValues() + ") ";

				insertFinishedMatchStatement.executeUpdate(insertFinishedMatchSql);
				insertFinishedMatchStatement.close();

				migratedElems++;

			}

			// The query's result set and statement are closed before the statement variable is
			// reused for the reset.
			rs.close();
			statement.close();

			statement = conn.createStatement();
			// After this, best times live only in the finished table; for example a save with
			// best_time 95 yields a finished row with 95 and is itself set to 0.
			statement.executeUpdate("UPDATE " + JigsawDynamicMatchSaveDAOImpl.TABLE_TYPE.tableName + " SET best_time = 0 ; ");
			statement.close();

			Statement updateVersionStatement = conn.createStatement();
			String updateVersionSql = "UPDATE " + JigsawDatabaseTableType.DYNAMIC_DB_VERSION.tableName + " SET db_version = 5 ;";
			updateVersionStatement.execute(updateVersionSql);
			updateVersionStatement.close();
		} catch (Exception e) {
			Gdx.app.log(this.getClass().getName(), "upgradeFromVersion4To5: ERROR MIGRATING ", e);
			// Undoes the new table, the inserts and the reset together, leaving the version at 4.
			rollbackFailedUpgrade(conn);
			return;
		} finally {
			closeConnection(conn, null, null);
		}

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion4To5 - SUCCESS migrating, migrated " + migratedElems + " finished matches");
	}

	private void upgradeFromVersion5To6() {

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion5To6 - Start...");

		Connection conn = null;

		try {
			// With auto-commit on, each statement commits by itself; if the version update fails
			// the version stays 5 and the loop stops.
			conn = openConnection(true);

			downloadedPhotosDAO.createTable(conn);

			Statement updateVersionStatement = conn.createStatement();
			String updateVersionSql = "UPDATE " + JigsawDatabaseTableType.DYNAMIC_DB_VERSION.tableName + " SET db_version = 6 ;";
			updateVersionStatement.execute(updateVersionSql);
			updateVersionStatement.close();
		} catch (Exception e) {
			Gdx.app.log(this.getClass().getName(), "upgradeFromVersion5To6: ERROR MIGRATING ", e);
		} finally {
			closeConnection(conn, null, null);
		}

		Gdx.app.log(this.getClass().getName(), "upgradeFromVersion5To6 - SUCCESS migrating ");
	}

	public void backupDatabaseIfNotCorrupted() {
		// No backup is attempted while a file-permission request is pending.
		if (jigsawGame.runtimeManager.isPendingFilePermissionRequest()) {
			return;
		}

		// At most one backup per hour
		if (lastDatabaseBackupMs + 3600000 < System.currentTimeMillis()) {

			boolean isDynamicDatabaseCorrupt = isDynamicDatabaseCorrupted();

			if (!isDynamicDatabaseCorrupt) {
				// Stamped before rotating, so a failed rotation still waits an hour; a corrupted
				// result does not stamp, so the check repeats on the next call.
				lastDatabaseBackupMs = System.currentTimeMillis();
				try {
					rotateAllDatabaseBackupFiles();
				} catch (Exception e) {
					Gdx.app.log(this.getClass().getName(), "backupDatabaseIfNotCorrupted: error rotating dbs: ", e);
				}
			} else {
				Gdx.app.log(this.getClass().getName(), "backupDatabaseIfNotCorrupted: database seems corrupted, not backing up");
			}
		}
	}

	// Treats the database as corrupted when it holds no finished matches, or far fewer than the prefs report
	public boolean isDynamicDatabaseCorrupted() {
		// Starts as corrupted, so both early returns report true.
		boolean isCorrupted = true;
		int numberOfFinishedGames;
		try {
			numberOfFinishedGames = matchFinishedDAO.getCountOfFinishedBoardsOverall();
			if (numberOfFinishedGames <= 0) {
				return isCorrupted;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return isCorrupted;
		}

		// Example: prefs report 60 finished and the table holds 8, so it counts as corrupted; 60
		// and 10, or 40 and 3, count as fine.
		if (jigsawGame.prefsManager.getNumberOfMatchesFinished() > 50 && numberOfFinishedGames < 10) {
			Gdx.app.log(this.getClass().getName(), "isDynamicDatabaseCorrupted: prefs matches finished high and count low");
		} else {
			isCorrupted = false;
		}
		return isCorrupted;
	}

	// Shifts backups 1..4 to 2..5, then copies the live database into backup 1
	private void rotateAllDatabaseBackupFiles() {

		// Goes from the highest slot down so each file is copied before it is overwritten: 4->5,
		// 3->4, 2->3, 1->2, and the old slot 5 is lost; going upward would copy slot 1 into every
		// slot.
		for (int i = 4; i >= 1; i--) {
			int sourceDatabaseIndex = i;
			int destDatabaseIndex = sourceDatabaseIndex + 1;

			FileHandle sourceDatabaseFileHandle = JigsawUtil.getDatabaseBackupFileHandle(sourceDatabaseIndex);
			FileHandle destDatabaseFileHandle = JigsawUtil.getDatabaseBackupFileHandle(destDatabaseIndex);

			JigsawUtil.copyFromToFile(sourceDatabaseFileHandle, destDatabaseFileHandle);
		}

		// The live file comes from runtimeManager and is wrapped in a libGDX FileHandle so the
		// same copy helper works for it.
		File sourceLiveDatabaseFile = jigsawGame.runtimeManager.getDatabaseFile(JigsawDatabaseDynamics.DATABASE_DYNAMICS_NAME);
		FileHandle sourceLiveDatabaseFileHandle = new FileHandle(sourceLiveDatabaseFile);
		FileHandle destDatabaseFileHandle = JigsawUtil.getDatabaseBackupFileHandle(1);

		JigsawUtil.copyFromToFile(sourceLiveDatabaseFileHandle, destDatabaseFileHandle);
	}
}
