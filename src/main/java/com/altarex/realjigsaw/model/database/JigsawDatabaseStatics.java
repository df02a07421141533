/*
 * Rebuilds the bundled static database from CSV files under configs/ and reads the static version
 * those files expect. The constructor builds two DAOs that call back into this object for
 * connections and for populateTable. createDatabaseAndTablesFromCSV deletes the old database,
 * opens a writable connection and has each DAO create its table. The static version DAO fills its
 * table by passing populateTable a per-line SqlInsertExecution callback. Subclasses supply
 * openConnection, and closeConnection does all closing and clears lastConnection when they match.
 */
package com.altarex.realjigsaw.model.database;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawBothVersionDAOImpl;
import com.altarex.realjigsaw.model.database.dao.impl.JigsawStaticPhotoRawDAOImpl;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;

import java.io.BufferedReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public abstract class JigsawDatabaseStatics {
	
	/**
	 * Name passed to runtimeManager.deleteDatabase when the static database is rebuilt or a
	 * rebuild fails.
	 */
	public static final String DATABASE_STATICS_NAME = "jigstatics";
	public static final int DATABASE_VERSION = 1;
	
	protected final JigsawGame jigsawGame;
	
	public JigsawDatabaseStatics(JigsawGame jigsawGame) {
		this.jigsawGame = jigsawGame;
		// With isStatic true this DAO uses STATIC_DB_VERSION and this object for connections, so
		// its dynamic-database argument can be null.
		dbVersionDAO = new JigsawBothVersionDAOImpl(jigsawGame, this, null, true);
		staticPhotoRawDAO = new JigsawStaticPhotoRawDAOImpl(jigsawGame, this);
	}
	
	/**
	 * closeConnection compares by identity and resets this to null when it closes this exact
	 * connection.
	 */
	protected Connection lastConnection = null;
	
	/**
	 * Version reads pass true; table creation passes false because it creates and fills tables.
	 */
	public abstract Connection openConnection(boolean readOnly);
	
    //all DAO
	public final JigsawBothVersionDAOImpl dbVersionDAO;
	public final JigsawStaticPhotoRawDAOImpl staticPhotoRawDAO;
	
	/**
	 * The -1 limit keeps trailing empty fields, so "5;;" yields three fields, not one, and a short
	 * line is caught by the field-count checks; null in gives null out.
	 */
	private String[] splitCSV(String sourceLine){
		if (sourceLine == null) {
			return null;
		}
		return sourceLine.split(";", -1);
	}
	
	//reads the expected static db version from the first line of the version CSV
	public int getExpectedStaticDbVersion() {
		// Stays 0 when the file is missing, the first line is empty or has the wrong field count,
		// or field 0 is not an integer (NumberFormatException is caught and logged).
		int csvVersion = 0;
		Reader fileReader = null;
		BufferedReader buffReader = null;
		try {
			FileHandle ffile = Gdx.files.internal("configs/" +  JigsawDatabaseTableType.STATIC_DB_VERSION.sourceFilename);
			fileReader = ffile.reader();
			buffReader = new BufferedReader(fileReader);
			String readLine = buffReader.readLine();
			int lineNumber = 0;
			// This is an if, not a loop, so only the first line is ever parsed; the read after it
			// does not change the result.
			if (readLine != null) {
				if (readLine.length() > 0) {
					String[] csvFields = splitCSV(readLine); 
					// The line must split into exactly csvNumFields fields, of which only field 0
					// is used.
					if (csvFields != null && csvFields.length == JigsawDatabaseTableType.STATIC_DB_VERSION.csvNumFields){
						csvVersion = Integer.parseInt(csvFields[0]);
					} else {
						csvVersion = 0;
						JigsawErrorManager.logHandledException("STATICS_GET_CSV_VERSION_FIELDS", "getCsvVer[" + JigsawDatabaseTableType.STATIC_DB_VERSION + "] - Invalid number of fields! Line: " + lineNumber);
					}
				}
				readLine = buffReader.readLine();
				lineNumber++;
			}
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("STATICS_GET_CSV_VERSION_EXCEPTION", e);
		} finally {
			// Close errors are ignored, including the exception thrown when opening failed and the
			// reader is still null.
			try { buffReader.close(); } catch (Exception ignB) {}
			try { fileReader.close(); } catch (Exception ignB) {}
		}
		return csvVersion;
	}
	
	//CREATE DATA BASE TABLES
	public final void createDatabaseAndTablesFromCSV() {
		try {
			// Clears any previous static database so the CREATE TABLE statements below start
			// fresh; a failure here is only logged and creation goes on.
			jigsawGame.runtimeManager.deleteDatabase(DATABASE_STATICS_NAME);
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_STATICS_ON_CREATE_PRE_DELETE_EXCEPTION", e);
		}

		Connection connectionStatics = null;
		try {
			connectionStatics = openConnection(false);
			
			Gdx.app.log(getClass().getName(), "createDatabaseAndTables: Creating STATIC tables");
			// Each DAO runs its own CREATE TABLE on this shared connection; the version DAO also
			// fills its table from CSV before returning.
			staticPhotoRawDAO.createTable(connectionStatics);
			dbVersionDAO.createTable(connectionStatics);
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_STATICS_ONCREATE_ERROR", e);
			
			// Removing the half-built database before rethrowing means a failed rebuild leaves no
			// static database behind.
			jigsawGame.runtimeManager.deleteDatabase(DATABASE_STATICS_NAME);
			throw new RuntimeException(e);
		} finally {
			// Runs on success and failure, and also restores auto-commit before closing.
			closeConnection(connectionStatics, null, null);
		}
	}

	
	//POPULATE TABLE
	public final void populateTable(Statement statement, JigsawDatabaseTableType tableType, SqlInsertExecution dbInsert) {
		// Every nonblank line is split and handed to dbInsert with the same statement; any
		// exception, including one from the callback, is wrapped and rethrown.
		Reader reader = null;
		BufferedReader buffReader = null;
		
		try {
			FileHandle handle = Gdx.files.internal("configs/" + tableType.sourceFilename);
			
			reader = handle.reader();
			buffReader = new BufferedReader(reader);
			
			String readLine = buffReader.readLine();
			
			// Rows are deleted only after the file has opened and its first line has been read, so
			// a missing file fails the rebuild before the table is cleared.
			statement.executeUpdate("DELETE FROM " + tableType.tableName + " ; ");
			
			int lineNumber = 0;
			while (readLine != null) {
				// Blank lines are skipped but still counted, so logged line numbers are zero-based
				// physical lines of the file.
				if (readLine.length() > 0) {
					final String[] csvFields = splitCSV(readLine);
					// A line whose field count differs from csvNumFields is logged and aborts the
					// whole population.
					if (csvFields == null || csvFields.length != tableType.csvNumFields) {
						JigsawErrorManager.logHandledException("POPULATE_STATIC_FIELDS_ERROR", "populateTable[" + tableType + "] - Invalid number of fields! Line: " + lineNumber + " Expected[" + tableType.csvNumFields + "] Found[" + csvFields.length + "]");
						throw new RuntimeException("populateTable[" + tableType + "] - Invalid number of fields! Line: " + lineNumber + " Expected[" + tableType.csvNumFields + "] Found[" + csvFields.length + "]"); 
					}
					// The callback alone decides how the fields map to columns and what SQL errors
					// it swallows.
					dbInsert.execInsert(tableType, csvFields, statement);
				}
				
				readLine = buffReader.readLine();
				lineNumber++;
			}

		} catch (Exception e) {
			// The rebuild fails as a whole: createDatabaseAndTablesFromCSV removes the partly
			// populated database and rethrows.
			throw new RuntimeException(e);
		} finally {
			// Errors closing the buffered reader are ignored; errors closing the underlying reader
			// are printed.
			try { buffReader.close(); } catch (Exception ignB) {}
			try { reader.close(); } catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Closes in reverse order of creation, and any argument may be null. Errors are logged or
	 * swallowed rather than thrown, so callers can call this from finally blocks.
	 */
	public final void closeConnection(Connection connection, Statement statement, ResultSet resultSet) {
		if (resultSet != null) {
			try { resultSet.close(); } catch (Exception ignB) {}
		}
		
		if (statement != null) {
			try { statement.close(); } catch (Exception ignB) {}
		}
		
		if (connection != null) {
			try {
				// Auto-commit is set back to true before close, so a connection left in
				// manual-commit mode is reset first.
				if (!connection.getAutoCommit()) {
					connection.setAutoCommit(true);
				}
			} catch (Exception e2) {
				JigsawErrorManager.logHandledException("DB_CLOSING_CONN_COMMIT_EXCEPT", e2);
			}
			
			try { connection.close(); } catch (Exception e) { JigsawErrorManager.logHandledException("DB_CLOSE_CONN_EXCEPT", e); }
			
			if (connection == lastConnection) {
				lastConnection = null;
			} else {
				Gdx.app.log(getClass().getName(), "closeConnection STATIC: Closed another connection (and not the lastConnection)");
			}
		}
	}


}
