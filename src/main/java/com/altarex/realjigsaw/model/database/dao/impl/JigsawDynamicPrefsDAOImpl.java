/*
 * Stores named preferences in a table of the dynamic database, where each row holds a name, an
 * integer value and an optional text value. setPrefValue deletes every row with the given name and
 * then inserts one new row, so a name written only through it keeps a single row. The two getters
 * read the first matching row, and return the caller's default when there is no such row or the
 * query fails. Names and text values go into the SQL through escapeSqlText, and createTable is the
 * only method that throws instead of logging.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.dao.JigsawDynamicPrefsDAO;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class JigsawDynamicPrefsDAOImpl implements JigsawDynamicPrefsDAO {

   private static final JigsawDatabaseTableType TABLE_TYPE = JigsawDatabaseTableType.PREFERENCES;
   private final JigsawGame jigsawGame;
   private final JigsawDatabaseDynamics databaseDynamics;

   public final static String PREF_NAME_TUTORIAL_COMPLETE = "tutorial_complete";

   public JigsawDynamicPrefsDAOImpl(final JigsawGame baseActivity, final JigsawDatabaseDynamics databaseDynamics) {
      super();
      this.jigsawGame = baseActivity;
      this.databaseDynamics = databaseDynamics;
   }

   /** Doubles single quotes so the text can sit inside a quoted SQL literal; null stays null. */
   private static String escapeSqlText(final String text) {
      return text == null ? null : text.replace("'", "''");
   }

   @Override
   public void createTable(final Connection conn) throws Exception {
      final String createTable = "CREATE TABLE " + TABLE_TYPE.tableName + " (" + "_id INTEGER PRIMARY KEY, "
            + "pref_name TEXT, pref_value_int INTEGER, pref_value_text TEXT ) ";

      final Statement statement = conn.createStatement();
      statement.execute(createTable);
   }

   @Override
   public void setPrefValue(final String prefName, final long prefValInt, final String prefValText) {

      Connection conn = null;
      Statement statement = null;
      try {
         conn = databaseDynamics.openConnection(true);
         statement = conn.createStatement();

         // Deleting first makes setPrefValue a replace, not an append. A name such as it's is
         // written as 'it''s'.
         final String deletePrefSql = "DELETE FROM " + TABLE_TYPE.tableName + " WHERE pref_name = '"
               + escapeSqlText(prefName) + "' ; ";
         statement.executeUpdate(deletePrefSql);

         // Both values are written on every call: the integer goes in quoted (5 becomes '5'), and
         // a null text becomes SQL NULL rather than the word null.
         final String insertPrefsSql = "INSERT INTO " + TABLE_TYPE.tableName
               + " ( pref_name, pref_value_int, pref_value_text ) VALUES ( '" + escapeSqlText(prefName) + "', '"
               + prefValInt + "', " + (prefValText == null ? "NULL" : "'" + escapeSqlText(prefValText) + "'") + " ); ";
         statement.executeUpdate(insertPrefsSql);

      } catch (final Exception e) {
         JigsawErrorManager.logHandledException("DB_PREFS_SET_VALUE_EXCEPT", e);
      } finally {
         try {
            databaseDynamics.closeConnection(conn, statement, null);
         } catch (final Exception e) {
            //NOP
         }
      }
   }

   @Override
   public long getPrefValueInt(final String prefName, final long defaultVal) {

      Connection conn = null;
      Statement statement = null;
      ResultSet rs = null;
      // Starts as the default, so a missing row or a logged failure returns it unchanged.
      long prefValueInt = defaultVal;
      try {
         conn = databaseDynamics.openConnection(true);
         statement = conn.createStatement();
         rs = statement.executeQuery(
               "SELECT * FROM " + TABLE_TYPE.tableName + " WHERE pref_name = '" + escapeSqlText(prefName) + "' ; ");

         if (rs.next()) {
            // Because of rs.next() only the first matching row is read; getLong gives 0 for an SQL
            // NULL.
            prefValueInt = rs.getLong("pref_value_int");
         }
      } catch (final Exception e) {
         JigsawErrorManager.logHandledException("DB_PREFS_GET_INT_EXCEPT", e);
      } finally {
         try {
            databaseDynamics.closeConnection(conn, statement, rs);
         } catch (final Exception e) {
            //NOP
         }
      }

      return prefValueInt;
   }

   @Override
   public String getPrefValueText(final String prefName, final String defaultVal) {

      Connection conn = null;
      Statement statement = null;
      ResultSet rs = null;
      String prefValueText = defaultVal;
      try {
         conn = databaseDynamics.openConnection(true);
         statement = conn.createStatement();
         rs = statement.executeQuery(
               "SELECT * FROM " + TABLE_TYPE.tableName + " WHERE pref_name = '" + escapeSqlText(prefName) + "' ; ");

         if (rs.next()) {
            // A row stored with null text returns null here rather than defaultVal, because the
            // default only applies when no row matches.
            prefValueText = rs.getString("pref_value_text");
         }
      } catch (final Exception e) {
         JigsawErrorManager.logHandledException("DB_PREFS_GET_TEXT_EXCEPT", e);
      } finally {
         try {
            databaseDynamics.closeConnection(conn, statement, rs);
         } catch (final Exception e) {
            //NOP
         }
      }

      return prefValueText;
   }
}
