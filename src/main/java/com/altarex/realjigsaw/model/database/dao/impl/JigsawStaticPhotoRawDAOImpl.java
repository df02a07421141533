/*
 * Creates, fills and queries the puzzle-definition table of the static database. createTable
 * builds the table and then passes databaseStatics.populateTable a callback that turns a String
 * array of fields into one INSERT. The query methods map rows back to
 * JigsawPuzzleDefinitionRawData through readBoardFromRs. The theme queries see only rows with
 * is_active = 1, while the lookup by drawing id does not filter on is_active. Query failures are
 * logged, and the methods then return 0, an empty list or null.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;
import com.altarex.realjigsaw.model.database.SqlInsertExecution;
import com.altarex.realjigsaw.model.database.dao.JigsawStaticPhotoRawDAO;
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

public class JigsawStaticPhotoRawDAOImpl implements JigsawStaticPhotoRawDAO {

   public final static JigsawDatabaseTableType TABLE_TYPE = JigsawDatabaseTableType.MATCH_RAW;

   private final JigsawGame jigsawGame;
   private final JigsawDatabaseStatics databaseStatics;

   public JigsawStaticPhotoRawDAOImpl(final JigsawGame jigsawGame, final JigsawDatabaseStatics databaseStatics) {
      super();
      this.jigsawGame = jigsawGame;
      this.databaseStatics = databaseStatics;
   }

   @Override
   public void createTable(final Connection conn) throws Exception {
      final String createTable =
            "CREATE TABLE " + TABLE_TYPE.tableName +
                  " (" +
                  "_id INTEGER PRIMARY KEY, " +
                  "drawing_id INTEGER, " +
                  "is_active INTEGER, " +
                  "drawing_theme TEXT, " +
                  "default_bkg TEXT, " +
                  "drawing_title TEXT, " +
                  " " +
                  "drawing_author_name TEXT, " +
                  "drawing_author_url TEXT, " +
                  "date_added TEXT " +
                  ")";

      final Statement statement = conn.createStatement();
      statement.execute(createTable);

      // The statement that created the table is handed to populateTable, and the callback inserts
      // through the statement it is given.
      databaseStatics.populateTable(statement, TABLE_TYPE, new SqlInsertExecution() {
         @Override
         public void execInsert(JigsawDatabaseTableType tableType, String[] fields, Statement statement) {
            final ValuePairs values = new ValuePairs();
            // The fields are read by fixed position 0 to 7. An array shorter than 8 elements, or a
            // non-numeric id or active flag, throws before the try below and so leaves execInsert.
            final int drawing_id = Integer.parseInt(fields[0]);
            final int is_active = Integer.parseInt(fields[1]);
            final String drawing_theme = fields[2];
            final String default_bkg = fields[3];
            final String drawing_title = fields[4];
            final String drawing_author_name = fields[5];
            final String drawing_author_url = fields[6];
            final String date_added = fields[7];

            values.put("drawing_id", drawing_id);
            values.put("is_active", is_active);
            values.put("drawing_theme", drawing_theme);
            values.put("default_bkg", default_bkg);
            values.put("drawing_title", drawing_title);
            values.put("drawing_author_name", drawing_author_name);
            values.put("drawing_author_url", drawing_author_url);
            values.put("date_added", date_added);

            // A failed INSERT is logged with the table name, and execInsert then returns normally,
            // so only that row is lost.
            try {
               statement.executeUpdate("INSERT INTO " + tableType.tableName + " (" + values.getColumns() + ") VALUES (" + values.getValues() + ") ");
            } catch (Exception e) {
               JigsawErrorManager.logHandledException("DB_ERR_POPULATE_STATIC_TABLE", "DB: " + tableType.tableName, e);
            }
         }
      });

   }

   @Override
   public int getBoardCount(final JigsawPuzzleTheme drawingTheme) {

      Connection conn = null;
      Statement statement = null;
      ResultSet rs = null;
      // Stays 0 when the theme has no active rows or when the query fails.
      int boardCount = 0;
      try {
         conn = databaseStatics.openConnection(true);
         statement = conn.createStatement();
         // A null theme throws on name() inside the try, which is logged, and 0 is returned.
         rs = statement.executeQuery(
               "SELECT COUNT(*) FROM " + TABLE_TYPE.tableName + " WHERE drawing_theme = '" + drawingTheme.name() + "' AND is_active = 1 ; ");
         if (rs.next()) {
            // COUNT(*) produces one row with a single column, read here by position.
            boardCount = rs.getInt(1);
         }
      } catch (Exception e) {
         JigsawErrorManager.logHandledException("DB_STATICS_GET_BOARD_COUNT_OF_THEME", e);
      } finally {
         try {
            databaseStatics.closeConnection(conn, statement, rs);
         } catch (Exception e) {
            //NOP
         }
      }

      return boardCount;
   }

   @Override
   public List<JigsawPuzzleDefinitionRawData> getAllDrawingDataOfStaticTheme(final JigsawPuzzleTheme theme) {
      Connection conn = null;
      Statement statement = null;
      ResultSet rs = null;
      // An exception part way through the loop returns the boards already read.
      final List<JigsawPuzzleDefinitionRawData> boards = new ArrayList<JigsawPuzzleDefinitionRawData>();
      try {
         conn = databaseStatics.openConnection(true);
         statement = conn.createStatement();
         rs = statement.executeQuery("SELECT * FROM " + TABLE_TYPE.tableName + " WHERE drawing_theme = '" + theme.name() + "' AND is_active = 1 ; ");
         while (rs.next()) {
            boards.add(readBoardFromRs(rs));
         }
      } catch (Exception e) {
         JigsawErrorManager.logHandledException("DB_STATICS_GET_BOARD_RAW_DATA", e);
      } finally {
         try {
            databaseStatics.closeConnection(conn, statement, rs);
         } catch (Exception e) {
            //NOP
         }
      }

      return boards;
   }

   /**
    * Reads the current row by column name. Any is_active value above 0 counts as active, and the
    * theme and background are whatever fromName returns for the stored text.
    */
   private JigsawPuzzleDefinitionRawData readBoardFromRs(final ResultSet rs) throws SQLException {
      final int drawingId = rs.getInt("drawing_id");
      final boolean isActive = rs.getInt("is_active") > 0;
      final JigsawPuzzleTheme drawingTheme = JigsawPuzzleTheme.fromName(rs.getString("drawing_theme"));
      final JigsawBackgroundType defaultBkg = JigsawBackgroundType.fromName(rs.getString("default_bkg"));
      final String drawing_title = rs.getString("drawing_title");
      final String drawing_author_name = rs.getString("drawing_author_name");
      final String drawing_author_url = rs.getString("drawing_author_url");
      final String date_added = rs.getString("date_added");

      return new JigsawPuzzleDefinitionRawData(drawingId, isActive, drawingTheme, defaultBkg, drawing_title, drawing_author_name, drawing_author_url,
            date_added);
   }

   @Override
   public JigsawPuzzleDefinitionRawData getBoardData(final int drawingId) {
      Connection conn = null;
      Statement statement = null;
      ResultSet rs = null;
      // Stays null when no row has this id or the query fails.
      JigsawPuzzleDefinitionRawData board = null;
      try {
         conn = databaseStatics.openConnection(true);
         statement = conn.createStatement();
         // No is_active filter is applied, so inactive drawings are returned too; if several rows
         // share a drawing_id, only the first row the query returns is used.
         rs = statement.executeQuery("SELECT * FROM " + TABLE_TYPE.tableName + " WHERE drawing_id = " + drawingId + " ;");

         if (rs.next()) {
            board = readBoardFromRs(rs);
         }
      } catch (Exception e) {
         JigsawErrorManager.logHandledException("DB_STATICS_GET_BOARD_DATA_FROM_ID", "DrawingId: " + drawingId, e);
      } finally {
         try {
            databaseStatics.closeConnection(conn, statement, rs);
         } catch (Exception e) {
            //NOP
         }
      }

      return board;
   }

}
