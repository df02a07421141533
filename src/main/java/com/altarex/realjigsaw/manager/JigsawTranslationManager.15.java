package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/*
 * Localized text getters that pick a string by the game's language type.
 */
public class JigsawTranslationManager {
    /**
     * Lookup array from an enum ordinal to the case number the switches below use. It is read
     * through the method of the same name, never directly. Adding, removing or reordering language
     * constants shifts their ordinals, so the table and the case numbers must change together.
     */
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
    /**
     * Supplies the current langType. If langType is null, every getter here throws
     * NullPointerException at ordinal() before any text is chosen.
     */
    private final JigsawGame jigsawGame;

    /**
     * Returns the message shown when a puzzle fails to load, in the current language. Cases 1 to
     * 20 each hold one language. Any other table value falls to the English default, which reads
     * "puzzle info" rather than the "puzzle" of case 1.
     */
    public String getErrorFailedToLoadBoardRawData() {
        String returnText;
        // The switch keys on the table value, not on the ordinal itself. So case 1 is whichever
        // language constant the table maps to 1, not the first constant declared.
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                returnText = "Failed to load puzzle! Please try another.";
                break;
            case 2:
                returnText = "Falha ao carregar quebra-cabeca! Por favor tente outro.";
                break;
            case 3:
                returnText = "Puzzle konnte nicht geladen werden! Bitte versuchen Sie ein anderes.";
                break;
            case 4:
                returnText = "Impossible de charger le puzzle! Merci d'essayer un autre. " ;
                break;
            case 5:
                returnText = "¡No se pudo descargar el rompecabezas! Por favor, intenta otro.";
                break;
            case 6:
                returnText = "Puzzel laden mislukt! Probeer een andere a.u.b.";
                break;
            case 7:
                returnText = "Errore nel caricamento del puzzle! Per piacere provane un altro.";
                break;
            case 8:
                returnText = "Не удалось загрузить картинку! Пожалуйста, попробуй другую!";
                break;
            case 9:
                returnText = "Απέτυχε η φόρτωση του παζλ! Παρακαλώ δοκιμάστε ένα άλλο.";
                break;
            case 10:
                returnText = "パズルを読み込めませんでした！ ";
                break;
            case 11:
                returnText = "퍼즐을 로드하는데 실패했습니다! 다시 시도하시기 바랍니다. " ;
                break;
            case 12:
                returnText = "Det gick inte att läsa in pussel! Försök ett annat.";
                break;
            case 13:
                returnText = "无法加载拼图! 请尝试其他。";
                break;
            case 14:
                returnText = "Gagal memuat puzzle! Mohon coba lainnya.";
                break;
            case 15:
                returnText = "Nie udało się załadować układanki. Spróbuj innej.";
                break;
            case 16:
                returnText = "Yapboz yüklenirken hata meydana geldi! Lütfen başka bir yapboz deneyin.";
                break;
            case 17:
                returnText = "Не вдалося завантажити головоломку! Спробуйте інший.";
                break;
            case 18:
                returnText = "Nelze načíst Puzzle! Zkuste to znovu.";
                break;
            case 19:
                returnText = "فشل في تحميل اللغز! برجاء محاولة تحميل لغز آخر";
                break;
            case 20:
                returnText = "पहेली लोड करने में असमर्थ ! दूसरी देखें !";
                break;
            // Reached for a table entry of 0 or above 20, such as a language constant with no case
            // of its own. The caller still gets English text, never null.
            default:
                returnText = "Failed to load puzzle info! Please try another.";
                break;
        }
        return returnText;
    }

    /**
     * Returns the body of the share e-mail in the current language. Every case repeats the same
     * three store links in full, with no shared constant. Changing a link means editing all 20
     * cases and the default.
     */
    public String getShareEmailBody() {
        String returnText;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                // Paragraphs are separated by a blank line ("\n\n"). Translations should keep that
                // layout so every language's e-mail has the same structure.
                returnText = "I just finished another puzzle on Real Jigsaw! :)\n\nAvailable on Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nOn Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nAnd on iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nHave fun!";
                break;
            case 2:
                returnText = "Acabei de finalizar outro quebra-cabeça no jogo Real Jigsaw! :)\n\nDisponível em Android: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nNa Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nE também para iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nDivirta-se!";
                break;
            case 3:
                returnText = "Ich habe gerade ein weiteres Puzzle auf Real Jingsaw beendet! :)\n\nVerfügbar auf Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nIm Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nUnd auf iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nViel Spaß!";
                break;
            case 4:
                returnText = "Je viens de terminer un autre puzzle sur Real Jigsaw ! :)\n\nDisponible sur Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nSur Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nEt sur iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nAmusez-vous bien!" ;
                break;
            case 5:
                returnText = "¡Acabo de terminar otro puzzle en Real Jigsaw! :)\n\nDisponible en Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nEn Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nY en iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\n¡Diviértete!";
                break;
            case 6:
                returnText = "Ik heb net weer een puzzel gemaakt op Real Jigsaw! :)\n\nBeschikbaar in Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nOp Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nEn op iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nVeel plezier!";
                break;
            case 7:
                returnText = "Ho appena finito un altro puzzle su Real Jigsaw! :)\n\nDisponibile su Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nSulla Appstore Amazon: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nE su iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nBuon divertimento!";
                break;
            case 8:
                returnText = "Я только что закончил еще один пазл на Real Jigsaw! :)\n\nДоступно на Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nНа Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nИ на iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nВеселись!";
                break;
            case 9:
                returnText = "Μόλις τελείωσα άλλο ένα παζλ στο Real Jigsaw! :)\n\nΔιαθέσιμο στο Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nΣτο Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nΚαι στο iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nΚαλή διασκέδαση!";
                break;
            case 10:
                returnText = "Real Jigsawでパズルをつくりました！ \n\nGoogle Play： https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nAmazon Appstore： http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\niOS： https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\n是非とも遊んでみて下さい！" ;
                break;
            case 11:
                returnText = "나는 리얼 직소에서 방금 다른 파즐을 완료했습니다! :)\n\n구글 플레이에서 이용하세요:https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\n아마존 앱스토어:http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\n그리고 iOS:https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\n재미있게 하세요!" ;
                break;
            case 12:
                returnText = "Jag har precis avslutat ett annat pussel på Real Jigsaw! :)\n\nFinns på Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nPå Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nOch på iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nHa så kul!";
                break;
            case 13:
                returnText = "我在Real Jigsaw刚刚完成了另一个拼图！\n\n可在Google Play下载: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\n在亚马逊的Appstore： http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\n和在iOS： https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 " ;
                break;
            case 14:
                returnText = "Saya baru saja menyelesaikan puzzle lainnya di Real Jigsaw! :)\n\nTersedia di Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nDi Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nDan di iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nSelamat bersenang-senang!" ;
                break;
            case 15:
                returnText = "Właśnie skończyłem kolejną układankę w Real Jigsaw!\n\nDostępna w Google Play:https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nW Amazon Appstore:http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nI na iOS:https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nUdanej zabawy!";
                break;
            case 16:
                returnText = "Real Jigsaw’da başka bir yapboz bitirdim! \n\nGoogle Play’den İndirin: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nAmazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\niOs: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nKeyfini çıkarın!";
                break;
            case 17:
                returnText = "\u042f \u0442\u0456\u043b\u044c\u043a\u0438 \u0449\u043e \u0437\u0430\u043a\u0456\u043d\u0447\u0438\u0432 \u0456\u043d\u0448\u0443 \u0437\u0430\u0433\u0430\u0434\u043a\u0443 \u043d\u0430 \u0440\u0435\u0430\u043b\u044c\u043d\u0456\u0439 \u0433\u043e\u043b\u043e\u0432\u043e\u043b\u043e\u043c\u0446i! :)\n\n\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043d\u0430 Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\n\u041d\u0430 Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nI\u043d\u0430 iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\n\u0412\u0435\u0441\u0435\u043b\u0456\u0442\u044c\u0441\u044f!";
                break;
            case 18:
                returnText = "Dokon\u010dil jsem dal\u0161\u00ed puzzle na Real Jigsaw! :)\n\n\u0414Dostupn\u00e9 na Google Play: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nNa Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\nA na iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nHodn\u011b \u0161t\u011bst\u00ed! " ;
                break;
            case 19:
                returnText = "\u0623\u0646\u0647\u064a\u062a \u0644\u0644\u062a\u0648 \u0644\u063a\u0632 \u0623\u062e\u0631 \u0639\u0644\u064a \u0644\u0639\u0628\u0629 \u0623\u0644\u063a\u0627\u0632Real Jigsaw ! :)\n\nhttps://play.google.com/store/apps/details?id=com.altarex.realjigsaw \u0645\u062a\u0627\u062d \u0639\u0644\u064a \u0645\u062a\u062c\u0631 \u062c\u0648\u062c\u0644\n\nhttp://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \u0645\u062a\u0627\u062d \u0639\u0644\u064a \u0645\u062a\u062c\u0631 \u0623\u0645\u0627\u0632\u0648\u0646\n\nhttps://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \u0645\u062a\u0627\u062d \u0644\u0644\u0623\u064a\u0641\u0648\u0646\n\n\u0627\u0633\u062a\u0645\u062a\u0639!" ;
                break;
            case 20:
                returnText = "\u0928\u0947 \u0905\u092d\u0940 \u090f\u0915 \u0914\u0930 \u092a\u0939\u0947\u0932\u0940 \u0916\u0924\u094d\u092e \u0915\u0930\u0940 Real Jigsaw \u092a\u0930!\n\n\u0917\u0942\u0917\u0932 \u092a\u094d\u0932\u0947 \u092a\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 : https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\n\u0905\u092e\u0947\u095b\u0928 \u0905\u092a\u094d\u092a\u0938\u094d\u091f\u094b\u0930\u0947 \u092a\u0930 : http://www.amazon.com/gp/mas/dl/android?p=com.altarex.realjigsaw \n\n\u0914\u0930 IOS \u092a\u0930 \u092d\u0940 : https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\n\u092e\u091c\u0947 \u0915\u0930\u0947\u0902!" ;
                break;
            // The default lists only Google Play and iOS. A language without its own case gets one
            // store link fewer than case 1.
            default:
                returnText = "I just finished another puzzle on Real Jigsaw! :)\n\nAvailable on Android: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nAnd on iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nHave fun!";
                break;
        }
        return returnText;
    }

}
