package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Reads jigsawGame.langType on every call rather than caching, so a language change affects the
 * next string returned without rebuilding this manager.
 */
public class JigsawTranslationManager {

    private final JigsawGame jigsawGame;

    public JigsawTranslationManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }


    //UI board
    public String getBoardBestTime() {
        // The label carries its own separator and trailing space where a language has one. The
        // time value itself is not part of the returned text.
        String s = "Best Time: ";

        // A switch on a null langType throws NullPointerException, and a language with no case
        // here keeps the English default assigned above, so new enum constants show English until
        // a case is added.
        switch (jigsawGame.langType) {
            case EN:     s = "Best Time: ";               break;
            case PT:     s = "Melhor Tempo: ";            break;
            case DE:     s = "Bestzeit: ";                break;
            case FR:     s = "Meilleur temps: ";          break;
            case ES:     s = "Mejor Tiempo: ";            break;
            case NL:     s = "Beste Tijd: ";              break;
            case IT:     s = "Miglior Tempo: ";           break;
            case RU:     s = "Лучшее время: ";            break;
            case EL:     s = "Καλύτερος χρόνος: ";        break;
            case JP:     s = "最高記録 ： ";                 break;
            case KO:     s = "최고 시간: ";                 break;
            case SV:     s = "Bästa tid: ";               break;
            case ZH:     s = "最快的时间： ";               break;
            case ID:     s = "Waktu Terbaik: ";           break;
            case PL:     s = "Najlepszy Czas: ";          break;
            case TR:     s = "En İyi Zamanlama: ";        break;
            case UK:     s = "Кращий час: ";              break;
            case CS:     s = "Nejlepší čas: ";            break;
            case AR:     s = "أفضل توقيت"; break;
            case HI:     s = "उपयुक्त समय ";  break;
        }
        return s;
    }


    public String getBoardPercentSolved(int percentSolved) {
        // Any int is concatenated as given, with no clamping to 0..100. Word order differs per
        // language: IT and PL put the number after the word, TR puts the percent sign before it,
        // and AR puts the text first. So callers must take the whole string and never build it
        // from parts.
        String s = percentSolved + "% SOLVED";

        switch (jigsawGame.langType) {
            case EN:     s = percentSolved + "% SOLVED";                      break;
            case PT:     s = percentSolved + "% FEITO";                       break;
            case DE:     s = percentSolved + "% GELÖST";                      break;
            case FR:     s = percentSolved + "% SOLUTIONNE";                  break;
            case ES:     s = percentSolved + "% RESUELTO";                    break;
            case NL:     s = percentSolved + "% OPGELOST";                    break;
            case IT:     s = "RISOLTO L'" + percentSolved + "%";              break;
            case RU:     s = percentSolved + "% РЕШЕНО";                      break;
            case EL:     s = percentSolved + "% ΕΠΙΛΥΣΗ";                    break;
            case JP:     s = percentSolved + "%完了";                           break;
            case KO:     s = percentSolved + "% 해결함";                          break;
            case SV:     s = percentSolved + "% LÖST";                        break;
            case ZH:     s = percentSolved + "% 解决了";                       break;
            case ID:     s = percentSolved + "% TERPECAHKAN";                 break;
            case PL:     s = "ROZWIĄZANO " + percentSolved + "%";             break;
            case TR:     s = "%" + percentSolved  + " ÇÖZÜLDÜ";               break;
            // The text is written as Unicode escapes, which compile to the same characters as a
            // literal, so keep the escapes intact when editing.
            case UK:     s = percentSolved  + "% \u0412\u0418\u0420I\u0428\u0415\u041d\u041e";                   break;
            case CS:     s = percentSolved  + "% DOKONČENO";                  break;
            case AR:     s = "تم حلهم%" + percentSolved; break;
            case HI:     s = percentSolved  + "% हल";  break;
        }


        return s;
    }


    //SOLVED Status PHOTO
    public String getPhotoByConnector() {
        // This is a single connector word or phrase, not a full sentence. Some languages, such as
        // RU, EL and UK, use a multi-word phrase here.
        String s = "by";

        switch (jigsawGame.langType) {
            case EN:     s = "by";                    break;
            case PT:     s = "por";                   break;
            case DE:     s = "von";                   break;
            case FR:     s = "par";                   break;
            case ES:     s = "Por";                   break;
            case NL:     s = "door";                  break;
            case IT:     s = "da";                    break;
            case RU:     s = "Выполнил";              break;
            case EL:     s = "από τον";               break;
            case JP:     s = "製作";                    break;
            case KO:     s = "가 한";                   break;
            case SV:     s = "av";                    break;
            case ZH:     s = "由";                     break;
            case ID:     s = "oleh";                  break;
            case PL:     s = "przez";                 break;
            case TR:     s = "";                  break;
            case UK:     s = "за допомогою";   break;
            case CS:     s = "";                  break;
            case AR:     s = "";                  break;
            case HI:     s = "";                  break;
        }

        return s;
    }
    public String getPhotoByYou() {
        // Unlike the connector, this is a complete standalone caption, including its punctuation.
        String s = "Photo by You!";

        switch (jigsawGame.langType) {
            case EN:     s = "Photo by You!";                   break;
            case PT:     s = "Foto tirada por Você!";           break;
            case DE:     s = "Foto von Ihnen!";                 break;
            case FR:     s = "Photo de Vous!";                  break;
            case ES:     s = "¡Foto por Ti!";                   break;
            case NL:     s = "Foto van Jou!";                   break;
            case IT:     s = "Foto fatta da te!";               break;
            case RU:     s = "Твоё фото!";                      break;
            case EL:     s = "Φωτογραφία από εσάς!";            break;
            case JP:     s = "あなたによる写真！";                 break;
            case KO:     s = "당신의 사진!";                      break;
            case SV:     s = "Foto av dig!";                    break;
            case ZH:     s = "由你的照片！";                      break;
            case ID:     s = "Foto oleh Anda!";                 break;
            case PL:     s = "Twoje Zdjęcie!";                  break;
            case TR:     s = "Sizin Fotoğrafınız!";             break;
            case UK:     s = "Ваше Фото!";                    break;
            case CS:     s = "Vaše fotografie!";                break;
            case AR:     s = "صورتك انت"; break;
            case HI:     s = "तस्वीरें आपकी !"; break;
        }

        return s;
    }
}
