/*
 * Tests the theme screen on a simulated Android device: the order of the theme slots and their
 * solved counts, tapping a theme, the last-played shelf and how stored shelf strings are read, and
 * the remove-ads button under a Portuguese locale. The last test checks that the yes and no
 * buttons of a default dialog reach their listeners. Each test starts from a fresh device after
 * three frames, where the theme screen is showing.
 */
package com.altarex.realjigsaw.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.manager.JigsawPrefsManager;
import com.altarex.realjigsaw.model.type.JigsawPrefType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.dialog.JigsawDefaultDialog;
import com.altarex.realjigsaw.screen.mainmenu.JigsawLastPlayedPuzzleInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class JigsawScreenSelectThemeTest {

    private static JigsawHostDevice startedDevice() {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        return device;
    }

    /**
     * Joins the texts of the slot's labels in child order, each followed by '|', and skips
     * children of any other type.
     */
    private static String labelsOf(Actor slot) {
        StringBuilder text = new StringBuilder();
        for (Actor child : ((Group) slot).getChildren()) {
            if (child instanceof Label) text.append(((Label) child).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void themesComeMostRecentlyPlayedFirstWithTheirSolvedCountsForTheSelectedSize() throws Exception {
        JigsawHostDevice device = startedDevice();
        JigsawGame game = device.activity.jigsawGame;
        game.prefsManager.setTimeOfPlayedTheme(JigsawPuzzleTheme.CAVES);
        // The pause keeps the two play times apart, so beaches counts as played more recently than
        // caves.
        Thread.sleep(5);
        game.prefsManager.setTimeOfPlayedTheme(JigsawPuzzleTheme.BEACHES);
        game.databaseManager.saveFinishedMatchDataTime(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0025, false, 100);
        // The two finishes differ in size, so only one of them counts toward beaches' total for
        // the selected size.
        game.databaseManager.saveFinishedMatchDataTime(18, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false, 50);
        game.setCurrentScreen(JigsawScreenType.SELECT_THEME);
        device.frames(2);

        Actor beaches = device.screen().mainStage.getRoot().findActor("BEACHES");
        Group table = beaches.getParent();
        List<String> shown = new ArrayList<>();
        for (Actor slot : table.getChildren()) {
            // The custom theme slot is left out of the order check; the count below still includes
            // it, one slot per theme value.
            if (!slot.getName().equals("USER_CUSTOM")) shown.add(slot.getName());
        }
        assertEquals(List.of("BEACHES", "CAVES"), shown.subList(0, 2));
        assertEquals(JigsawPuzzleTheme.values().length, table.getChildren().size);
        assertEquals("Beaches|Solved 1 of 5|", labelsOf(beaches));
        assertEquals("Caves|Solved 0 of 4|", labelsOf(table.findActor("CAVES")));
    }

    @Test
    public void tappingAThemeOpensItsPhotoList() {
        JigsawHostDevice device = startedDevice();
        // Takes the name of the first slot in the table, whichever theme the order puts there.
        String firstTheme = device.screen().mainStage.getRoot().findActor("BEACHES").getParent().getChildren().first().getName();
        device.tapActor(firstTheme);
        assertEquals(JigsawScreenType.SELECT_PHOTOS, device.activity.jigsawGame.currentScreenType);
        assertEquals(JigsawPuzzleTheme.fromName(firstTheme), device.activity.jigsawGame.selectedTheme);
    }

    @Test
    public void aShelfEntryOpensTheStartScreenWithItsSizeAndRotation() {
        JigsawHostDevice device = startedDevice();
        JigsawGame game = device.activity.jigsawGame;
        game.prefsManager.addLastPlayedPuzzle(452, JigsawPuzzleTheme.MOUNTAINS, false, JigsawPuzzleSize.PIECES_0049, true);
        game.setCurrentScreen(JigsawScreenType.SELECT_THEME);
        device.frames(2);
        // Zeroed after the screen is rebuilt, before the shelf entry is tapped.
        game.lastClickedThemeMs = 0;

        device.tapActor("lastPlayed0");

        assertEquals(JigsawScreenType.NEW_START_MATCH, game.currentScreenType);
        assertEquals(452, game.selectedPhotoId);
        assertEquals(JigsawPuzzleTheme.MOUNTAINS, game.selectedTheme);
        assertEquals(JigsawPuzzleSize.PIECES_0049, game.currentPuzzleSize);
        // The start screen takes the size, theme and rotation stored in the shelf entry, not the
        // current selections.
        assertTrue(game.currentRotationSelection);
    }

    @Test
    @Config(qualifiers = "pt")
    public void removeAdsIsAnsweredUnpaidAndTheButtonStays() {
        JigsawHostDevice device = startedDevice();
        Actor removeAds = device.screen().mainStage.getRoot().findActor("removeAds");
        assertTrue(labelsOf(removeAds).contains("Remover Propaganda"));

        device.tapActor("removeAds");
        device.waitSeconds(0.5f);

        assertTrue(removeAds.isVisible());
        // Without a completed purchase, tapping leaves ads on and the button visible, and only the
        // wait message appears.
        assertFalse(device.activity.jigsawGame.adsManager.isAdsRemoved());
        assertTrue(device.describeScreen().contains("Aguarde um momento..."));
    }

    @Test
    public void shortOrUnreadableShelfStringsAreSkipped() {
        JigsawHostDevice device = startedDevice();
        JigsawGame game = device.activity.jigsawGame;
        String slot = JigsawPrefType.JIGSAW_LASTPLAYEDPUZZLE_INFO_.fieldName;
        // The first slot is too short, and the second names a theme that does not exist; only the
        // third, built by buildString, is read.
        game.databaseManager.setPrefsString(slot + "0", "27;BE");
        game.databaseManager.setPrefsString(slot + "1", "27;NO_THEME;0;PIECES_0009;0");
        game.databaseManager.setPrefsString(slot + "2", new JigsawLastPlayedPuzzleInfo(27, JigsawPuzzleTheme.BEACHES, false, JigsawPuzzleSize.PIECES_0009, false).buildString());

        // A new prefs manager reads the slots afresh from the database.
        List<JigsawLastPlayedPuzzleInfo> shelf = new JigsawPrefsManager(game).getLastPlayedPuzzles();

        assertEquals(1, shelf.size());
        assertEquals(27, shelf.get(0).photoId);
        assertEquals(JigsawPuzzleSize.PIECES_0009, shelf.get(0).size);
    }

    @Test
    public void theDialogsYesAndNoReachTheirListeners() {
        JigsawHostDevice device = startedDevice();
        List<String> answers = new ArrayList<>();
        // Each listener records its answer, so the list shows which buttons fired and in what
        // order.
        new JigsawDefaultDialog(device.activity.jigsawGame, "Title", "Body").addYesNoButtons(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                answers.add("yes");
            }
        }, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                answers.add("no");
            }
        }).showDialog(device.screen().mainStage);
        device.frames(1);

        // The dark layer takes the tap meant for the theme slot behind it.
        device.tapActor("yes").tapActor("no").tap(130, 545);

        assertEquals(List.of("yes", "no"), answers);
        // The tap behind the dialog did not open a theme, so the screen stays on the theme list.
        assertEquals(JigsawScreenType.SELECT_THEME, device.activity.jigsawGame.currentScreenType);
    }
}
