package com.altarex.realjigsaw.model.type;

/**
 * Different types of GamesAPI events that can be logged with this games API implementation.
 */
public enum JigsawGamesApiEventType {

    /**
     * getEventByName matches these exact constant names, so renaming one changes which strings
     * resolve.
     */
    STARTED_NEW_MATCH,
    RESUMED_MATCH,
    MATCH_FINISHED,

    CREATED_CUSTOM_PHOTO,

    OPENED_ACHIEVEMENTS_PANEL,
    OPENED_LEADEARBOARD_PANEL,
    SHARE_FACEBOOK,
    SHARE_TWITTER,
    SHARE_WHATSAPP,
    SHARE_LINE,
    ANDROID_BUG_PHOTO_TOO_SMALL,
    DOWNLOAD_PHOTO_BATCH,
    STARTED_SHOWING_VIDEO_FOR_NO_BANNER,
    SHARE_EMAIL,

    ;

    /**
     * Linear scan by name. A null or unknown name returns null.
     */
    public static JigsawGamesApiEventType getEventByName(String eventName) {
        for(int i = 0; i < values().length; ++i) {
            if(values()[i].name().equals(eventName)) {
                return values()[i];
            } //end if right name
        } //end for
        return null;
    } //end getEventByName
    
} //end enum
