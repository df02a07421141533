/*
 * Contract for the dynamic table of custom photo boards: create a board, get one or all boards,
 * delete a board by id, count boards, and create the table.
 */
package com.altarex.realjigsaw.model.database.dao;

import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;

import java.sql.Connection;
import java.util.List;

public interface JigsawDynamicCustomPhotoRawDAO {
	public int createBoard(int boardId);
	public JigsawPuzzleDefinitionRawData getBoardData(int boardId);
	public List<JigsawPuzzleDefinitionRawData> getAllCustomPhotos();
	public void deleteCustomBoard(int boardId);
	public void createTable(Connection connection) throws Exception;
	public int getBoardCount();
}
