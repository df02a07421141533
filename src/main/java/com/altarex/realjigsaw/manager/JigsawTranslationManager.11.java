package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Getters that return localized button, title, subtitle and pause panel texts for the
 * current language.
 *
 * Each switch selects on the 1-based ordinal of the current language type.
 */
public class JigsawTranslationManager {

	
	
	// **************************************************************************************
	//								BOILERPLATE
	// **************************************************************************************

	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;

	/**
	 * The language is read from this game on every call and never cached here. Changing the game's
	 * langType therefore changes the very next string returned, without rebuilding this manager.
	 */
	private final JigsawGame jigsawGame;




	
	// **************************************************************************************
	//								GENERIC STRINGS
	// **************************************************************************************

	public String getRotationOnOffText(boolean isOn) {
		// Returns the label for the piece rotation setting, with isOn choosing between the two
		// words. The result is declared final and assigned once per branch, so a new case that
		// forgets to set it, or sets it twice, fails to compile.
		final String result;
		
		// The language's ordinal indexes the table, and the number stored there picks the case. A
		// case number means something only together with that table. The game and its langType
		// must be non-null here, or ordinal() throws NullPointerException.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
		case 1:
			result = isOn ? "On" : "Off";
			break;
		case 2:
			result = isOn ? "Ligada" : "Desligada";
			break;
		case 3:
			result = isOn ? "An" : "Aus";
			break;
		// Cases 4, 7 and 9 reuse the English pair, so they give the same labels as case 1 and the
		// default.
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
		// Any number outside 1 to 20 lands here and shows the same English pair as case 1, so a
		// language without its own case still gets readable labels.
		default:
			result = isOn ? "On" : "Off";
			break;
		}
		
		return result;
	}








	/**
	 * Title at the top of the loading screen while a match is prepared. Case 1 and every unmatched
	 * number give the same English text, so both must be edited together.
	 */
	public String getLoadingMatchScreenTopTitle() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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








	/**
	 * Subtitle on the same loading screen. As with the title, the default repeats case 1, and some
	 * languages end their text with a trailing space that is returned unchanged.
	 */
	public String getLoadingMatchSubtitle() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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








	/**
	 * Label for the affirmative dialog button, mostly lowercase. Unmatched numbers fall back to
	 * "yes", the same as case 1.
	 */
	public String getDialogButtonTextYes() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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








	/**
	 * Negative counterpart of getDialogButtonTextYes. Both read the same table with the same
	 * ordinal, so one language always gets a yes/no pair from the same case number.
	 */
	public String getDialogButtonTextNo() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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







	/**
	 * Label for a single confirmation button. Many cases share the plain "ok", and the default
	 * returns it too.
	 */
	public String getDialogButtonTextOk() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
		// Heading of the pause panel. Its default matches case 1.
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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


	/**
	 * Label for the sound effects line on the pause panel. Most entries end in a colon and some do
	 * not. Text is returned exactly as written, so any spacing before a following value is up to
	 * the caller.
	 */
	public String getPausePanelConfigLineSound() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	
	
	/**
	 * Label for the music line on the pause panel. Same fallback as the other lines: unmatched
	 * numbers get the English text of case 1.
	 */
	public String getPausePanelConfigLineMusic() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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


	/**
	 * Label for the zoom and drag line on the pause panel. Like the sound line, entries differ in
	 * whether they end with a colon.
	 */
	public String getPausePanelConfigLineZoom() {
		final String result;
		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

	
	
	
}
