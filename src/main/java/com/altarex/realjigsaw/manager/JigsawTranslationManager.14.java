package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

// Getters that return the translated dialog, error and share texts for the current language.
public class JigsawTranslationManager {

	/**
	 * Every getter reads langType from this game at call time and caches nothing, so a language
	 * change takes effect on the next call.
	 */
	private final JigsawGame jigsawGame;

	/**
	 * Each getter follows the same rule. Languages with a case get their own text. Any other enum
	 * value falls through to the English text returned after the switch.
	 */
	public String getErrorFailedToLaunchStore () {
		// A null langType makes this switch throw NullPointerException before the English fallback
		// is reached. The fallback only covers non-null values that have no case.
		switch (jigsawGame.langType) {
			case TRANSLATION_EN_US: return "Failed to launch the Store.";
			case TRANSLATION_PT_BR: return "Falha ao abrir a Loja.";
			case TRANSLATION_DE_DE: return "Fehler bei der Eröffnung des Stores.";
			case TRANSLATION_FR: return "Impossible de lancer la Store.";
			case TRANSLATION_ES: return "No se pudo lanzar la Tienda.";

			case TRANSLATION_NL: return "Winkel laden mislukt.";
			case TRANSLATION_IT: return "Errore nell'avvio dello Store.";
			case TRANSLATION_RU: return "Не удалось запустить магазин.";
			case TRANSLATION_EL: return "Αποτυχία εκκίνησης του καταστήματος.";

			case TRANSLATION_JA: return "ストアの起動に失敗しました。";
			case TRANSLATION_KO: return "스토어를 런치하는데 실패했습니다.";
			case TRANSLATION_SV: return "Misslyckades att öppna affären.";
			case TRANSLATION_ZH: return "无法启动商店";

			case TRANSLATION_ID: return "Gagal membuka Store.";
			case TRANSLATION_PL: return "Nie udało się uruchomić Sklepu.";
			case TRANSLATION_TR: return "Mağaza başlatılamadı.";
			case TRANSLATION_UK: return "Не вдалося запустити магазин.";

			case TRANSLATION_CS: return "Nelze načíst Obchod.";
			case TRANSLATION_AR: return "فشل فى فتح المتجر";
			case TRANSLATION_HI: return "स्टोर लांच करने में असफलता";

		}
		// This is reached only for a language without a case, since every listed case returns.
		// Adding a new language to the enum therefore yields English here rather than a compile
		// error.
		return "Failed to launch the Store.";
	}

	/**
	 * The same fallback rule applies. A new language needs a case in every getter of this class,
	 * or it shows English for that text.
	 */
	public String getErrorLoadingMatch () {
		switch (jigsawGame.langType) {
			case TRANSLATION_EN_US: return "Error loading match";
			case TRANSLATION_PT_BR: return "Erro carregando partida";
			case TRANSLATION_DE_DE: return "Fehler beim laden des Match";
			case TRANSLATION_FR: return "Erreur chargement correspondant";
			case TRANSLATION_ES: return "Error al descargar la pareja";

			case TRANSLATION_NL: return "Wedstrijd laden mislukt";
			case TRANSLATION_IT: return "Errore nel caricamento della partita";
			case TRANSLATION_RU: return "Ошибка при загрузке";
			case TRANSLATION_EL: return "Αποτυχία φόρτωσης του αγώνα";

			case TRANSLATION_JA: return "データの読み込みエラー";
			case TRANSLATION_KO: return "로딩 매치 에러가 발생했습니다";
			case TRANSLATION_SV: return "Fel att ladda match";
			case TRANSLATION_ZH: return "匹配加载错误";

			case TRANSLATION_ID: return "Gagal memuat kecocokan";
			case TRANSLATION_PL: return "Błąd dopasowania";
			case TRANSLATION_TR: return "Eşleşme yüklenirken hata meydana geldi";
			case TRANSLATION_UK: return "Помилка завантаження";

			case TRANSLATION_CS: return "Chyba při načítání";
			case TRANSLATION_AR: return "خطأ في تحميل المثيل";
			case TRANSLATION_HI: return "मैच लोड करने में त्रुटि";

		}
		return "Error loading match";
	}

	/**
	 * This is the body of the confirmation asking to remove a custom puzzle. Every entry is
	 * phrased as a question.
	 */
	public String getDialogRemovePhotoBody () {
		switch (jigsawGame.langType) {
			case TRANSLATION_EN_US: return "Permanently remove your custom puzzle?";
			case TRANSLATION_PT_BR: return "Remover permanentemente seu quebra-cabeça?";
			case TRANSLATION_DE_DE: return "Ihr eigenes Puzzle permanent entfernen?";
			case TRANSLATION_FR: return "Retirer de manière permanente votre puzzle personnalisé?";
			case TRANSLATION_ES: return "¿Quitar permanentemente tu puzzle a la medida?";

			case TRANSLATION_NL: return "Je gepersonaliseerde puzzel permanent verwijderen?";
			case TRANSLATION_IT: return "Rimuovere per sempre il tuo puzzle personalizzato?";
			case TRANSLATION_RU: return "Постоянно удалять ваши индивидуальные пазлы?";
			case TRANSLATION_EL: return "Οριστική κατάργηση του δικού σας παζλ;";

			case TRANSLATION_JA: return "このカスタムパズルを完全に削除しても宜しいですか？";
			case TRANSLATION_KO: return "당신의 맞춤형 퍼즐을 영구히 제거할까요?";
			case TRANSLATION_SV: return "Radera dina pussel permanent?";
			case TRANSLATION_ZH: return "永久删除您的自定义的拼图？";

			case TRANSLATION_ID: return "Hapus puzzle kustom Anda secara permanen?";
			case TRANSLATION_PL: return "Trwale usunąć twoją układankę?";
			case TRANSLATION_TR: return "Özel yapbozunuz tamamen kaldırılsın mı?";
			case TRANSLATION_UK: return "Постійно видаляти головоломку користувача?";

			case TRANSLATION_CS: return "Opravdu chcete permanentně odstranit vaše puzzle?";
			case TRANSLATION_AR: return "احذف اللغز المصنوع خصيصا بشكل دائم ؟";
			case TRANSLATION_HI: return "अपनी पहेली स्थायी रूप से हटायें ?";
		}
		return "Permanently remove your custom puzzle?";
	}

	/**
	 * The English fallback after this switch is a different string from the TRANSLATION_EN_US
	 * case. Which one appears depends on whether langType matched a case.
	 */
	public String getErrorFailedToReadPickedPhoto () {
		switch (jigsawGame.langType) {
			case TRANSLATION_EN_US: return "Failed to open selected photo";
			case TRANSLATION_PT_BR: return "Falha ao abrir foto selecionada";
			case TRANSLATION_DE_DE: return "Fehler beim Öffnen des ausgewählten Fotos";
			case TRANSLATION_FR: return "Impossible d'ouvrir la photo sélectionnée";
			case TRANSLATION_ES: return "No se pudo abrir la foto seleccionada";

			case TRANSLATION_NL: return "Gekozen foto openen mislukt";
			case TRANSLATION_IT: return "Errore nell'apertura della foto selezionata";
			case TRANSLATION_RU: return "Не удалось открыть выбранное фото";
			case TRANSLATION_EL: return "Αποτυχία ανοίγματος της επιλεγμένης φωτογραφίας";

			case TRANSLATION_JA: return "選択した写真を開けませんでした";
			case TRANSLATION_KO: return "선택한 사진을 여는데 실패했습니다";
			case TRANSLATION_SV: return "Misslyckades att öppna valt foto";
			case TRANSLATION_ZH: return "无法打开所选的照片";

			case TRANSLATION_ID: return "Gagal membuka foto yang dipilih";
			case TRANSLATION_PL: return "Nie udało się otworzyć wybranego zdjęcia";
			case TRANSLATION_TR: return "Seçili fotoğraf açılırken hata meydana geldi";
			case TRANSLATION_UK: return "Не вдалося відкрити обрану фотографію";

			case TRANSLATION_CS: return "Nelze otevřít označené foto";
			case TRANSLATION_AR: return "فشل في فتح الصورة المختارة";
			case TRANSLATION_HI: return "चुनी हुई तस्वीर खोलने में असफलता";

		}
		return "Failed to read selected photo";
	}

	/**
	 * Several entries end with a colon and a space, so text appended by the caller follows
	 * directly. Others end without a separator.
	 */
	public String getErrorFailedToShare () {
		switch (jigsawGame.langType) {
			case TRANSLATION_EN_US: return "Failed to share: ";
			case TRANSLATION_PT_BR: return "Falha ao compartilhar: ";
			case TRANSLATION_DE_DE: return "Fehler beim Teilen: ";
			case TRANSLATION_FR: return "Impossible de partager: ";
			case TRANSLATION_ES: return "No se pudo compartir";

			case TRANSLATION_NL: return "Delen mislukt: ";
			case TRANSLATION_IT: return "Errore nella condivisione: ";
			case TRANSLATION_RU: return "Не удалось поделиться: ";
			case TRANSLATION_EL: return "Αποτυχία να μοιραστείτε: ";

			case TRANSLATION_JA: return "共有できませんでした：";
			case TRANSLATION_KO: return "공유를 실패했습니다: ";
			case TRANSLATION_SV: return "Misslyckades att dela: ";
			case TRANSLATION_ZH: return "无法分享 ";

			case TRANSLATION_ID: return "Gagal berbagi";
			case TRANSLATION_PL: return "Nie udało się udostępnić";
			case TRANSLATION_TR: return "Paylaşım yaparken hata meydana geldi";
			case TRANSLATION_UK: return "Неможливо поширити";

			case TRANSLATION_CS: return "Nelze sdílet";
			case TRANSLATION_AR: return "فشل في المشاركة";
			case TRANSLATION_HI: return "साँझा करने में असफलता";

		}
		return "Failed to share: ";
	}

	/**
	 * This is the title text for sharing a finished puzzle. It follows the same fallback rule as
	 * the other getters.
	 */
	public String getShareEmailTitle () {
		switch (jigsawGame.langType) {
			case TRANSLATION_EN_US: return "Check out the Puzzle I just finished!";
			case TRANSLATION_PT_BR: return "Veja o Quebra-Cabeça que eu terminei!";
			case TRANSLATION_DE_DE: return "Seht euch das Puzzle an, das ich gerade beendet habe!";
			case TRANSLATION_FR: return "Regardez le puzzle que je viens juste de terminer!";
			case TRANSLATION_ES: return "¡Fíjate en el puzzle que acabo de terminar!";

			case TRANSLATION_NL: return "Bekijk de puzzel die ik net heb gemaakt!";
			case TRANSLATION_IT: return "Dai un'occhiata al puzzle che ho appena finito!";
			case TRANSLATION_RU: return "Погляди-ка на пазл, который я решил!";
			case TRANSLATION_EL: return "Τσέκαρε το παζλ που μόλις τελείωσα!";

			case TRANSLATION_JA: return "こんなパズルを自作しました！";
			case TRANSLATION_KO: return "방금 내가 완료한 퍼즐을 검토하세요";
			case TRANSLATION_SV: return "Kolla in pusslet jag nyss skapade!";
			case TRANSLATION_ZH: return "看看我刚刚完成的拼图！";

			case TRANSLATION_ID: return "Lihat puzzle yang baru saya selesaikan!";
			case TRANSLATION_PL: return "Sprawdź Układankę. Właśnie skończyłem!";
			case TRANSLATION_TR: return "Az önce bitirdiğim yapboza bir bak!";
			case TRANSLATION_UK: return "Перевірте головоломку яку я тільки що закінчив!";

			case TRANSLATION_CS: return "Hele! Tohle jsem složil!";
			case TRANSLATION_AR: return "شاهد اللغز الذي أنهيته للتو!";
			case TRANSLATION_HI: return "मेरी अभी खत्म हुई पहेली देखें";

		}
		return "Check out the Puzzle I just finished!";
	}

}
