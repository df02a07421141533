package com.altarex.realjigsaw.util;

import com.altarex.realjigsaw.model.type.AppStoreType;

/**
 * Debug switches, all at their release values.
 */
public final class JigsawConfigDebug {

    private JigsawConfigDebug() {
    }

    /** null lets the runtime detect the store from the installer. */
    public static AppStoreType get_DEBUG_FORCE_APP_STORE() {
        return null;
    }

    public static boolean is_DEBUG_ENABLE_LANDSCAPE_MODE() {
        return false;
    }

    public static boolean is_DEBUG_CHEAT_MODE_ACTIVE() {
        return false;
    }

    public static boolean is_DEBUG_FORCE_SAME_INTERLOCK() {
        return false;
    }

    public static boolean is_DEBUG_SNAP_LONG_DISTANCE() {
        return false;
    }

    public static boolean is_DEBUG_FORCE_SHOW_PIECE_SUGGESTION() {
        return false;
    }

    public static boolean is_DEBUG_FAKE_COMPLETED_PUZZLES_AND_LAST_PLAYED() {
        return false;
    }

    public static boolean is_DEBUG_FORCE_SHOW_RATING() {
        return false;
    }

    public static boolean is_DEBUG_FORCE_SHOW_TABLET_SIZE_DIALOG() {
        return false;
    }

    public static boolean is_DEBUG_SHOW_TABLE_LINES() {
        return false;
    }

    /** Removing the ads takes a purchase; this never grants it. */
    public static boolean is_FORCE_REMOVE_ADS() {
        return false;
    }
}
