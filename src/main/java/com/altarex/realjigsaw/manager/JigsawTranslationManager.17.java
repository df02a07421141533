package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Supplies user-facing strings for the current language. Each getter reads jigsawGame.langType at
 * call time and nothing is cached, so a language change shows up on the next call.
 */
public class JigsawTranslationManager {

    private final JigsawGame jigsawGame;

    public String getDialogWarningRotationOnTitle() {
        // A switch on an enum throws NullPointerException when langType is null, so a null value
        // never reaches the English default branch.
        switch (jigsawGame.langType) {
            case LANG_PT: return "Rotação: Ligada";
            case LANG_DE: return "Teilerotation: An"; //German
            case LANG_FR: return "Rotation: On"; //French
            case LANG_ES: return "Rotación: Encendido"; //Spanish
            case LANG_NL: return "Roteren: Aan"; //dutch
            case LANG_IT: return "Rotazione: On"; //italian
            case LANG_RU: return "Поворот пазла: Вкл"; //russian
            case LANG_EL: return "Περιστροφή: On"; //greek
            case LANG_JP: return "ピースの回転: オン"; //Japanese
            case LANG_KO: return "조각 회전: 온"; //korean
            case LANG_SV: return "Bitrotation: Av"; //swedish
            case LANG_ZH: return "块旋转: 开"; //chinese
            case LANG_ID: return "Rotasi Bagian: Nyala"; //indonesian
            case LANG_PL: return "Obracanie Puzzlami: Włącz"; //Polish
            case LANG_TR: return "Parça Rotasyonu: Aç"; //Turkish
            case LANG_UK: return "Вращати шматок: Вкл"; //Ukrainian
            case LANG_CZ: return "Rotace dílku: Zapnout"; //Czech
            // This text is written as Unicode escapes. javac turns the escapes into characters
            // before parsing, so the result is the same as typing the characters directly. An
            // escaped quote or line break would end the literal early and stop compilation.
            case LANG_AR: return "\u0625\u064a\u0642\u0627\u0641:\u062f\u0648\u0631\u0627\u0646 \u0627\u0644\u0642\u0637\u0639 "; //Arabic
            case LANG_HI: return "भाग चक्रानुक्र: चालू"; //Hindi
            // LANG_EN shares the default branch. Any enum constant without its own case, including
            // one added later, gets the English text instead of failing.
            case LANG_EN:
            default: return "Rotation: On";
        }
    }

    /**
     * Pairs with getDialogWarningRotationOnTitle: the title and body appear in the same dialog, so
     * a language added to one getter should be added to the other as well.
     */
    public String getDialogWarningRotationOnBody() {
        switch (jigsawGame.langType) {
            case LANG_PT: return "Rotação de peça foi ligado. A rotação faz com que os quebra-cabeças fiquem muito mais difícil, então por favor, confirme que você deseja.";
            case LANG_DE: //German
                return "Teilerotation eingeschaltet wurde. Rotation macht die Rätsel viel schwieriger, so bestätigen Sie bitte, dass Sie es wollen.";

            case LANG_FR: //French
                return "Piece rotation a été allumé. Rotation rend les puzzles beaucoup plus difficile, s'il vous plaît afin de confirmer que vous voulez.";

            case LANG_ES: //Spanish
                return "La rotación de piezas fue encendida. La rotación hace que el rompecabeza seja mucho más difícil, por lo que debes confirmar si lo desea.";

            case LANG_NL: //dutch
                return "Stuk roteren werd ingeschakeld. Rotatie maakt de puzzels veel moeilijker, dus gelieve te bevestigen dat u het wilt.";

            case LANG_IT: //italian
                return "Rotazione pezzo è stato acceso. Rotazione rende i puzzle molto più difficile, quindi conferma che si desidera.";

            case LANG_RU: //russian
                return "Кусок вращение было включено. Вращение делает головоломки гораздо сложнее, поэтому, пожалуйста, убедитесь, что вы хотите.";

            case LANG_EL: //greek
                return "περιστροφή κομμάτι ενεργοποιημένη. Περιστροφή κάνει το παζλ πολύ πιο δύσκολη, γι 'αυτό παρακαλώ να επιβεβαιώσετε ότι θέλετε.";

            case LANG_JP: //Japanese
                return "ピースの回転がオンになりました。回転はそうあなたがそれをすることを確認してください、パズルがはるかに困難になります。";

            case LANG_KO: //korean
                return "조각 회전에가되었습니다. 회전은 그래서 당신이 그것을를 확인하시기 바랍니다, 퍼즐 훨씬 더 어렵게 만든다.";

            case LANG_SV: //swedish
                return "Bitrotation slogs på. Rotation gör pussel mycket svårare, så bekräfta att du vill ha det.";

            case LANG_ZH: //chinese
                return "片旋转被打开。转动使难题更加困难，所以请确认你想要它。";

            case LANG_ID: //indonesian
                return "Rotasi bagian dinyalakan. Rotasi membuat teka-teki jauh lebih sulit, jadi harap mengkonfirmasi bahwa Anda menginginkannya.";

            case LANG_PL: //Polish
                return "Obracanie puzzlami włączone. Obrót sprawia zagadki znacznie trudniejsze, więc proszę potwierdzić, że chcesz.";

            case LANG_TR: //Turkish
                return "Parça rotasyonu açıldı. Rotasyon yüzden bunu istediğinizi teyit ediniz, bulmaca çok daha zor hale getirir.";

            case LANG_UK: //Ukrainian
                return "Вращати шматок було включено. Обертання робить головоломки набагато складніше, тому, будь ласка, переконайтеся, що ви хочете.";

            case LANG_CZ: //Czech
                return "Rotace dílku zapnuto. Rotace dělá hádanky mnohem obtížnější, tak prosím potvrďte, že chcete.";

            case LANG_AR: //Arabic
                return "تحولت دوران القطع على. دوران يجعل الألغاز أكثر صعوبة بكثير، لذا يرجى تأكيد أنك تريد ذلك.";

            case LANG_HI: //Hindi
                return "भाग चक्रानुक्र चालू किया गया था। रोटेशन पहेली ज्यादा मुश्किल इसलिए कृपया पुष्टि करें कि आप यह चाहते हैं बनाता है।";

            case LANG_EN:
            default: return "Piece rotation was turned on. Rotation makes the puzzles much more difficult, so please confirm that you want it.";
        }
    }

    /**
     * Shared by the buy and restore flows. It has to be short because it shows while a store
     * transaction is still pending.
     */
    public String getBuyOrRestoreTransactionsPleaseWait() {
        switch (jigsawGame.langType) {
            case LANG_PT: return "Aguarde um momento...";
            case LANG_DE: return "Bitte warten..."; //German
            case LANG_FR: return "Merci d'attendre..."; //French
            case LANG_ES: return "Por favor, espera..."; //Spanish
            case LANG_NL: return "Wachten a.u.b. ..."; //dutch
            case LANG_IT: return "Attendere prego..."; //italian
            case LANG_RU: return "Минуточку..."; //russian
            case LANG_EL: return "Παρακαλώ περιμένετε..."; //greek
            case LANG_JP: return "少々お待ち下さい..."; //Japanese
            case LANG_KO: return "잠시만 기다리세요..."; //korean
            case LANG_SV: return "Vänta..."; //swedish
            case LANG_ZH: return "请稍候..."; //chinese
            case LANG_ID: return "Mohon tunggu..."; //indonesian
            case LANG_PL: return "Proszę czekać..."; //Polish
            case LANG_TR: return "Lütfen bekleyin..."; //Turkish
            case LANG_UK: return "Будь ласка, зачекайте..."; //Ukrainian
            case LANG_CZ: return "Počkejte prosím..."; //Czech
            case LANG_AR: return "برجاء الانتظار..."; //Arabic
            // Written as Unicode escapes, so javac turns them into characters before parsing, just
            // like the literal text in the other cases.
            case LANG_HI: return "\u0915\u0943\u092a\u092f\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0915\u0930\u0947\u0902 \u2026"; //Hindi
            case LANG_EN:
            default: return "Please wait...";
        }
    }

    /**
     * Every language names the Apple ID, so this body text only makes sense after a restore on
     * Apple's store that found no earlier purchases.
     */
    public String getDialogRestoreDidntHaveBody() {
        switch (jigsawGame.langType) {
            case LANG_PT: return "Não foram encontradas compras no seu Apple ID.";
            case LANG_DE: return "Keine Käufe gefunden um durch Ihre Apple ID wiederherzustellen."; //German
            case LANG_FR: return "Aucun achat trouvé pour rétablir votre Apple ID."; //French
            case LANG_ES: return "No se encontraron compras para restaurar en tu identificación de Apple."; //Spanish
            case LANG_NL: return "Geen aankopen gevonden om opnieuw in te stellen op je Apple ID."; //dutch
            case LANG_IT: return "Nessun acquisto trovato da ripristinare nel tuo ID Apple."; //italian
            case LANG_RU: return "Не обнаружены покупки для восстановления на твоем Apple ID."; //russian
            case LANG_EL: return "Δεν βρέθηκαν αγορές για να αποκατασταθεί στο Apple ID σας."; //greek
            case LANG_JP: return "このApple IDに関連付けられた購入履歴が見つかりません。"; //Japanese
            case LANG_KO: return "당신의 애플 ID에서 복구할 구매 내역이없습니다."; //korean
            case LANG_SV: return "Inga inköp fanns att återställa på ditt Apple-ID."; //swedish
            case LANG_ZH: return "没有你的Apple ID恢复中从找到之前的购买"; //chinese
            case LANG_ID: return "Tidak ada pembelian yang ditemukan untuk dikembalikan di Apple ID Anda."; //indonesian
            case LANG_PL: return "Nie wykryto zakupów, aby przywrócić je po twoim Apple ID."; //Polish
            case LANG_TR: return "Apple ID’nizde restore edilcek alımlar bulunmadı."; //Turkish
            case LANG_UK: return "Не знайдено закупокдля оновлення на Вашому Apple ID."; //Ukrainian
            case LANG_CZ: return "Na vašem Apple ID nebyly nalezeny žádné koupě k obnově."; //Czech
            // Unicode-escaped like the other Arabic entries. The escapes become characters at
            // compile time, so editing them needs the same care as editing the literal text.
            case LANG_AR: return "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u064a \u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0644\u064a\u062a\u0645 \u0627\u0633\u062a\u0631\u062c\u0627\u0639\u0647\u0627 \u0639\u0644\u064a \u062d\u0633\u0627\u0628 \u0623\u0628\u0644 \u062e\u0627\u0635\u062a\u0643"; //Arabic
            case LANG_HI: return "पुनःस्थापन के लिए कोई खरीद नहीं मिली आपकी Apple ID.पर ";

            // English is the fallback for any language without a case here. Keep its wording as
            // the reference when new translations are added.
            case LANG_EN:
            default: return "No purchases found to restore on your Apple ID.";
        }
    }

}
