package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/*
 * Localized text getters, each choosing a string by the game's language type.
 * The case numbers come from the language type's switch table; anything unmatched
 * falls back to English.
 */
public class JigsawTranslationManager {
	
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;
	/**
	 * langType is read again on every call and never cached, so a language change shows up on the
	 * next getter call. A null langType throws NullPointerException at ordinal().
	 */
	private final JigsawGame jigsawGame;


	
	/**
	 * Both counts are printed exactly as given, with no check that they are non-negative or that
	 * solved is at most total. For example, (3, 10) under case 1 gives "Solved 3 of 10".
	 */
	public String getSolvedXOfYText(int solvedPhotosInTheme, int totalPhotosInTheme) {																		
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
		case 1: return "Solved " + solvedPhotosInTheme + " of " + totalPhotosInTheme;
		case 2: return "Feito " + solvedPhotosInTheme + " de " + totalPhotosInTheme;
		case 3: return solvedPhotosInTheme + " von " + totalPhotosInTheme + " gel\u00f6st";
		case 4: return "R\u00e9solu " + solvedPhotosInTheme + " sur " + totalPhotosInTheme;
		case 5: return "Resueltos " + solvedPhotosInTheme + " de " + totalPhotosInTheme;
		case 6: return solvedPhotosInTheme + " van " + totalPhotosInTheme + " opgelost";
		case 7: return "Risolti " + solvedPhotosInTheme + " su " + totalPhotosInTheme;
		case 8:	return "\u0420\u0435\u0448\u0435\u043d\u043e " + solvedPhotosInTheme + " \u0438\u0437 " + totalPhotosInTheme;
		case 9:	return "\u039b\u03cd\u03b8\u03b7\u03ba\u03b1\u03bd " + solvedPhotosInTheme + " \u03b1\u03c0\u03cc " + totalPhotosInTheme;
		// Case 10 puts the counts together with a slash and no spaces. For (3, 10) this starts
		// with "3/10", followed by the suffix.
		case 10: return solvedPhotosInTheme + "/" + totalPhotosInTheme + "\u30af\u30ea\u30a2";
		// Word order changes by language. Here the total comes before the solved count, so (3, 10)
		// prints 10 first.
		case 11: return totalPhotosInTheme + " \uac1c \uc911 " + solvedPhotosInTheme + " \uac1c\uac00 \ud574\uacb0\ub428";
		case 12: return "L\u00f6ste " + solvedPhotosInTheme + " av " + totalPhotosInTheme;
		// The total also comes first here, with the solved count placed between the two literals.
		case 13: return "\u89e3\u51b3" + totalPhotosInTheme + "\u4e2d\u7684" + solvedPhotosInTheme + "\u4e2a";
		case 14: return "Memecahkan " + solvedPhotosInTheme + " dari " + totalPhotosInTheme;
		case 15: return "Rozwi\u0105zano " + solvedPhotosInTheme + " z " + totalPhotosInTheme;
		// The total comes first here as well. This is the only sentence in this getter that ends
		// with a period.
		case 16: return totalPhotosInTheme + " foto\u011fraftan " + solvedPhotosInTheme + "\u2019i \u00e7\u00f6z\u00fcld\u00fc.";
		case 17: return "\u0412\u0438\u0440i\u0448\u0435\u043d\u043e " + solvedPhotosInTheme + " \u0437 " + totalPhotosInTheme;
		case 18: return "Vy\u0159e\u0161eno " + solvedPhotosInTheme + " ze " + totalPhotosInTheme;
		case 19: return "\u062a\u0645 \u062d\u0644 " + solvedPhotosInTheme + " \u0645\u0646 " + totalPhotosInTheme;
		case 20: return solvedPhotosInTheme + "\u092e\u0947\u0902 \u0938\u0947" + totalPhotosInTheme + "\u0939\u0932";
		// The default returns the same text as case 1. Every getter in this class follows that
		// rule, so an unmatched entry always falls back to the case 1 wording.
		default: return "Solved " + solvedPhotosInTheme + " of " + totalPhotosInTheme;
		}
	}
	
	
	/**
	 * Takes no arguments and returns a fixed label for the current language.
	 */
	public String getSplashLoadingText() {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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


	
	/**
	 * Label for the button that downloads every photo. It has the same case layout and fallback as
	 * the other getters.
	 */
	public String getScreenPhotosDownloadAllText() {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	
	
	/**
	 * Returns only the numbers plus a joining word, so the caller supplies any title, such as
	 * getDownloadBatchTitle(). The counts are not checked: (4, 12) under case 1 gives "4 of 12",
	 * and (13, 12) would print as given.
	 */
	public String getDownloadBatchStatusXOfY(int alreadyDownloaded, int downloadTotal) {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
		case 1: return alreadyDownloaded + " of " + downloadTotal;
		case 2: return alreadyDownloaded + " de " + downloadTotal;
		case 3: return alreadyDownloaded + " von " + downloadTotal;
		case 4: return alreadyDownloaded + " sur " + downloadTotal;
		case 5: return alreadyDownloaded + " de " + downloadTotal;
		case 6: return alreadyDownloaded + " van " + downloadTotal;
		case 7: return alreadyDownloaded + " su " + downloadTotal;
		case 8: return alreadyDownloaded + " \u0438\u0437 " + downloadTotal;
		case 9: return alreadyDownloaded + " \u03b1\u03c0\u03cc " + downloadTotal;
		// Case 10 has no suffix here, unlike getSolvedXOfYText. For (4, 12) the result is exactly
		// "4/12".
		case 10: return alreadyDownloaded + "/" + downloadTotal;
		// downloadTotal comes first, and no spaces separate the numbers from the literals.
		case 11: return downloadTotal + "\uac1c \uc911" + alreadyDownloaded + "\uac1c";
		case 12: return alreadyDownloaded + " av " + downloadTotal;
		// This uses the same prefix and middle literals as case 13 of getSolvedXOfYText.
		// downloadTotal comes first.
		case 13: return "\u89e3\u51b3" + downloadTotal + "\u4e2d\u7684" + alreadyDownloaded + "\u4e2a";
		case 14: return alreadyDownloaded + " dari " + downloadTotal;
		case 15: return alreadyDownloaded + " z " + downloadTotal;
		// This shares its literal with case 16 of getSolvedXOfYText but drops that text's ending.
		// downloadTotal comes first.
		case 16: return downloadTotal + " foto\u011fraftan " + alreadyDownloaded + "\u2019i";
		case 17: return alreadyDownloaded + " \u0437 " + downloadTotal;
		case 18: return alreadyDownloaded + " z " + downloadTotal;
		case 19: return alreadyDownloaded + " \u0645\u0646 " + downloadTotal;
		case 20: return alreadyDownloaded + " \u092e\u0947\u0902 \u0938\u0947 " + downloadTotal;
		default: return alreadyDownloaded + " of " + downloadTotal;
		}	
	}
	
	
	/**
	 * Title shown while a batch download runs. getDownloadBatchStatusXOfY() supplies the counts
	 * separately.
	 */
	public String getDownloadBatchTitle() {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	
	
	/**
	 * Label for the cancel button on the download-all screen. It has no arguments and always
	 * returns a non-null literal.
	 */
	public String getScreenDownloadAllCancelButton() {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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


	
	
	
	/**
	 * Title of the custom photo screen. Every case returns a fixed literal.
	 */
	public String getCustomPhotoScreenTitle() {																												
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

	
	/**
	 * getScreenStartMatchButtonStart() and getScreenStartMatchButtonContinue() are a pair. Keep
	 * their case numbers matched so that both buttons on one screen use the same language.
	 */
	public String getScreenStartMatchButtonStart() {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
	
	
	/**
	 * Alternative label to getScreenStartMatchButtonStart(). It uses the same case-per-language
	 * layout, and its default is the case 1 text.
	 */
	public String getScreenStartMatchButtonContinue() {
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

	
}
