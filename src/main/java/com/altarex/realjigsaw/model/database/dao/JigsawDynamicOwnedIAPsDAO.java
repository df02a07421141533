/*
 * Contract for the owned in-app purchase store: read, clear or replace the owned purchasable
 * items, ask whether a feature is purchased, and create the backing table.
 */
package com.altarex.realjigsaw.model.database.dao;

import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawIapUnlockableFeatureType;

import java.sql.Connection;
import java.util.List;

public interface JigsawDynamicOwnedIAPsDAO {

	public List<JigsawIapPurchasableItemType> getOwnedIaps();
	public void resetOwnedIaps();
	public void setOwnedIaps(List<JigsawIapPurchasableItemType> iaps);
	
	public boolean isFeaturePurchased(JigsawIapUnlockableFeatureType feature);
	
	public void createTable(Connection connection) throws Exception;
}
