package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * Builds user-facing text in the language held by the game at the moment of each call. Nothing is
 * cached, so a change to jigsawGame.langType shows up on the next call. Unknown languages get
 * English.
 */
public class JigsawTranslationManager {

	// Lookup tables that map enum ordinals to the case numbers used in the switches below
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme;

	/**
	 * Read on every call for its langType; this class does not change it.
	 */
	private final JigsawGame jigsawGame;

	public String getNewPuzzleCreated() {
		String text;
		// The case number comes from the lookup table, not straight from the ordinal, so adding a
		// language needs a new case in every method here. A table value with no case falls to the
		// English default. A null langType throws NullPointerException when ordinal() is called.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[this.jigsawGame.langType.ordinal()]) {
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
			// Matches the English text of case 1, so an unmapped language reads the same as
			// English.
			default: text = "New puzzle created from your photo! Enjoy!"; break;
		}
		return text;
	}

	public String getLoadingMatchTitleLoading() {
		String text;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[this.jigsawGame.langType.ordinal()]) {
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
			// Matches the English text of case 1.
			default: text = "Loading..."; break;
		}
		return text;
	}

	public String getErrorLoadingPhoto(int selectedPhotoId) {
		String text;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[this.jigsawGame.langType.ordinal()]) {
			// The id goes inside parentheses after the message, so selectedPhotoId 42 gives "Error
			// loading photo (42)". Every language keeps this "(id)" ending.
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
			// Matches the English text of case 1, with the same id suffix.
			default: text = "Error loading photo (" + selectedPhotoId + ")"; break;
		}
		return text;
	}

	/**
	 * Null themes return an empty string here, before any language is picked. The per-language
	 * helpers below call themeType.ordinal() without a check, so they depend on this guard.
	 */
	public String getThemeName(JigsawPuzzleTheme themeType) {
		if(themeType == null) {
			return "";
		}

		String text;
		// Only picks the language; the theme lookup happens inside the helper that is called.
		// Unmatched languages use the English helper.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[this.jigsawGame.langType.ordinal()]) {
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
			// Falls back to the English theme names.
			default: text = getThemeNameEnglish(themeType); break;
		}
		return text;
	}

	private String getThemeNameCzech(JigsawPuzzleTheme themeType) {
		String text;
		// Case numbers mean the same theme in every getThemeName helper. A case must stay aligned
		// with its table entry across all languages, or each language will show a different theme
		// for the same value.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
			case 1: text = "Pláže"; break;
			case 2: text = "Hory"; break;
			case 3: text = "Hrady"; break;
			case 4: text = "Auta"; break;
			case 5: text = "Letadla"; break;
			case 6: text = "Lodě"; break;
			case 7: text = "Ovoce"; break;
			case 8: text = "Cities"; break;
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
			// A theme with no case shows its enum constant name rather than an empty string.
			default: text = themeType.name(); break;
		}
		return text;
	}

	private String getThemeNameArabic(JigsawPuzzleTheme themeType) {
		String text;
		// Uses the same theme numbering as the other getThemeName helpers; only the strings
		// differ.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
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

	private String getThemeNameUkranian(JigsawPuzzleTheme themeType) {
		String text;
		// Uses the same theme numbering as the other getThemeName helpers; only the strings
		// differ.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawPuzzleTheme()[themeType.ordinal()]) {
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
}
