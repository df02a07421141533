/*
 * Turns the game's current language into ready-to-show UI strings, with one public getter per
 * message. Each getter reads langType from the shared JigsawGame object on every call, so nothing
 * is cached apart from two small static tables. Some getters switch on the language constant
 * itself. Most switch on a case number taken from a lazily built table that maps each constant's
 * ordinal to ordinal plus one, so their numbered cases follow the enum's declaration order. Theme
 * names go through getThemeName, which picks one private lookup per language; that lookup then
 * switches on the theme's own case number from a second table. Getters that take int or boolean
 * arguments splice them into the chosen text unchanged.
 */
package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawLanguageType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * Each instance holds only the game reference. The two static case tables are shared by every
 * instance; each is built on its first lookup and reused after that. No method here writes to the
 * game object, so the getters can be called in any order. Their only side effect is filling those
 * tables the first time.
 */
public class JigsawTranslationManager {

    /**
     * Every getter reads the current language (langType) from this field, and
     * getDownloadBatchFinishedSuccess also reads the selected theme. The field is read again on
     * each call, so after the game's language changes the very next string returned is in the new
     * language. No refresh step is needed in this class, but a string a caller already holds stays
     * in the old language.
     */
    private final JigsawGame jigsawGame;

    public JigsawTranslationManager(JigsawGame jigsawGame) {
        // The reference is stored with no null check. A null game is accepted here, and the first
        // getter call then throws NullPointerException when it reads langType.
        this.jigsawGame = jigsawGame;
    }


    //UI board
    public String getBoardBestTime() {
        // Starts from the English label, which is kept by any language constant that has no case
        // below. The switch overwrites it for each named constant and falls out with the chosen
        // text; no branch returns early.
        String s = "Best Time: ";

        // This switch names each enum constant directly, so every label stays tied to its language
        // however the enum is reordered. The numbered switches further down do depend on
        // declaration order. A null langType throws NullPointerException here, as it does for any
        // switch on an enum.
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


    /**
     * Builds the progress label by concatenating the int as plain decimal digits; nothing clamps
     * or rounds it. So 45 gives "45% SOLVED", 150 gives "150% SOLVED" and -3 gives "-3% SOLVED".
     * The first assignment is also the result for any language constant without a case.
     */
    public String getBoardPercentSolved(int percentSolved) {
        String s = percentSolved + "% SOLVED";

        switch (jigsawGame.langType) {
            case EN:     s = percentSolved + "% SOLVED";                      break;
            case PT:     s = percentSolved + "% FEITO";                       break;
            case DE:     s = percentSolved + "% GELÖST";                      break;
            case FR:     s = percentSolved + "% SOLUTIONNE";                  break;
            case ES:     s = percentSolved + "% RESUELTO";                    break;
            case NL:     s = percentSolved + "% OPGELOST";                    break;
            // Word order differs by language. This variant puts the number after the word, so 45
            // gives "RISOLTO L'45%", and the PL variant below gives "ROZWIĄZANO 45%".
            case IT:     s = "RISOLTO L'" + percentSolved + "%";              break;
            case RU:     s = percentSolved + "% РЕШЕНО";                      break;
            case EL:     s = percentSolved + "% ΕΠΙΛΥΣΗ";                    break;
            case JP:     s = percentSolved + "%完了";                           break;
            case KO:     s = percentSolved + "% 해결함";                          break;
            case SV:     s = percentSolved + "% LÖST";                        break;
            case ZH:     s = percentSolved + "% 解决了";                       break;
            case ID:     s = percentSolved + "% TERPECAHKAN";                 break;
            case PL:     s = "ROZWIĄZANO " + percentSolved + "%";             break;
            // Here the percent sign comes before the number: 45 gives "%45 ÇÖZÜLDÜ".
            case TR:     s = "%" + percentSolved  + " ÇÖZÜLDÜ";               break;
            case UK:     s = percentSolved  + "% \u0412\u0418\u0420I\u0428\u0415\u041d\u041e";                   break;
            case CS:     s = percentSolved  + "% DOKONČENO";                  break;
            // Here the literal comes first and the number is appended last, so 45 gives the
            // literal followed directly by "45" with no space between them.
            case AR:     s = "تم حلهم%" + percentSolved; break;
            case HI:     s = percentSolved  + "% हल";  break;
        }


        return s;
    }


    //SOLVED Status PHOTO
    public String getPhotoByConnector() {
        // Returns a short connector word for a photo credit line. TR, CS, AR and HI map to the
        // empty string, so any text built around this value must read correctly without it. The
        // starting value is what a constant without a case receives.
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
    /**
     * Returns a complete credit sentence rather than a connector, so nothing has to be joined to
     * it. As in the method above, the first assignment is returned unchanged for a language
     * constant that has no case.
     */
    public String getPhotoByYou() {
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

    /**
     * Cache for languageCaseNumbers(). It is null until the first numbered lookup, then holds an
     * array indexed by language ordinal. Because it is static, every instance and every numbered
     * getter share the same table.
     */
    private static int[] languageCaseNumbers;
    /**
     * Cache for themeCaseNumbers(), indexed by theme ordinal. Only the per-language theme name
     * lookups use it, and it stays null until the first of them runs.
     */
    private static int[] themeCaseNumbers;

    /** Case number of each language for the numbered switches: its ordinal plus one. */
    private static int[] languageCaseNumbers() {
        // The first call builds the table and later calls return the same array. The array is
        // filled in a local variable and stored in the field only when complete, so this method
        // never hands out a half-filled table. Its length equals the number of constants, so any
        // ordinal indexes it without going out of bounds. Every entry is at least 1, so no
        // numbered switch ever sees 0.
        if (languageCaseNumbers == null) {
            int[] table = new int[JigsawLanguageType.values().length];
            // Worked example: the constant at ordinal 0 gets 1 and the one at ordinal 19 gets 20,
            // which is why the numbered switches use cases 1 to 20. A constant at ordinal 20 or
            // later would get 21 or more and land in each switch's default branch or trailing
            // return.
            for (JigsawLanguageType langType : JigsawLanguageType.values()) table[langType.ordinal()] = langType.ordinal() + 1;
            languageCaseNumbers = table;
        }
        return languageCaseNumbers;
    }

    /** Case number of each theme for the numbered switches: its ordinal plus one. */
    private static int[] themeCaseNumbers() {
        // Same lazy pattern as the language table, applied to themes: built once, stored only
        // after it is complete, with one entry per theme constant. Nothing else writes to the
        // field.
        if (themeCaseNumbers == null) {
            int[] table = new int[JigsawPuzzleTheme.values().length];
            // Ordinal 10 maps to 11, which is the "your photos" slot in every per-language lookup.
            // A theme at ordinal 26 or later maps to 27 or more; no lookup has a case for those
            // numbers, so they reach the default and show the constant's name().
            for (JigsawPuzzleTheme theme : JigsawPuzzleTheme.values()) table[theme.ordinal()] = theme.ordinal() + 1;
            themeCaseNumbers = table;
        }
        return themeCaseNumbers;
    }

    /**
     * Provides the localized hint and zoom/drag dialog texts, chosen by the game's current language type.
     */
    public String getHintWatchVideoToHideBanner() {
        // Starts with the case 1 text, which is also what any case number above 20 receives, since
        // each number from 1 to 20 has its own case. Inserting or reordering constants in the
        // language enum changes which text every numbered switch returns for a given language. The
        // switches that name constants, such as getBoardBestTime, are not affected.
        String body = "Hint: you can watch a short video to hide the banner for a while! Open the Pause Menu on the top to see it.";
        // Cases are the 1-based positions of the language types
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
            case 1:
                body = "Hint: you can watch a short video to hide the banner for a while! Open the Pause Menu on the top to see it.";
                break;
            case 2:
                body = "Dica: você pode assistir um vídeo curto para esconder o banner por alguns minutos. Abra o menu de Pausa (no topo) para ver essa opção.";
                break;
            case 3:
                body = "Hinweis: Sie können ein kurzes Video schauen um den Banner für eine kurze Weile zu verstecken! Öffnen Sie das Pause-Menü oben um es zu sehen.";
                break;
            case 4:
                body = "Astuce: vous pouvez regarder une courte vidéo pour cacher la bannière pendant un certain temps! Ouvrez le Menu Pause sur le dessus pour la voir.";
                break;
            case 5:
                body = "Pista: ¡puedes mirar un video corto para esconder el banner por un rato! Abre el Menú de Pausa en la parte superior para verlo.";
                break;
            case 6:
                body = "Hint: je kan een korte video kijken waardoor de banner een tijdje weg blijft! Open het Pauzemenu bovenaan om het te bekijken.";
                break;
            case 7:
                body = "Suggerimento: puoi vedere un breve video per nascondere il banner per un po'! Aprì il menù Pause in cima per vederlo.";
                break;
            case 8:
                body = "Подсказка: ты можешь посмотреть короткое видео, чтобы убрать на время баннер! Открой меню паузы сверху, чтобы включить видео.";
                break;
            case 9:
                body = "Συμβουλή: μπορείτε να παρακολουθήσετε ένα σύντομο βίντεο για να κρύψει τη διαφήμιση για λίγο! Ανοίξτε το μενού Παύση στην κορυφή για να το δείτε.";
                break;
            case 10:
                body = "ポイント：短い動画を見るだけでバナーを一定期間消すことができます！画面上部ポーズメニューから実行可能です。";
                break;
            case 11:
                body = "힌트: 당신은 잠시동안 배너를 숨기기 위해 짧은 비디오를 볼 수 있습니다! 이것을 보기 위해 위쪽 정지 매뉴을 여세요.";
                break;
            case 12:
                body = "Tips: du kan titta på en kort video för att dölja banner för en stund! Öppna Paus Meny på toppen för att se det.";
                break;
            case 13:
                body = "提示：你可以观看一个简短的视频去隐藏旗帜一阵子! 打开顶部的暂停菜单才能看到它。";
                break;
            case 14:
                body = "Petunjuk: Anda dapat menonton sebuah video singkat untuk menyembunyikan banner untuk sementara! Buka Menu Pause diatas untuk melihatnya.";
                break;
            case 15:
                body = "Wskazówka: możesz obejrzeć krótkie video, aby ukryć baner na chwilę! Otwórz Menu Pauzy na górze, aby go zobaczyć.";
                break;
            case 16:
                body = "İpucu: Reklam bandını bir süreliğine saklamak için kısa bir video izleyebilirsiniz! Görebilmek için yukarıdaki Durdurma Menüsünü açın.";
                break;
            case 17:
                body = "Підказка: ви можете подивитися короткий відеоролик, щоб приховати банер на деякий час! Відкрити меню паузи на вершині, щоб побачити його.";
                break;
            case 18:
                body = "Rada: můžete spustit a sledovat krátké video, které na chvíli vypne banner! K dispozici je v horní části menu, které se zobrazí při pozastavení hry.";
                break;
            case 19:
                body = "تلميح: بإمكانك مشاهدة فيديو قصير حتي تختفي الإعلانات لفترة! إفتح قائمة التوقف الموجودة بالأعلى لتراه.";
                break;
            case 20:
                body = "संकेत: आप देख सकते हैं एक छोटी विडियो कुछ समय के लिएबैनर को हटाने के लिए! ऊपर काPause Menu खोले देखने के लिए ";
                break;
        }
        return body;
    }

    public String getDialogZoomAndDragBody() {
        // This starting text differs from the case 1 text below. It is returned only when the case
        // number is above 20, because every number from 1 to 20 has a case that overwrites it.
        // Most variants put a \n between the two sentences, and the returned string keeps that
        // break.
        String body = "Remember you can ZOOM and DRAG the screen.\nEnable it on the top menu!";
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
            case 1:
                body = "Remember you can ZOOM and DRAG the screen.\nEnable it on the Pause menu on the top if you want!";
                break;
            case 2:
                body = "Lembre-se que você pode dar ZOOM e DRAG na tela.\nSe quiser, habilite esta opção no menu de Pausa (no topo da tela).";
                break;
            case 3:
                body = "Vergessen Sie nicht, Sie können den Bildschirm ZOOMEN und ZIEHEN.\nAktivieren Sie das im Pause-Menü oben wenn Sie möchten!";
                break;
            case 4:
                body = "Rappelez-vous que vous pouvez ZOOMER et faire GLISSER l'écran.\nActivez-le dans le menu Pause au-dessus si vous voulez!";
                break;
            case 5:
                body = "Recuerda que puedes hacer ZOOM y ARRASTRAR la pantalla. \n¡Actívalo en el Menú de Pausa en la parte superior si quieres!";
                break;
            case 6:
                body = "Je kunt ZOOMEN en SLEPEN.\nSchakel het in in het Pauzemenu bovenaan als je wilt!";
                break;
            case 7:
                body = "Ricorda che puoi INGRANDIRE e TRASCINARE lo schermo.\nSe vuoi attivalo in cima sul menù Pausa!";
                break;
            case 8:
                body = "Помни, что ты можешь ИЗМЕНЯТЬ РАЗМЕР экрана и ПЕРЕМЕЩАТЬ его!\nВключи эти опции в меню паузы сверху, если хочешь!";
                break;
            case 9:
                body = "Θυμηθείτε ότι μπορείτε να κάνετε ΖΟΥΜ και να ΣΥΡΕΤΕ την οθόνη.\nΕνεργοποιήστε τα στο μενού Παύση στην κορυφή, αν θέλετε!";
                break;
            case 10:
                body = "画面のズームとドラッグが行なえます。 \nポーズメニューから、タップによるこの効果の効果をオンにすることができます！";
                break;
            case 11:
                body = "당신은 스크린을 줌하고 드래그할 수 있다는 것을 기억하세요.\n원한다면, 위쪽 정지 메뉴에서 이것을 할 수 있습니다!";
                break;
            case 12:
                body = "Kom ihåg att du kan zooma och dra skärmen.\nAktivera det på pausmenyn på toppen om du vill!";
                break;
            case 13:
                body = "记住，你可以缩放和拖动屏幕。\n如果你想您可以在顶部的暂停菜单启用它!";
                break;
            case 14:
                body = "Ingatlah Anda dapat ZOOM dan MENGGERET layar. \nNyalakan di menu Pause yang berada diatas jika Anda ingin!";
                break;
            case 15:
                body = "Pamiętaj, że możesz POWIĘKSZAĆ i PRZECIĄGAĆ ekran. \nWłącz te funkcje w menu Pauzy na górze, jeśli chcesz!";
                break;
            case 16:
                body = "Ekranı YAKINLAŞTIRIP, SÜRÜKLEYEBİLECEĞİNİZİ unutmayın.\nİstiyorsanız yukarıdaki Durdurma menüsünden bu özelliği açabilirsiniz.";
                break;
            case 17:
                body = "Пам'ятайте, що ви можете збільшувати і перетягніть екран.\nУвімкніть його в меню паузи на вершині, якщо ви хочете!";
                break;
            case 18:
                body = "Nezapomeňte, že můžete přibližovat a popotahovat obrazovku.\nTuto možnost můžete zapnout či vypnout v horní části menu, které se zobrazí při pozastavení hry!";
                break;
            case 19:
                body = "تذكر انه يمكنك ان تقرب وتسحب الشاشة. تستطيع تمكين هذا من قائمة التوقف الموجودة بالأعلى إذا أردت";
                break;
            case 20:
                body = "याद रखे आप सक्रिन को ZOOM और DRAG कर सकते हैं ।\nअगर चाहे तो इसे उपर के Pause menu से सक्षमकरें!";
                break;
        }
        return body;
    }

    /**
     * Localized dialog and panel texts for the current language.
     */
	public String getDialogZoomAndDragTitle(){
		// Declared without a value. The compiler accepts the return only because every case and
		// the default assign it, so removing the default would be a compile error rather than a
		// silent null.
		String result;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]){
			case 1:
				result = "Zoom & Drag";
				break;
			case 2:
				result = "Zoom e Drag";
				break;
			case 3:
				result = "Zoom & Ziehen";
				break;
			case 4:
				result = "Zoomez & Glissez";
				break;
			case 5:
				result = "Zoom y Arrastra";
				break;
			case 6:
				result = "Zoomen & Slepen";
				break;
			case 7:
				result = "Ingrandisci & Trascina";
				break;
			case 8:
				result = "зум и перемещение";
				break;
			case 9:
				result = "Zoom & Σύρσιμο";
				break;
			case 10:
				result = "ズーム＆ドラッグ";
				break;
			case 11:
				result = "줌 & 드래그";
				break;
			case 12:
				result = "Zooma & Dra";
				break;
			case 13:
				result = "缩放和拖动";
				break;
			case 14:
				result = "Zoom & Geret";
				break;
			case 15:
				result = "Powiększ i Przeciągnij";
				break;
			case 16:
				result = "Yakınlaştırma & Sürükleme";
				break;
			case 17:
				result = "Масштаб & Перетягування";
				break;
			case 18:
				result = "Zoom a posun:";
				break;
			case 19:
				result = "تقريب وسحب";
				break;
			case 20:
				result = "Zoom और Drag:";
				break;
			// Catches case numbers above 20 and returns the same English title as case 1.
			default:
				result = "Zoom & Drag";
				break;
		}
		return result;
	}

	/**
	 * Returns the congratulation heading for the end-of-match panel. It takes no parameters, and
	 * its default repeats the case 1 text, so a language outside the twenty numbered cases sees
	 * English.
	 */
	public String getMatchEndPanelTitle(){
		String result;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]){
			case 1:
				result = "Congrats!";
				break;
			case 2:
				result = "Parabéns!";
				break;
			case 3:
				result = "Glückwunsch!";
				break;
			case 4:
				result = "Félicitations!";
				break;
			case 5:
				result = "¡Felicitaciones!";
				break;
			case 6:
				result = "Gefeliciteerd!";
				break;
			case 7:
				result = "Congratulazioni!";
				break;
			case 8:
				result = "Поздравляем!";
				break;
			case 9:
				result = "Συγχαρητήρια!";
				break;
			case 10:
				result = "おめでとうございます！ ";
				break;
			case 11:
				result = "축하합니다!";
				break;
			case 12:
				result = "Grattis!";
				break;
			case 13:
				result = "恭喜！";
				break;
			case 14:
				result = "Selamat!";
				break;
			case 15:
				result = "Gratulacje!";
				break;
			case 16:
				result = "Tebrikler!";
				break;
			case 17:
				result = "Вітаю!";
				break;
			case 18:
				result = "Gratulujeme!";
				break;
			case 19:
				result = "مبروك!";
				break;
			case 20:
				result = "मुबारक !";
				break;
			default:
				result = "Congrats!";
				break;
		}
		return result;
	}

	/**
	 * Returns one full sentence per language. The result reflects langType at the moment of the
	 * call; a caller that keeps the string keeps that language after a switch.
	 */
	public String getMatchEndPanelShareWithFriends(){
		String result;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]){
			case 1:
				result = "Share your result with friends!";
				break;
			case 2:
				result = "Compartilhe o resultado com seus amigos!";
				break;
			case 3:
				result = "Teile deine Ergebnisse mit Freunden!";
				break;
			case 4:
				result = "Partagez vos résultats avec vos amis!";
				break;
			case 5:
				result = "¡Comparte tu resultado con amigos!";
				break;
			case 6:
				result = "Deel je resultaat met vrienden!";
				break;
			case 7:
				result = "Condividi il tuo risultato con gli amici!";
				break;
			case 8:
				result = "Поделись результатом с друзьями!";
				break;
			case 9:
				result = "Μοιραστείτε το αποτέλεσμά σας με τους φίλους σας!";
				break;
			case 10:
				result = "友達と結果を共有しましょう！";
				break;
			case 11:
				result = "친구들과 당신의 결과를 경유하세요!";
				break;
			case 12:
				result = "Dela ditt resultat med vänner!";
				break;
			case 13:
				result = "与朋友分享你的结果！";
				break;
			case 14:
				result = "Bagikan hasil Anda dengan teman-teman!";
				break;
			case 15:
				result = "Podziel się swoimi wynikami z przyjaciółmi!";
				break;
			case 16:
				result = "Sonuçlarınızı arkadaşlarınızla paylaşın!";
				break;
			case 17:
				result = "Поділіться з друзями результатом!";
				break;
			case 18:
				result = "Sdílejte vaše výsledky s přáteli!";
				break;
			case 19:
				result = "شارك نتائجك مع أصدقائك!";
				break;
			case 20:
				result = "अपना नतीजा अप्ने दोस्तो के साथ सांझा करें!";
				break;
			default:
				result = "Share your result with friends!";
				break;
		}
		return result;
	}

	/**
	 * Returns the screenshot-failure message. It has the same shape as the getters around it: an
	 * unassigned local, one assignment per case 1 to 20, and an English default for higher
	 * numbers.
	 */
	public String getMatchEndPanelFailedToSaveScreenshot(){
		String result;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]){
			case 1:
				result = "Failed to save screenshot!";
				break;
			case 2:
				result = "Falha ao salvar a tela!";
				break;
			case 3:
				result = "Screenshot konnte nicht gespeichert werden!";
				break;
			case 4:
				result = "Echec enregistrement capture d'écran!";
				break;
			case 5:
				result = "¡No se pudo guardar la captura de pantalla!";
				break;
			case 6:
				result = "Screenshot opslaan mislukt!";
				break;
			case 7:
				result = "Errore nel salvataggio dello screenshot!";
				break;
			case 8:
				result = "Не удалось сохранить скриншот!";
				break;
			case 9:
				result = "Αποτυχία αποθήκευσης screenshot!";
				break;
			case 10:
				result = "スクリーンショットの保存に失敗しました！";
				break;
			case 11:
				result = "스크린샷을 저장하는데 실패했습니다!";
				break;
			case 12:
				result = "Det gick inte att spara skärmdump!";
				break;
			case 13:
				result = "无法保存截图！";
				break;
			case 14:
				result = "Gagal untuk menyimpan screenshot!";
				break;
			case 15:
				result = "Nie udało się zapisać zrzutu z ekranu!";
				break;
			case 16:
				result = "Ekran görüntüsü kaydedilirken hata meydana geldi!";
				break;
			case 17:
				result = "Не вдалося зберегти скріншот!";
				break;
			case 18:
				result = "Nelze uložit screenshot!";
				break;
			case 19:
				result = "فشل فى حفظ الصورة!";
				break;
			case 20:
				result = "स्क्रीनशॉट लेने मे असफलता !";
				break;
			default:
				result = "Failed to save screenshot!";
				break;
		}
		return result;
	}

	/**
	 * Returns the fallback author name for a photo credit. Unlike the sentence-style getters
	 * around it, each variant is a bare word or short phrase with no punctuation.
	 */
	public String getPhotoAuthorUnknown(){
		String result;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]){
			case 1:
				result = "Unknown";
				break;
			case 2:
				result = "Desconhecido";
				break;
			case 3:
				result = "Unbekannt";
				break;
			case 4:
				result = "Inconnu";
				break;
			case 5:
				result = "Desconocido";
				break;
			case 6:
				result = "Onbekend";
				break;
			case 7:
				result = "Sconosciuto";
				break;
			case 8:
				result = "неизвестен";
				break;
			case 9:
				result = "Άγνωστος";
				break;
			case 10:
				result = "不明";
				break;
			case 11:
				result = "알려지지 않음";
				break;
			case 12:
				result = "Okänd";
				break;
			case 13:
				result = "未知";
				break;
			case 14:
				result = "Tidak diketahui";
				break;
			case 15:
				result = "Nieznany";
				break;
			case 16:
				result = "Bilinmeyen";
				break;
			case 17:
				result = "Невідомий";
				break;
			case 18:
				result = "Neznámý";
				break;
			case 19:
				result = "غير معروف";
				break;
			case 20:
				result = "अनजान";
				break;
			default:
				result = "Unknown";
				break;
		}
		return result;
	}

	/**
	 * Most variants hold two paragraphs separated by \n\n: a suggestion, then a hint line. The
	 * returned string keeps those line breaks, so they reach whatever displays the text.
	 */
	public String getDialogMorePiecesBody(){
		String result;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]){
			case 1:
				result = "Try playing with more puzzle pieces!\n\nHint: use the slider on the bottom panel.";
				break;
			case 2:
				result = "Tente jogar com mais peças!\n\nDica: use o controle na parte inferior da tela.";
				break;
			case 3:
				result = "Versuche mit mehr Puzzleteilen zu spielen!\n\nHinweis: Nutzen Sie den Schieber unten.";
				break;
			case 4:
				result = "Essayez de jouer avec plus de pièces de puzzle!\n\nAstuce: utilisez le curseur sur le panneau inférieur.";
				break;
			case 5:
				result = "¡Intenta jugar con más piezas de rompecabezas!\n\nPista: utiliza el deslizador en el panel inferior.";
				break;
			case 6:
				result = "Probeer de puzzel met meer stukjes!\n\nHint: gebruik de navigatiebalk onderaan.";
				break;
			case 7:
				result = "Prova a giocare con più tasselli di puzzle!\n\nSuggerimento: usa il cursore del pannello in fondo.";
				break;
			case 8:
				result = "Поиграй с большим количеством пазлов!\n\nПодсказка: Используй слайдер в нижней панели.";
				break;
			case 9:
				result = "Δοκιμάστε να παίξετε με περισσότερα κομμάτια του παζλ!\n\nΣυμβουλή: χρησιμοποιήστε τη ροδέλα στο κάτω πάνελ.";
				break;
			case 10:
				result = "もっとたくさんのパズルピースで遊んでみましょう！ ";
				break;
			case 11:
				result = "더 많은 퍼즐 조각들을 가지고 플레이를 해보세요!\n\n힌트: 아래 패널의 슬라이더를 사용하세요.";
				break;
			case 12:
				result = "Prova att spela med fler pusselbitar!\n\nTips: använd reglaget på undersidan.";
				break;
			case 13:
				result = "试着玩更多的拼图！\n\n提示：使用底部的滑块 ";
				break;
			case 14:
				result = "Coba mainkan dengan lebih banyak bagian puzzle!\n\nPetunjuk: gunakan slider di panel bawah.";
				break;
			case 15:
				result = "Spróbuj zagrać większą ilością puzzli!\n\nWskazówka: użyj suwaka z dolnego panelu";
				break;
			case 16:
				result = "Daha fazla yapboz parçalarıyla oynamayı deneyin!\n\nİpucu: alt paneldeki kaydırıcıyı kullanın.";
				break;
			case 17:
				result = "Спробуйте грати з більшими головоломками!\n\nПримітка: використовуйте повзунок у нижній панелі.";
				break;
			case 18:
				result = "Zkuste hrát s více dílky!\n\nRada: Použijte slider na bočním panelu.";
				break;
			case 19:
				result = "حاول ان تلعب بقطع أكثر في اللغز!\n\nتلميح: استخدم الزر المنزلق بالأسفل";
				break;
			case 20:
				result = "और पहेली भागो के साथ खेलने की कोशिश करें!\n\nसंकेत: नीचे के स्लाइडर पैनल का उपयोग करें।";
				break;
			default:
				result = "Try playing with more puzzle pieces!\n\nHint: use the slider on the bottom panel.";
				break;
		}
		return result;
	}

    /**
     * Localized dialog and download message getters, each picking its text by the game's current
     * language. The case numbers are the language ordinal mapped through the language switch table.
     */
	public String getDialogMorePiecesTitle() {
		// A final local is assigned exactly once on each path. The default has no break because it
		// is the last label and has nothing to fall into; adding a label after it would need a
		// break added to the default.
		final String toReturn;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1:
				toReturn = "More Pieces";
			break;
			case 2:
				toReturn = "Mais Peças";
			break;
			case 3:
				toReturn = "Mehr Teile";
			break;
			case 4:
				toReturn = "Plus de Pièces";
			break;
			case 5:
				toReturn = "Más Piezas";
			break;
			case 6:
				toReturn = "Meer Stukjes";
			break;
			case 7:
				toReturn = "Più Pezzi";
			break;
			case 8:
				toReturn = "Больше пазлов";
			break;
			case 9:
				toReturn = "Περισσότερα κομμάτια";
			break;
			case 10:
				toReturn = "さらに多くのピース ";
			break;
			case 11:
				toReturn = "더 많은 조각들";
			break;
			case 12:
				toReturn = "Fler bitar";
			break;
			case 13:
				toReturn = "多块";
			break;
			case 14:
				toReturn = "Lebih Banyak Bagian";
			break;
			case 15:
				toReturn = "Więcej Puzzli";
			break;
			case 16:
				toReturn = "Daha Fazla Parça";
			break;
			case 17:
				// Written as Unicode escapes around a plain letter. The compiler turns the escapes
				// into characters, so the runtime value is ordinary text.
				toReturn = "\u0411i\u043b\u044c\u0448\u0435";
			break;
			case 18:
				toReturn = "Více dílků";
			break;
			case 19:
				toReturn = "قطع أكثر";
			break;
			case 20:
				toReturn = "ज्यादा भाग ";
			break;
			default:
				toReturn = "More Pieces";
		}
		return toReturn;
	}

	/**
	 * Returns the body of the rating dialog. It uses the same case numbering as
	 * getDialogRateGameTitle, so for one language the title and the body come from the same case
	 * number.
	 */
	public String getDialogRateGameBody() {
		final String toReturn;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1:
				toReturn = "Rate the game and help us grow!";
			break;
			case 2:
				toReturn = "Avalie o jogo e nos ajude a crescer!";
			break;
			case 3:
				toReturn = "Bewerten Sie das Spiel und helfen Sie uns zu wachsen!";
			break;
			case 4:
				toReturn = "Evaluez le jeu et aidez-nous à évoluer!";
			break;
			case 5:
				toReturn = "¡Califica el juego y ayúdanos a crecer!";
			break;
			case 6:
				toReturn = "Beoordeel het spel en help ons!";
			break;
			case 7:
				toReturn = "Dai un voto al gioco ed aiutaci a crescere!";
			break;
			case 8:
				toReturn = "Оцени игру, помоги нам развиваться!";
			break;
			case 9:
				toReturn = "Βαθμολογήστε το παιχνίδι και βοηθήστε μας να αναπτυχθούμε!";
			break;
			case 10:
				toReturn = "ゲームのご感想をお聞かせ下さい！ ";
			break;
			case 11:
				toReturn = "이 게임을 평가하고 우리가 성장하는 것을 도와주세요!";
			break;
			case 12:
				toReturn = "Betyg spelet och hjälpa oss att växa!";
			break;
			case 13:
				// The escaped literal is resolved to characters at compile time; only the source
				// shows the escape codes.
				toReturn = "\u8bc4\u4ef7\u8fd9\u4e2a\u6e38\u620f\u4ee5\u5e2e\u52a9\u6211\u4eec\u6269\u5c55";
			break;
			case 14:
				toReturn = "Nilai permainan dan bantu kami berkembang!";
			break;
			case 15:
				toReturn = "Oceń grę i pomóż nam się rozwijać!";
			break;
			case 16:
				toReturn = "Oyunu oylayın ve gelişmemize yardımcı olun!";
			break;
			case 17:
				toReturn = "\u041e\u0446\u0456\u043d\u0438\u0442\u0438 \u0433\u0440\u0443 \u0456 \u0434\u043e\u043f\u043e\u043c\u043e\u0436\u0438\u0442\u044c \u043d\u0430\u043c \u0440\u043e\u0441\u0442\u0438 \u0434\u0430\u043bi!";
			break;
			case 18:
				toReturn = "Ohodnoťte nás a pomozte nám růst!";
			break;
			case 19:
				toReturn = "قيم اللعبة وساعدنا علي النمو!";
			break;
			case 20:
				toReturn = "\u0907\u0938 \u0916\u0947\u0932 \u0915\u093e \u092e\u0942\u0932\u094d\u092f\u093e\u0902\u0915\u0928 \u0915\u0930\u0947\u0902\u0913\u0930 \u0939\u092e\u0947 \u0906\u0917\u0947 \u092c\u0921\u094d\u0928\u0947 \u092e\u0947\u0902 \u0938\u0939\u093e\u0901 \u092f\u0924\u093e \u0915\u0930\u0947\u0902!";
			break;
			default:
				toReturn = "Rate the game and help us grow!";
		}
		return toReturn;
	}

	/**
	 * Returns the title of the rating dialog. Its default assigns without a break, like the other
	 * final-local getters in this group.
	 */
	public String getDialogRateGameTitle() {
		final String toReturn;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1:
				toReturn = "Like the Game?";
			break;
			case 2:
				toReturn = "Gostando do Jogo?";
			break;
			case 3:
				toReturn = "Sie mögen das Spiel?";
			break;
			case 4:
				toReturn = "Vous aimez le Jeu?";
			break;
			case 5:
				toReturn = "¿Te gustó el Juego?";
			break;
			case 6:
				toReturn = "Vind je het Spel Leuk?";
			break;
			case 7:
				toReturn = "Ti è piaciuto il Gioco?";
			break;
			case 8:
				toReturn = "Нравится игра?";
			break;
			case 9:
				toReturn = "Σας αρέσει το παιχνίδι;";
			break;
			case 10:
				toReturn = "ゲームはお気に召しましたか？ ";
			break;
			case 11:
				toReturn = "이 게임을 좋아하나요?";
			break;
			case 12:
				toReturn = "Gillar du spelet?";
			break;
			case 13:
				toReturn = "\u559c\u6b22\u8fd9\u4e2a\u6e38\u620f\u5417?";
			break;
			case 14:
				toReturn = "Menyukai Permainan Ini?";
			break;
			case 15:
				toReturn = "Podobała ci się Gra?";
			break;
			case 16:
				toReturn = "Oyunu Sevdiniz mi?";
			break;
			case 17:
				toReturn = "Нравиться гра?";
			break;
			case 18:
				toReturn = "Líbí se vám naše hra?";
			break;
			case 19:
				toReturn = "أعجبتك اللعبة ؟";
			break;
			case 20:
				toReturn = "खेल पसंद आया ?";
			break;
			default:
				toReturn = "Like the Game?";
		}
		return toReturn;
	}

	/**
	 * Formats the progress line for a batch download. Both ints are printed as given, and nothing
	 * checks that photoNum is at most totalPhotos. In case 1, (3, 10) gives "Photo 3 of 10" and
	 * (0, 0) gives "Photo 0 of 0".
	 */
	public String getBatchDownloadStatus(int photoNum, int totalPhotos) {
		final String toReturn;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1:
				toReturn = "Photo " + photoNum + " of " + totalPhotos;
			break;
			case 2:
				toReturn = "Foto " + photoNum + " de " + totalPhotos;
			break;
			case 3:
				toReturn = "Foto " + photoNum + " von " + totalPhotos;
			break;
			case 4:
				toReturn = "Photo " + photoNum + " sur " + totalPhotos;
			break;
			case 5:
				toReturn = "Foto " + photoNum + " de " + totalPhotos;
			break;
			case 6:
				toReturn = "Foto " + photoNum + " van " + totalPhotos;
			break;
			case 7:
				toReturn = "Foto " + photoNum + " di " + totalPhotos;
			break;
			case 8:
				toReturn = "Фото " + photoNum + " из " + totalPhotos;
			break;
			case 9:
				toReturn = "Φωτογραφία " + photoNum + " из " + totalPhotos;
			break;
			case 10:
				toReturn = "写真" + photoNum + "/" + totalPhotos;
			break;
			case 11:
				// Total first here: (3, 10) gives "10개 중3번째 사진", with no space between the first
				// literal and photoNum.
				toReturn = totalPhotos + "개 중" + photoNum + "번째 사진";
			break;
			case 12:
				toReturn = "Foto " + photoNum + " ay " + totalPhotos;
			break;
			case 13:
				// The order is an escaped prefix, totalPhotos, a literal, then photoNum, so the
				// two numbers appear in the opposite order to case 1.
				toReturn = "\u5f20\u7167\u7247\u7684\u7b2c\u5f20" + totalPhotos + "照片" + photoNum;
			break;
			case 14:
				toReturn = "Foto " + photoNum + " dari " + totalPhotos;
			break;
			case 15:
				toReturn = "Zdjęcie " + photoNum + " z " + totalPhotos;
			break;
			case 16:
				// (3, 10) gives "10 fotoğraftan 3’i". The apostrophe is the typographic ’
				// character, not the ASCII one.
				toReturn = totalPhotos + " fotoğraftan " + photoNum + "’i";
			break;
			case 17:
				toReturn = "Фотографія " + photoNum + " з " + totalPhotos;
			break;
			case 18:
				toReturn = photoNum + " z " + totalPhotos + " fotografií";
			break;
			case 19:
				// totalPhotos leads, followed by a literal, photoNum and a closing literal. The
				// order seen on screen also depends on how the renderer lays out right-to-left
				// text.
				toReturn = totalPhotos + "الصورة رقم " + photoNum +  " من ";
			break;
			case 20:
				// (3, 10) gives "तस्वीर 10में से3". totalPhotos comes first, and no spaces are
				// added around either number.
				toReturn = "तस्वीर " + totalPhotos + "में से" + photoNum;
			break;
			default:
				toReturn = "Photo " + photoNum + " of " + totalPhotos;
		}
		return toReturn;
	}

	/**
	 * Returns the message shown when photos cannot be downloaded for lack of a connection. It is a
	 * plain statement with no parameters, and English is the default for case numbers above 20.
	 */
	public String getDownloadFailedNoInternet() {
		final String toReturn;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1:
				toReturn = "No Internet to download photos";
			break;
			case 2:
				toReturn = "Sem Internet para baixar as fotos";
			break;
			case 3:
				toReturn = "Kein Internet um die Fotos herunterzuladen";
			break;
			case 4:
				toReturn = "Pas d'internet pour télécharger les photos";
			break;
			case 5:
				toReturn = "No hay internet para descargar las fotos";
			break;
			case 6:
				toReturn = "Geen Internet om foto's te downloaden";
			break;
			case 7:
				toReturn = "Nessuna connessione per scaricare foto";
			break;
			case 8:
				toReturn = "Нет соединения с интернетом для загрузки фото";
			break;
			case 9:
				toReturn = "Δεν υπάρχει Internet για να κατεβάσετε φωτογραφίες";
			break;
			case 10:
				toReturn = "写真ダウンロードのためのインターネットがありません。";
			break;
			case 11:
				toReturn = "사진들을 다운로드할 인터넷이 없습니다";
			break;
			case 12:
				toReturn = "Inget internet för att ladda ner bilder";
			break;
			case 13:
				toReturn = "没有网下载照片";
			break;
			case 14:
				toReturn = "Tidak ada Internet untuk mengunduh foto";
			break;
			case 15:
				toReturn = "Brak Internetu, aby pobrać zdjęcia";
			break;
			case 16:
				toReturn = "Fotoğrafları indirmek için internet bağlantısı yok";
			break;
			case 17:
				toReturn = "Немає Інтернета для завантаження фотографій";
			break;
			case 18:
				toReturn = "Bez internetového připojení";
			break;
			case 19:
				toReturn = "لا يوجد انترنت لتنزيل الصور";
			break;
			case 20:
				toReturn = "\u0924\u0938\u094d\u0935\u0940\u0930 \u0921\u093e\u0909\u0928\u0945\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0928\u0939\u0940 \u0939\u0948\u0902";
			break;
			default:
				toReturn = "No Internet to download photos";
		}
		return toReturn;
	}

	/**
	 * Like the getter above, but each variant is phrased as a failure followed by a question about
	 * the connection. The case numbering is the same, so both messages switch language together.
	 */
	public String getDownloadFailedCommError() {
		final String toReturn;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1:
				toReturn = "Failed to download photos. No Internet?";
			break;
			case 2:
				toReturn = "Falha ao baixar as fotos. Sem Internet?";
			break;
			case 3:
				toReturn = "Fotos konnten nicht heruntergeladen werden. Kein Internet?";
			break;
			case 4:
				toReturn = "Echec dans le téléchargement de photos. Pas d'Internet?";
			break;
			case 5:
				toReturn = "No se pudieron descargar las fotos. ¿No hay Internet?";
			break;
			case 6:
				toReturn = "Foto's downloaden mislukt. Geen Internet?";
			break;
			case 7:
				toReturn = "Errore nello scaricamento delle foto. Nessuna connessione?";
			break;
			case 8:
				toReturn = "Не удалось загрузить фото. Нет соединения с интернетом?";
			break;
			case 9:
				toReturn = "Απέτυχε η λήψη φωτογραφιών. Δεν υπάρχει Internet;";
			break;
			case 10:
				toReturn = "写真ダウンロードに失敗しました。インターネット接続をご確認下さい。";
			break;
			case 11:
				toReturn = "사진들을 다운로드하는데 실패했습니다. 인터넷이 없나요?";
			break;
			case 12:
				toReturn = "Misslyckades att ladda ner bilder. Inget Internet?";
			break;
			case 13:
				toReturn = "无法下载照片。没有网？";
			break;
			case 14:
				toReturn = "Gagal mengunduh foto. Tidak ada Internet?";
			break;
			case 15:
				toReturn = "Nie udało się pobrać zdjęć. Brak Internetu?";
			break;
			case 16:
				// The Turkish letters are Unicode escapes; the compiled string is the same as if
				// they had been typed.
				toReturn = "Foto\u011fraflar indirilemedi. \u0130nternetiniz yok mu?";
			break;
			case 17:
				toReturn = "Не вдалося завантажити фотографії. Немає Інтернета?";
			break;
			case 18:
				toReturn = "Nelze stáhnout fotografie. Zkontrolujte vaše připojení!";
			break;
			case 19:
				toReturn = "فشل في تنزيل الصور. لا يوجد انترنت ؟";
			break;
			case 20:
				toReturn = "\u0924\u0938\u094d\u0935\u0940\u0930\u0947\u0902\u0921\u093e\u0909\u0928\u0945\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092b\u0932 \u0964 \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0928\u0939\u0940";
			break;
			default:
				toReturn = "Failed to download photos. No Internet?";
		}
		return toReturn;
	}

	/**
	 * Unlike most numbered getters, case 1 is listed last and shares its body with the default.
	 * One assignment therefore gives English for case 1 and for any number above 20.
	 */
	public String getDialogBuyOrRestoreTitle() {
		String ret;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 2:
			ret = "Comprar ou Restaurar?";
			break;
		case 3:
			ret = "Kaufen oder Restaurieren?";
			break;
		case 4:
			ret = "Achetez ou Restaurez?";
			break;
		case 5:
			ret = "¿Comprar o Restaurar?";
			break;
		case 6:
			ret = "Kopen of Herstellen?";
			break;
		case 7:
			ret = "Acquista o Ripristina?";
			break;
		case 8:
			ret = "Купить или восстановить?";
			break;
		case 9:
			ret = "Αγορά ή Επαναφορά;";
			break;
		case 10:
			ret = "購入またはリストアをご希望ですか？ "; // purchase or restore option
			break;
		case 11:
			ret = "구입하거나 복구하시겠습니까?";
			break;
		case 12:
			ret = "Köp eller Återställ?";
			break;
		case 13:
			ret = "购买或还原？";
			break;
		case 14:
			ret = "Beli atau Kembalikan?";
			break;
		case 15:
			ret = "Kup lub Przywróć?";
			break;
		case 16:
			ret = "Satın Al veya Restore Et?";
			break;
		case 17:
			ret = "Купити або Відновити?";
			break;
		case 18:
			ret = "Zakoupit či obnovit?";
			break;
		case 19:
			ret = "شراء أم استرجاع ؟";
			break;
		case 20:
			ret = "खरीदे या पुनःस्थापन";
			break;
		case 1:
		default:
			ret = "Buy or Restore?";
			break;
		}
		return ret;
	}

	/**
	 * apple chooses between two wordings in every case: true gives the first, device-specific text
	 * of the ternary, and false gives the generic tablet wording. For example, case 1 with false
	 * returns "This puzzle size works best on Tablets. Try anyway?". The flag only changes the
	 * text.
	 */
	public String getDialogTooManyPiecesBody(final boolean apple) {
		String ret;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 2:
			ret = apple ? "Esse tamanho funciona melhor no iPad. Tentar mesmo assim?" : "Esse tamanho funciona melhor em Tablets. Tentar mesmo assim?";
			break;
		case 3:
			ret = apple ? "Diese Puzzlegröße funktioniert am besten am iPad. Trotzdem versuchen?" : "Diese Puzzlegröße funktioniert am besten mit Tablets. Trotzdem versuchen?";
			break;
		case 4:
			ret = apple ? "Cette taille de puzzle fonctionne mieux sur iPad. Essayez de toute façon?" : "Cette taille de puzzle fonctionne mieux sur tablette. Essayez de toute façon?";
			break;
		case 5:
			ret = apple ? "Este tamaño de rompecabezas funciona mejor en un iPad. ¿Intentar de todas formas?" : "Este tamaño de rompecabezas funciona mejor en Tabletas. ¿Intentar de todas formas?";
			break;
		case 6:
			ret = apple ? "Dit puzzelformaat werkt het beste op een iPad. Toch proberen?" : "Dit puzzelformaat werkt het beste op een Tablet. Toch proberen?";
			break;
		case 7:
			ret = apple ? "Questo puzzle è più adatto ad un iPad. Vuoi provare comunque?" : "Questo puzzle è più adatto ad un Tablet. Vuoi provare comunque?";
			break;
		case 8:
			ret = apple ? "Этот размер пазлов лучше всего подходит для iPad. Всё равно попробовать?" : "Этот размер пазла лучше всего подходит для планшета. Всё равно попробовать?";
			break;
		case 9:
			ret = apple ? "Αυτό το μέγεθος παζλ λειτουργεί καλύτερα σε ένα iPad. Δοκιμή έτσι κι αλλιώς;" : "Αυτό το μέγεθος παζλ λειτουργεί καλύτερα σε τάμπλετ. Δοκιμή έτσι κι αλλιώς;";
			break;
		case 10:
			ret = apple ? "このパズルの大きさはiPadに最適ですが、続行しますか？ " : "このパズルの大きさはタブレットに最適ですが、続行しますか？ "; // This puzzle size works best on iPad/tablets. Try anyway?
			break;
		case 11:
			ret = apple ? "이 퍼즐 사이즈는 아이패드에서 제일 잘 됩니다. 어쨋든 해보시겠습니까?" : "이 퍼즐 사이즈는 태블릿에서 제일 잘 됩니다. 어쨋든 해보시겠습니까? ";
			break;
		case 12:
			ret = apple ? "Denna pusselstorlek fungerar bäst på en iPad. Försök ändå?" : "Denna pusselstorlek fungerar bäst på plattor. Försök ändå?";
			break;
		case 13:
			ret = apple ? "这个拼图的大小最适合在iPad上玩。试试呢？" : "这个难题的大小最适合平板电脑上。试试呢？";
			break;
		case 14:
			ret = apple ? "Ukuran puzzle ini terbaik untuk iPad. Coba saja?" : "Ukuran puzzle ini terbaik untuk Tablet. Coba saja?";
			break;
		case 15:
			ret = apple ? "Ten rozmiar puzzli najlepiej działa na iPadzie. Mimo to wciąż chcesz spróbować?" : "Ten rozmiar puzzli najlepiej działa na Tabletach. Mimo to wciąż chcesz spróbować?";
			break;
		case 16:
			ret = apple ? "Bu yapboz boyutu en iyi iPad’de çalışır. Yine de denemek ister misiniz?" : "Bu yapboz boyutu en iyi Tabletlerde çalışır. Yine de denemek ister misiniz?";
			break;
		case 17:
			ret = apple ? "Розмір цієї головоломки найкраще працює на IPad. Все одно спробувати?" : "Розмір цієї головоломки найкраще працює на Tablets. Все одно спробувати?";
			break;
		case 18:
			ret = apple ? "Tato velikost vyhovuje iPadu! Chcete ji zkusit?" : "Tato velikost vyhovuje tabletům! Chcete ji zkusit?";
			break;
		case 19:
			ret = apple ? "يعمل لغز بهذا الحجم بشكل أفضل علي الآيباد. أتريد تجربته بغض النظر عن ذلك ؟" : "يعمل لغز بهذا الحجم بشكل أفضل علي الجهاز اللوحي. أتريد تجربته بغض النظر عن ذلك ؟";
			break;
		case 20:
			ret = apple ? "ये पहेली आकार iPad पर उत्तम काम करता हैं!ऐसे ही एस्तेमाल करें?" : "ये पहेली आकार Tablets पर उत्तम काम करता हैं!ऐसे ही एस्तेमाल करें?";
			break;
		case 1:
		default:
			// Shared by case 1 and by any case number above 20, with the same ternary on apple as
			// the numbered cases.
			ret = apple ? "This puzzle size works best on an iPad. Try anyway?" : "This puzzle size works best on Tablets. Try anyway?";
			break;
		}
		return ret;
	}

	/**
	 * Same layout as getDialogBuyOrRestoreTitle: cases 2 to 20 come first, and case 1 shares the
	 * English text with the default at the end.
	 */
	public String getDialogTooManyPiecesTitle() {
		String ret;
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 2:
			ret = "Muitas Peças";
			break;
		case 3:
			ret = "Zu viele Teile";
			break;
		case 4:
			ret = "Trop De Pièces";
			break;
		case 5:
			ret = "Demasiadas Piezas";
			break;
		case 6:
			ret = "Te Veel Stukjes";
			break;
		case 7:
			ret = "Troppi Pezzi";
			break;
		case 8:
			ret = "Слишком много пазлов";
			break;
		case 9:
			ret = "Πάρα πολλά κομμάτια";
			break;
		case 10:
			ret = "ピースが多すぎます ";
			break;
		case 11:
			ret = "조각이 너무 많습니다";
			break;
		case 12:
			ret = "För många bitar";
			break;
		case 13:
			ret = "太多块";
			break;
		case 14:
			ret = "Terlalu Banyak Bagian";
			break;
		case 15:
			ret = "Zbyt Wiele Puzzli";
			break;
		case 16:
			ret = "Çok Fazla Parça Mevcut";
			break;
		case 17:
			ret = "Занадто багато частин";
			break;
		case 18:
			ret = "Příliš mnoho dílků";
			break;
		case 19:
			ret = "القطع كثيرة جدا";
			break;
		case 20:
			ret = "बहुत से भाग ";
			break;
		case 1:
		default:
			ret = "Too Many Pieces";
			break;
		}
		return ret;
	}

    /**
     * Localized text lookups, chosen by the game's current language.
     */
	public String getDialogBuyOrRestoreBody() {
		// Each case returns directly, so there is no local, no break and no fall-through between
		// cases. The default return is what lets the compiler see that the method returns on every
		// path.
		switch(languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1: return "Restore: select it if you have already purchased and want to restore it.\n\nBuy: select it if you have never bought Remove Ads.";
			case 2: return "Restaurar: selecione se você já comprou Remover Propagandas no passado.\n\nComprar: selecione para iniciar uma nova compra.";
			case 3: return "Restaurieren: Wählen Sie dies wenn Sie bereits gekauft haben und es wiederherstellen möchten.\n\nKaufen: Wählen Sie dies wenn Sie die Werbung noch nie entfernt haben.";
			case 4: return "Restaurer: sélectionnez si vous avez déjà acheté et si vous voulez le restaurer.\n\nAcheter: sélectionner si vous n'avez jamais acheté Retirer annonces.";
			case 5: return "Restaurar: selecciónalo si ya has comprado y quieres restaurarlo.\n\nComprar: selecciónalo si nunca has comprado Eliminar Anuncios.";
			case 6: return "Herstellen: selecteer als je het al gekocht hebt en het opnieuw wilt instellen.\n\nKopen: selecteer als je nog nooit Advertenties Verwijderen hebt gekocht.";
			case 7: return "Ripristina: seleziona se hai già acquistato e lo vuoi ripristinare.\n\nAcquista: seleziona se non hai mai acquistato Rimuovi Ads.";
			case 8: return "Восстановить: выбери эту опцию, если покупка уже сделана, и нужно восстановить её.\n\nКупить: выбери эту опцию, если возможность сокрытия рекламы еще не была куплена";
			case 9: return "Επαναφορά: επιλέξτε το αν το έχετε ήδη αγοράσει και θέλετε να το επαναφέρετε.\n\nΑγορά: επιλέξτε το αν δεν έχετε αγοράσει ποτέ την Αφαίρεση Διαφημίσεων.";

			case 10: return "リストア：既に購入記録があり、それを復元する場合にお選び下さい。\n\n購入：広告除去オプションの購入履歴が無い場合にだけ、ご選択下さい。 ";
			case 11: return "복구: 당신이 이미 구입했던 적이 있고 복구하기를 원한다면 선택하세요.\n\n구입: 당신이 구입한 적이 없고 광고를 제거하려면 선택하세요.";
			case 12: return "Återställ: välj om du redan har köpt och vill återställa det.\n\nKöp: välj om du aldrig har köpt Remove Ads.";
			case 13: return "恢复：请选择它，如果你已经购买了，想恢复它。\n\n买：选择它，如果你从来没有买过删除广告。";
			case 14: return "Kembalikan: pilihlah jika Anda telah membeli dan ingin mengembalikannya.\n\nBeli: pilihlah jika Anda belum pernah membeli Hilangkan Iklan.";
			case 15: return "Przywróć: wybierz tę opcję, jeśli już dokonałeś zakupu i chcesz go przywrócić.\n\nKup: wybierz tę opcję, jeśli nigdy nie dokonałeś zakupu Usunięcia Reklam.";
			case 16: return "Restore: Daha önce satın aldıysanız ve restore etmek istiyorsanız seçin.\n\nSatın Al: Reklamları Kaldırmayı daha önce satın almadıysanız seçin.";
			case 17: return "Відновлення: виберіть, якщо ви вже придбали і хочете відновити його.\n\nКупити: вибрати його, якщо ви ніколи не купували. Видалити оголошення.";
			case 18: return	"Obnovit: Vyberte, pokud jste něco již koupili a přejete si to obnovit!\n\nZakoupit: Vyberte, pokud jste nikdy nezakoupili Remove ads.";
			case 19: return "استرجاع: إختر هذا اذا كنت اشتريت وتريد استرجاع هذااشراء: إختر هذا اذا لم تشتر حذف الاعلانات من قبل";
			case 20: return "पुनःस्थापन: इसे चुने यदि आप खरीद चुकेहैंओर इसेपुनस्थापितकरना चाहते हैं \n\nखरीदे : इसे चुने यदि आपने ये नही खरीदामशहूरी हटाए ।";

			default: return "Restore: select it if you have already purchased and want to restore it.\n\nBuy: select it if you have never bought Remove Ads.";
		}
	}


	/**
	 * Only formats the message. 768 x 768 is fixed text inside each literal, and no comparison
	 * with it happens here, so the caller decides when a photo is too small. In case 1, (640, 480)
	 * gives "Photo too small! Minimum: 768 x 768. Selected photo: 640 x 480".
	 */
	public String getErrorPhotoTooSmall(final int photoWidth, final int photoHeight) {
		switch(languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1: return "Photo too small! Minimum: 768 x 768. Selected photo: " + photoWidth + " x " + photoHeight;
			case 2: return "Foto muito pequena! Mínimo: 768 x 768. Foto selecionada: " + photoWidth + " x " + photoHeight;
			case 3: return "Foto zu klein! Minimum 768 x 768. Gewähltes Foto: " + photoWidth + " x " + photoHeight;
			case 4: return "Photo trop petite! Minimum: 768 x 768. Photo sélectionnée: " + photoWidth + " x " + photoHeight;
			case 5: return "¡Foto demasiado pequeña! Mínimo: 768 x 768. Foto seleccionada: " + photoWidth + " x " + photoHeight;
			case 6: return "Foto is te klein! Minimum: 768 x 768. De gekozen foto is: " + photoWidth + " x " + photoHeight;
			case 7: return "Foto troppo piccola! Minimo: 768 x 768. Foto selezionata: " + photoWidth + " x " + photoHeight;
			case 8: return "Фото слишком маленькое! Минимальные размеры: 768 x 768. Размеры выбранного фото: " + photoWidth + " x " + photoHeight;
			case 9: return "Φωτογραφία πάρα πολύ μικρή! Ελάχιστο: 768 x 768. Επιλεγμένη φωτογραφία: " + photoWidth + " x " + photoHeight;

			case 10: return "写真が小さすぎます！768 × 768以上にして下さい。選択した写真のサイズ： " + photoWidth + " x " + photoHeight;
			case 11: return "사진이 너무 작습니다! 최소 : 768 x 768. 선택된 사진: " + photoWidth + " x " + photoHeight;
			case 12: return "Foto för litet! Minst: 768 x 768. Valt foto: " + photoWidth + " x " + photoHeight;
			case 13: return "照片太小了！最低配置：768点¯x768选定的照片： " + photoWidth + " x " + photoHeight;
			case 14: return "Foto terlalu kecil! Maksimal: 768 x 768. Foto yang dipilih: " + photoWidth + " x " + photoHeight;
			case 15: return "Zdjęcie za małe! Minimalny rozmiar to: 768 x 768. Wybrane zdjęcie: " + photoWidth + " x " + photoHeight;
			case 16: return "Fotoğraf çok küçük! Minimum: 768 x 768. Seçili fotoğraf: " + photoWidth + " x " + photoHeight;
			case 17: return "Фото дуже мале! Мінімум: 768 \u0445 768. Виберіть фотографію: " + photoWidth + " x " + photoHeight;
			case 18: return "Fotografie je příliš malá! Minimum je 768 x 768. Vybrané foto má velikost: " + photoWidth + " x " + photoHeight;
			case 19: return "الصورة صغيرة جدا! الحد الأدني: 768 x 768. الصورة المختارة: " + photoWidth + " x " + photoHeight;
			case 20: return "तस्वीर बहुत छोटी ! कम से कम : 768 x 768 चुनी हुइ तस्वीर : " + photoWidth + " x " + photoHeight;

			default: return "Photo too small! Minimum: 768 x 768. Selected photo: " + photoWidth + " x " + photoHeight;
		}
	}

	/**
	 * Returns the photo-save failure text. Each case returns immediately; the default returns the
	 * case 1 English text.
	 */
	public String getErrorFailedToSavePhoto() {
		switch(languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
			case 1: return "Failed to save photo!";
			case 2: return "Falha ao salvar foto!";
			case 3: return "Foto konnte nicht gespeichert werden!";
			case 4: return "Echec enregistrement photo!";
			case 5: return "¡No se pudo guardar la foto!";
			case 6: return "Foto opslaan mislukt!";
			case 7: return "Errore nel salvataggio della foto!";
			case 8: return "Не удалось сохранить фото!";
			case 9: return "Αποτυχία αποθήκευσης της φωτογραφίας!";

			case 10: return "写真が保存できませんでした！ ";
			case 11: return "사진을 저장하는데 실패했습니다!";
			case 12: return "Det gick inte att spara fotot!";
			case 13: return "无法保存照片！";
			case 14: return "Gagal menyimpan foto!";
			case 15: return "Nie udało się zapisać zdjęcia!";
			case 16: return "Fotoğraf kaydeilemedi!";
			case 17: return "Неможливо зберегти фотограф\u0069ю!";
			case 18: return "Nelze uložit fotografii!";
			case 19: return "حفظ الصورة فشل!";
			case 20: return "तस्वीर save करने मे असफलता";

			default: return "Failed to save photo!";
		}
	}

	/**
	 * this.jigsawGame is the same field the other getters read without the prefix; the qualifier
	 * changes nothing. Each case assigns and breaks, and the text is returned after the switch.
	 */
	public String getNewPuzzleCreated() {
		String text;
		switch (languageCaseNumbers()[this.jigsawGame.langType.ordinal()]) {
			case 1: text = "New puzzle created from your photo! Enjoy!"; break;
			case 2: text = "Novo quebra-cabeça criado da sua foto! Divirta-se!"; break;
			case 3: text = "Neues Puzzle wurde aus Ihren Fotos erzeugt! Viel Spaß!"; break;
			case 4: text = "Nouveau puzzle créé depuis votre photo! Amusez-vous bien!"; break;
			case 5: text = "¡Nuevo puzzle creado de tu foto! ¡Disfruta!"; break;
			case 6: text = "Nieuwe puzzel, gemaakt van jouw foto! Veel plezier!"; break;
			case 7: text =  "Nuovo puzzle creato dalla tua foto! Buon divertimento!"; break;
			case 8: text =  "Новые пазлы созданы из твоей фотографии! Наслаждайся!"; break;
			case 9: text =  "Δημιουργήθηκε νέο παζλ από τη φωτογραφία σας! Απολαύστε το!"; break;
			case 10: text =  "あなたの写真から新しいパズルが作成されました！お楽しみ下さい！ "; break;
			case 11: text =  "당신 사진으로부터 새로운 퍼즐이 만들어졌습니다! 즐기세요!"; break;
			case 12: text =  "Nya pussel som skapats från ditt foto! Njut!"; break;
			case 13: text =  "从你的照片创建新的拼图！ 享受！"; break;
			case 14: text =  "Puzzle baru yang dibuat dari foto Anda! Selamat menikmati!"; break;
			case 15: text =  "Nowa układanka stworzona z twojego zdjęcia! Baw się dobrze!"; break;
			case 16: text =  "Fotoğrafınızdan yapboz oluşturuldu! Keyfini çıkarın!"; break;
			case 17: text =  "Новий пазл з вашого фото! Насолоджуйтесь!"; break;
			case 18: text =  "Nové puzzle vytvořené z vaší fotografie!"; break;
			case 19: text =  "لغز جديد تم صنعه من صورتك! استمتع!"; break;
			case 20: text =  "आपकी तस्वीरोंसे नई पहेली बन गई ! आनंद ले !"; break;
			default: text = "New puzzle created from your photo! Enjoy!"; break;
		}
		return text;
	}

	/**
	 * Returns the loading heading with a trailing ellipsis. getSplashLoadingText returns the same
	 * words without the dots, so the two are not interchangeable.
	 */
	public String getLoadingMatchTitleLoading() {
		String text;
		switch (languageCaseNumbers()[this.jigsawGame.langType.ordinal()]) {
			case 1: text = "Loading..."; break;
			case 2: text = "Carregando..."; break;
			case 3: text = "Laden..."; break;
			case 4: text = "Chargement..."; break;
			case 5: text = "Cargando..."; break;
			case 6: text = "Laden..."; break;
			case 7: text =  "Caricamento..."; break;
			case 8: text =  "Загружаемся..."; break;
			case 9: text =  "Φόρτωση..."; break;
			case 10: text =  "読み込み中..."; break;
			case 11: text =  "로딩중..."; break;
			case 12: text =  "Laddar..."; break;
			case 13: text =  "加载..."; break;
			case 14: text =  "Memuat..."; break;
			case 15: text =  "Ładowanie..."; break;
			case 16: text =  "Yükleniyor..."; break;
			case 17: text =  "Загрузка..."; break;
			case 18: text =  "Načítání..."; break;
			case 19: text =  "تحميل..."; break;
			case 20: text =  "लोड हो रहाँहैं "; break;
			default: text = "Loading..."; break;
		}
		return text;
	}

	/**
	 * selectedPhotoId is appended in parentheses as decimal digits: 42 gives "Error loading photo
	 * (42)", and a negative id is shown with its minus sign.
	 */
	public String getErrorLoadingPhoto(int selectedPhotoId) {
		String text;
		switch (languageCaseNumbers()[this.jigsawGame.langType.ordinal()]) {
			case 1: text = "Error loading photo (" + selectedPhotoId + ")"; break;
			case 2: text = "Erro carregando foto (" + selectedPhotoId + ")"; break;
			case 3: text = "Fehler beim Laden des Fotos (" + selectedPhotoId + ")"; break;
			case 4: text = "Erreur chargement photo (" + selectedPhotoId + ")"; break;
			case 5: text = "Error al cargar la foto (" + selectedPhotoId + ")"; break;
			case 6: text = "Error bij het laden van de foto (" + selectedPhotoId + ")"; break;
			case 7: text =  "Errore nel caricamento della foto (" + selectedPhotoId + ")"; break;
			case 8: text =  "Произошла ошибка при загрузке фото (" + selectedPhotoId + ")"; break;
			case 9: text =  "Σφάλμα κατά τη φόρτωση φωτογραφιας (" + selectedPhotoId + ")"; break;
			case 10: text =  "写真の読み込みエラー(" + selectedPhotoId + ")"; break;
			case 11: text =  "사진 로딩중 에러가 발생했습니다 (" + selectedPhotoId + ")"; break;
			case 12: text =  "Fel vid inläsning av bild (" + selectedPhotoId + ")"; break;
			case 13: text =  "错误加载照片 (" + selectedPhotoId + ")"; break;
			case 14: text =  "Error dalam memuat foto (" + selectedPhotoId + ")"; break;
			case 15: text =  "Wystąpił błąd przy ładowaniu zdjęcia (" + selectedPhotoId + ")"; break;
			case 16: text =  "Fotoğraf yüklenirken hata meydana geldi (" + selectedPhotoId + ")"; break;
			case 17: text =  "Помилка при завантаження фото (" + selectedPhotoId + ")"; break;
			case 18: text =  "Chyba při načítání (" + selectedPhotoId + ")"; break;
			case 19: text =  "خطأ في تحميل الصورة (" + selectedPhotoId + ")"; break;
			case 20: text =  "तस्वीर लोड होने मे परेशानी (" + selectedPhotoId + ")"; break;
			default: text = "Error loading photo (" + selectedPhotoId + ")"; break;
		}
		return text;
	}

	/**
	 * Returns "" for a null theme instead of throwing. This keeps getDownloadBatchFinishedSuccess
	 * from failing when no theme is selected; without the check, the per-language lookups would
	 * throw on themeType.ordinal().
	 */
	public String getThemeName(JigsawPuzzleTheme themeType) {
		if(themeType == null) {
			return "";
		}

		String text;
		// Two lookups happen here. This switch picks the language's private theme method by
		// language case number, and that method picks the name by theme case number. A language
		// case above 20 gets the English names.
		switch (languageCaseNumbers()[this.jigsawGame.langType.ordinal()]) {
			case 1: text = getThemeNameEnglish(themeType); break;
			case 2: text = getThemeNamePortuguese(themeType); break;
			case 3: text = getThemeNameGerman(themeType); break;
			case 4: text = getThemeNameFrench(themeType); break;
			case 5: text = getThemeNameSpanish(themeType); break;
			case 6: text = getThemeNameDutch(themeType); break;
			case 7: text = getThemeNameItalian(themeType); break;
			case 8: text = getThemeNameRussian(themeType); break;
			case 9: text = getThemeNameGreek(themeType); break;
			case 10: text = getThemeNameJapanese(themeType); break;
			case 11: text = getThemeNameKorean(themeType); break;
			case 12: text = getThemeNameSwedish(themeType); break;
			case 13: text = getThemeNameChinese(themeType); break;
			case 14: text = getThemeNameIndonesian(themeType); break;
			case 15: text = getThemeNamePolish(themeType); break;
			case 16: text = getThemeNameTurkish(themeType); break;
			case 17: text = getThemeNameUkranian(themeType); break;
			case 18: text = getThemeNameCzech(themeType); break;
			case 19: text = getThemeNameArabic(themeType); break;
			case 20: text = getThemeNameHindi(themeType); break;
			default: text = getThemeNameEnglish(themeType); break;
		}
		return text;
	}

	/**
	 * Every per-language theme lookup uses the same numbering: case N is the theme at ordinal N-1,
	 * and case 11 is the "your photos" entry in each language. A theme with no case returns
	 * themeType.name(), which is the constant's identifier, untranslated. This lookup is chosen by
	 * language case 18.
	 */
	private String getThemeNameCzech(JigsawPuzzleTheme themeType) {
		String text;
		switch (themeCaseNumbers()[themeType.ordinal()]) {
			case 1: text = "Pláže"; break;
			case 2: text = "Hory"; break;
			case 3: text = "Hrady"; break;
			case 4: text = "Auta"; break;
			case 5: text = "Letadla"; break;
			case 6: text = "Lodě"; break;
			case 7: text = "Ovoce"; break;
			case 8: text = "Města"; break;
			case 9: text = "Hmyz"; break;
			case 10: text = "Umění"; break;
			case 11: text = "Vaše fotografie!"; break;
			case 12: text = "Mazlíčci"; break;
			case 13: text = "Zajímavosti"; break;
			case 14: text = "Zvířata"; break;
			case 15: text = "Majáky"; break;
			case 16: text = "Oceán"; break;
			case 17: text = "Mosty"; break;
			case 18: text = "Květiny"; break;
			case 19: text = "Ptáci"; break;
			case 20: text = "Vlaky"; break;
			case 21: text = "Jezera"; break;
			case 22: text = "Sporty"; break;
			case 23: text = "Silnice"; break;
			case 24: text = "Jeskyně"; break;
			case 25: text = "Počasí"; break;
			case 26: text = "Prázdniny"; break;
			default: text = themeType.name(); break;
		}
		return text;
	}

	/**
	 * Reached only through getThemeName, which has already returned for null, so
	 * themeType.ordinal() cannot throw here. Adding a theme means adding case 27 here and in each
	 * of the other nineteen lookups. A lookup left without it shows the enum name for that theme
	 * in that one language only.
	 */
	private String getThemeNameArabic(JigsawPuzzleTheme themeType) {
		String text;
		switch (themeCaseNumbers()[themeType.ordinal()]) {
			case 1: text = "شواطئ"; break;
			case 2: text = "جبال"; break;
			case 3: text = "قلاع"; break;
			case 4: text = "سيارات"; break;
			case 5: text = "طائرات"; break;
			case 6: text = "سفن"; break;
			case 7: text = "فواكة"; break;
			case 8: text = "مدن"; break;
			case 9: text = "حشرات"; break;
			case 10: text = "فنون"; break;
			case 11: text = "صورك انت!"; break;
			case 12: text = "حيوانات أليفة"; break;
			case 13: text = "معالم"; break;
			case 14: text = "حيوانات"; break;
			case 15: text = "منارات"; break;
			case 16: text = "محيط"; break;
			case 17: text = "جسور"; break;
			case 18: text = "زهور"; break;
			case 19: text = "طيور"; break;
			case 20: text = "قطارات"; break;
			case 21: text = "بحيرات"; break;
			case 22: text = "رياضة"; break;
			case 23: text = "طرق"; break;
			case 24: text = "كهوف"; break;
			case 25: text = "طقس"; break;
			case 26: text = "أجازات"; break;
			default: text = themeType.name(); break;
		}
		return text;
	}

	/**
	 * Chosen by language case 17 in getThemeName. Cases 1 to 26 cover themes up to ordinal 25, and
	 * the default still answers for any later theme, so a theme count that outgrows this list
	 * cannot cause an exception.
	 */
	private String getThemeNameUkranian(JigsawPuzzleTheme themeType) {
		String text;
		switch (themeCaseNumbers()[themeType.ordinal()]) {
			case 1: text = "Пляжі"; break;
			case 2: text = "Гори"; break;
			case 3: text = "Замки"; break;
			case 4: text = "Автомобілі"; break;
			case 5: text = "Літаки"; break;
			case 6: text = "Кораблі"; break;
			case 7: text = "Фрукти"; break;
			case 8: text = "Міста"; break;
			case 9: text = "Комахи"; break;
			case 10: text = "Мистецтва"; break;
			case 11: text = "Ваши фотки!"; break;
			case 12: text = "Домашні тварини"; break;
			case 13: text = "Орієнтири"; break;
			case 14: text = "Тварини"; break;
			case 15: text = "Маяки"; break;
			case 16: text = "Океан"; break;
			case 17: text = "Мости"; break;
			case 18: text = "Квіти"; break;
			case 19: text = "Птахи"; break;
			case 20: text = "Потяги"; break;
			case 21: text = "Озера"; break;
			case 22: text = "Спорт"; break;
			case 23: text = "Дороги"; break;
			case 24: text = "Печери"; break;
			case 25: text = "Погода"; break;
			case 26: text = "Канікули"; break;
			default: text = themeType.name(); break;
		}
		return text;
	}

    private String getThemeNameHindi(JigsawPuzzleTheme themeType) {
        String themeName;
        // Every name in this lookup is a Unicode escape. The compiler decodes them, so the strings
        // returned are ordinary text; the escape form only changes how the source reads and diffs.
        // This lookup is chosen by language case 20.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    private String getThemeNameTurkish(JigsawPuzzleTheme themeType) {
        String themeName;
        // Plain letters mixed with escapes for the accented characters; the compiled result is the
        // same as typing them. Chosen by language case 16.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    private String getThemeNamePolish(JigsawPuzzleTheme themeType) {
        String themeName;
        // Chosen by language case 15. The 26 cases follow the same theme order as the English
        // lookup, so comparing two lookups line by line shows the same theme on the same case
        // number.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    private String getThemeNameChinese(JigsawPuzzleTheme themeType) {
        String themeName;
        // Escaped throughout and chosen by language case 13. Each lookup is independent, so
        // editing an entry here never changes any other language's theme name.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }

    private String getThemeNameSpanish(JigsawPuzzleTheme themeType) {
        String themeName;
        // Chosen by language case 5. A theme added to the enum shows its name() here until a
        // matching case is written.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }        
        
        return themeName;
    }        
    
    private String getThemeNameSwedish(JigsawPuzzleTheme themeType) {
        String themeName;
        // Chosen by language case 12. Each case assigns the local and breaks, and the default
        // covers theme case numbers above 26.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }        
        return themeName;
    }

    private String getThemeNameKorean(JigsawPuzzleTheme themeType) {
        String themeName;
        // All names are escaped; chosen by language case 11. The value is assigned in the switch
        // and returned once after it, so adding logic after the switch would affect every theme.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }        
    
    private String getThemeNameFrench(JigsawPuzzleTheme themeType) {
        String themeName;
        // Chosen by language case 4. Accented letters are escapes, and the unaccented names are
        // plain literals.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }        
        
        return themeName;
    }        
    
    private String getThemeNameJapanese(JigsawPuzzleTheme themeType) {
        String themeName;
        // Escaped throughout; chosen by language case 10. Case 11 here, as in the other lookups,
        // is the entry for the player's own photos.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }        

    private String getThemeNameGreek(JigsawPuzzleTheme themeType) {
        String themeName;
        // Escaped throughout; chosen by language case 9. Some entries are two words with a space,
        // and that space is part of the returned name.
        switch(themeCaseNumbers()[themeType.ordinal()]) {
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
            default: themeName = themeType.name(); break;
        }
        
        return themeName;
    }        
    

    /**
     * Maps puzzle themes and the game's current language to display strings. Every lookup switches on
     * an entry of a case-number table (languageCaseNumbers, themeCaseNumbers) indexed by the enum's
     * ordinal(). The case labels are the values stored in that table and need not equal the
     * ordinals, so match a case to a constant through the table, not by counting enum declarations.
     */
    @SuppressWarnings("WeakerAccess")
    private String getThemeNameRussian(final JigsawPuzzleTheme themeType) {
        // Returns from each case instead of assigning a local, which is why there are no breaks.
        // The default return keeps every path returning. Chosen by language case 8.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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
            default:
                return themeType.name();
        }
    }

    private String getThemeNameDutch(final JigsawPuzzleTheme themeType) {
        // Chosen by language case 6. It has the same return-per-case shape as the Russian lookup;
        // the default hands back the enum identifier.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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

    private String getThemeNameItalian(final JigsawPuzzleTheme themeType) {
        // Chosen by language case 7. Themes 1 to 26 have names, and any later theme falls to the
        // identifier.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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

    private String getThemeNameGerman(final JigsawPuzzleTheme themeType) {
        // Chosen by language case 3. The umlauts and ß are plain characters in the source, so the
        // file must be compiled with an encoding that reads them correctly.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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

    private String getThemeNameEnglish(final JigsawPuzzleTheme themeType) {
        // Used for language case 1 and also for any language case above 20, so it is the theme
        // fallback for every language without a numbered case. Its default still returns name()
        // for themes past case 26.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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
        // Chosen by language case 14 in getThemeName, which is its only caller.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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
        // Chosen by language case 2 in getThemeName, which is its only caller.
        switch (themeCaseNumbers()[themeType.ordinal()]) {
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

    public String getGoogleGamesLoginError(final int errorCode) {
        // errorCode is appended as decimal digits after the message, so in case 1 the code 4 gives
        // text ending in ": 4". In case 19 the literal has no colon before the code, so the number
        // follows a plain space.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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
            default:
                return "Error signing in on Google Games: " + errorCode;
        }
    }

    public String getSelectThemeScreenUnfinishedLabel() {
        // Returns a short status word. Most variants are lower-case, and each is returned exactly
        // as written.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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
            default:
                return "unfinished";
        }
    }

    /*
     * Localized text getters, each choosing a string by the game's language type.
     * The case numbers come from the language type's switch table; anything unmatched
     * falls back to English.
     */
	


	
	public String getSolvedXOfYText(int solvedPhotosInTheme, int totalPhotosInTheme) {																		
		// (4, 12) gives "Solved 4 of 12" in case 1 and "4 von 12 gelöst" in case 3. Cases 11, 13
		// and 16 put the total before the solved count, so the argument order (solved, total)
		// matters even though the text order varies.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Solved " + solvedPhotosInTheme + " of " + totalPhotosInTheme;
		case 2: return "Feito " + solvedPhotosInTheme + " de " + totalPhotosInTheme;
		case 3: return solvedPhotosInTheme + " von " + totalPhotosInTheme + " gel\u00f6st";
		case 4: return "R\u00e9solu " + solvedPhotosInTheme + " sur " + totalPhotosInTheme;
		case 5: return "Resueltos " + solvedPhotosInTheme + " de " + totalPhotosInTheme;
		case 6: return solvedPhotosInTheme + " van " + totalPhotosInTheme + " opgelost";
		case 7: return "Risolti " + solvedPhotosInTheme + " su " + totalPhotosInTheme;
		case 8:	return "\u0420\u0435\u0448\u0435\u043d\u043e " + solvedPhotosInTheme + " \u0438\u0437 " + totalPhotosInTheme;
		case 9:	return "\u039b\u03cd\u03b8\u03b7\u03ba\u03b1\u03bd " + solvedPhotosInTheme + " \u03b1\u03c0\u03cc " + totalPhotosInTheme;
		case 10: return solvedPhotosInTheme + "/" + totalPhotosInTheme + "\u30af\u30ea\u30a2";
		case 11: return totalPhotosInTheme + " \uac1c \uc911 " + solvedPhotosInTheme + " \uac1c\uac00 \ud574\uacb0\ub428";
		case 12: return "L\u00f6ste " + solvedPhotosInTheme + " av " + totalPhotosInTheme;
		case 13: return "\u89e3\u51b3" + totalPhotosInTheme + "\u4e2d\u7684" + solvedPhotosInTheme + "\u4e2a";
		case 14: return "Memecahkan " + solvedPhotosInTheme + " dari " + totalPhotosInTheme;
		case 15: return "Rozwi\u0105zano " + solvedPhotosInTheme + " z " + totalPhotosInTheme;
		case 16: return totalPhotosInTheme + " foto\u011fraftan " + solvedPhotosInTheme + "\u2019i \u00e7\u00f6z\u00fcld\u00fc.";
		case 17: return "\u0412\u0438\u0440i\u0448\u0435\u043d\u043e " + solvedPhotosInTheme + " \u0437 " + totalPhotosInTheme;
		case 18: return "Vy\u0159e\u0161eno " + solvedPhotosInTheme + " ze " + totalPhotosInTheme;
		case 19: return "\u062a\u0645 \u062d\u0644 " + solvedPhotosInTheme + " \u0645\u0646 " + totalPhotosInTheme;
		case 20: return solvedPhotosInTheme + "\u092e\u0947\u0902 \u0938\u0947" + totalPhotosInTheme + "\u0939\u0932";
		default: return "Solved " + solvedPhotosInTheme + " of " + totalPhotosInTheme;
		}
	}
	
	
	public String getSplashLoadingText() {
		// Same words as getLoadingMatchTitleLoading but without the trailing dots, returned
		// directly from each case; the default repeats case 1.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Loading";
		case 2: return "Carregando";
		case 3: return "Laden";
		case 4: return "Chargement";
		case 5: return "Cargando";
		case 6: return "Laden";
		case 7: return "Caricamento";
		case 8: return "\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c\u0441\u044f";
		case 9: return "\u03a6\u03cc\u03c1\u03c4\u03c9\u03c3\u03b7";
		case 10: return "\u8aad\u307f\u8fbc\u307f\u4e2d";
		case 11: return "\ub85c\ub529\uc911";
		case 12: return "Laddar";
		case 13: return "\u52a0\u8f7d";
		case 14: return "Memuat";
		case 15: return "\u0141adowanie";
		case 16: return "Y\u00fckleniyor";
		case 17: return "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430";
		case 18: return "Na\u010d\u00edt\u00e1n\u00ed";
		case 19: return "\u062a\u062d\u0645\u064a\u0644";
		case 20: return "\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e\u0901\u0939\u0948\u0902 ";
		default: return "Loading";
		}		
	}


	
	public String getScreenPhotosDownloadAllText() {
		// Returns the button label for downloading every photo. Each case returns a literal, and
		// the default gives English for case numbers above 20.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Download All";
		case 2: return "Baixar Todas";
		case 3: return "Alle Herunterladen";
		case 4: return "Tout T\u00e9l\u00e9charg\u00e9";
		case 5: return "Descargar Todo";
		case 6: return "Alles Downloaden";
		case 7: return "Scarica Tutte";
		case 8: return "\u0417\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0432\u0441\u0451";
		case 9: return "\u039b\u03ae\u03c8\u03b7 \u038c\u03bb\u03c9\u03bd";
		case 10: return "\u5168\u3066\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9";
		case 11: return "\uc804\uccb4 \ub2e4\uc6b4\ub85c\ub4dc";
		case 12: return "Ladda ner allt";
		case 13: return "\u5168\u90e8\u4e0b\u8f7d";
		case 14: return "Unduh Semua";
		case 15: return "Pobierz Wszystkie";
		case 16: return "Hpesini \u0130ndir";
		case 17: return "\u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436\u0438\u0442\u0438 \u0432\u0441\u0435";
		case 18: return "Stahov\u00e1n\u00ed v\u0161eho";
		case 19: return "\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062c\u0645\u064a\u0639";
		case 20: return "\u0938\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 ";
		default: return "Download All";
		}	
	}
	
	
	public String getDownloadBatchStatusXOfY(int alreadyDownloaded, int downloadTotal) {
		// (7, 20) gives "7 of 20" in case 1. Most variants put alreadyDownloaded first, while
		// cases 11, 13 and 16 put downloadTotal first; both numbers are printed unchanged.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return alreadyDownloaded + " of " + downloadTotal;
		case 2: return alreadyDownloaded + " de " + downloadTotal;
		case 3: return alreadyDownloaded + " von " + downloadTotal;
		case 4: return alreadyDownloaded + " sur " + downloadTotal;
		case 5: return alreadyDownloaded + " de " + downloadTotal;
		case 6: return alreadyDownloaded + " van " + downloadTotal;
		case 7: return alreadyDownloaded + " su " + downloadTotal;
		case 8: return alreadyDownloaded + " \u0438\u0437 " + downloadTotal;
		case 9: return alreadyDownloaded + " \u03b1\u03c0\u03cc " + downloadTotal;
		case 10: return alreadyDownloaded + "/" + downloadTotal;
		case 11: return downloadTotal + "\uac1c \uc911" + alreadyDownloaded + "\uac1c";
		case 12: return alreadyDownloaded + " av " + downloadTotal;
		case 13: return "\u89e3\u51b3" + downloadTotal + "\u4e2d\u7684" + alreadyDownloaded + "\u4e2a";
		case 14: return alreadyDownloaded + " dari " + downloadTotal;
		case 15: return alreadyDownloaded + " z " + downloadTotal;
		case 16: return downloadTotal + " foto\u011fraftan " + alreadyDownloaded + "\u2019i";
		case 17: return alreadyDownloaded + " \u0437 " + downloadTotal;
		case 18: return alreadyDownloaded + " z " + downloadTotal;
		case 19: return alreadyDownloaded + " \u0645\u0646 " + downloadTotal;
		case 20: return alreadyDownloaded + " \u092e\u0947\u0902 \u0938\u0947 " + downloadTotal;
		default: return alreadyDownloaded + " of " + downloadTotal;
		}	
	}
	
	
	public String getDownloadBatchTitle() {
		// Returns the dialog title shown while a batch download is running. It has no parameters;
		// the counts come from getDownloadBatchStatusXOfY.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Downloading...";
		case 2: return "Baixando...";
		case 3: return "Herunterladen...";
		case 4: return "T\u00e9l\u00e9chargement...";
		case 5: return "Descargando...";
		case 6: return "Downloaden...";
		case 7: return "Scaricamento...";
		case 8: return "\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u0442\u0441\u044f...";
		case 9: return "\u039b\u03ae\u03c8\u03b7...";
		case 10: return "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d...";
		case 11: return "\ub2e4\uc6b4\ub85c\ub529\uc911...";
		case 12: return "Laddar ner...";
		case 13: return "\u4e0b\u8f7d\u4e2d...";
		case 14: return "Mengunduh...";
		case 15: return "Pobieranie...";
		case 16: return "\u0130ndiriliyor...";
		case 17: return "\u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436\u0435\u043d\u043d\u044f...";
		case 18: return "Stahov\u00e1n\u00ed...";
		case 19: return "\u062a\u0646\u0632\u064a\u0644...";
		case 20: return "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e\u0901\u0939\u0948\u0902 ";
		default: return "Downloading...";
		}		
	}
	
	
	public String getScreenDownloadAllCancelButton() {
		// Returns the cancel button text. Each case returns directly, and many values are escape
		// sequences that the compiler turns into ordinary characters.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Cancel";
		case 2: return "Cancelar";
		case 3: return "Abbrechen";
		case 4: return "Annuler";
		case 5: return "Cancelar";
		case 6: return "Annuleer";
		case 7: return "Annulla";
		case 8: return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c";
		case 9: return "\u0391\u03ba\u03cd\u03c1\u03c9\u03c3\u03b7";
		case 10: return "\u30ad\u30e3\u30f3\u30bb\u30eb";
		case 11: return "\ucde8\uc18c";
		case 12: return "Avbryt";
		case 13: return "\u53d6\u6d88";
		case 14: return "Batalkan";
		case 15: return "Anuluj";
		case 16: return "\u0130ptal";
		case 17: return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438";
		case 18: return "Zru\u0161it";
		case 19: return "\u0625\u0644\u063a\u0627\u0621";
		case 20: return "\u0930\u0926\u094d\u0926 \u0915\u0930\u0947\u0902";
		default: return "Cancel";
		}		
	}


	
	
	
	public String getCustomPhotoScreenTitle() {																												
		// Returns the title for the photo-creation screen, one literal per case with an English
		// default.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Create Photo";
		case 2: return "Criar Foto";
		case 3: return "Foto Erzeugen";
		case 4: return "Cr\u00e9er Photo";
		case 5: return "Crear Foto";
		case 6: return "Maak Foto";
		case 7: return "Crea Foto";
		case 8: return "\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u0444\u043e\u0442\u043e";
		case 9: return "\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03a6\u03c9\u03c4\u03bf\u03b3\u03c1\u03b1\u03c6\u03af\u03b1\u03c2";
		case 10: return "\u5199\u771f\u3092\u4f5c\u6210";
		case 11: return "\uc0ac\uc9c4 \ub9cc\ub4e4\uae30";
		case 12: return "Skapa Foto";
		case 13: return "\u521b\u5efa\u7167\u7247";
		case 14: return "Buat Foto";
		case 15: return "Utw\u00f3rz Zdj\u0119cie";
		case 16: return "Foto\u011fraf Olu\u015ftur";
		case 17: return "C\u0442\u0432\u043e\u0440\u0435\u043d\u043d\u044f \u0444\u043e\u0442\u043e";
		case 18: return "Vytvo\u0159it fotografii";
		case 19: return "\u0625\u0635\u0646\u0639 \u0635\u0648\u0631\u0629";
		case 20: return "\u0924\u0938\u094d\u0935\u0940\u0930 \u092c\u0928\u093e\u092f\u0947\u0902 ";
		default: return "Create Photo";
		}		
	}

	
	public String getScreenStartMatchButtonStart() {
		// Returns the start button label. Several languages share the same literal, but each case
		// is listed separately so one can change without touching the others.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Start";
		case 2: return "Come\u00e7ar";
		case 3: return "Start";
		case 4: return "Commencer";
		case 5: return "Comienza";
		case 6: return "Begin";
		case 7: return "Comincia";
		case 8: return "\u041d\u0430\u0447\u0430\u0442\u044c";
		case 9: return "\u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7";
		case 10: return "\u958b\u59cb";
		case 11: return "\uc2dc\uc791";
		case 12: return "Start";
		case 13: return "\u5f00\u59cb";
		case 14: return "Mulai";
		case 15: return "Rozpocznij";
		case 16: return "Ba\u015flat";
		case 17: return "\u0421\u0442\u0430\u0440\u0442";
		case 18: return "Start";
		case 19: return "\u0625\u0628\u062f\u0623";
		case 20: return "\u0936\u0941\u0930\u0942 \u0915\u0930\u0947\u0902 ";
		default: return "Start";
		}		
	}
	
	
	public String getScreenStartMatchButtonContinue() {
		// Returns the continue button label on the start screen. It is a separate lookup from
		// getPausePanelButtonContinueMatch, so editing one leaves the other unchanged.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1: return "Continue";
		case 2: return "Continuar";
		case 3: return "Weiter";
		case 4: return "Continuer";
		case 5: return "Contin\u00faa";
		case 6: return "Ga verder";
		case 7: return "Continua";
		case 8: return "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c";
		case 9: return "\u03a3\u03c5\u03bd\u03ad\u03c7\u03b5\u03b9\u03b1";
		case 10: return "\u7d9a\u884c";
		case 11: return "\uacc4\uc18d\ud558\uae30";
		case 12: return "Forts\u00e4tt";
		case 13: return "\u7ee7\u7eed";
		case 14: return "Lanjutkan";
		case 15: return "Kontynuuj";
		case 16: return "Devam";
		case 17: return "\u041f\u0440\u043e\u0434\u043e\u0432\u0436\u0438\u0442\u0438";
		case 18: return "Pokra\u010dovat";
		case 19: return "\u0625\u0633\u062a\u0643\u0645\u0644";
		case 20: return "\u091c\u093e\u0930\u0940 \u0930\u0916\u0947";
		default: return "Continue";
		}		
	}

	

    /**
     * Getters that return localized button, title, subtitle and pause panel texts for the
     * current language.
     *
     * Each switch selects on the 1-based ordinal of the current language type.
     */
	
	
	// **************************************************************************************
	//								BOILERPLATE
	// **************************************************************************************






	
	// **************************************************************************************
	//								GENERIC STRINGS
	// **************************************************************************************

	public String getRotationOnOffText(boolean isOn) {
		final String result;
		
		// isOn picks one of two words in every case: true gives the first and false the second, so
		// case 3 returns "An" or "Aus". The final local is assigned once per path, and the default
		// covers numbers above 20.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = isOn ? "On" : "Off";
			break;
		case 2:
			result = isOn ? "Ligada" : "Desligada";
			break;
		case 3:
			result = isOn ? "An" : "Aus";
			break;
		case 4:
			result = isOn ? "On" : "Off";
			break;
		case 5:
			result = isOn ? "Encendido" : "Apagado";
			break;
		case 6:
			result = isOn ? "Aan" : "Uit";
			break;
		case 7:
			result = isOn ? "On" : "Off";
			break;
		case 8:
			result = isOn ? "Вкл" : "выкл";
			break;
		case 9:
			result = isOn ? "On" : "Off";
			break;
		case 10:
			result = isOn ? "オン" : "オフ";
			break;
		case 11:
			result = isOn ? "온" : "오프";
			break;
		case 12:
			result = isOn ? "På" : "Av";
			break;
		case 13:
			result = isOn ? "开" : "关";
			break;
		case 14:
			result = isOn ? "Nyala" : "Mati";
			break;
		case 15:
			result = isOn ? "Włącz" : "Wyłącz";
			break;
		case 16:
			result = isOn ? "Aç" : "Kapat";
			break;
		case 17:
			result = isOn ? "Вкл" : "Вимк";
			break;
		case 18:
			result = isOn ? "Zapnout" : "vypnout";
			break;
		case 19:
			result = isOn ? "تشغيل" : "إيقاف";
			break;
		case 20:
			result = isOn ? "चालू " : "बंद";
			break;
		default:
			result = isOn ? "On" : "Off";
			break;
		}
		
		return result;
	}








	public String getLoadingMatchScreenTopTitle() {
		final String result;
		
		// Returns the top title of the match-loading screen. Each case assigns the final local and
		// breaks; the default repeats case 1.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "Starting Puzzle";
			break;
		case 2:
			result = "Começando o Quebra-Cabeça";
			break;
		case 3:
			result = "Puzzle Beginnen";
			break;
		case 4:
			result = "Commencer le Puzzle";
			break;
		case 5:
			result = "Empezando el Rompecabezas";
			break;
		case 6:
			result = "Begin aan Puzzel";
			break;
		case 7:
			result = "Comincia il Puzzle";
			break;
		case 8:
			result = "Начало пазлов";
			break;
		case 9:
			result = "Εκκίνηση Παζλ";
			break;
		case 10:
			result = "パズル開始";
			break;
		case 11:
			result = "퍼즐 시작하기";
			break;
		case 12:
			result = "Startar Pussel";
			break;
		case 13:
			result = "开始拼图";
			break;
		case 14:
			result = "Memulai Puzzle";
			break;
		case 15:
			result = "Rozpoczynanie Puzzli";
			break;
		case 16:
			result = "Yapboz Başlatılıyor";
			break;
		case 17:
			result = "Почати пазл";
			break;
		case 18:
			result = "Vytváříme puzzle";
			break;
		case 19:
			result = "اللغز يبدأ";
			break;
		case 20:
			result = "पहेली शुरू कर रहे हैं ";
			break;
		default:
			result = "Starting Puzzle";
			break;
		}
		
		return result;
	}








	public String getLoadingMatchSubtitle() {
		final String result;
		
		// Returns the subtitle under that title. The value depends only on langType, so it stays
		// the same for the whole loading step.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "Your puzzle is being created!";
			break;
		case 2:
			result = "Seu quebra-cabeça está sendo criado!";
			break;
		case 3:
			result = "Ihr Puzzle wurde erzeugt!";
			break;
		case 4:
			result = "Votre Puzzle est créé!";
			break;
		case 5:
			result = "¡Tu rompecabezas está siendo creado!";
			break;
		case 6:
			result = "Je puzzel wordt gemaakt!";
			break;
		case 7:
			result = "Il tuo puzzle è stato creato!";
			break;
		case 8:
			result = "Ваши пазлы создаются!";
			break;
		case 9:
			result = "Το παζλ σας δημιουργείται!";
			break;
		case 10:
			result = "パズルの仕上げ中です！";
			break;
		case 11:
			result = "당신의 퍼즐이 만들어졌습니다!";
			break;
		case 12:
			result = "Ditt pussel skapas!";
			break;
		case 13:
			result = "正在创建您的拼图！";
			break;
		case 14:
			result = "Puzzle Anda sedang dibuat!";
			break;
		case 15:
			result = "Twoje puzzle są właśnie tworzone!";
			break;
		case 16:
			result = "Yapbozunuz oluşturuluyor!";
			break;
		case 17:
			result = "Ваша головоломка створюється!";
			break;
		case 18:
			result = "Vaše puzzle bylo vytvořeno!";
			break;
		case 19:
			result = "تم صنع اللغز الخاص بك";
			break;
		case 20:
			result = "आपकी पहेली बन रही हैं ";
			break;
		default:
			result = "Your puzzle is being created!";
			break;
		}
		
		return result;
	}








	public String getDialogButtonTextYes() {
		final String result;
		
		// Returns the yes label. Most entries are lower-case single words, assigned once to a
		// final local and returned after the switch.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "yes";
			break;
		case 2:
			result = "sim";
			break;
		case 3:
			result = "ja";
			break;
		case 4:
			result = "oui";
			break;
		case 5:
			result = "sí";
			break;
		case 6:
			result = "ja";
			break;
		case 7:
			result = "sì";
			break;
		case 8:
			result = "Да";
			break;
		case 9:
			result = "vαι";
			break;
		case 10:
			result = "はい";
			break;
		case 11:
			result = "네";
			break;
		case 12:
			result = "ja";
			break;
		case 13:
			result = "是";
			break;
		case 14:
			result = "ya";
			break;
		case 15:
			result = "tak";
			break;
		case 16:
			result = "evet";
			break;
		case 17:
			result = "так";
			break;
		case 18:
			result = "ano";
			break;
		case 19:
			result = "نعم";
			break;
		case 20:
			result = "हाँ";
			break;
		default:
			result = "yes";
			break;
		}
		
		return result;
	}








	public String getDialogButtonTextNo() {
		final String result;
		
		// Returns the no label, with the same shape as the yes getter: one assignment per case and
		// an English default.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "no";
			break;
		case 2:
			result = "não";
			break;
		case 3:
			result = "nein";
			break;
		case 4:
			result = "non";
			break;
		case 5:
			result = "no";
			break;
		case 6:
			result = "nee";
			break;
		case 7:
			result = "no";
			break;
		case 8:
			result = "hет";
			break;
		case 9:
			result = "oχι";
			break;
		case 10:
			result = "いいえ";
			break;
		case 11:
			result = "아니오";
			break;
		case 12:
			result = "nej";
			break;
		case 13:
			result = "不是";
			break;
		case 14:
			result = "tidak";
			break;
		case 15:
			result = "nie";
			break;
		case 16:
			result = "hayır";
			break;
		case 17:
			result = "hi";
			break;
		case 18:
			result = "ne";
			break;
		case 19:
			result = "لا";
			break;
		case 20:
			result = "नहीं";
			break;
		default:
			result = "no";
			break;
		}
		
		return result;
	}







	public String getDialogButtonTextOk() {
		final String result;
		
		// Returns the ok label. Many languages share the same two letters, but each has its own
		// case so any single language can be changed alone.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "ok";
			break;
		case 2:
			result = "ok";
			break;
		case 3:
			result = "ok";
			break;
		case 4:
			result = "ok";
			break;
		case 5:
			result = "ok";
			break;
		case 6:
			result = "oké";
			break;
		case 7:
			result = "ok";
			break;
		case 8:
			result = "oк";
			break;
		case 9:
			result = "οκ";
			break;
		case 10:
			result = "了解";
			break;
		case 11:
			result = "오케이";
			break;
		case 12:
			result = "ok";
			break;
		case 13:
			result = "好的";
			break;
		case 14:
			result = "oke";
			break;
		case 15:
			result = "ok";
			break;
		case 16:
			result = "tamam";
			break;
		case 17:
			result = "ok";
			break;
		case 18:
			result = "ok";
			break;
		case 19:
			result = "حسنا";
			break;
		case 20:
			result = "ठीक हैं";
			break;
		default:
			result = "ok";
			break;
		}
		
		return result;
	}












	// **************************************************************************************
	//								PAUSE PANEL
	// **************************************************************************************

	public String getPausePanelTitleText() {
		final String result;
		
		// Returns the pause panel heading. This starts the pause panel group: one final local,
		// cases 1 to 20, and an English default.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "Game Paused";
			break;
		case 2:
			result = "Jogo Pausado";
			break;
		case 3:
			result = "Spielpause";
			break;
		case 4:
			result = "Pause Jeu";
			break;
		case 5:
			result = "Juego Pausado";
			break;
		case 6:
			result = "Spel Gepauzeerd";
			break;
		case 7:
			result = "Pausa";
			break;
		case 8:
			result = "Пауза";
			break;
		case 9:
			result = "Παύση παιχνιδιού";
			break;
		case 10:
			result = "一時停止中";
			break;
		case 11:
			result = "게임이 정지됨";
			break;
		case 12:
			result = "Spelat Pausat";
			break;
		case 13:
			result = "暂停游戏";
			break;
		case 14:
			result = "Permainan Dihentikan Sementara";
			break;
		case 15:
			result = "Gra Wstrzymana";
			break;
		case 16:
			result = "Oyun Durduruldu";
			break;
		case 17:
			result = "Iгра приостановлена";
			break;
		case 18:
			result = "Hra pozastavena";
			break;
		case 19:
			result = "اللعبة متوقفة";
			break;
		case 20:
			result = "खेल रोक दिया गया हैं ";
			break;
		default:
			result = "Game Paused";
			break;
		}
		
		return result;
	}


	public String getPausePanelConfigLineSound() {
		final String result;
		
		// Returns the label for the sound effects row. Most variants end in a colon, and the text
		// is returned exactly as written.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "Sound Effects:";
			break;
		case 2:
			result = "Sons:";
			break;
		case 3:
			result = "Geräuscheffekte:";
			break;
		case 4:
			result = "Effets Sonores:";
			break;
		case 5:
			result = "Efectos de Sonido";
			break;
		case 6:
			result = "Geluidseffecten:";
			break;
		case 7:
			result = "Effetti Sonori:";
			break;
		case 8:
			result = "Звуковые эффекты:";
			break;
		case 9:
			result = "Ηχητικά εφέ:";
			break;
		case 10:
			result = "サウンド効果：";
			break;
		case 11:
			result = "사운드 효과:";
			break;
		case 12:
			result = "Ljudeffekter:";
			break;
		case 13:
			result = "声音特效:";
			break;
		case 14:
			result = "Efek Suara:";
			break;
		case 15:
			result = "Efekty Dźwiękowe:";
			break;
		case 16:
			result = "Ses Efektleri:";
			break;
		case 17:
			result = "Звукові ефекти:";
			break;
		case 18:
			result = "Zvukové efekty";
			break;
		case 19:
			result = "مؤثرات صوتية ";
			break;
		case 20:
			result = "ध्वनि प्रभाव";
			break;
		default:
			result = "Sound Effects:";
			break;
		}
		
		return result;
	}
	
	
	public String getPausePanelConfigLineMusic() {
		final String result;
		
		// Returns the label for the music row, using the same two-step lookup through the case
		// table as the other pause panel rows.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "Music:";
			break;
		case 2:
			result = "Música:";
			break;
		case 3:
			result = "Musik:";
			break;
		case 4:
			result = "Musique:";
			break;
		case 5:
			result = "Música:";
			break;
		case 6:
			result = "Muziek:";
			break;
		case 7:
			result = "Musica:";
			break;
		case 8:
			result = "Музыка:";
			break;
		case 9:
			result = "μουσική:";
			break;
		case 10:
			result = "音楽:";
			break;
		case 11:
			result = "음악:";
			break;
		case 12:
			result = "Musik:";
			break;
		case 13:
			result = "音乐:";
			break;
		case 14:
			result = "Musik:";
			break;
		case 15:
			result = "Muzyka:";
			break;
		case 16:
			result = "Müzik:";
			break;
		case 17:
			result = "Музика:";
			break;
		case 18:
			result = "Hudba:";
			break;
		case 19:
			result = "موسيقي";
			break;
		case 20:
			result = "गाना:";
			break;
		default:
			result = "Music:";
			break;
		}
		
		return result;
	}


	public String getPausePanelConfigLineZoom() {
		final String result;
		
		// Returns the label for the zoom and drag row. It is a separate lookup from
		// getDialogZoomAndDragTitle, so changing one leaves the other untouched.
		switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = "Zoom and Drag:";
			break;
		case 2:
			result = "Zoom e Drag:";
			break;
		case 3:
			result = "Zoom und Ziehen:";
			break;
		case 4:
			result = "Zoomer et Glisser:";
			break;
		case 5:
			result = "Zoom y Arrastra";
			break;
		case 6:
			result = "Zoom en Sleep:";
			break;
		case 7:
			result = "Zoom e Trascina:";
			break;
		case 8:
			result = "зум и перемещение:";
			break;
		case 9:
			result = "Ζουμ και Σύρσιμο:";
			break;
		case 10:
			result = "ズームとドラッグ：";
			break;
		case 11:
			result = "줌과 드래그 :";
			break;
		case 12:
			result = "Zooma och Dra:";
			break;
		case 13:
			result = "缩放和拖动:";
			break;
		case 14:
			result = "Zoom dan Geret:";
			break;
		case 15:
			result = "Powiększenie i Przeciąganie:";
			break;
		case 16:
			result = "Yakınlaştır ve Sürükle:";
			break;
		case 17:
			result = "Масштаб та Перетягування:";
			break;
		case 18:
			result = "Zoom a posun:";
			break;
		case 19:
			result = "تقريب وسحب ";
			break;
		case 20:
			result = "Zoom और Drag";
			break;
		default:
			result = "Zoom and Drag:";
			break;
		}
		
		return result;
	}

	
	
	

    /*
     * Localized UI labels for the pause panel, the match end panel and the match
     * start screen, choosing each text by the game's language type.
     */
    public String getPausePanelConfigLineTimer() {
        String result;
        // Returns the label for the timer row. The result is assigned in the switch and returned
        // once after it.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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
                // The escaped literal is decoded by the compiler into ordinary characters.
                result = "\u092a\u0939\u0947\u0932\u0940\u0918\u0921\u093c\u0940";
                break;
            default:
                result = "Puzzle Timer:";
                break;
        }
        return result;
    }


    public String getPausePanelConfigLineBackground() {
        String result;
        // Returns the label for the background row. Each case assigns and breaks, and English
        // covers case numbers above 20.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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


    public String getPausePanelConfigLineVideoTitle() {
        String result;
        // Returns the title line of the watch-video row. Its subtitle, which contains the minute
        // count, comes from getPausePanelConfigLineVideoSubtitle.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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


    public String getPausePanelConfigLineVideoSubtitle(final int minutesWithoutBanner) {
        String result;
        // Inserts minutesWithoutBanner unchanged: 5 gives "No banner for 5 min" in case 1. The
        // surrounding words are the same for any value, and cases 10, 11, 13, 16 and 20 put the
        // number first.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
            case 1:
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
                result = "Ningún banner durante " + minutesWithoutBanner + " min";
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
                result = minutesWithoutBanner + "मिनट तक कोई बैनर नहीं";
                break;
            default:
                result = "No banner for " + minutesWithoutBanner + " min";
                break;
        }
        return result;
    }


    public String getPausePanelButtonExitMatch() {
        String result;
        // Returns the label for the exit button on the pause panel. It has no parameters and an
        // English default.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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


    public String getPausePanelButtonContinueMatch() {
        String result;
        // Returns the label for the resume button on the pause panel, which is independent of
        // getScreenStartMatchButtonContinue.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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


    public String getMatchEndPanelButtonFinish() {
        String result;
        // Returns the finish button label on the end-of-match panel. The case 17 value is built
        // from escapes plus a plain letter.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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


    public String getStartMatchScreenTitle() {
        String result;
        // Returns the start screen title, assigned once per case and returned after the switch.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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


    public String getStartMatchConfigLineRotation() {
        String result;
        // Returns the label for the piece-rotation row. The on/off value text comes from
        // getRotationOnOffText, which uses the same language case number.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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

    public String getStartMatchConfigLineSize() {
        // Has no default label. A case number without a case leaves the switch and reaches the
        // trailing return, which gives English. Every case returns, so nothing falls through.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {

            case 1:
                return "Number of Pieces:";
            case 2:
                return "Peças:";
            case 3:
                return "Anzahl an Teilen:";
            case 4:
                return "Nombre de Pièces:";
            case 5:
                return "Número de Piezas:";
            case 6:
                return "Aantal Stukjes:";
            case 7:
                return "Numero di Pezzi:";
            case 8:
                return "Количество пазлов:";
            case 9:
                return "Αριθμός Κομματιών:";
            case 10:
                return "ピース数：";
            case 11:
                return "조각들 수:";
            case 12:
                return "Antal Bitar:";
            case 13:
                return "多少块:";
            case 14:
                return "Jumlah Bagian:";
            case 15:
                return "Ilość Puzzli:";
            case 16:
                return "Parça Sayısı:";
            case 17:
                return "\u041ai\u043b\u044c\u043ai\u0441\u0442\u044c \u0448\u043c\u0430\u0442\u043ai\u0432:";
            case 18:
                return "Počet dílků:";
            case 19:
                return "عدد القطع ";
            case 20:
                return "भागो की संख्या";
        }
        return "Number of Pieces:";
    }
    /*
     * SCREEN THEMES BUTTONS
     */
    public String getScreenThemesRemoveAdsButton() {
        // Same shape as getStartMatchConfigLineSize: the returns are inside the switch, and the
        // English fallback comes after it.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {

            case 1:
                return "Remove Ads";
            case 2:
                return "Remover Propaganda";
            case 3:
                return "Werbung Entfernen";
            case 4:
                return "Retirer la Publicité";
            case 5:
                return "Eliminar Anuncios";
            case 6:
                return "Verwijder Advertenties";
            case 7:
                return "Rimuovi Ads";
            case 8:
                return "Удалить рекламы";
            case 9:
                return "Αφαιρέστε τις διαφημίσεις";
            case 10:
                return "広告を取り除く";
            case 11:
                return "광고 제거";
            case 12:
                return "Ta bort annonser";
            case 13:
                return "移除广告";
            case 14:
                return "Hilangkan Iklan";
            case 15:
                return "Usuń Reklamy";
            case 16:
                return "Reklamları Kaldır";
            case 17:
                return "Прибрати рекламу";
            case 18:
                return "Odstranit reklamy";
            case 19:
                return "إحذف الاعلانات";
            case 20:
                return "मशहूरी हटायें ";
        }
        return "Remove Ads";
    }
    /*
     * BOTTOM BAR BUTTONS
     */
    public String getBottomBarHelpSizeAndRotationTitle() {
        // Returns the help title for size and rotation. As in the two getters above, the trailing
        // return is reached only by a case number above 20.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
            case 1:
                return "Size and Rotation";
            case 2:
                return "Tamanho e Rotação";
            case 3:
                return "Puzzlegröße und Rotation";
            case 4:
                return "Taille et Rotation";
            case 5:
                return "Tamaño y Rotación";
            case 6:
                return "Formaat en Rotatie";
            case 7:
                return "Dimensione e Rotazione";
            case 8:
                return "Размер и поворот";
            case 9:
                return "Μέγεθος και περιστροφή";
            case 10:
                return "大きさと回転";
            case 11:
                return "사이즈와 회전";
            case 12:
                return "Storlek och Rotation";
            case 13:
                return "大小和旋转";
            case 14:
                return "Ukuran dan Rotasi";
            case 15:
                return "Rozmiar i Obrót";
            case 16:
                return "Boyut ve Rotasyon";
            case 17:
                return "Розмір і поворот";
            case 18:
                return "Velikost a rotace";
            case 19:
                return "الحجم والدوران";
            case 20:
                return "आकार और चक्रानुक्रम";
        }
        return "Size and Rotation";
    }

    public String getBottomBarHelpSizeAndRotationBody() {
        // Returns two paragraphs separated by \n\n, one on size and one on rotation. The trailing
        // English text is reached only for case numbers above 20.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {

            case 1:
                return "Puzzle Size: controls the number of pieces of the puzzle.\n\nRotation: controls if the pieces need to be rotated to the correct direction before placing.";
            case 2:
                return "Tamanho: controla o número de peças do quebra-cabeça.\n\nRotação: controla se a peça tem que ser girada até a direção correta antes de colocar no tabuleiro.";
            case 3:
                return "Puzzlegröße: Kontrolliert die Anzahl an Teilen im Puzzle.\n\nRotation: Kontrolliert ob die Teile vor dem Platzieren in die richtige Richtung gedreht werden müssen.";
            case 4:
                return "Taille de Puzzle: contrôle le nombre de pièces du puzzle.\n\nRotation: contrôle si les pièces doivent être pivotées dans le bon sens avant d'être placées.";
            case 5:
                return "Tamaño del Rompecabezas: controla el número de piezas del puzzle. \n\nRotación: controla si las piezas necesitan ser rotadas en la dirección correcta antes de ubicarlas.";
            case 6:
                return "Puzzelformaat: geeft het aantal puzzelstukjes aan.\n\nRotatie: geeft aan of de stukjes gedraaid moeten worden voor ze gelegd kunnen worden.";
            case 7:
                return "Dimensione: controlla il numero di pezzi del puzzle.\n\nRotazione: controlla se i pezzi devono essere ruotati nella corretta direzione prima di essere posizionati.";
            case 8:
                return "Размер пазлов: определяет количество пазлов в картинке.\n\nПоворот: определяет, нужно ли поворачивать пазлы, чтобы расположить их правильно.";
            case 9:
                return "Μέγεθος Παζλ: ελέγχει τον αριθμό των κομματιών του παζλ.\n\nΠεριστροφή: έλεγχοι εάν τα κομμάτια πρέπει να περιστραφούν προς τη σωστή κατεύθυνση πριν από την τοποθέτηση.";
            case 10:
                return "パズルの大きさ：パズルのピース数を選択できます。\n\n回転：ピースを当てはめるために正しい角度に回転する必要があるかどうかを決定します。 ";
            case 11:
                return "퍼즐 사이즈: 퍼즐 조각들 수를 조정하세요.\n\n회전 : 조각들을 위치시키기 전에 올바른 방향으로 회전시키는 것이 필요할 때 조정하세요.";
            case 12:
                return "Pusselstorlek: styr antalet pusselbitar.\n\nRotation: kontrollerar om bitarna måste vridas åt rätt håll innan du placerar dem.";
            case 13:
                return "拼图尺寸：控制拼图的数量。\n\n旋转：块在放置之前旋转到正确的方向。";
            case 14:
                return "Ukuran Puzzle: mengontrol jumlah bagian puzzle.\n\nRotasi: mengontrol jika bagian-bagian perlu diputar ke arah yang benar sebelum Anda menempatkannya.";
            case 15:
                return "Rozmiar Układanki: sprawdza ilości części w Puzzlach.\n\nObrót: sprawdza czy części układanki muszą być obrócone do właściwego kierunku przed położeniem.";
            case 16:
                return "Yapboz Boyutu. Yapbozdaki parka sayısını kontrol eder.\n\nRotasyon: Parçaları doğru bir şekilde yerleştirmeden önce döndürülüp döndürülmeyeceğini kontrol eder.";
            case 17:
                return "Розмір головоломки: контролює кількість шматочків головоломки.\n\nОбертання: контролює, якщо шматки потрібно обертати в правильному напрямку перед розміщенням.";
            case 18:
                return "Velkost Puzzle: Kontroluje počet dílků puzzle.\n\nRotace: kontroluje rotaci dílku.";
            case 19:
                return "حجم اللغز: تحكم في عدد القطع الموجودة باللغز\n\nالدوران: تحكم في اذا ما كانت القطع تحتاج للدوران للإتجاة الصحيح قبل وضعها";
            case 20:
                return "पहेली आकर : पहेली केभागो की संख्या को नियंत्रित करता हैं\n\nचक्रानुक्रम: नियंत्रित करता हैंअगरपहेली के भागो कोरखने से पहले सही दिशामें घूमने की आवशयकता हो तो";
        }
        return "Puzzle Size: controls the number of pieces of the puzzle.\n\nRotation: controls if the pieces need to be rotated to the correct direction before placing.";
    }

    public String getDialogRemovePhotoTitle() {
        // Returns the title of the remove-photo dialog. Its body comes from
        // getDialogRemovePhotoBody, which switches on the named constants, but both read the same
        // langType.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {

            case 1:
                return "Remove Photo?";
            case 2:
                return "Apagar Foto?";
            case 3:
                return "Foto Entfernen?";
            case 4:
                return "Retire une Photo?";
            case 5:
                return "¿Quitar la Foto?";
            case 6:
                return "Verwijder Foto?";
            case 7:
                return "Rimuovere Foto?";
            case 8:
                return "Удалить фото?";
            case 9:
                return "Κατάργηση Φωτογραφίας;";
            case 10:
                return "写真削除の確認";
            case 11:
                return "사진을 제거할까요?";
            case 12:
                return "Ta bort Foto?";
            case 13:
                return "删除照片？";
            case 14:
                return "Hapus Foto?";
            case 15:
                return "Usunąć Zdjęcie?";
            case 16:
                return "Fotoğraf Kaldırılsın mı?";
            case 17:
                return "Видалити фото?";
            case 18:
                return "Odstranit fotografii?";
            case 19:
                return "احذف الصورة ؟";
            case 20:
                return "फोटो हटायें ";
        }
        return "Remove Photo?";
    }

    // Getters that return the translated dialog, error and share texts for the current language.
	public String getErrorFailedToLaunchStore () {
		// Switches on the constants by name rather than through the case table, so these strings
		// stay with their language however the enum is ordered. A constant with no case leaves the
		// switch and gets the trailing English text.
		switch (jigsawGame.langType) {
			case EN: return "Failed to launch the Store.";
			case PT: return "Falha ao abrir a Loja.";
			case DE: return "Fehler bei der Eröffnung des Stores.";
			case FR: return "Impossible de lancer la Store.";
			case ES: return "No se pudo lanzar la Tienda.";

			case NL: return "Winkel laden mislukt.";
			case IT: return "Errore nell'avvio dello Store.";
			case RU: return "Не удалось запустить магазин.";
			case EL: return "Αποτυχία εκκίνησης του καταστήματος.";

			case JP: return "ストアの起動に失敗しました。";
			case KO: return "스토어를 런치하는데 실패했습니다.";
			case SV: return "Misslyckades att öppna affären.";
			case ZH: return "无法启动商店";

			case ID: return "Gagal membuka Store.";
			case PL: return "Nie udało się uruchomić Sklepu.";
			case TR: return "Mağaza başlatılamadı.";
			case UK: return "Не вдалося запустити магазин.";

			case CS: return "Nelze načíst Obchod.";
			case AR: return "فشل فى فتح المتجر";
			case HI: return "स्टोर लांच करने में असफलता";

		}
		return "Failed to launch the Store.";
	}

	public String getErrorLoadingMatch () {
		// Same named-constant switch as above. The blank lines between groups of cases have no
		// effect, and the trailing return covers any constant without a case.
		switch (jigsawGame.langType) {
			case EN: return "Error loading match";
			case PT: return "Erro carregando partida";
			case DE: return "Fehler beim laden des Match";
			case FR: return "Erreur chargement correspondant";
			case ES: return "Error al descargar la pareja";

			case NL: return "Wedstrijd laden mislukt";
			case IT: return "Errore nel caricamento della partita";
			case RU: return "Ошибка при загрузке";
			case EL: return "Αποτυχία φόρτωσης του αγώνα";

			case JP: return "データの読み込みエラー";
			case KO: return "로딩 매치 에러가 발생했습니다";
			case SV: return "Fel att ladda match";
			case ZH: return "匹配加载错误";

			case ID: return "Gagal memuat kecocokan";
			case PL: return "Błąd dopasowania";
			case TR: return "Eşleşme yüklenirken hata meydana geldi";
			case UK: return "Помилка завантаження";

			case CS: return "Chyba při načítání";
			case AR: return "خطأ في تحميل المثيل";
			case HI: return "मैच लोड करने में त्रुटि";

		}
		return "Error loading match";
	}

	public String getDialogRemovePhotoBody () {
		// Returns the body of the remove-photo dialog, selected by constant name. The fallback
		// after the switch repeats the EN text.
		switch (jigsawGame.langType) {
			case EN: return "Permanently remove your custom puzzle?";
			case PT: return "Remover permanentemente seu quebra-cabeça?";
			case DE: return "Ihr eigenes Puzzle permanent entfernen?";
			case FR: return "Retirer de manière permanente votre puzzle personnalisé?";
			case ES: return "¿Quitar permanentemente tu puzzle a la medida?";

			case NL: return "Je gepersonaliseerde puzzel permanent verwijderen?";
			case IT: return "Rimuovere per sempre il tuo puzzle personalizzato?";
			case RU: return "Постоянно удалять ваши индивидуальные пазлы?";
			case EL: return "Οριστική κατάργηση του δικού σας παζλ;";

			case JP: return "このカスタムパズルを完全に削除しても宜しいですか？";
			case KO: return "당신의 맞춤형 퍼즐을 영구히 제거할까요?";
			case SV: return "Radera dina pussel permanent?";
			case ZH: return "永久删除您的自定义的拼图？";

			case ID: return "Hapus puzzle kustom Anda secara permanen?";
			case PL: return "Trwale usunąć twoją układankę?";
			case TR: return "Özel yapbozunuz tamamen kaldırılsın mı?";
			case UK: return "Постійно видаляти головоломку користувача?";

			case CS: return "Opravdu chcete permanentně odstranit vaše puzzle?";
			case AR: return "احذف اللغز المصنوع خصيصا بشكل دائم ؟";
			case HI: return "अपनी पहेली स्थायी रूप से हटायें ?";
		}
		return "Permanently remove your custom puzzle?";
	}

	public String getErrorFailedToReadPickedPhoto () {
		// The trailing return is reached only by a language constant with no case here, and it
		// returns its own text rather than repeating the EN case.
		switch (jigsawGame.langType) {
			case EN: return "Failed to open selected photo";
			case PT: return "Falha ao abrir foto selecionada";
			case DE: return "Fehler beim Öffnen des ausgewählten Fotos";
			case FR: return "Impossible d'ouvrir la photo sélectionnée";
			case ES: return "No se pudo abrir la foto seleccionada";

			case NL: return "Gekozen foto openen mislukt";
			case IT: return "Errore nell'apertura della foto selezionata";
			case RU: return "Не удалось открыть выбранное фото";
			case EL: return "Αποτυχία ανοίγματος της επιλεγμένης φωτογραφίας";

			case JP: return "選択した写真を開けませんでした";
			case KO: return "선택한 사진을 여는데 실패했습니다";
			case SV: return "Misslyckades att öppna valt foto";
			case ZH: return "无法打开所选的照片";

			case ID: return "Gagal membuka foto yang dipilih";
			case PL: return "Nie udało się otworzyć wybranego zdjęcia";
			case TR: return "Seçili fotoğraf açılırken hata meydana geldi";
			case UK: return "Не вдалося відкрити обрану фотографію";

			case CS: return "Nelze otevřít označené foto";
			case AR: return "فشل في فتح الصورة المختارة";
			case HI: return "चुनी हुई तस्वीर खोलने में असफलता";

		}
		return "Failed to read selected photo";
	}

	public String getErrorFailedToShare () {
		// Several variants end in ": " and others end with no separator; each string is returned
		// exactly as written.
		switch (jigsawGame.langType) {
			case EN: return "Failed to share: ";
			case PT: return "Falha ao compartilhar: ";
			case DE: return "Fehler beim Teilen: ";
			case FR: return "Impossible de partager: ";
			case ES: return "No se pudo compartir";

			case NL: return "Delen mislukt: ";
			case IT: return "Errore nella condivisione: ";
			case RU: return "Не удалось поделиться: ";
			case EL: return "Αποτυχία να μοιραστείτε: ";

			case JP: return "共有できませんでした：";
			case KO: return "공유를 실패했습니다: ";
			case SV: return "Misslyckades att dela: ";
			case ZH: return "无法分享 ";

			case ID: return "Gagal berbagi";
			case PL: return "Nie udało się udostępnić";
			case TR: return "Paylaşım yaparken hata meydana geldi";
			case UK: return "Неможливо поширити";

			case CS: return "Nelze sdílet";
			case AR: return "فشل في المشاركة";
			case HI: return "साँझा करने में असफलता";

		}
		return "Failed to share: ";
	}

	public String getShareEmailTitle () {
		// Returns the share subject line, one plain sentence per named constant, with English
		// after the switch.
		switch (jigsawGame.langType) {
			case EN: return "Check out the Puzzle I just finished!";
			case PT: return "Veja o Quebra-Cabeça que eu terminei!";
			case DE: return "Seht euch das Puzzle an, das ich gerade beendet habe!";
			case FR: return "Regardez le puzzle que je viens juste de terminer!";
			case ES: return "¡Fíjate en el puzzle que acabo de terminar!";

			case NL: return "Bekijk de puzzel die ik net heb gemaakt!";
			case IT: return "Dai un'occhiata al puzzle che ho appena finito!";
			case RU: return "Погляди-ка на пазл, который я решил!";
			case EL: return "Τσέκαρε το παζλ που μόλις τελείωσα!";

			case JP: return "こんなパズルを自作しました！";
			case KO: return "방금 내가 완료한 퍼즐을 검토하세요";
			case SV: return "Kolla in pusslet jag nyss skapade!";
			case ZH: return "看看我刚刚完成的拼图！";

			case ID: return "Lihat puzzle yang baru saya selesaikan!";
			case PL: return "Sprawdź Układankę. Właśnie skończyłem!";
			case TR: return "Az önce bitirdiğim yapboza bir bak!";
			case UK: return "Перевірте головоломку яку я тільки що закінчив!";

			case CS: return "Hele! Tohle jsem složil!";
			case AR: return "شاهد اللغز الذي أنهيته للتو!";
			case HI: return "मेरी अभी खत्म हुई पहेली देखें";

		}
		return "Check out the Puzzle I just finished!";
	}

    /*
     * Localized text getters that pick a string by the game's language type.
     */
    public String getErrorFailedToLoadBoardRawData() {
        String returnText;
        // Here too the default is its own sentence rather than a copy of case 1, and it is
        // returned only for case numbers above 20. Each case assigns the local and breaks.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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
            default:
                returnText = "Failed to load puzzle info! Please try another.";
                break;
        }
        return returnText;
    }

    public String getShareEmailBody() {
        String returnText;
        // Builds a multi-paragraph message with \n\n between paragraphs and store addresses
        // embedded in the literals. Nothing is inserted at run time, so the text is fixed for each
        // language.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
            case 1:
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
            default:
                returnText = "I just finished another puzzle on Real Jigsaw! :)\n\nAvailable on Android: https://play.google.com/store/apps/details?id=com.altarex.realjigsaw \n\nAnd on iOS: https://itunes.apple.com/us/app/jigsaw-puzzles-real-free/id945885228 \n\nHave fun!";
                break;
        }
        return returnText;
    }

    public String getDownloadBatchFinishedSuccess() {
        // Every branch calls getThemeName(jigsawGame.selectedTheme), so the theme name is in the
        // same language as the sentence. If no theme is selected, getThemeName returns "" and case
        // 1 gives "All  photos were downloaded! Have fun!" with two spaces; nothing here throws
        // for a null theme.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
            case 2:
                return "Todas as fotos do tema " + getThemeName(jigsawGame.selectedTheme) + " foram baixadas! Divirta-se!";
            case 3:
                return "Alle Fotos des Themas " + getThemeName(jigsawGame.selectedTheme) + " wurden heruntergeladen! Viel Spaß!";
            case 4:
                return "Toutes les photos du thème " + getThemeName(jigsawGame.selectedTheme) + " ont été téléchargées! Amusez-vous bien!";
            case 5:
                return "¡Todas las fotos del tema " + getThemeName(jigsawGame.selectedTheme) + " fueron descargados! ¡Diviértete!";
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
            case 1:
            default:
                return "All " + getThemeName(jigsawGame.selectedTheme) + " photos were downloaded! Have fun!";
        }
    }

    public String getMatchEndNotifyClickToToggleTrophy() {
        // Case 1 is listed last with the default, so English covers case 1 and any number above
        // 20. Each case returns one sentence.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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

    public String getDialogButtonTextBuy() {
        // Returns the buy button label, mostly in lower-case. Case 1 shares the default's return,
        // and the case 20 value is an escape sequence.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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

    public String getDialogButtonTextRestore() {
        // Returns the restore button label, with the same layout as the buy label: cases 2 to 20
        // first, then case 1 together with the default.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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

    public String getDialogRestoreDidntHaveTitle() {
        // Returns a one-line title per case. The short form with aligned return statements behaves
        // the same as the longer switches.
        switch (languageCaseNumbers()[jigsawGame.langType.ordinal()]) {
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

    public String getDialogWarningRotationOnTitle() {
        // A named-constant switch in which EN is listed last alongside the default, so English
        // covers EN and any constant without a case.
        switch (jigsawGame.langType) {
            case PT: return "Rotação: Ligada";
            case DE: return "Teilerotation: An"; //German
            case FR: return "Rotation: On"; //French
            case ES: return "Rotación: Encendido"; //Spanish
            case NL: return "Roteren: Aan"; //dutch
            case IT: return "Rotazione: On"; //italian
            case RU: return "Поворот пазла: Вкл"; //russian
            case EL: return "Περιστροφή: On"; //greek
            case JP: return "ピースの回転: オン"; //Japanese
            case KO: return "조각 회전: 온"; //korean
            case SV: return "Bitrotation: Av"; //swedish
            case ZH: return "块旋转: 开"; //chinese
            case ID: return "Rotasi Bagian: Nyala"; //indonesian
            case PL: return "Obracanie Puzzlami: Włącz"; //Polish
            case TR: return "Parça Rotasyonu: Aç"; //Turkish
            case UK: return "Вращати шматок: Вкл"; //Ukrainian
            case CS: return "Rotace dílku: Zapnout"; //Czech
            // The escaped literal is decoded by the compiler; at run time it is ordinary text.
            case AR: return "\u0625\u064a\u0642\u0627\u0641:\u062f\u0648\u0631\u0627\u0646 \u0627\u0644\u0642\u0637\u0639 "; //Arabic
            case HI: return "भाग चक्रानुक्र: चालू"; //Hindi
            case EN:
            default: return "Rotation: On";
        }
    }

    public String getDialogWarningRotationOnBody() {
        // Returns the rotation warning body, one sentence block per named constant. EN and any
        // constant without a case share the English return.
        switch (jigsawGame.langType) {
            case PT: return "Rotação de peça foi ligado. A rotação faz com que os quebra-cabeças fiquem muito mais difícil, então por favor, confirme que você deseja.";
            case DE: //German
                return "Teilerotation eingeschaltet wurde. Rotation macht die Rätsel viel schwieriger, so bestätigen Sie bitte, dass Sie es wollen.";

            case FR: //French
                return "Piece rotation a été allumé. Rotation rend les puzzles beaucoup plus difficile, s'il vous plaît afin de confirmer que vous voulez.";

            case ES: //Spanish
                return "La rotación de piezas fue encendida. La rotación hace que el rompecabeza seja mucho más difícil, por lo que debes confirmar si lo desea.";

            case NL: //dutch
                return "Stuk roteren werd ingeschakeld. Rotatie maakt de puzzels veel moeilijker, dus gelieve te bevestigen dat u het wilt.";

            case IT: //italian
                return "Rotazione pezzo è stato acceso. Rotazione rende i puzzle molto più difficile, quindi conferma che si desidera.";

            case RU: //russian
                return "Кусок вращение было включено. Вращение делает головоломки гораздо сложнее, поэтому, пожалуйста, убедитесь, что вы хотите.";

            case EL: //greek
                return "περιστροφή κομμάτι ενεργοποιημένη. Περιστροφή κάνει το παζλ πολύ πιο δύσκολη, γι 'αυτό παρακαλώ να επιβεβαιώσετε ότι θέλετε.";

            case JP: //Japanese
                return "ピースの回転がオンになりました。回転はそうあなたがそれをすることを確認してください、パズルがはるかに困難になります。";

            case KO: //korean
                return "조각 회전에가되었습니다. 회전은 그래서 당신이 그것을를 확인하시기 바랍니다, 퍼즐 훨씬 더 어렵게 만든다.";

            case SV: //swedish
                return "Bitrotation slogs på. Rotation gör pussel mycket svårare, så bekräfta att du vill ha det.";

            case ZH: //chinese
                return "片旋转被打开。转动使难题更加困难，所以请确认你想要它。";

            case ID: //indonesian
                return "Rotasi bagian dinyalakan. Rotasi membuat teka-teki jauh lebih sulit, jadi harap mengkonfirmasi bahwa Anda menginginkannya.";

            case PL: //Polish
                return "Obracanie puzzlami włączone. Obrót sprawia zagadki znacznie trudniejsze, więc proszę potwierdzić, że chcesz.";

            case TR: //Turkish
                return "Parça rotasyonu açıldı. Rotasyon yüzden bunu istediğinizi teyit ediniz, bulmaca çok daha zor hale getirir.";

            case UK: //Ukrainian
                return "Вращати шматок було включено. Обертання робить головоломки набагато складніше, тому, будь ласка, переконайтеся, що ви хочете.";

            case CS: //Czech
                return "Rotace dílku zapnuto. Rotace dělá hádanky mnohem obtížnější, tak prosím potvrďte, že chcete.";

            case AR: //Arabic
                return "تحولت دوران القطع على. دوران يجعل الألغاز أكثر صعوبة بكثير، لذا يرجى تأكيد أنك تريد ذلك.";

            case HI: //Hindi
                return "भाग चक्रानुक्र चालू किया गया था। रोटेशन पहेली ज्यादा मुश्किल इसलिए कृपया पुष्टि करें कि आप यह चाहते हैं बनाता है।";

            case EN:
            default: return "Piece rotation was turned on. Rotation makes the puzzles much more difficult, so please confirm that you want it.";
        }
    }

    public String getBuyOrRestoreTransactionsPleaseWait() {
        // Returns the wait message shown during purchase or restore work. Each case returns
        // directly, so no break is needed, and EN shares the default.
        switch (jigsawGame.langType) {
            case PT: return "Aguarde um momento...";
            case DE: return "Bitte warten..."; //German
            case FR: return "Merci d'attendre..."; //French
            case ES: return "Por favor, espera..."; //Spanish
            case NL: return "Wachten a.u.b. ..."; //dutch
            case IT: return "Attendere prego..."; //italian
            case RU: return "Минуточку..."; //russian
            case EL: return "Παρακαλώ περιμένετε..."; //greek
            case JP: return "少々お待ち下さい..."; //Japanese
            case KO: return "잠시만 기다리세요..."; //korean
            case SV: return "Vänta..."; //swedish
            case ZH: return "请稍候..."; //chinese
            case ID: return "Mohon tunggu..."; //indonesian
            case PL: return "Proszę czekać..."; //Polish
            case TR: return "Lütfen bekleyin..."; //Turkish
            case UK: return "Будь ласка, зачекайте..."; //Ukrainian
            case CS: return "Počkejte prosím..."; //Czech
            case AR: return "برجاء الانتظار..."; //Arabic
            case HI: return "\u0915\u0943\u092a\u092f\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0915\u0930\u0947\u0902 \u2026"; //Hindi
            case EN:
            default: return "Please wait...";
        }
    }

    public String getDialogRestoreDidntHaveBody() {
        // Returns the text shown when a restore finds nothing, selected by constant name. EN and
        // any unlisted constant fall through to the English return at the end.
        switch (jigsawGame.langType) {
            case PT: return "Não foram encontradas compras no seu Apple ID.";
            case DE: return "Keine Käufe gefunden um durch Ihre Apple ID wiederherzustellen."; //German
            case FR: return "Aucun achat trouvé pour rétablir votre Apple ID."; //French
            case ES: return "No se encontraron compras para restaurar en tu identificación de Apple."; //Spanish
            case NL: return "Geen aankopen gevonden om opnieuw in te stellen op je Apple ID."; //dutch
            case IT: return "Nessun acquisto trovato da ripristinare nel tuo ID Apple."; //italian
            case RU: return "Не обнаружены покупки для восстановления на твоем Apple ID."; //russian
            case EL: return "Δεν βρέθηκαν αγορές για να αποκατασταθεί στο Apple ID σας."; //greek
            case JP: return "このApple IDに関連付けられた購入履歴が見つかりません。"; //Japanese
            case KO: return "당신의 애플 ID에서 복구할 구매 내역이없습니다."; //korean
            case SV: return "Inga inköp fanns att återställa på ditt Apple-ID."; //swedish
            case ZH: return "没有你的Apple ID恢复中从找到之前的购买"; //chinese
            case ID: return "Tidak ada pembelian yang ditemukan untuk dikembalikan di Apple ID Anda."; //indonesian
            case PL: return "Nie wykryto zakupów, aby przywrócić je po twoim Apple ID."; //Polish
            case TR: return "Apple ID’nizde restore edilcek alımlar bulunmadı."; //Turkish
            case UK: return "Не знайдено закупокдля оновлення на Вашому Apple ID."; //Ukrainian
            case CS: return "Na vašem Apple ID nebyly nalezeny žádné koupě k obnově."; //Czech
            case AR: return "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u064a \u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0644\u064a\u062a\u0645 \u0627\u0633\u062a\u0631\u062c\u0627\u0639\u0647\u0627 \u0639\u0644\u064a \u062d\u0633\u0627\u0628 \u0623\u0628\u0644 \u062e\u0627\u0635\u062a\u0643"; //Arabic
            case HI: return "पुनःस्थापन के लिए कोई खरीद नहीं मिली आपकी Apple ID.पर ";

            case EN:
            default: return "No purchases found to restore on your Apple ID.";
        }
    }
}
