/*
 * Contract for named preferences, each stored with an integer and a text value; the getters return
 * the caller's default value when needed.
 */
package com.altarex.realjigsaw.model.database.dao;

import java.sql.Connection;

public interface JigsawDynamicPrefsDAO {
	public void setPrefValue(String prefName, long prefValueInt, String prefValueText);
	public long getPrefValueInt(String prefName, long defaultValue);
	public String getPrefValueText(String prefName, String defaultValue);
	public void createTable(Connection connection) throws Exception;
}
