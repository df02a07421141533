/*
 * Contract for a version table DAO: create the table and read the stored version.
 */
package com.altarex.realjigsaw.model.database.dao;

import java.sql.Connection;

public interface JigsawBothVersionDAO {
	public void createTable(Connection connection) throws Exception;
	public int getCurrentVersion();
}
