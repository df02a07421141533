/*
 * Lists the game's languages by two-letter code. Each carries a display name, an enabled flag and
 * the font type needed for its script. fromName returns a constant only when that language is
 * enabled, so a stored code for a disabled language resolves to null. getDefaultLang supplies a
 * fixed default that is itself enabled.
 */
package com.altarex.realjigsaw.model.type;

/**
 * Available language.
 */
public enum JigsawLanguageType {

    //English
    EN("English"   , true                  , JigsawFontType.LATIN            ),

    //Portuguese
    PT("Portugu\u00eas" , true             , JigsawFontType.LATIN            ),

    //German Deutsch
    DE("Deutsch"   , true                  , JigsawFontType.LATIN            ),
    
    //French Francais
    FR("Fran\u00e7ais"  , true              , JigsawFontType.LATIN            ),
    
    //Spanish
    ES("Espa\u00f1ol", false                , JigsawFontType.LATIN            ),
    
    //Dutch
    NL("Dutch", true                        , JigsawFontType.LATIN            ),
    
    //Italian
    IT("Italian", true                      , JigsawFontType.LATIN            ),
    
    //Russian
    RU("Russian", true                      , JigsawFontType.RUSSIAN          ),

    //Greek
    EL("Greek", true                        , JigsawFontType.GREEK            ),
    
    //Japanese
    JP("Japanese", true                     , JigsawFontType.JAPANESE         ),

    //Korean
    KO("Korean", true                       , JigsawFontType.KOREAN           ),

    //Swedish
    SV("Swedish", true                      , JigsawFontType.LATIN            ),

    //Chinese
    ZH("Chinese", true                      , JigsawFontType.CHINESE          ),

    //Indonesian
    ID("Indonesian", true                   , JigsawFontType.LATIN            ),

    //Polish
    PL("Polish", true                       , JigsawFontType.POLISH           ),

    //Turkish
    TR("Turkish", true                      , JigsawFontType.TURKISH          ),

    //Ukranian
    UK("Ukranian", true                     , JigsawFontType.UKRANIAN         ),

    //Czech
    CS("Czech", true                        , JigsawFontType.CZECH            ),
    
    //Arabic
    AR("Arabic", true                       , JigsawFontType.ARABIC           ),
    
    //Hindi
    HI("Hindi", true                        , JigsawFontType.DEVANAGARI_HINDI )

    ;

    public final String languageName;

    /** whether language is available at the moment. */
    public final boolean enabledLang;

    /**
     * Most languages share the LATIN font type, and the others each map to their own.
     */
    public final JigsawFontType fontType;

    private JigsawLanguageType(String languageName, boolean enabledLang, JigsawFontType fontType) {
        this.languageName = languageName;
        this.enabledLang = enabledLang;
        this.fontType = fontType;
    } //end constructor

    public static JigsawLanguageType fromName(String elemName) {
        for(JigsawLanguageType elems : values()) {
            // Disabled constants are skipped even on an exact name match, so "ES" returns null.
            // Matching is case-sensitive, and a null name also returns null.
            if(elems.enabledLang && elems.name().equals(elemName)) {
                return elems;
            } //end if equals name
        } //end for each
        return null;
    } //end fromName(String)

    public static JigsawLanguageType getDefaultLang() {
        // EN is enabled, so this default also resolves through fromName by its name.
        return EN;
    } //end getDefaultLang()

} //end enum
