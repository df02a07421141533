/*
 * Contract for the static photo table: board counts and drawing data per theme, lookup of one
 * board by id, and table creation.
 */
package com.altarex.realjigsaw.model.database.dao;

import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

import java.sql.Connection;
import java.util.List;

public interface JigsawStaticPhotoRawDAO {
	public int getBoardCount(JigsawPuzzleTheme theme);
	public JigsawPuzzleDefinitionRawData getBoardData(int boardId);
	public void createTable(Connection connection) throws Exception;
	public List<JigsawPuzzleDefinitionRawData> getAllDrawingDataOfStaticTheme(JigsawPuzzleTheme theme);
}
