/*
 * Keeps the in-app purchase items the player owns in a one-column table of the dynamic database,
 * storing each item as its enum name. setOwnedIaps replaces the whole table, and getOwnedIaps
 * reads it back by passing each stored name through fromName. The two purchase checks are built on
 * getOwnedIaps, so each check opens its own connection and reads every row. Apart from
 * createTable, the data methods catch and log their exceptions rather than throw them, so callers
 * see a failure as an empty list or a false result. createTable must have run before the other
 * methods can find the table.
 */
package com.altarex.realjigsaw.model.database.dao.impl;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;
import com.altarex.realjigsaw.model.database.dao.JigsawDynamicOwnedIAPsDAO;
import com.altarex.realjigsaw.model.type.JigsawDatabaseTableType;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawIapUnlockableFeatureType;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.ValuePairs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class JigsawDynamicOwnedIAPsDAOImpl implements JigsawDynamicOwnedIAPsDAO {

   private final JigsawGame jigsawGame;
   /**
    * Opens and closes the connection for every query in this class.
    */
   private final JigsawDatabaseDynamics databaseDynamics;

   public JigsawDynamicOwnedIAPsDAOImpl(final JigsawGame baseActivity, final JigsawDatabaseDynamics databaseDynamics) {
      super();
      this.jigsawGame = baseActivity;
      this.databaseDynamics = databaseDynamics;
   }

   @Override
   public void createTable(final Connection conn) throws Exception {
      // Rows get an integer _id key, and nothing makes iap_sku unique, so a list that holds the
      // same item twice is stored as two rows.
      final String createTable = "CREATE TABLE " +
            JigsawDatabaseTableType.OWNED_IAPS.tableName +
            " ( _id INTEGER PRIMARY KEY, " +
            "iap_sku TEXT " +
            ")";
      final Statement statement = conn.createStatement();
      statement.execute(createTable);
      // Only the statement is closed here; the connection belongs to the caller.
      statement.close();
   }

   @Override
   public List<JigsawIapPurchasableItemType> getOwnedIaps() {

      Connection conn = null;
      Statement statement = null;
      ResultSet rs = null;
      // The list is created before the try, so a failure part way through returns the rows read so
      // far, or an empty list, and never null.
      final List<JigsawIapPurchasableItemType> ownedIapsList = new ArrayList<JigsawIapPurchasableItemType>();
      try {
         conn = databaseDynamics.openConnection(true);
         statement = conn.createStatement();
         rs = statement.executeQuery("SELECT * FROM " + JigsawDatabaseTableType.OWNED_IAPS.tableName + " ; ");

         while (rs.next()) {
            final JigsawIapPurchasableItemType iapElem = readFromRs(rs);
            // readFromRs yields null when fromName gives no item for the stored text; those rows
            // are logged and skipped, so the returned list never holds null.
            if (iapElem != null) {
               ownedIapsList.add(iapElem);
            } else {
               JigsawErrorManager.logHandledException("DB_OWNED_IAPS_NULL_ELEM");
            }
         }
      } catch (final Exception e) {
         JigsawErrorManager.logHandledException("DB_OWNED_IAPS_EXCEPT", e);
      } finally {
         try {
            // Any resource that was never opened is still null here, and an error while closing is
            // swallowed so that the list is still returned.
            databaseDynamics.closeConnection(conn, statement, rs);
         } catch (final Exception e) {
            //NOP
         }
      }

      return ownedIapsList;
   }

   private JigsawIapPurchasableItemType readFromRs(final ResultSet rs) throws SQLException {
      final String iap_sku_name = rs.getString("iap_sku");
      return JigsawIapPurchasableItemType.fromName(iap_sku_name);
   }

   @Override
   public void setOwnedIaps(final List<JigsawIapPurchasableItemType> purchasedItems) {

      Connection conn = null;
      Statement statement = null;
      try {
         conn = databaseDynamics.openConnection(true);
         statement = conn.createStatement();

         //Removing all rows
         statement.executeUpdate("DELETE FROM " + JigsawDatabaseTableType.OWNED_IAPS.tableName + " ; ");

         // Entries that are null are skipped. A null list throws inside the try after the DELETE
         // has already been issued, and the exception is only logged.
         for (final JigsawIapPurchasableItemType ownedItem : purchasedItems) {
            if (ownedItem != null) {
               final ValuePairs values = new ValuePairs();
               // Stored under name(), which is the same text that getOwnedIaps later hands to
               // fromName.
               values.put("iap_sku", ownedItem.name());

               statement.executeUpdate("INSERT INTO " + JigsawDatabaseTableType.OWNED_IAPS.tableName +
                     " (" + values.getColumns() + ") VALUES (" + values.getValues() + ") ");
            }
         }
      } catch (final Exception e) {
         JigsawErrorManager.logHandledException("DB_ERR_SET_OWNED_IAPS", e);
      } finally {
         try {
            databaseDynamics.closeConnection(conn, statement, null);
         } catch (final Exception e) {
            //NOP
         }
      }
   }

   @Override
   public void resetOwnedIaps() {
      Connection conn = null;
      Statement statement = null;
      try {
         conn = databaseDynamics.openConnection(true);
         statement = conn.createStatement();

         //Removing all rows
         statement.executeUpdate("DELETE FROM " + JigsawDatabaseTableType.OWNED_IAPS.tableName + " ; ");
      } catch (Exception e) {
         JigsawErrorManager.logHandledException("DYN_RESET_OWNED_IAPS_EXCEPT", e);
      } finally {
         try {
            databaseDynamics.closeConnection(conn, statement, null);
         } catch (Exception e) {
            //NOP
         }
      }
   }

   @Override
   public boolean isFeaturePurchased(final JigsawIapUnlockableFeatureType searchedFeatureType) {

      // A null feature returns false without touching the database.
      boolean purchased = false;
      if (searchedFeatureType != null) {
         final List<JigsawIapPurchasableItemType> ownedIaps = getOwnedIaps();
         // The loop stops at the first owned item whose containsFeature matches.
         for (final JigsawIapPurchasableItemType ownedIapType : ownedIaps) {
            if (ownedIapType.containsFeature(searchedFeatureType)) {
               purchased = true;
               break;
            }
         }
         //Testing in debug using config override
         if (searchedFeatureType == JigsawIapUnlockableFeatureType.REMOVE_ADS) {
            // This is applied after the database lookup, so the debug flag makes REMOVE_ADS report
            // as purchased even when nothing is owned.
            if (JigsawConfigDebug.is_FORCE_REMOVE_ADS()) {
               purchased = true;
            }
         }
      }

      return purchased;
   }

   /**
    * The debug override is checked first, and when it applies the database read is skipped. The
    * match uses identity on enum constants, and the owned list never holds null, so a null
    * argument gives false.
    */
   public boolean isItemPurchased(final JigsawIapPurchasableItemType searchedItemType) {

      boolean purchased = false;

      //Testing in debug using config override
      if (searchedItemType == JigsawIapPurchasableItemType.jig_remove_ads_v1) {
         if (JigsawConfigDebug.is_FORCE_REMOVE_ADS()) {
            purchased = true;
         }
      }
      if (!purchased) {
         final List<JigsawIapPurchasableItemType> ownedIaps = getOwnedIaps();
         for (final JigsawIapPurchasableItemType ownedIapType : ownedIaps) {
            if (ownedIapType == searchedItemType) {
               purchased = true;
               break;
            }
         }
      }

      return purchased;
   }
}
