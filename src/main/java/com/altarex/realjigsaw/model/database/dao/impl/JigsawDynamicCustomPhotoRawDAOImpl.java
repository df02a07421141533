/*
 * Stores and reads user custom photo puzzles in a table that holds only a row id, a drawing id and
 * an active flag. Each public method opens its own connection through the shared database helper,
 * runs one or two SQL statements built from the table name and integer ids, and then closes the
 * connection, statement and result set in a finally block. Reads return only active rows and turn
 * each into a puzzle definition whose theme, background and text fields are fixed, so only the id
 * and the flag come from storage. Failures are logged and swallowed, which leaves the default
 * result: zero, an empty list or null. createTable runs on a connection the caller supplies and
 * must have run before the other methods can find the table.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.dao.JigsawDynamicCustomPhotoRawDAO;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.util.ValuePairs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class JigsawDynamicCustomPhotoRawDAOImpl implements JigsawDynamicCustomPhotoRawDAO {

	private static final JigsawDatabaseTableType TABLE_TYPE = JigsawDatabaseTableType.CUSTOM_PHOTO_RAW;

	private final JigsawGame jigsawGame;
	private final JigsawDatabaseDynamics databaseDynamics;

	public JigsawDynamicCustomPhotoRawDAOImpl(final JigsawGame jigsawGame, final JigsawDatabaseDynamics databaseDynamics) {
		this.jigsawGame = jigsawGame;
		this.databaseDynamics = databaseDynamics;
	}

	/**
	 * Counts only active rows, and returns 0 when the query fails or yields no row.
	 */
	@Override
	public int getBoardCount() {
		Connection conn = null;

		Statement statement = null;
		ResultSet rs = null;

		int boardCount = 0;

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();
			rs = statement.executeQuery("SELECT COUNT(*) FROM " + TABLE_TYPE.tableName + " WHERE is_active = 1 ;");
			if (rs.next()) {
				boardCount = rs.getInt(1);
			}

		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_DYN_GET_PHOTO_COUNT_OF_CUSTOM_THEME", e);

		} finally {
			try {

				// Any exception from closing is ignored, so a count that was already read is still
				// returned.
				databaseDynamics.closeConnection(conn, statement, rs);

			} catch (Exception e) {
			}
		}

		return boardCount;
	}

	/**
	 * Builds one definition per active row in result order; if reading fails partway, the rows
	 * read before the error stay in the list and are still returned.
	 */
	@Override
	public List<JigsawPuzzleDefinitionRawData> getAllCustomPhotos() {
		Connection conn = null;

		Statement statement = null;
		ResultSet rs = null;

		List<JigsawPuzzleDefinitionRawData> boards = new ArrayList<JigsawPuzzleDefinitionRawData>();

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();
			rs = statement.executeQuery("SELECT * FROM " + TABLE_TYPE.tableName + " WHERE is_active = 1 ;");
			while (rs.next()) {
				boards.add(readBoardFromRs(rs));
			}

		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_DYN_GET_ALL_CUSTOM_PHOTOS", e);

		} finally {
			try {

				databaseDynamics.closeConnection(conn, statement, rs);

			} catch (Exception e) {
			}
		}

		return boards;
	}

	/**
	 * Maps the current row by reading only drawing_id and is_active, so every custom photo gets
	 * the USER_CUSTOM theme, background BKG_01, the title and author "Custom", and an empty author
	 * link and date.
	 */
	private JigsawPuzzleDefinitionRawData readBoardFromRs(final ResultSet rs) throws SQLException {
		final int drawingId = rs.getInt("drawing_id");
		// Any positive stored value counts as active, while 0 or a negative value gives false.
		final boolean is_active = rs.getInt("is_active") > 0;
		final JigsawPuzzleTheme drawingTheme = JigsawPuzzleTheme.USER_CUSTOM;
		final JigsawBackgroundType defaultBkg = JigsawBackgroundType.BKG_01;

		final String drawing_title = "Custom";
		final String drawing_author_name = "Custom";
		final String drawing_author_url = "";
		final String date_added = "";

		return new JigsawPuzzleDefinitionRawData(drawingId, is_active, drawingTheme, defaultBkg, drawing_title,
				drawing_author_name, drawing_author_url, date_added);
	}

	/**
	 * Returns the id it was given whether or not the insert succeeded, so the result does not show
	 * failure.
	 */
	@Override
	public int createBoard(final int newCustomPhotoId) {
		Connection conn = null;

		Statement statement = null;

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();

			// Removing an existing active row with the same id first means that calling
			// createBoard(5) twice leaves a single active row for 5 rather than two.
			statement.executeUpdate("DELETE FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + newCustomPhotoId
					+ " AND is_active = 1 ; ");

			final ValuePairs values = new ValuePairs();
			values.put("drawing_id", newCustomPhotoId);
			values.put("is_active", 1);

			statement.executeUpdate("INSERT INTO " + TABLE_TYPE.tableName + " (" + values.getColumns() + ") VALUES ("
					+ values.getValues() + ") ");

		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_EXCEPT_CREATE_CUSTOM_BOARD", "NewDrawingId: " + newCustomPhotoId,
					e);

		} finally {
			try {

				// No result set was opened here, so null is passed in its place.
				databaseDynamics.closeConnection(conn, statement, null);

			} catch (Exception e) {
			}
		}

		return newCustomPhotoId;
	}

	/**
	 * Returns the first active row for the id, or null when there is no such row or the query
	 * fails.
	 */
	@Override
	public JigsawPuzzleDefinitionRawData getBoardData(final int drawingId) {
		Connection conn = null;

		Statement statement = null;
		ResultSet rs = null;

		JigsawPuzzleDefinitionRawData board = null;

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();
			rs = statement.executeQuery("SELECT * FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + drawingId
					+ " AND is_active = 1 ;");
			if (rs.next()) {
				board = readBoardFromRs(rs);
			}

		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_DYNAMICS_GET_CUSTOM_PHOTO_DATA_BY_ID", "DrawingId: " + drawingId,
					e);

		} finally {
			try {

				databaseDynamics.closeConnection(conn, statement, rs);

			} catch (Exception e) {
			}
		}

		return board;
	}

	/**
	 * Removes only active rows for the id, so inactive rows with that id stay in place; errors are
	 * logged and not rethrown.
	 */
	@Override
	public void deleteCustomBoard(final int drawingId) {
		Connection conn = null;

		Statement statement = null;

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();

			statement.executeUpdate("DELETE FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + drawingId
					+ " AND is_active = 1 ; ");
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_EXCEPT_DELETE_CUSTOM_BOARD", "DrawingId: " + drawingId, e);

		} finally {
			try {

				databaseDynamics.closeConnection(conn, statement, null);

			} catch (Exception e) {
			}
		}
	}

	/**
	 * Creates the table on the caller's connection without closing that connection, and exceptions
	 * propagate to the caller; a plain CREATE TABLE fails if the table already exists.
	 */
	@Override
	public void createTable(final Connection conn) throws Exception {
		final String createTable = "CREATE TABLE " + TABLE_TYPE.tableName
				+ " (_id INTEGER PRIMARY KEY, drawing_id INTEGER, is_active INTEGER )";

		final Statement statement = conn.createStatement();

		statement.execute(createTable);
		statement.close();
	}

}
