package com.altarex.realjigsaw.model.type;

/**
 * Each different alphabet needs a different font to be used.
 */
public enum JigsawFontType {

    //standard font
    LATIN,

    //adds Cyrillic
    RUSSIAN,
    
    /**
     * Each JigsawLanguageType names one of these. Several Latin-script languages share LATIN.
     */
    GREEK,

    JAPANESE,

    KOREAN,

    CHINESE,

    POLISH,

    TURKISH,

    UKRANIAN,

    CZECH,

    ARABIC,

    DEVANAGARI_HINDI,

} //end enum JigsawFontType
