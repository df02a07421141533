package com.altarex.realjigsaw.manager.runtime;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;

/**
 * The platform's in-app purchase store.
 */
public interface JigsawIapRuntime {

    void onAppInitializedOnSplash(JigsawGame jigsawGame);

    /** Starts the store's purchase of the item; the store reports what is owned when it is done. */
    void purchaseItem(JigsawIapPurchasableItemType item);
}
