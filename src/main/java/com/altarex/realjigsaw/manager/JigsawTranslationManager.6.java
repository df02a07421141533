package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;

/**
 * Localized text lookups, chosen by the game's current language.
 */
public class JigsawTranslationManager {

	/**
	 * The case labels below are the values found at the language's ordinal through this lookup,
	 * not the ordinal itself. Adding or reordering languages means keeping every switch's labels
	 * in step with that mapping.
	 */
	private static int[] $SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType;

	private final JigsawGame jigsawGame;

	/**
	 * Reads jigsawGame.langType on every call, so the returned text follows a language change
	 * without caching. A null langType throws on ordinal() before any case is reached.
	 */
	public String getDialogBuyOrRestoreBody() {
		switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

			// Same text as case 1, so any looked-up value outside 1 to 20 falls back to it. Edit
			// both together when the wording changes.
			default: return "Restore: select it if you have already purchased and want to restore it.\n\nBuy: select it if you have never bought Remove Ads.";
		}
	}


	/**
	 * The 768 x 768 minimum is written into every string and is not derived from any constant
	 * here. If the real limit changes, all 20 cases and the default must be edited by hand.
	 */
	public String getErrorPhotoTooSmall(final int photoWidth, final int photoHeight) {
		switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
			// Dimensions are appended as plain ints, width first. For example, 640 and 480 give
			// "Selected photo: 640 x 480". Negative or zero values print unchanged.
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

			// Mirrors case 1 word for word, so unknown values still get a readable English message
			// with both dimensions.
			default: return "Photo too small! Minimum: 768 x 768. Selected photo: " + photoWidth + " x " + photoHeight;
		}
	}

	/**
	 * Takes no arguments, so the message carries no detail about why saving failed. Callers that
	 * need the cause must report it separately.
	 */
	public String getErrorFailedToSavePhoto() {
		switch($SWITCH_TABLE$com$altarex$realjigsaw$model$type$JigsawLanguageType()[jigsawGame.langType.ordinal()]) {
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

}
