package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/*
 * Localized UI labels for the pause panel, the match end panel and the match
 * start screen, choosing each text by the game's language type.
 */
public class JigsawTranslationManager {

    /**
     * Cached lookup array indexed by the language enum's ordinal. Each slot holds the case label
     * that the switches below match on, so the labels are table values, not ordinals.
     */
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
    /**
     * Only the current langType is read from the game, and it is read on every call. A language
     * change shows up in the next label requested, without rebuilding this manager.
     */
    private final JigsawGame jigsawGame;



    /**
     * Label for the timer line in the pause panel's settings. The text keeps a trailing colon
     * because a value is shown after it.
     */
    public String getPausePanelConfigLineTimer() {
        String result;
        // A null langType throws NullPointerException at ordinal(). An ordinal past the end of the
        // table throws ArrayIndexOutOfBoundsException. Any table value outside 1 to 20 falls to
        // the default branch.
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Puzzle Timer:";
                break;
            case 2:
                result = "Relógio:";
                break;
            case 3:
                result = "Puzzle Timer:";
                break;
            case 4:
                result = "Chronomètre:";
                break;
            case 5:
                result = "Cronómetro:";
                break;
            case 6:
                result = "Puzzel Timer:";
                break;
            case 7:
                result = "Timer del Puzzle:";
                break;
            case 8:
                result = "Таймер:";
                break;
            case 9:
                result = "Χρονομετρητής:";
                break;
            case 10:
                result = "パズルタイマー：";
                break;
            case 11:
                result = "퍼즐 타이머:";
                break;
            case 12:
                result = "Pusseltimer:";
                break;
            case 13:
                result = "拼图定时器:";
                break;
            case 14:
                result = "Timer Puzzle:";
                break;
            case 15:
                result = "Stoper:";
                break;
            case 16:
                result = "Yapboz Zamanlayıcısı:";
                break;
            case 17:
                result = "Пазл таймер:";
                break;
            case 18:
                result = "Časovač:";
                break;
            case 19:
                result = "توقيت اللغز ";
                break;
            case 20:
                // Written as Unicode escapes where its neighbours use literal characters. Both
                // forms compile to the same kind of String, but literal non-ASCII text only
                // compiles correctly when the source encoding the compiler uses matches the file.
                result = "\u092a\u0939\u0947\u0932\u0940\u0918\u0921\u093c\u0940";
                break;
            // Fallback for any label with no case, repeating the case 1 text so a label is always
            // returned and never null.
            default:
                result = "Puzzle Timer:";
                break;
        }
        return result;
    }


    /**
     * Label for the background line in the pause panel's settings. It follows the same lookup and
     * fallback rules as the timer label.
     */
    public String getPausePanelConfigLineBackground() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Background:";
                break;
            case 2:
                result = "Plano de Fundo:";
                break;
            case 3:
                result = "Hintergrund:";
                break;
            case 4:
                result = "Fonds:";
                break;
            case 5:
                result = "Fondo";
                break;
            case 6:
                result = "Achtergrond:";
                break;
            case 7:
                result = "Sfondo:";
                break;
            case 8:
                result = "Фон:";
                break;
            case 9:
                result = "Υπόβαθρο:";
                break;
            case 10:
                result = "背景：";
                break;
            case 11:
                result = "배경:";
                break;
            case 12:
                result = "Bakgrund:";
                break;
            case 13:
                result = "背景:";
                break;
            case 14:
                result = "Latar belakang:";
                break;
            case 15:
                result = "Tło:";
                break;
            case 16:
                result = "Arka Plan:";
                break;
            case 17:
                result = "Фон:";
                break;
            case 18:
                result = "Pozadí:";
                break;
            case 19:
                result = "الخلفية ";
                break;
            case 20:
                result = "पृष्ठभूमि";
                break;
            default:
                result = "Background:";
                break;
        }
        return result;
    }


    /**
     * Title of the video line in the pause panel. Its subtitle comes from
     * getPausePanelConfigLineVideoSubtitle.
     */
    public String getPausePanelConfigLineVideoTitle() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Watch Video:";
                break;
            case 2:
                result = "Assitir Vídeo:";
                break;
            case 3:
                result = "Video Anschauen:";
                break;
            case 4:
                result = "Regarder Vidéo:";
                break;
            case 5:
                result = "Mira el Video:";
                break;
            case 6:
                result = "Bekijk Video:";
                break;
            case 7:
                result = "Guarda Video:";
                break;
            case 8:
                result = "Смотреть видео:";
                break;
            case 9:
                result = "Προβολή Βίντεο:";
                break;
            case 10:
                result = "動画を見る：";
                break;
            case 11:
                result = "비디오 보기:";
                break;
            case 12:
                result = "Titta på Video:";
                break;
            case 13:
                result = "看视频:";
                break;
            case 14:
                result = "Tonton Video:";
                break;
            case 15:
                result = "Oglądaj Video:";
                break;
            case 16:
                result = "Video İzle:";
                break;
            case 17:
                result = "Дивитися відео:";
                break;
            case 18:
                result = "Sledovat video:";
                break;
            case 19:
                result = "شاهد الفيديو";
                break;
            case 20:
                result = "वीडियो देखे ";
                break;
            default:
                result = "Watch Video:";
                break;
        }
        return result;
    }


    /**
     * Subtitle under the video title that names how many minutes the banner stays hidden. The int
     * is concatenated as is, so a negative value prints with its minus sign, and zero prints as 0.
     * The unit word is fixed per language and does not change for singular, so 1 gives "No banner
     * for 1 min" in case 1.
     */
    public String getPausePanelConfigLineVideoSubtitle(final int minutesWithoutBanner) {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                // Example: minutesWithoutBanner = 30 gives "No banner for 30 min".
                result = "No banner for " + minutesWithoutBanner + " min";
                break;
            case 2:
                result = "Sem banner por " + minutesWithoutBanner + " min";
                break;
            case 3:
                result = "Kein Banner für " + minutesWithoutBanner + " min";
                break;
            case 4:
                result = "Aucune bannière pendant " + minutesWithoutBanner + " min";
                break;
            case 5:
                result = "Ningún banner durante" + minutesWithoutBanner + " min";
                break;
            case 6:
                result = "Geen banner gedurende " + minutesWithoutBanner + " min";
                break;
            case 7:
                result = "Nessun banner per " + minutesWithoutBanner + " min";
                break;
            case 8:
                result = "Никакого рекламного баннера целых " + minutesWithoutBanner + " минут";
                break;
            case 9:
                result = "Κανένας τίτλος για " + minutesWithoutBanner + " λεπτά";
                break;
            case 10:
                // Here the number comes first with no space before the following text, so 30 gives
                // "30" directly followed by the rest. Word order differs per language, which is
                // why each case builds the whole string instead of sharing one suffix.
                result = minutesWithoutBanner + "分間広告ゼロ";
                break;
            case 11:
                result = minutesWithoutBanner + " 분간 배너 없음";
                break;
            case 12:
                result = "Ingen banner under " + minutesWithoutBanner + " min";
                break;
            case 13:
                result = minutesWithoutBanner + "分钟没有横幅";
                break;
            case 14:
                result = "Tidak ada banner selama " + minutesWithoutBanner + " menit";
                break;
            case 15:
                result = "Brak banera przez " + minutesWithoutBanner + " minut";
                break;
            case 16:
                result = minutesWithoutBanner + " dakika boyunca reklam afişi yok";
                break;
            case 17:
                result = "Сховати банер протягом " + minutesWithoutBanner + " хв";
                break;
            case 18:
                result = "Bez banneru na " + minutesWithoutBanner + " minut";
                break;
            case 19:
                result = "لا اعلانات لمدة " + minutesWithoutBanner + " دقيقة";
                break;
            case 20:
                // The number leads here too, with no separating space, in the same way as the
                // other cases that start with the minutes.
                result = minutesWithoutBanner + "मिनट तक कोई बैनर नहीं";
                break;
            default:
                result = "No banner for " + minutesWithoutBanner + " min";
                break;
        }
        return result;
    }


    /**
     * Button text for leaving the current puzzle from the pause panel. Some entries carry a
     * trailing space, and that space is part of the returned String.
     */
    public String getPausePanelButtonExitMatch() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Exit Puzzle";
                break;
            case 2:
                result = "Sair do Jogo";
                break;
            case 3:
                result = "Puzzle Beenden";
                break;
            case 4:
                result = "Sortir du Puzzle";
                break;
            case 5:
                result = "Salir del Rompecabezas";
                break;
            case 6:
                result = "Verlaat Puzzel";
                break;
            case 7:
                result = "Uscita dal Puzzle";
                break;
            case 8:
                result = "Выйти из игры";
                break;
            case 9:
                result = "Έξοδος Παζλ";
                break;
            case 10:
                result = "パズルを閉じる";
                break;
            case 11:
                result = "퍼즐 나가기 ";
                break;
            case 12:
                result = "Avsluta Pussel";
                break;
            case 13:
                result = "退出拼图";
                break;
            case 14:
                result = "Keluar dari Puzzle";
                break;
            case 15:
                result = "Wyjdź z Puzzli";
                break;
            case 16:
                result = "Yapbozdan Çık";
                break;
            case 17:
                result = "Вихід З Пазла";
                break;
            case 18:
                result = "Ukončit puzzle";
                break;
            case 19:
                result = "اخرج من اللغز";
                break;
            case 20:
                result = "पहेली से बाहरनिकले ";
                break;
            default:
                result = "Exit Puzzle";
                break;
        }
        return result;
    }


    /**
     * Button text for closing the pause panel and resuming play. Same lookup and default as the
     * other labels.
     */
    public String getPausePanelButtonContinueMatch() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Continue";
                break;
            case 2:
                result = "Continuar";
                break;
            case 3:
                result = "Weiter";
                break;
            case 4:
                result = "Continuer";
                break;
            case 5:
                result = "Continúa";
                break;
            case 6:
                result = "Ga verder";
                break;
            case 7:
                result = "Continua";
                break;
            case 8:
                result = "Продолжить";
                break;
            case 9:
                result = "Συνέχεια";
                break;
            case 10:
                result = "再開";
                break;
            case 11:
                result = "계속하기";
                break;
            case 12:
                result = "Fortsätt";
                break;
            case 13:
                result = "继续";
                break;
            case 14:
                result = "Lanjutkan";
                break;
            case 15:
                result = "Wznów grę";
                break;
            case 16:
                result = "Devam Et";
                break;
            case 17:
                result = "Продовжити";
                break;
            case 18:
                result = "Pokračovat";
                break;
            case 19:
                result = "استكمل";
                break;
            case 20:
                result = "जारी रखे";
                break;
            default:
                result = "Continue";
                break;
        }
        return result;
    }


    /**
     * Button text on the panel shown when a match ends.
     */
    public String getMatchEndPanelButtonFinish() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Finish";
                break;
            case 2:
                result = "Finalizar";
                break;
            case 3:
                result = "Fertig";
                break;
            case 4:
                result = "Terminer";
                break;
            case 5:
                result = "Terminar";
                break;
            case 6:
                result = "Voltooi";
                break;
            case 7:
                result = "Finito";
                break;
            case 8:
                result = "Завершить";
                break;
            case 9:
                result = "Τέλος";
                break;
            case 10:
                result = "閉じる";
                break;
            case 11:
                result = "종료";
                break;
            case 12:
                result = "Slutför";
                break;
            case 13:
                result = "结束";
                break;
            case 14:
                result = "Selesai";
                break;
            case 15:
                result = "Zakończ";
                break;
            case 16:
                result = "Bitir";
                break;
            case 17:
                // Mixes Unicode escapes with a literal character in one literal. The compiler
                // resolves the escapes before the string is formed, so the result is a single
                // String made of all those characters in order.
                result = "\u041ai\u043d\u0435\u0446\u044c";
                break;
            case 18:
                result = "Dokončit";
                break;
            case 19:
                result = "انهاء";
                break;
            case 20:
                result = "खत्म ";
                break;
            default:
                result = "Finish";
                break;
        }
        return result;
    }


    /**
     * Title of the screen shown before a puzzle starts. The default returns the case 1 text.
     */
    public String getStartMatchScreenTitle() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Start Puzzle";
                break;
            case 2:
                result = "Iniciar Quebra-Cabeça";
                break;
            case 3:
                result = "Puzzle Beginnen";
                break;
            case 4:
                result = "Commencer Puzzle";
                break;
            case 5:
                result = "Comienza el Rompecabezas";
                break;
            case 6:
                result = "Begin Puzzel";
                break;
            case 7:
                result = "Comincia il Puzzle";
                break;
            case 8:
                result = "Начать пазлы";
                break;
            case 9:
                result = "Εκκίνηση Παζλ";
                break;
            case 10:
                result = "パズルを開始";
                break;
            case 11:
                result = "퍼즐 시작";
                break;
            case 12:
                result = "Starta Pussel";
                break;
            case 13:
                result = "开始拼图";
                break;
            case 14:
                result = "Mulai Puzzle";
                break;
            case 15:
                result = "Start Puzzli";
                break;
            case 16:
                result = "Yapbozu Başlat";
                break;
            case 17:
                result = "Почать грати в пазл";
                break;
            case 18:
                result = "Začít Puzzle";
                break;
            case 19:
                result = "إبدأ اللغز";
                break;
            case 20:
                result = "पहेली शुरू करें ";
                break;
            default:
                result = "Start Puzzle";
                break;
        }
        return result;
    }


    /**
     * Label for the piece rotation setting on the start screen. Like the other config line labels,
     * most entries end with a colon for the value shown after it.
     */
    public String getStartMatchConfigLineRotation() {
        String result;
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                result = "Piece Rotation:";
                break;
            case 2:
                result = "Rotação de Peças:";
                break;
            case 3:
                result = "Teilerotation:";
                break;
            case 4:
                result = "Rotation des Pièces:";
                break;
            case 5:
                result = "Rotación de la Pieza";
                break;
            case 6:
                result = "Stukjes Roteren:";
                break;
            case 7:
                result = "Rotazione dei Pezzi:";
                break;
            case 8:
                result = "Поворот пазла:";
                break;
            case 9:
                result = "Περιστροφή Κομματιού:";
                break;
            case 10:
                result = "ピースの回転：";
                break;
            case 11:
                result = "조각 회전:";
                break;
            case 12:
                result = "Bitrotation:";
                break;
            case 13:
                result = "块旋转:";
                break;
            case 14:
                result = "Rotasi Bagian:";
                break;
            case 15:
                result = "Obracanie Puzzlami:";
                break;
            case 16:
                result = "Parça Rotasyonu:";
                break;
            case 17:
                result = "Вращати шматок:";
                break;
            case 18:
                result = "Rotace dílku:";
                break;
            case 19:
                result = "دوران القطع ";
                break;
            case 20:
                result = "भाग चक्रानुक्रम";
                break;
            default:
                result = "Piece Rotation:";
                break;
        }
        return result;
    }

}
