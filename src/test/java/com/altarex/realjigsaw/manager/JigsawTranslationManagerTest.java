/*
 * Builds the Android activity under different locale qualifiers and reads texts from the game's
 * translation manager. The tests check German, Portuguese, Czech and Japanese lookups, including
 * theme names, and that Spanish gives the English text.
 */
package com.altarex.realjigsaw.manager;

import static org.junit.Assert.assertEquals;

import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class JigsawTranslationManagerTest {

    private static JigsawTranslationManager translations() {
        // Each call builds and sets up a new activity, so the manager it returns was made under
        // the qualifier of the running test.
        return Robolectric.buildActivity(JigsawAndroidActivity.class).setup().get().jigsawGame.translationManager;
    }

    @Test
    @Config(qualifiers = "de")
    public void germanTextsComeFromEverySwitchStyle() {
        JigsawTranslationManager translations = translations();
        // The three German texts are checked together, as the test name puts it, to cover the
        // different switch styles the manager uses.
        assertEquals("Bestzeit: ", translations.getBoardBestTime());
        assertEquals("Fehler bei der Eröffnung des Stores.", translations.getErrorFailedToLaunchStore());
        assertEquals("Strände", translations.getThemeName(JigsawPuzzleTheme.BEACHES));
    }

    @Test
    @Config(qualifiers = "pt")
    public void numberedSwitchTablePicksTheLanguage() {
        assertEquals("Praias", translations().getThemeName(JigsawPuzzleTheme.BEACHES));
        // translations() is called a second time here, building another activity that sees the
        // same pt qualifier.
        assertEquals("Dica: você pode assistir um vídeo curto para esconder o banner por alguns minutos. Abra o menu de Pausa (no topo) para ver essa opção.",
                translations().getHintWatchVideoToHideBanner());
    }

    @Test
    @Config(qualifiers = "cs")
    public void renamedCzechLabelIsMatched() {
        assertEquals("Rotace dílku: Zapnout", translations().getDialogWarningRotationOnTitle());
    }

    @Test
    @Config(qualifiers = "ja")
    public void japaneseLocaleCodeIsMatched() {
        // The Japanese text must match exactly, including the full-width colon and the spaces
        // around it.
        assertEquals("最高記録 ： ", translations().getBoardBestTime());
    }

    @Test
    @Config(qualifiers = "es")
    public void disabledSpanishFallsBackToEnglish() {
        // Under the es qualifier the English text comes back, since, as the test name says,
        // Spanish is turned off.
        assertEquals("Best Time: ", translations().getBoardBestTime());
    }
}
