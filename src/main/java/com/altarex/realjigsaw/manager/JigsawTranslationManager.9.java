package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * Maps puzzle themes and the game's current language to display strings. Every lookup switches on
 * an entry of a $SWITCH_TABLE$ array indexed by the enum's ordinal(). The case labels are the
 * values stored in that table and need not equal the ordinals, so match a case to a constant
 * through the table, not by counting enum declarations.
 */
@SuppressWarnings("WeakerAccess")
public class JigsawTranslationManager {

    /**
     * One table per enum, indexed by ordinal(). Each entry is the case number that the switches
     * below compare against. Language lookups use the first table and theme lookups the second, so
     * their case numbers are unrelated.
     */
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme;

    /**
     * Its langType picks the language in every public method. It is read on each call, so a
     * language change shows up on the next lookup without rebuilding this manager.
     */
    private final JigsawGame jigsawGame;

    /**
     * Russian theme names. A case number means the same theme in every getThemeName* method; for
     * example, 11 is always the own-photos entry. A new theme needs a case in each of them, or it
     * falls through to the default. A null themeType throws NullPointerException at ordinal()
     * before any case is tried.
     */
    private String getThemeNameRussian(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Пляжи";
            case 2:
                return "Горы";
            case 3:
                return "Дворцы";
            case 4:
                return "Автомобили";
            case 5:
                return "Самолеты";
            case 6:
                return "Корабли";
            case 7:
                return "Фрукты";
            case 8:
                return "Города";
            case 9:
                return "Насекомые";
            case 10:
                return "Искусство";
            case 11:
                return "Твои собственные фотографии!";
            case 12:
                return "Домашние питомцы";
            case 13:
                return "Достопримечательности";
            case 14:
                return "Животные";
            case 15:
                return "Маяки";
            case 16:
                return "Океан";
            case 17:
                return "Мосты";
            case 18:
                return "Цветы";
            case 19:
                return "Птицы";
            case 20:
                return "Поезда";
            case 21:
                return "Озера";
            case 22:
                return "Спорт";
            case 23:
                return "Дороги";
            case 24:
                return "Пещеры";
            case 25:
                return "Погода";
            case 26:
                return "Праздники";
            // A theme with no case here shows its raw enum constant name instead of failing, so a
            // missing translation is visible but not fatal.
            default:
                return themeType.name();
        }
    }

    /**
     * Dutch theme names. Same case numbering and name fallback as the Russian table.
     */
    private String getThemeNameDutch(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Stranden";
            case 2:
                return "Bergen";
            case 3:
                return "Kastelen";
            case 4:
                return "Auto's";
            case 5:
                return "Vliegtuigen";
            case 6:
                return "Schepen";
            case 7:
                return "Fruit";
            case 8:
                return "Steden";
            case 9:
                return "Insecten";
            case 10:
                return "Kunst";
            case 11:
                return "Jouw Foto's!";
            case 12:
                return "Huisdieren";
            case 13:
                return "Bekende Plekken";
            case 14:
                return "Dieren";
            case 15:
                return "Vuurtorens";
            case 16:
                return "Oceaan";
            case 17:
                return "Bruggen";
            case 18:
                return "Bloemen";
            case 19:
                return "Vogels";
            case 20:
                return "Treinen";
            case 21:
                return "Meren";
            case 22:
                return "Sport";
            case 23:
                return "Wegen";
            case 24:
                return "Grotten";
            case 25:
                return "Weer";
            case 26:
                return "Vakanties";
            default:
                return themeType.name();
        }
    }

    /**
     * Italian theme names. Same case numbering and name fallback as the Russian table.
     */
    private String getThemeNameItalian(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Spiagge";
            case 2:
                return "Montagne";
            case 3:
                return "Castelli";
            case 4:
                return "Macchine";
            case 5:
                return "Aeroplani";
            case 6:
                return "Navi";
            case 7:
                return "Frutta";
            case 8:
                return "Città";
            case 9:
                return "Insetti";
            case 10:
                return "Arte";
            case 11:
                return "Le tue Foto!";
            case 12:
                return "Animali Domestici";
            case 13:
                return "Luoghi Storici";
            case 14:
                return "Animali";
            case 15:
                return "Fari";
            case 16:
                return "Oceano";
            case 17:
                return "Ponti";
            case 18:
                return "Fiori";
            case 19:
                return "Uccelli";
            case 20:
                return "Treni";
            case 21:
                return "Laghi";
            case 22:
                return "Sport";
            case 23:
                return "Strade";
            case 24:
                return "Caverne";
            case 25:
                return "Tempo";
            case 26:
                return "Vacanze";
            default:
                return themeType.name();
        }
    }

    /**
     * German theme names. Same case numbering and name fallback as the Russian table.
     */
    private String getThemeNameGerman(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Strände";
            case 2:
                return "Berge";
            case 3:
                return "Schlösser";
            case 4:
                return "Autos";
            case 5:
                return "Flugzeuge";
            case 6:
                return "Schiffe";
            case 7:
                return "Früchte";
            case 8:
                return "Städte";
            case 9:
                return "Insekten";
            case 10:
                return "Kunst";
            case 11:
                return "Ihre Fotos!";
            case 12:
                return "Haustiere";
            case 13:
                return "Sehenswürdigkeiten";
            case 14:
                return "Tiere";
            case 15:
                return "Leuchttürme";
            case 16:
                return "Ozean";
            case 17:
                return "Brücken";
            case 18:
                return "Blumen";
            case 19:
                return "Vögel";
            case 20:
                return "Züge";
            case 21:
                return "Seen";
            case 22:
                return "Sport";
            case 23:
                return "Straßen";
            case 24:
                return "Höhlen";
            case 25:
                return "Wetter";
            case 26:
                return "Ferien";
            default:
                return themeType.name();
        }
    }

    /**
     * English theme names. Same case numbering and name fallback as the Russian table.
     */
    private String getThemeNameEnglish(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Beaches";
            case 2:
                return "Mountains";
            case 3:
                return "Castles";
            case 4:
                return "Cars";
            case 5:
                return "Airplanes";
            case 6:
                return "Ships";
            case 7:
                return "Fruits";
            case 8:
                return "Cities";
            case 9:
                return "Insects";
            case 10:
                return "Arts";
            case 11:
                return "Your Photos!";
            case 12:
                return "Pets";
            case 13:
                return "Landmarks";
            case 14:
                return "Animals";
            case 15:
                return "Lighthouses";
            case 16:
                return "Ocean";
            case 17:
                return "Bridges";
            case 18:
                return "Flowers";
            case 19:
                return "Birds";
            case 20:
                return "Trains";
            case 21:
                return "Lakes";
            case 22:
                return "Sports";
            case 23:
                return "Roads";
            case 24:
                return "Caves";
            case 25:
                return "Weather";
            case 26:
                return "Holidays";
            default:
                return themeType.name();
        }
    }

    @SuppressWarnings("unused")
    private String getThemeNameIndonesian(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Pantai";
            case 2:
                return "Pegunungan";
            case 3:
                return "Istana";
            case 4:
                return "Mobil";
            case 5:
                return "Pesawat";
            case 6:
                return "Kapal";
            case 7:
                return "Buah";
            case 8:
                return "Kota";
            case 9:
                return "Serangga";
            case 10:
                return "Seni";
            case 11:
                return "Foto-foto Anda!";
            case 12:
                return "Peliharaan";
            case 13:
                return "Tonggak batas";
            case 14:
                return "Hewan";
            case 15:
                return "Mercusuar";
            case 16:
                return "Lautan";
            case 17:
                return "Jembatan";
            case 18:
                return "Bunga";
            case 19:
                return "Burung";
            case 20:
                return "Kereta api";
            case 21:
                return "Danau";
            case 22:
                return "Olahraga";
            case 23:
                return "Jalan";
            case 24:
                return "Gua";
            case 25:
                return "Cuaca";
            case 26:
                return "Liburan";
            default:
                return themeType.name();
        }
    }

    @SuppressWarnings("unused")
    private String getThemeNamePortuguese(final JigsawPuzzleTheme themeType) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
            case 1:
                return "Praias";
            case 2:
                return "Montanhas";
            case 3:
                return "Castelos";
            case 4:
                return "Carros";
            case 5:
                return "Aviões";
            case 6:
                return "Barcos";
            case 7:
                return "Frutas";
            case 8:
                return "Cidades";
            case 9:
                return "Insetos";
            case 10:
                return "Artes";
            case 11:
                return "Suas Fotos!";
            case 12:
                return "Bichos de Estimação";
            case 13:
                return "Pontos Turísticos";
            case 14:
                return "Animais";
            case 15:
                return "Faróis";
            case 16:
                return "Oceano";
            case 17:
                return "Pontes";
            case 18:
                return "Flores";
            case 19:
                return "Pássaros";
            case 20:
                return "Trens";
            case 21:
                return "Lagos";
            case 22:
                return "Esportes";
            case 23:
                return "Estradas";
            case 24:
                return "Cavernas";
            case 25:
                return "Estações";
            case 26:
                return "Feriados";
            default:
                return themeType.name();
        }
    }

    /**
     * Builds the sign-in failure message in the current language with errorCode appended in
     * decimal, so 4 gives "Error signing in on Google Games: 4". There are cases 1 to 20; any
     * other table value reaches the default. If langType is null, the call throws
     * NullPointerException at ordinal().
     */
    public String getGoogleGamesLoginError(final int errorCode) {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                return "Error signing in on Google Games: " + errorCode;
            case 2:
                return "Erro logando no Google Games: " + errorCode;
            case 3:
                return "Fehler der Anmeldung auf Google Games: " + errorCode;
            case 4:
                return "Erreur connexion sur Google Games: " + errorCode;
            case 5:
                return "Error al iniciar sesión en Google Games: " + errorCode;
            case 6:
                return "Inloggen op Google Games mislukt: " + errorCode;
            case 7:
                return "Errore nell'accesso a Google Games: " + errorCode;
            case 8:
                return "Произошла ошибка при входе в Google Games: " + errorCode;
            case 9:
                return "Σφάλμα σύνδεσης στο Google Games: " + errorCode;
            case 10:
                // This text ends in a full-width colon with no space, so the code follows it
                // directly.
                return "Google Gamesへのログインエラー：" + errorCode;
            case 11:
                return "구글 게임에 서명하는 동안 에러가 발생했습니다: " + errorCode;
            case 12:
                return "Fel att logga in på Google Games: " + errorCode;
            case 13:
                return "谷歌游戏登录的错误: " + errorCode;
            case 14:
                return "Error masuk ke Google Games: " + errorCode;
            case 15:
                return "Błąd logowania do Google Games: " + errorCode;
            case 16:
                return "Google Games’e giriş yaparken hata meydana geldi: " + errorCode;
            case 17:
                return "Помилка входу на Google Games: " + errorCode;
            case 18:
                return "Chyba při načítání Google Games: " + errorCode;
            case 19:
                return "فشل في الدخول علي ألعاب جوجل " + errorCode;
            case 20:
                return "गूगल गेम्स में जाने में असफलता : " + errorCode;
            // The default repeats the case 1 text, so a language without its own entry still gets
            // a readable message rather than null.
            default:
                return "Error signing in on Google Games: " + errorCode;
        }
    }

    /**
     * Short label text in the current language, with the same language case numbering as
     * getGoogleGamesLoginError. Some languages share identical text: cases 5 and 7, and cases 10
     * and 13. Editing one does not change the other.
     */
    public String getSelectThemeScreenUnfinishedLabel() {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                return "unfinished";
            case 2:
                return "continuar";
            case 3:
                return "unvollendet";
            case 4:
                return "non fini";
            case 5:
                return "incompleto";
            case 6:
                return "onafgemaakt";
            case 7:
                return "incompleto";
            case 8:
                return "Не завершено";
            case 9:
                return "ημιτελή";
            case 10:
                return "未完成";
            case 11:
                return "완료 안됨";
            case 12:
                return "oavslutat";
            case 13:
                return "未完成";
            case 14:
                return "tidak selesai";
            case 15:
                return "nieukończone";
            case 16:
                return "tamamlanmadı";
            case 17:
                return "\u043d\u0435\u0437\u0430\u043a\u0456\u043d\u0447\u0435\u043di";
            case 18:
                return "nedokončeno";
            case 19:
                return "غير منتهي";
            case 20:
                return "अधूरा";
            // The default repeats the case 1 text, so an unlisted language never returns null.
            default:
                return "unfinished";
        }
    }

}
