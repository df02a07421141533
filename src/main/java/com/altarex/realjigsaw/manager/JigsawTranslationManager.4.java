package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Localized dialog and download message getters, each picking its text by the game's current
 * language. The case numbers are the language ordinal mapped through the language switch table.
 */
public class JigsawTranslationManager {

	/**
	 * Cached ordinal-to-case mapping shared by every getter below. All six switches rely on its
	 * entries matching the same case numbers, so changing one entry moves that language's text in
	 * every message at once.
	 */
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;

	/**
	 * langType is read on every call and nothing is cached per language, so a language change
	 * shows on the next getter call.
	 */
	private final JigsawGame jigsawGame;

	/**
	 * Title for the dialog offering more pieces. Each getter uses the same 1 to 20 case numbering,
	 * so a new language needs a case in every method, or it falls back to English through default.
	 */
	public String getDialogMorePiecesTitle() {
		final String toReturn;
		// The case is the switch-table entry at the language's ordinal, not the ordinal itself.
		// Any entry outside 1 to 20 lands on default and returns English. A null langType throws
		// NullPointerException from ordinal() before any text is chosen.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
				// Default repeats the case 1 text so an unmapped language still gets a title
				// instead of an unassigned result. Every getter in this class ends the same way.
				toReturn = "More Pieces";
		}
		return toReturn;
	}

	/**
	 * Body text of the rate-the-game dialog. It is paired with getDialogRateGameTitle, and both
	 * must keep the same case-to-language mapping so title and body match.
	 */
	public String getDialogRateGameBody() {
		final String toReturn;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	 * Title of the rate-the-game dialog. It uses the same case numbering as getDialogRateGameBody.
	 */
	public String getDialogRateGameTitle() {
		final String toReturn;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	 * Builds the "photo N of total" status in each language's own word order, so the two numbers
	 * do not always sit in the same place. With photoNum 3 and totalPhotos 10, case 1 gives "Photo
	 * 3 of 10", case 18 gives "3 z 10 fotografií" and case 16 gives "10 fotoğraftan 3’i". Both
	 * ints are appended by plain string conversion with no range check, so zero or negative values
	 * appear exactly as passed.
	 */
	public String getBatchDownloadStatus(int photoNum, int totalPhotos) {
		final String toReturn;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
				// The total comes before the current number here, as it also does in cases 13, 16,
				// 19 and 20. Any edit to these cases must keep the two arguments in their own
				// slots.
				toReturn = totalPhotos + "개 중" + photoNum + "번째 사진";
			break;
			case 12:
				toReturn = "Foto " + photoNum + " ay " + totalPhotos;
			break;
			case 13:
				toReturn = "\u5f20\u7167\u7247\u7684\u7b2c\u5f20" + totalPhotos + "照片" + photoNum;
			break;
			case 14:
				toReturn = "Foto " + photoNum + " dari " + totalPhotos;
			break;
			case 15:
				toReturn = "Zdjęcie " + photoNum + " z " + totalPhotos;
			break;
			case 16:
				toReturn = totalPhotos + " fotoğraftan " + photoNum + "’i";
			break;
			case 17:
				toReturn = "Фотографія " + photoNum + " з " + totalPhotos;
			break;
			case 18:
				toReturn = photoNum + " z " + totalPhotos + " fotografií";
			break;
			case 19:
				toReturn = totalPhotos + "الصورة رقم " + photoNum +  " من ";
			break;
			case 20:
				toReturn = "तस्वीर " + totalPhotos + "में से" + photoNum;
			break;
			default:
				toReturn = "Photo " + photoNum + " of " + totalPhotos;
		}
		return toReturn;
	}

	/**
	 * Message for a download that could not start without a connection. getDownloadFailedCommError
	 * covers a download that failed partway and phrases the missing Internet as a question.
	 */
	public String getDownloadFailedNoInternet() {
		final String toReturn;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	 * Shown after a failed photo download. Every case and the default return a non-null string, so
	 * callers get text even for an unknown language.
	 */
	public String getDownloadFailedCommError() {
		final String toReturn;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

}
