package com.altarex.realjigsaw.manager;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * Holds one private lookup per language that turns a puzzle theme into its display name in that
 * language. Every lookup switches on the same case numbers, so case N must name the same theme in
 * all of them. Changing what the table maps a theme to, or adding a case, has to be mirrored in
 * every language method.
 */
public class JigsawTranslationManager {

    // Maps each theme's ordinal to the case number used by the switches below
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme;

    /**
     * Returns the Hindi display name for a theme. A null theme throws NullPointerException at the
     * ordinal() call before the switch runs.
     */
    private String getThemeNameHindi(JigsawPuzzleTheme themeType) {
        String themeName;
        // The switch is on the number the table holds for this ordinal, not on the ordinal itself,
        // so the case labels follow the table's mapping rather than the enum's declaration order.
        // An ordinal past the end of the returned array throws ArrayIndexOutOfBoundsException.
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "\u0924\u091f"; break;
            case 2: themeName = "\u092a\u0939\u093e\u0901 \u0921"; break;
            case 3: themeName = "\u0915\u093f\u0932\u0947"; break;
            case 4: themeName = "\u0917\u093e\u0921\u093f\u092f\u093e"; break;
            case 5: themeName = "\u0939\u0935\u093e\u0908 \u091c\u0939\u093e\u0901 \u095b"; break;
            case 6: themeName = "\u091c\u0939\u093e\u0901 \u095b"; break;
            case 7: themeName = "\u092b\u0932"; break;
            case 8: themeName = "\u0936\u0939\u0930"; break;
            case 9: themeName = "\u0915\u093f\u0921\u0947"; break;
            case 10: themeName = "\u091a\u093f\u0924\u094d\u0930"; break;
            case 11: themeName = "\u0906\u092a\u0915\u0940 \u0924\u0938\u094d\u0935\u0940\u0930\u0947\u0902"; break;
            case 12: themeName = "\u092a\u093e\u0932\u0924\u0942 \u091c\u093e\u0928\u0935\u0930"; break;
            case 13: themeName = "\u0938\u094d\u0925\u093e\u0928"; break;
            case 14: themeName = "\u091c\u093e\u0928\u0935\u0930"; break;
            case 15: themeName = "\u0921\u093e\u0915\u0918\u0930"; break;
            case 16: themeName = "\u0938\u092e\u0941\u0902\u0926\u094d\u0930"; break;
            case 17: themeName = "\u092a\u0941\u0932"; break;
            case 18: themeName = "\u092b\u0942\u0932"; break;
            case 19: themeName = "\u092a\u0930\u093f\u0902\u0926\u0947"; break;
            case 20: themeName = "\u0930\u0947\u0932\u0917\u093e\u0921\u0940"; break;
            case 21: themeName = "\u0924\u093e\u0932\u093e\u092c"; break;
            case 22: themeName = "\u0916\u0947\u0932"; break;
            case 23: themeName = "\u0938\u0921\u0915\u0947"; break;
            case 24: themeName = "\u0917\u0941\u092b\u093e\u090f\u0902 "; break;
            case 25: themeName = "\u092e\u094c\u0938\u092e "; break;
            case 26: themeName = "\u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e"; break;
            // Any theme whose table entry is not 1 to 26 falls back to the enum constant's name. A
            // newly added theme therefore shows its raw constant name until a case is added here
            // and in each other language method.
            default: themeName = themeType.name(); break;
        }
        
        // Never null: every case assigns a literal, and the fallback uses the enum name.
        return themeName;
    }

    /**
     * Returns the Turkish display name, using the same case numbering, null behaviour and name()
     * fallback as the Hindi lookup.
     */
    private String getThemeNameTurkish(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "Sahiller"; break;
            case 2: themeName = "Da\u011flar"; break;
            case 3: themeName = "Kaleler"; break;
            case 4: themeName = "Arabalar"; break;
            case 5: themeName = "U\u00e7aklar"; break;
            case 6: themeName = "Gemiler"; break;
            case 7: themeName = "Meyveler"; break;
            case 8: themeName = "\u015eehirler"; break;
            case 9: themeName = "B\u00f6cekler"; break;
            case 10: themeName = "Sanatlar"; break;
            case 11: themeName = "Kendi Foto\u011fraflar\u0131n\u0131z!"; break;
            case 12: themeName = "Ev Hayvanlar\u0131"; break;
            case 13: themeName = "\u00d6nemli Yerler"; break;
            case 14: themeName = "Hayvanlar"; break;
            case 15: themeName = "Deniz Fenerleri"; break;
            case 16: themeName = "Okyanus"; break;
            case 17: themeName = "K\u00f6pr\u00fcler"; break;
            case 18: themeName = "\u00c7i\u00e7ekler"; break;
            case 19: themeName = "Ku\u015flar"; break;
            case 20: themeName = "Trenler"; break;
            case 21: themeName = "G\u00f6ller"; break;
            case 22: themeName = "Sporlar"; break;
            case 23: themeName = "Yollar"; break;
            case 24: themeName = "Ma\u011faralar"; break;
            case 25: themeName = "Hava"; break;
            case 26: themeName = "Tatil Yerleri"; break;
            // An unmatched theme gets its enum constant name, not a Turkish string.
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    /**
     * Returns the Polish display name. Case N here must stay the same theme as case N in the other
     * language methods.
     */
    private String getThemeNamePolish(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "Pla\u017ce"; break;
            case 2: themeName = "G\u00f3ry"; break;
            case 3: themeName = "Zamki"; break;
            case 4: themeName = "Samochody"; break;
            case 5: themeName = "Samoloty"; break;
            case 6: themeName = "Statki"; break;
            case 7: themeName = "Owoce"; break;
            case 8: themeName = "Miasta"; break;
            case 9: themeName = "Owady"; break;
            case 10: themeName = "Sztuka"; break;
            case 11: themeName = "Twoje Zdj\u0119cia!"; break;
            case 12: themeName = "Zwierz\u0105tka Domowe"; break;
            case 13: themeName = "Zabytki"; break;
            case 14: themeName = "Zwierz\u0119ta"; break;
            case 15: themeName = "Latarnie Morskie"; break;
            case 16: themeName = "Oceany"; break;
            case 17: themeName = "Mosty"; break;
            case 18: themeName = "Kwiaty"; break;
            case 19: themeName = "Ptaki"; break;
            case 20: themeName = "Poci\u0105gi"; break;
            case 21: themeName = "Jeziora"; break;
            case 22: themeName = "Sporty"; break;
            case 23: themeName = "Drogi"; break;
            case 24: themeName = "Jaskinie"; break;
            case 25: themeName = "Pogoda"; break;
            case 26: themeName = "Wakacje"; break;
            // An unmatched theme gets its enum constant name, not a Polish string.
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    /**
     * Returns the Chinese display name, with the same numbering and fallback as the other lookups.
     */
    private String getThemeNameChinese(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "\u6d77\u6ee9"; break;
            case 2: themeName = "\u5c71"; break;
            case 3: themeName = "\u57ce\u5821"; break;
            case 4: themeName = "\u6c7d\u8f66"; break;
            case 5: themeName = "\u98de\u673a"; break;
            case 6: themeName = "\u8239\u8236"; break;
            case 7: themeName = "\u6c34\u679c"; break;
            case 8: themeName = "\u57ce\u5e02"; break;
            case 9: themeName = "\u6606\u866b"; break;
            case 10: themeName = "\u827a\u672f"; break;
            case 11: themeName = "\u4f60\u7684\u7167\u7247\uff01"; break;
            case 12: themeName = "\u5ba0\u7269"; break;
            case 13: themeName = "\u5730\u6807"; break;
            case 14: themeName = "\u52a8\u7269"; break;
            case 15: themeName = "\u706f\u5854"; break;
            case 16: themeName = "\u6d77\u6d0b"; break;
            case 17: themeName = "\u6865\u6881"; break;
            case 18: themeName = "\u82b1\u5349"; break;
            case 19: themeName = "\u9e1f\u7c7b"; break;
            case 20: themeName = "\u706b\u8f66"; break;
            case 21: themeName = "\u6e56"; break;
            case 22: themeName = "\u4f53\u80b2"; break;
            case 23: themeName = "\u9053\u8def"; break;
            case 24: themeName = "\u6d1e\u7a74"; break;
            case 25: themeName = "\u5929\u6c14"; break;
            case 26: themeName = "\u5047\u671f"; break;
            // An unmatched theme gets its enum constant name, not a Chinese string.
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    /**
     * Returns the Spanish display name, with the same numbering and fallback as the other lookups.
     */
    private String getThemeNameSpanish(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "Playas"; break;
            case 2: themeName = "Monta\u00f1as"; break;
            case 3: themeName = "Castillos"; break;
            case 4: themeName = "Carros"; break;
            case 5: themeName = "Aviones"; break;
            case 6: themeName = "Barcos"; break;
            case 7: themeName = "Frutas"; break;
            case 8: themeName = "Ciudades"; break;
            case 9: themeName = "Insectos"; break;
            case 10: themeName = "Artes"; break;
            case 11: themeName = "\u00a1Tus Fotos!"; break;
            case 12: themeName = "Mascotas"; break;
            case 13: themeName = "Puntos de Referencia"; break;
            case 14: themeName = "Animales"; break;
            case 15: themeName = "Faros"; break;
            case 16: themeName = "Oc\u00e9ano"; break;
            case 17: themeName = "Puentes"; break;
            case 18: themeName = "Flores"; break;
            case 19: themeName = "P\u00e1jaros"; break;
            case 20: themeName = "Trenes"; break;
            case 21: themeName = "Lagos"; break;
            case 22: themeName = "Deportes"; break;
            case 23: themeName = "Carreteras"; break;
            case 24: themeName = "Cuevas"; break;
            case 25: themeName = "Clima"; break;
            case 26: themeName = "Vacaciones"; break;
            // An unmatched theme gets its enum constant name, not a Spanish string.
            default: themeName = themeType.name(); break;
        }        
        
        return themeName;
    }        
    
    /**
     * Returns the Swedish display name, with the same numbering and fallback as the other lookups.
     */
    private String getThemeNameSwedish(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "Str\u00e4nder"; break;
            case 2: themeName = "Berg"; break;
            case 3: themeName = "Slott"; break;
            case 4: themeName = "Bilar"; break;
            case 5: themeName = "Flygplan"; break;
            case 6: themeName = "Fartyg"; break;
            case 7: themeName = "Frukt"; break;
            case 8: themeName = "St\u00e4der"; break;
            case 9: themeName = "Insekter"; break;
            case 10: themeName = "Konst"; break;
            case 11: themeName = "Dina bilder!"; break;
            case 12: themeName = "Husdjur"; break;
            case 13: themeName = "Landm\u00e4rken"; break;
            case 14: themeName = "Djur"; break;
            case 15: themeName = "Fyrar"; break;
            case 16: themeName = "Hav"; break;
            case 17: themeName = "Broar"; break;
            case 18: themeName = "Blommor"; break;
            case 19: themeName = "F\u00e5glar"; break;
            case 20: themeName = "T\u00e5g"; break;
            case 21: themeName = "Sj\u00f6ar"; break;
            case 22: themeName = "Sport"; break;
            case 23: themeName = "V\u00e4gar"; break;
            case 24: themeName = "Grottor"; break;
            case 25: themeName = "V\u00e4der"; break;
            case 26: themeName = "H\u00f6gtider"; break;
            // An unmatched theme gets its enum constant name, not a Swedish string.
            default: themeName = themeType.name(); break;
        }        
        return themeName;
    }

    /**
     * Returns the Korean display name, with the same numbering and fallback as the other lookups.
     */
    private String getThemeNameKorean(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "\ud574\ubcc0"; break;
            case 2: themeName = "\uc0b0"; break;
            case 3: themeName = "\uc131"; break;
            case 4: themeName = "\ucc28"; break;
            case 5: themeName = "\ube44\ud589\uae30"; break;
            case 6: themeName = "\ubc30"; break;
            case 7: themeName = "\uacfc\uc2e4"; break;
            case 8: themeName = "\ub3c4\uc2dc"; break;
            case 9: themeName = "\uace4\ucda9"; break;
            case 10: themeName = "\uc608\uc220"; break;
            case 11: themeName = "\ub2f9\uc2e0 \uc0ac\uc9c4\ub4e4!"; break;
            case 12: themeName = "\uc560\uc644\ub3d9\ubb3c"; break;
            case 13: themeName = "\ub79c\ub4dc\ub9c8\ud06c"; break;
            case 14: themeName = "\ub3d9\ubb3c"; break;
            case 15: themeName = "\ub4f1\ub300"; break;
            case 16: themeName = "\ubc14\ub2e4"; break;
            case 17: themeName = "\ub2e4\ub9ac"; break;
            case 18: themeName = "\uaf43"; break;
            case 19: themeName = "\uc0c8"; break;
            case 20: themeName = "\uae30\ucc28"; break;
            case 21: themeName = "\ud638\uc218"; break;
            case 22: themeName = "\uc2a4\ud3ec\uce20"; break;
            case 23: themeName = "\uae38"; break;
            case 24: themeName = "\ub3d9\uad74"; break;
            case 25: themeName = "\ub0a0\uc528"; break;
            case 26: themeName = "\ud734\uc77c"; break;
            // An unmatched theme gets its enum constant name, not a Korean string.
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }        
    
    /**
     * Returns the French display name, with the same numbering and fallback as the other lookups.
     */
    private String getThemeNameFrench(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "Plages"; break;
            case 2: themeName = "Montagnes"; break;
            case 3: themeName = "Ch\u00e2teaux"; break;
            case 4: themeName = "Voitures"; break;
            case 5: themeName = "Avions"; break;
            case 6: themeName = "Navires"; break;
            case 7: themeName = "Fruits"; break;
            case 8: themeName = "Villes"; break;
            case 9: themeName = "Insectes"; break;
            case 10: themeName = "Arts"; break;
            case 11: themeName = "Vos Photos!"; break;
            case 12: themeName = "Animaux Domestiques"; break;
            case 13: themeName = "Monuments"; break;
            case 14: themeName = "Animaux"; break;
            case 15: themeName = "Phares"; break;
            case 16: themeName = "Oc\u00e9an"; break;
            case 17: themeName = "Ponts"; break;
            case 18: themeName = "Fleurs"; break;
            case 19: themeName = "Oiseaux"; break;
            case 20: themeName = "Trains"; break;
            case 21: themeName = "Lacs"; break;
            case 22: themeName = "Sports"; break;
            case 23: themeName = "Routes"; break;
            case 24: themeName = "Caves"; break;
            case 25: themeName = "M\u00e9t\u00e9o"; break;
            case 26: themeName = "Vacances"; break;
            // An unmatched theme gets its enum constant name, not a French string.
            default: themeName = themeType.name(); break;
        }        
        
        return themeName;
    }        
    
    /**
     * Returns the Japanese display name, with the same numbering and fallback as the other
     * lookups.
     */
    private String getThemeNameJapanese(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "\u7802\u6d5c"; break;
            case 2: themeName = "\u5c71"; break;
            case 3: themeName = "\u57ce"; break;
            case 4: themeName = "\u8eca"; break;
            case 5: themeName = "\u98db\u884c\u6a5f"; break;
            case 6: themeName = "\u8239"; break;
            case 7: themeName = "\u679c\u7269"; break;
            case 8: themeName = "\u753a"; break;
            case 9: themeName = "\u6606\u866b"; break;
            case 10: themeName = "\u82b8\u8853"; break;
            case 11: themeName = "\u81ea\u5206\u306e\u5199\u771f\uff01"; break;
            case 12: themeName = "\u30da\u30c3\u30c8"; break;
            case 13: themeName = "\u53f2\u8de1"; break;
            case 14: themeName = "\u52d5\u7269"; break;
            case 15: themeName = "\u706f\u53f0"; break;
            case 16: themeName = "\u6d77"; break;
            case 17: themeName = "\u6a4b"; break;
            case 18: themeName = "\u82b1"; break;
            case 19: themeName = "\u9ce5"; break;
            case 20: themeName = "\u96fb\u8eca"; break;
            case 21: themeName = "\u6e56"; break;
            case 22: themeName = "\u30b9\u30dd\u30fc\u30c4"; break;
            case 23: themeName = "\u9053\u8def"; break;
            case 24: themeName = "\u6d1e\u7a9f"; break;
            case 25: themeName = "\u5929\u6c17"; break;
            case 26: themeName = "\u4f11\u6687"; break;
            // An unmatched theme gets its enum constant name, not a Japanese string.
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }        

    /**
     * Returns the Greek display name, with the same numbering and fallback as the other lookups.
     */
    private String getThemeNameGreek(JigsawPuzzleTheme themeType) {
        String themeName;
        switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1: themeName = "\u03a0\u03b1\u03c1\u03b1\u03bb\u03af\u03b5\u03c2"; break;
            case 2: themeName = "\u0392\u03bf\u03c5\u03bd\u03ac"; break;
            case 3: themeName = "\u039a\u03ac\u03c3\u03c4\u03c1\u03b1"; break;
            case 4: themeName = "\u0391\u03c5\u03c4\u03bf\u03ba\u03af\u03bd\u03b7\u03c4\u03b1"; break;
            case 5: themeName = "\u0391\u03b5\u03c1\u03bf\u03c0\u03bb\u03ac\u03bd\u03b1"; break;
            case 6: themeName = "\u03a0\u03bb\u03bf\u03af\u03b1"; break;
            case 7: themeName = "\u03a6\u03c1\u03bf\u03cd\u03c4\u03b1"; break;
            case 8: themeName = "\u03a0\u03cc\u03bb\u03b5\u03b9\u03c2"; break;
            case 9: themeName = "\u0388\u03bd\u03c4\u03bf\u03bc\u03b1"; break;
            case 10: themeName = "\u03a4\u03ad\u03c7\u03bd\u03b5\u03c2"; break;
            case 11: themeName = "\u039f\u03b9 \u03a6\u03c9\u03c4\u03bf\u03b3\u03c1\u03b1\u03c6\u03af\u03b5\u03c2 \u03c3\u03b1\u03c2!"; break;
            case 12: themeName = "\u039a\u03b1\u03c4\u03bf\u03b9\u03ba\u03af\u03b4\u03b9\u03b1 \u03b6\u03ce\u03b1"; break;
            case 13: themeName = "\u039f\u03c1\u03cc\u03c3\u03b7\u03bc\u03b1"; break;
            case 14: themeName = "\u0396\u03ce\u03b1"; break;
            case 15: themeName = "\u03a6\u03ac\u03c1\u03bf\u03b9"; break;
            case 16: themeName = "\u03a9\u03ba\u03b5\u03b1\u03bd\u03cc\u03c2"; break;
            case 17: themeName = "\u0393\u03ad\u03c6\u03c5\u03c1\u03b5\u03c2"; break;
            case 18: themeName = "\u039b\u03bf\u03c5\u03bb\u03bf\u03cd\u03b4\u03b9\u03b1"; break;
            case 19: themeName = "\u03a0\u03bf\u03c5\u03bb\u03b9\u03ac"; break;
            case 20: themeName = "\u03a4\u03c1\u03ad\u03bd\u03b1"; break;
            case 21: themeName = "\u039b\u03af\u03bc\u03bd\u03b5\u03c2"; break;
            case 22: themeName = "\u0391\u03b8\u03bb\u03b7\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2"; break;
            case 23: themeName = "\u0394\u03c1\u03cc\u03bc\u03bf\u03b9"; break;
            case 24: themeName = "\u03a3\u03c0\u03ae\u03bb\u03b1\u03b9\u03b1"; break;
            case 25: themeName = "\u039a\u03b1\u03b9\u03c1\u03cc\u03c2"; break;
            case 26: themeName = "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ad\u03c2"; break;
            // An unmatched theme gets its enum constant name, not a Greek string.
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }        
    
}
