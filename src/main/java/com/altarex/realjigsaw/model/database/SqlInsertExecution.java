/*
 * Per-line callback for populateTable: it gets the count-checked CSV fields and the shared
 * statement and writes them as a row.
 */
package com.altarex.realjigsaw.model.database;

import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;

import java.sql.Statement;

public interface SqlInsertExecution {
	public void execInsert(JigsawDatabaseTableType tableType, String[] csvFields, Statement statement);
}
