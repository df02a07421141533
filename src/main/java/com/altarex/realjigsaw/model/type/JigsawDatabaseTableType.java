/*
 * Names the tables of the game's local database. Static tables also carry a source filename and a
 * CSV field count, while dynamic tables have neither. isStatic tells the two kinds apart by
 * whether a source file is set.
 */
package com.altarex.realjigsaw.model.type;

/**
 * Represents a table on the game's database on this device.
 */
public enum JigsawDatabaseTableType {

    STATIC_DB_VERSION("static_db_ver", "static_version.txt"                     , 1),
    MATCH_RAW("drawings_raw"         , "drawings_raw.txt"                       , 8),
    SAVE_MATCH("save_match"),
    FINISHED_MATCH("finished_match"),
    OWNED_IAPS("owned_iap"),
    CUSTOM_PHOTO_RAW("custom_photo"),
    DYNAMIC_DB_VERSION("dynamic_db_ver"),
    PREFERENCES("preferences"),
    DOWNLOADED_PHOTOS("downloaded_photos")
    
    ;

    public final String tableName;
    public final String sourceFilename;
    public final int csvNumFields;

    private JigsawDatabaseTableType(String tableName, String sourceFilename, int csvNumFields) {
        this.tableName = tableName;
        this.sourceFilename = sourceFilename;
        this.csvNumFields = csvNumFields;
    } //end constructor

    /**
     * Dynamic tables get a null source file and zero fields here, and that null is what makes
     * isStatic return false.
     */
    private JigsawDatabaseTableType(String tableName) {
        this.tableName = tableName;
        this.sourceFilename = null;
        this.csvNumFields = 0;
    } //end constructor

    public boolean isStatic() {
        return sourceFilename != null;
    } //end isStatic()

} //end enum
