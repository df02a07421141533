package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

public class JigsawTranslationManager {

	/**
	 * Maps each langType ordinal to the case label used by the switches below, so case numbers are
	 * table values, not ordinals. Reordering the language enum needs this table rebuilt to match,
	 * or texts will appear in the wrong language.
	 */
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;

	/**
	 * Title of the buy-or-restore dialog in the current language, with English for any value the
	 * switch does not list.
	 */
	public String getDialogBuyOrRestoreTitle() {
		String ret;
		// The text depends on the language at call time. A null langType throws at ordinal()
		// before any fallback applies.
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
		// Case 1 and every value outside 2 to 20 share the English text, so a new language without
		// its own case shows English rather than failing.
		case 1:
		default:
			ret = "Buy or Restore?";
			break;
		}
		return ret;
	}

	/**
	 * Body of the too-many-pieces dialog. The apple flag only chooses between naming the iPad and
	 * naming tablets in general; each language has both forms.
	 */
	public String getDialogTooManyPiecesBody(final boolean apple) {
		String ret;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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
			ret = apple ? "This puzzle size works best on an iPad. Try anyway?" : "This puzzle size works best on Tablets. Try anyway?";
			break;
		}
		return ret;
	}

	/**
	 * Every getter reads langType through this reference, so it must be set before any text is
	 * requested.
	 */
	private final JigsawGame jigsawGame;
	/**
	 * Title of the too-many-pieces dialog. The language cases match those of the body text above,
	 * so the title and body come out in the same language.
	 */
	public String getDialogTooManyPiecesTitle() {
		String ret;
		switch ($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

}
