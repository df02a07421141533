package com.altarex.realjigsaw.model.type;

/**
 * Different kinds of unlockable feature which might be obtained after buying something.
 */
public enum JigsawIapUnlockableFeatureType {

    /** unlocks the ability to remove ads from this game. */
    REMOVE_ADS
    
    ;

}
