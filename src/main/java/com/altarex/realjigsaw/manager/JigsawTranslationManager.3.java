package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Localized dialog and panel texts for the current language.
 */
public class JigsawTranslationManager {

	/** Maps language type ordinals to the case numbers used in the switches below. */
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;

	/**
	 * Every getter reads langType from this object at call time. The object must exist before any
	 * text is requested.
	 */
	private final JigsawGame jigsawGame;

	/**
	 * Title of the zoom-and-drag dialog. Every getter in this class follows the same pattern:
	 * twenty numbered cases plus an English default. A new language must get a case in each
	 * getter, or it falls back to English wherever one is missing.
	 */
	public String getDialogZoomAndDragTitle(){
		String result;
		// The language is read on every call and never cached, so a change to langType shows up in
		// the next text requested. A null langType throws NullPointerException at ordinal(). The
		// case labels are numbers from the mapping array, not ordinals, so they stay valid only
		// while that mapping gives each language the same number.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]){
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
			// Any number outside 1 to 20 lands here and returns the same English text as case 1. A
			// language with no case of its own therefore shows English instead of failing.
			default:
				result = "Zoom & Drag";
				break;
		}
		return result;
	}

	/**
	 * Title of the panel shown when a match ends.
	 */
	public String getMatchEndPanelTitle(){
		String result;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]){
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
	 * Line on the end-of-match panel that invites the player to share the result.
	 */
	public String getMatchEndPanelShareWithFriends(){
		String result;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]){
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
	 * Message shown when the screenshot taken for the end-of-match panel cannot be saved.
	 */
	public String getMatchEndPanelFailedToSaveScreenshot(){
		String result;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]){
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
	 * Text shown in place of a photo author's name when no author is known.
	 */
	public String getPhotoAuthorUnknown(){
		String result;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]){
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
	 * Body of the dialog that suggests playing with more pieces and points to the slider that sets
	 * the piece count.
	 */
	public String getDialogMorePiecesBody(){
		String result;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]){
			case 1:
				// The "\n\n" leaves a blank line between the suggestion and the hint, so the
				// dialog shows them as two paragraphs. Translations that keep the hint use the
				// same separator.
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

}
