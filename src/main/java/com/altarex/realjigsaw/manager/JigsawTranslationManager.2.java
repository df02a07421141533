package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Provides the localized hint and zoom/drag dialog texts, chosen by the game's current language type.
 */
public class JigsawTranslationManager {

    /**
     * Ordinal-to-case table for the switches in both methods. It is static, so every instance
     * shares it.
     */
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
    /**
     * The language is read from here on every call, so a language change shows on the next call
     * with no cached text to reset.
     */
    private final JigsawGame jigsawGame;

    /**
     * Returns the hint that a short video hides the banner, in the current language. Throws if
     * langType is null, because its ordinal is read before any case is chosen.
     */
    public String getHintWatchVideoToHideBanner() {
        // English fallback, kept when no case below matches. A language type that gets no case
        // here shows this text instead of failing.
        String body = "Hint: you can watch a short video to hide the banner for a while! Open the Pause Menu on the top to see it.";
        // Cases are the 1-based positions of the language types
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

    /**
     * Returns the zoom-and-drag reminder in the current language. Its cases must follow the same
     * language order as the hint method.
     */
    public String getDialogZoomAndDragBody() {
        // This fallback differs from the case 1 text. It only shows when the looked-up case number
        // is outside 1 to 20.
        String body = "Remember you can ZOOM and DRAG the screen.\nEnable it on the top menu!";
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
            case 1:
                // The \n splits the reminder into two sentences, and most translations below keep
                // that split.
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
                // Unlike the other entries, this text has no \n, so it holds both sentences
                // without a break.
                body = "تذكر انه يمكنك ان تقرب وتسحب الشاشة. تستطيع تمكين هذا من قائمة التوقف الموجودة بالأعلى إذا أردت";
                break;
            case 20:
                body = "याद रखे आप सक्रिन को ZOOM और DRAG कर सकते हैं ।\nअगर चाहे तो इसे उपर के Pause menu से सक्षमकरें!";
                break;
        }
        return body;
    }
}
