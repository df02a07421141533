package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Each getter returns a user-facing string for jigsawGame.langType, picked through the same switch
 * mapping. A language left out of a getter falls back to the English text in that getter.
 */
public class JigsawTranslationManager {
    /**
     * Holds the mapping read by every getter below. The code here only reaches it through the
     * accessor of the same name, never by reading the field directly.
     */
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
    private final JigsawGame jigsawGame;

    /**
     * Message shown when every photo of the selected theme has been downloaded. The theme name
     * goes where each language's word order needs it: cases 16 and 20 put it first, and case 10
     * wraps it in brackets. getThemeName runs inside the chosen branch only, so it is evaluated
     * once per call.
     */
    public String getDownloadBatchFinishedSuccess() {
        // The language's ordinal indexes the array returned by the switch-table accessor, and the
        // stored value picks the case below. Case numbers are therefore not the ordinals
        // themselves, and every getter here depends on that same mapping. A null langType throws
        // before any case is chosen.
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 2:
                return "Todas as fotos do tema " + getThemeName(jigsawGame.selectedTheme) + " foram baixadas! Divirta-se!";
            case 3:
                return "Alle Fotos des Themas " + getThemeName(jigsawGame.selectedTheme) + " wurden heruntergeladen! Viel Spaß!";
            case 4:
                return "Toutes les photos du thème " + getThemeName(jigsawGame.selectedTheme) + " ont été téléchargées! Amusez-vous bien!";
            case 5:
                return "¡Todas las fotos del tema " + getThemeName(jigsawGame.selectedTheme) + "fueron descargados! ¡Diviértete!";
            case 6:
                return "Alle foto's van het thema " + getThemeName(jigsawGame.selectedTheme) + " zijn gedownload! Veel plezier!";
            case 7:
                return "Tutte le foto del tema " + getThemeName(jigsawGame.selectedTheme) + " sono state scaricate! Buon divertimento!";
            case 8:
                return "Все фото из категории " + getThemeName(jigsawGame.selectedTheme) + " были загружены! Веселись!";
            case 9:
                return "Όλες οι φωτογραφίες από το θέμα " + getThemeName(jigsawGame.selectedTheme) + " έχουν ληφθεί! Καλή διασκέδαση!";
            case 10:
                return "ジャンル「" + getThemeName(jigsawGame.selectedTheme) + "」の写真がダウンロードされました！お楽しみ下さい！";
            case 11:
                return "이 테마" + getThemeName(jigsawGame.selectedTheme) + "의 모든 사진을 다운로드했습니다. 재미있게 하세요!";
            case 12:
                return "Alla foton från temat " + getThemeName(jigsawGame.selectedTheme) + " hämtades! Ha så kul!";
            case 13:
                return "所有" + getThemeName(jigsawGame.selectedTheme) + "照片的主题是";
            case 14:
                return "Semua foto dari tema " + getThemeName(jigsawGame.selectedTheme) + " telah diunduh! Selamat bersenang-senang!";
            case 15:
                return "Wszystkie zdjęcia z motywu " + getThemeName(jigsawGame.selectedTheme) + " zostały pobrane! Udanej zabawy!";
            case 16:
                return getThemeName(jigsawGame.selectedTheme) + " temasındaki bütün fotoğraflar indirildi! Keyfini çıkarın!";
            case 17:
                return "Всі фотографії з тематикi " + getThemeName(jigsawGame.selectedTheme) + " були завантажені! Веселіться!";
            case 18:
                return "Všechny fotografie z kategorie " + getThemeName(jigsawGame.selectedTheme) + " byly staženy! Hodně štěstí!";
            case 19:
                return "كل الصور في تصنيف " + getThemeName(jigsawGame.selectedTheme) + " تم تحميلها! استمتع!";
            case 20:
                return getThemeName(jigsawGame.selectedTheme) + " विषय की सभी तस्वीरें लोड हो चुकी हैं! मजे करें ";
            // Case 1 shares the default branch. Any language whose mapped value has no case of its
            // own gets the English text instead of an exception.
            case 1:
            default:
                return "All " + getThemeName(jigsawGame.selectedTheme) + " photos were downloaded! Have fun!";
        }
    }

    /**
     * Hint shown at the end of a match. The text is fixed per language, so unlike the download
     * message it reads no game state besides langType.
     */
    public String getMatchEndNotifyClickToToggleTrophy() {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 2:
                return "Dica: clique na foto para mostrar ou esconder o troféu.";
            case 3:
                return "Hinweis: Klicke auf das Foto um die Trophäe anzuzeigen oder zu verstecken.";
            case 4:
                return "Remarque: cliquez sur la photo pour afficher et masquer le trophée.";
            case 5:
                return "Nota: haz click en la foto para mostrar y esconder el trofeo.";
            case 6:
                return "Let op: klik op de foto om de trofee te tonen of te verbergen.";
            case 7:
                return "Nota: Clicca sulla foto per mostrare e nascondere il trofeo.";
            case 8:
                return "Внимание: нажмите на фото, чтобы показать и спрятать трофей.";
            case 9:
                return "Σημείωση: κάντε κλικ στη φωτογραφία για εμφάνιση και απόκρυψη του τρόπαιου.";
            case 10:
                return "補足：写真をクリックしてトロフィー表示のオン/オフを切り替えられます。";
            case 11:
                return "노트: 트로피를 보이고 숨기기 위해 사진을 클릭하세요.";
            case 12:
                return "Obs: Klicka på bilden för att visa och dölja trofén.";
            case 13:
                return "注意：点击照片显示和隐藏奖杯。";
            case 14:
                return "Catatan: klik pada foto untuk menunjukkan dan menyembunyikan trofi.";
            case 15:
                return "Uwaga: kliknij na zdjęcie, aby pokazać i ukryć trofeum.";
            case 16:
                return "Not: ödülü göstermek veya saklamak için fotoğrafa tıklayın.";
            case 17:
                return "Примітка: натисніть на фото, щоб показати і приховати трофей.";
            case 18:
                return "Poznámka: Klikněte na fotografii pro zobrazení či skrytí trofeje.";
            case 19:
                return "ملاحظة: اضغط على الصورة لتظهر وتخفي الجائزة.";
            case 20:
                return "टिप्पणी : तस्वीर पर क्लिक करेंट्रॉफी कोदेखने या छुपाने के लिए";
            case 1:
            default:
                return "Note: click on the photo to show and hide the trophy.";
        }
    }

    /**
     * Label for the buy button, returned as written. Most entries are lower case and nothing here
     * changes their case.
     */
    public String getDialogButtonTextBuy() {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 2:
                return "comprar";
            case 3:
                return "kaufen";
            case 4:
                return "acheter";
            case 5:
                return "compra";
            case 6:
                return "koop";
            case 7:
                return "acquista";
            case 8:
                return "купить";
            case 9:
                return "αγορά";
            case 10:
                return "購入する";
            case 11:
                return "구입";
            case 12:
                return "köpa";
            case 13:
                return "购买";
            case 14:
                return "beli";
            case 15:
                return "kup";
            case 16:
                return "satın Al";
            case 17:
                return "kупити";
            case 18:
                return "zakoupit";
            case 19:
                return "شراء";
            case 20:
                return "\u0959\u0930\u0940\u0926\u0947";
            case 1:
            default:
                return "buy";
        }
    }

    /**
     * Label for the restore button, returned as written in the same style as the buy label.
     */
    public String getDialogButtonTextRestore() {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 2:
                return "restaurar";
            case 3:
                return "restaurieren";
            case 4:
                return "rétablir";
            case 5:
                return "Restaura";
            case 6:
                return "herstellen";
            case 7:
                return "ripristina";
            case 8:
                return "восстановить";
            case 9:
                return "Επαναφορά";
            case 10:
                return "リストア";
            case 11:
                return "복구";
            case 12:
                return "återställ";
            case 13:
                return "恢复";
            case 14:
                return "kembalikan";
            case 15:
                return "przywróć";
            case 16:
                return "restore";
            case 17:
                return "bідновлення";
            case 18:
                return "obnovit";
            case 19:
                return "استرجاع";
            case 20:
                return "पुनःस्थापन";
            case 1:
            default:
                return "restore";
        }
    }

    /**
     * Title for the dialog shown when a restore finds no purchases. Most entries are in title or
     * sentence case, unlike the lower-case button labels.
     */
    public String getDialogRestoreDidntHaveTitle() {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 2:     return "Nenhuma Compra";
            case 3:     return "Keine Käufe gefunden";
            case 4:     return "Aucun achat trouvé";
            case 5:     return "No se Encontraron Compras";
            case 6:     return "Geen Aankopen Gevonden";
            case 7:     return "Nessun acquisto trovato";
            case 8:     return "Покупок не обнаружено";
            case 9:     return "Δεν Βρέθηκαν Αγορές";
            case 10:    return "購入履歴が見つかりません ";
            case 11:    return "구매 내역이 없습니다";
            case 12:    return "Inga inköp funna";
            case 13:    return "没有发现购买";
            case 14:    return "Tidak Ada Pembelian yang Ditemukan";
            case 15:    return "Nie Wykryto Zakupów";
            case 16:    return "Satın Alım Bulunmadı";
            case 17:    return "Не знайдено закупок";
            case 18:    return "Nebyla nalezena žádná koupě";
            case 19:    return "لم يتم العثور علي مشتريات";
            case 20:    return "कोई खरीद नहीं मिली";
            case 1:
            default:    return "No Purchases Found";
        }
    }
}
