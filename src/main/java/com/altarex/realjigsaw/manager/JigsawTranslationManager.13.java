package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Supplies user-facing text for the language held in jigsawGame.langType. The language is read on
 * every call, so changing langType affects the next string fetched and nothing is cached here.
 */
public class JigsawTranslationManager {

    // maps a JigsawLanguageType ordinal to its case number in the switches below
    private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;

    //game variables
    private final JigsawGame jigsawGame;

    /**
     * Returns the label shown next to the piece-count choice when starting a match. Most
     * translations end in a colon because the count is shown after it.
     */
    public String getStartMatchConfigLineSize() {
        // The language is looked up through the switch table rather than by switching on ordinals
        // directly, so case numbers follow the table and not the enum order. Adding a language
        // needs a table entry and a case in every getter here. A language with no matching case
        // silently gets the English text returned after the switch. langType must be set before
        // any getter runs, since a null would throw at ordinal().
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {

            // Case 1 is the English entry, and its text is repeated as the fallback below. Edit
            // both together or the two will drift apart.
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
                // The trailing space, like those in some other entries, is part of the returned
                // text and counts toward its rendered width.
                return "عدد القطع ";
            case 20:
                return "भागो की संख्या";
        }
        // This is reached for any mapped value outside 1 to 20, so an unsupported language shows
        // English rather than an empty label.
        return "Number of Pieces:";
    }
    /*
     * SCREEN THEMES BUTTONS
     */
    public String getScreenThemesRemoveAdsButton() {
        // Returns the remove-ads button caption. Like every getter here, the case numbering must
        // line up with getStartMatchConfigLineSize.
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {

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
        // Returns the title of the help entry whose body comes from
        // getBottomBarHelpSizeAndRotationBody. Both should be edited together so title and body
        // match.
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {

            case 1:
                // The "\n\n" leaves a blank line between the size paragraph and the rotation
                // paragraph, so keep it when rewording.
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
                return "حجم اللغز: تحكم في عدد القطع الموجودة باللغزالدوران: تحكم في اذا ما كانت القطع تحتاج للدوران للإتجاة الصحيح قبل وضعها";
            case 20:
                return "पहेली आकर : पहेली केभागो की संख्या को नियंत्रित करता हैं\n\nचक्रानुक्रम: नियंत्रित करता हैंअगरपहेली के भागो कोरखने से पहले सही दिशामें घूमने की आवशयकता हो तो";
        }
        // This is the English body again, returned for any unmatched language. It must stay
        // identical to case 1.
        return "Puzzle Size: controls the number of pieces of the puzzle.\n\nRotation: controls if the pieces need to be rotated to the correct direction before placing.";
    }

    /**
     * Returns the title of the confirm dialog shown before removing a photo. Most translations are
     * phrased as questions because the dialog asks for confirmation.
     */
    public String getDialogRemovePhotoTitle() {
        switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {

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
}
