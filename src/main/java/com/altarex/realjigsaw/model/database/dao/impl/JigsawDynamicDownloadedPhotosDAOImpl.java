/*
 * Mirrors the set of downloaded photo files into a table of drawing ids and filenames, so that
 * download checks become SQL counts. updateDownloadedPhotos rebuilds the whole table from a list
 * of filenames and derives each id from its name, while the two query methods count rows for one
 * id or for a list of ids. Each method opens its own connection through the shared database helper
 * and closes it in a finally block. Errors are logged, and the default result of false or zero is
 * returned. createTable must have run on a connection the caller supplies before these methods can
 * find the table.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.badlogic.gdx.Gdx;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.util.JigsawUtil;
import com.altarex.realjigsaw.util.ValuePairs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

public class JigsawDynamicDownloadedPhotosDAOImpl {

	private static final JigsawDatabaseTableType TABLE_TYPE = JigsawDatabaseTableType.DOWNLOADED_PHOTOS;

	private final JigsawGame jigsawGame;
	private final JigsawDatabaseDynamics databaseDynamics;

	public JigsawDynamicDownloadedPhotosDAOImpl(final JigsawGame jigsawGame, final JigsawDatabaseDynamics databaseDynamics) {
		this.jigsawGame = jigsawGame;
		this.databaseDynamics = databaseDynamics;
	}

	/**
	 * Creates the table on the caller's connection and leaves that connection open, and exceptions
	 * reach the caller.
	 */
	public void createTable(final Connection conn) throws Exception {
		final String createTable = "CREATE TABLE " + TABLE_TYPE.tableName
				+ " (_id INTEGER PRIMARY KEY, drawing_id INTEGER, photo_filename TEXT )";

		final Statement statement = conn.createStatement();

		statement.execute(createTable);
		statement.close();
	}

	/**
	 * Replaces all rows with the given filenames; because the table is emptied first, a file
	 * missing from the list is no longer reported as downloaded. This is the only method here that
	 * opens its connection with false rather than true.
	 */
	public void updateDownloadedPhotos(final List<String> nameOfAllDownloadedPhotos) {
		Connection conn = null;

		Statement statement = null;

		try {
			conn = databaseDynamics.openConnection(false);

			statement = conn.createStatement();

			statement.executeUpdate("DELETE FROM " + TABLE_TYPE.tableName + " ; ");

			for (final String filename : nameOfAllDownloadedPhotos) {
				final int drawingId = JigsawUtil.extractPhotoIdFromFilename(filename);
				// Filenames whose extracted id is zero or negative are skipped and get no row.
				if (drawingId <= 0) {
					continue;
				}

				final ValuePairs values = new ValuePairs();
				values.put("drawing_id", drawingId);
				values.put("photo_filename", filename);

				statement.executeUpdate("INSERT INTO " + TABLE_TYPE.tableName + " (" + values.getColumns()
						+ ") VALUES (" + values.getValues() + ") ");
			}

		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_ERR_SAVE_FINISHED_MATCH_DATA", e);

		} finally {
			try {
				databaseDynamics.closeConnection(conn, statement, null);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * True only when at least one row carries the id, and false when none does or the query fails.
	 */
	public boolean isPhotoDownloaded(final int photoId) {
		Connection conn = null;

		Statement statement = null;
		ResultSet rs = null;

		boolean photoDownloaded = false;

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();
			rs = statement
					.executeQuery("SELECT count(*) FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + photoId + " ;");
			if (rs.next()) {
				if (rs.getInt(1) > 0) {
					photoDownloaded = true;
				} else {
					photoDownloaded = false;
				}
			}

		} catch (Exception e) {
			Gdx.app.log(this.getClass().getName(), "isPhotoDownloaded: ", e);
		} finally {
			try {

				databaseDynamics.closeConnection(conn, statement, rs);

			} catch (Exception e) {
			}
		}

		return photoDownloaded;
	}

	public int getCountOfDownloadedPhotosOfIds(final List<Integer> photoIdList) {
		Connection conn = null;

		Statement statement = null;
		ResultSet rs = null;

		int numDownloadedPhotos = 0;

		// The ids are joined into the text that is placed inside the IN clause of the query.
		final String photoIdsStringList = JigsawUtil.buildStringWithCommaFromList(photoIdList);

		try {
			conn = databaseDynamics.openConnection(true);

			statement = conn.createStatement();
			// Counts rows, not distinct ids, so an id stored in two rows adds two to the result; a
			// failed query leaves the result at 0.
			rs = statement.executeQuery("SELECT count(*) FROM " + TABLE_TYPE.tableName + " WHERE drawing_id IN ("
					+ photoIdsStringList + ") ;");
			if (rs.next()) {
				numDownloadedPhotos = rs.getInt(1);
			}

		} catch (Exception e) {
			Gdx.app.log(this.getClass().getName(), "getCountOfDownloadedPhotosOfIds: ", e);
		} finally {
			try {

				databaseDynamics.closeConnection(conn, statement, rs);

			} catch (Exception e) {
			}
		}

		return numDownloadedPhotos;
	}

}
