/*
 * Serves the db_version table of either the static or the dynamic database, chosen by the isStatic
 * flag. tableType sets the table name and which database object opens and closes connections.
 * getCurrentVersion reads db_version from the first row and returns -1 when there is no row or an
 * error occurs. createTable builds the table and fills it: the static table from CSV through
 * populateTable, the dynamic one with a single fixed row.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;
import com.altarex.realjigsaw.model.database.SqlInsertExecution;
import com.altarex.realjigsaw.model.database.dao.JigsawBothVersionDAO;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.util.ValuePairs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JigsawBothVersionDAOImpl implements JigsawBothVersionDAO {

	private final JigsawGame jigsawGame;
	private final JigsawDatabaseStatics databaseStatics;
	private final JigsawDatabaseDynamics databaseDyn;
	private final JigsawDatabaseTableType tableType;
	
	/**
	 * With isStatic true, databaseStatics must be non-null; with false, databaseDyn must be,
	 * because every connection goes through the matching object.
	 */
	public JigsawBothVersionDAOImpl(JigsawGame jigsawGame, JigsawDatabaseStatics databaseStatics, JigsawDatabaseDynamics databaseDyn, boolean isStatic) {
		this.jigsawGame = jigsawGame;
		this.databaseStatics = databaseStatics;
		this.databaseDyn = databaseDyn;
		if (isStatic) {
			tableType = JigsawDatabaseTableType.STATIC_DB_VERSION;
		} else {
			tableType = JigsawDatabaseTableType.DYNAMIC_DB_VERSION;
		}
	}

	private Connection openDatabaseConnection(boolean readOnly) {
		return tableType.isStatic() ? databaseStatics.openConnection(readOnly) : databaseDyn.openConnection(readOnly);
	}


	/**
	 * Closing goes through the owning database object so its auto-commit reset and lastConnection
	 * bookkeeping apply.
	 */
	private void closeDatabaseConnection(Connection connection, Statement statement, ResultSet resultSet) {
		if (tableType.isStatic()) {
			databaseStatics.closeConnection(connection, statement, resultSet);
		} else {
			databaseDyn.closeConnection(connection, statement, resultSet);
		}
	}
	
	//---------------------------------------------------------------------------------------------------------

	@Override
	public int getCurrentVersion() {
		Connection connection = null;
		Statement statement = null;
		ResultSet resultSet = null;
		try {
			connection = openDatabaseConnection(true);
			statement = connection.createStatement();
			
			// Stays -1 when the table has no rows; if it has several rows, only the first one's
			// db_version is returned.
			int versionToReturn = -1;
			
			String sqlQuery = "SELECT * FROM " + tableType.tableName + " ; ";
			resultSet = statement.executeQuery(sqlQuery);
			if (resultSet.next()){
				versionToReturn = resultSet.getInt("db_version");
			}
			
			return versionToReturn;
		} catch (SQLException persistException) {
			return -1;
		} catch (Exception persistException) {
			JigsawErrorManager.logHandledException("SQL_CURR_VER", "DB Table: " + tableType.name(), persistException);
			return -1;
		} finally {
			try { closeDatabaseConnection(connection, statement, resultSet); } catch (Exception ignoreB) {}
		}
	}

	//CREATE TABLE AND BASE VALUES
	@Override
	public void createTable(Connection connection) throws Exception {
		
		final String sqlCreate = 
				"CREATE TABLE " + tableType.tableName + " (_id INTEGER PRIMARY KEY, " +
				"db_version INTEGER " +
				")";

		Statement statement = connection.createStatement();
		statement.execute(sqlCreate);
		
		// The dynamic branch closes this statement and inserts with a new one. The static branch
		// keeps it open because populateTable runs its DELETE and every insert on it, and closes
		// it only afterwards.
		if (!tableType.isStatic()) {
			statement.close();
			
			insertVersionDynamic(connection);
		} else {
			databaseStatics.populateTable(statement, tableType, new SqlInsertExecution() {
				
				@Override
				public void execInsert(JigsawDatabaseTableType tableType, String[] csvFields, Statement statement) {
					// A non-numeric first field throws here, which ends populateTable and fails the
					// rebuild.
					final int dbVersion = Integer.parseInt(csvFields[0]);
					ValuePairs	baseValues = new ValuePairs();
					// ValuePairs builds both the column list and the matching value list used in
					// the INSERT below.
					baseValues.put("db_version", dbVersion);
					try {
						statement.executeUpdate("INSERT INTO " + tableType.tableName + " (" + baseValues.getColumns() + ") VALUES (" + baseValues.getValues() + ") ");
					} catch (SQLException e) {
						JigsawErrorManager.logHandledException("DB_ERR_POPULATE_STATIC_TABLE", "DB: " + tableType.tableName, e);
					}
				}
			});
			
			statement.close();
		}
	}
	
	/**
	 * A failure here is logged, not thrown, so createTable still succeeds; the table then stays
	 * empty and getCurrentVersion returns -1.
	 */
	private void insertVersionDynamic(Connection connection) {
		Statement statement = null;
		try {
			statement = connection.createStatement();
			statement.executeUpdate("INSERT INTO " + tableType.tableName + " ( db_version ) VALUES ( '6' ); ");
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("DB_INSERT_CURRENT_DYN_VER_EXCEPT", e);
		} finally {
			if (statement != null) {
				try { statement.close(); } catch (Exception ignoreB) {}
			}
		}
	}
	
	
}
