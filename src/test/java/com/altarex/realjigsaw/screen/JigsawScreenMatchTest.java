/*
 * Drives a simulated Android device through nine-piece matches on photo 27 of the beaches theme.
 * The tests cover scattering, snapping, rotation, panning, the pause panel, saving and restoring,
 * finishing, sharing, the trophy on the photo list, the rating dialog and interstitial ads. The
 * helpers share the device and game fields that startNinePieceMatch fills, so each test calls it
 * first. Gestures are given in board units and turned into screen points through the match
 * screen's board camera. From the assertions, the solution square spans 800 to 1800 on both axes,
 * a cell of 1000/3 units per column and line.
 */
package com.altarex.realjigsaw.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.managers.JigsawAdsRuntimeImplAndroid;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawPieceRotation;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.dialog.JigsawDialogRateTheGame;
import com.altarex.realjigsaw.screen.mainmenu.JigsawPhotosListPhotoElem;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawScreenMatchTest {

    /**
     * Null until startNinePieceMatch runs; JUnit makes a new instance per test, so no test sees
     * another's device.
     */
    private JigsawHostDevice device;
    private JigsawGame game;

    /** From the start screen of photo 27, through the storage permission, to the scattered pieces. */
    private void startNinePieceMatch(boolean withRotation) {
        device = new JigsawHostDevice();
        device.frames(3);
        // The game is taken from the activity only after the first frames have run, and the
        // selections below are written into it before the start screen opens, so that screen
        // builds a nine-piece puzzle of photo 27.
        game = device.activity.jigsawGame;
        game.selectedTheme = JigsawPuzzleTheme.BEACHES;
        game.selectedPhotoId = 27;
        game.prefsManager.setSelectedPuzzleSize(JigsawPuzzleSize.PIECES_0009);
        game.prefsManager.setSelectedPieceRotation(withRotation);
        game.setCurrentScreen(JigsawScreenType.NEW_START_MATCH);
        device.frames(2);
        device.tapActor("start");
        // answerPermission returns whether a permission request was showing, so this fails if
        // tapping start did not ask for storage access.
        assertTrue(device.answerPermission(true));
        // The pieces are scattered only once the start animation is over, so the helper waits for
        // both conditions rather than just the screen switch.
        waitUntil(() -> game.currentScreenType == JigsawScreenType.MATCH && !game.currentMatch.isAnimatingMatchStart);
    }

    /**
     * Polls at most 200 times in steps of 0.02 s, so at most 4 simulated seconds, then asserts so
     * that a timeout fails the test instead of passing silently.
     */
    private void waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            device.waitSeconds(0.02f);
        }
        assertTrue(condition.getAsBoolean());
    }

    private JigsawScreenMatch matchScreen() {
        return (JigsawScreenMatch) device.screen();
    }

    /**
     * The result depends on the camera's current zoom and pan, so callers must project after any
     * pinch or pan they make, as the zoom test does after finishing.
     */
    private Vector3 onScreen(float boardX, float boardY) {
        return matchScreen().boardCamera.project(new Vector3(boardX, boardY, 0));
    }

    /**
     * Lines and columns run 0 to 2 in a nine-piece puzzle.
     */
    private JigsawPieceRawData piece(int line, int col) {
        return game.currentMatch.puzzleData.puzzlePieces[line][col];
    }

    /** Puts the piece on top of the others at a board position, as a previous drag would have. */
    private void placeOnTop(JigsawPieceRawData piece, float boardX, float boardY) {
        game.intraMatchManager.setPositionCenter(piece, boardX, boardY, true, false);
        // One above the topmost z-order puts the piece above all others; the sort afterwards keeps
        // zOrderedPieces in step with the new value.
        piece.zOrder = game.intraMatchManager.getTopmostZOrder(piece) + 1;
        game.currentMatch.puzzleData.sortZOrderedList();
    }

    /** Drags piece 0,1 from far away to the right of piece 0,0. */
    private void dragNeighbourIntoPlace() {
        placeOnTop(piece(0, 0), 400, 400);
        placeOnTop(piece(0, 1), 2200, 2200);
        Vector3 from = onScreen(2200, 2200);
        // The target is one cell to the right of piece 0,0: x = 400 + 333.33 = 733.33 on the same
        // y, where piece 0,1 sits beside its left neighbour.
        Vector3 to = onScreen(400 + 1000f / 3, 400);
        device.drag(from.x, from.y, to.x, to.y);
        // Gives the drop and snap time to settle before the callers read the lock flags.
        device.waitSeconds(0.4f);
    }

    /** Puts eight pieces in their places, then drops the last one into its place as the player would. */
    private void finishTheMatchIn(int seconds) {
        float cell = 1000f / 3;
        for (JigsawPieceRawData piece : game.currentMatch.puzzleData.zOrderedPieces) {
            if (piece != piece(2, 2)) {
                game.intraMatchManager.setPositionCenter(piece, 800 + (piece.posCol + 0.5f) * cell, 1800 - (piece.posLine + 0.5f) * cell, true, false);
            }
        }
        placeOnTop(piece(2, 2), 2300, 300);
        // Set just before the last drop so that the finish records exactly this many seconds.
        game.currentMatch.totalSecondsPlayed = seconds;
        Vector3 from = onScreen(2300, 300);
        // The cell centre of piece 2,2: 800 + 2.5 * 333.33 = 1633.33 across and 1800 - 833.33 =
        // 966.67 up.
        Vector3 to = onScreen(800 + 2.5f * cell, 1800 - 2.5f * cell);
        device.drag(from.x, from.y, to.x, to.y);
        waitUntil(() -> game.currentMatch.finished);
        device.waitSeconds(0.3f);
    }

    /** Opens the photo list of photo 27 after a finish, and lets the trophy fly to its tile. */
    private void backOnThePhotoListAfterAFinish() {
        // Sets the pending id that a finish leaves, so the photo list plays the trophy animation
        // and clears the id to 0 when done; waitUntil relies on that reset.
        game.matchEndedAnimationPendingId = 27;
        game.selectedTheme = JigsawPuzzleTheme.BEACHES;
        game.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
        waitUntil(() -> game.matchEndedAnimationPendingId == 0);
        device.waitSeconds(0.3f);
    }

    @Test
    public void theStartScreenBuildsANinePiecePuzzleAndScattersIt() {
        startNinePieceMatch(false);
        assertEquals(9, game.currentMatch.puzzleData.zOrderedPieces.size());
        for (JigsawPieceRawData piece : game.currentMatch.puzzleData.zOrderedPieces) {
            // The open bounds test each centre against the solution square; a scattered piece must
            // lie outside it and not be snapped to the board.
            boolean insideSolution = piece.posCenterX > 800 && piece.posCenterX < 1800 && piece.posCenterY > 800 && piece.posCenterY < 1800;
            assertFalse(insideSolution);
            assertFalse(piece.snappedToBoard);
        }
    }

    @Test
    public void aPieceDroppedNextToItsNeighbourSnaps() {
        startNinePieceMatch(false);
        dragNeighbourIntoPlace();
        assertTrue(piece(0, 1).lockedLeft);
        assertTrue(piece(0, 0).lockedRight);
        // The single drag counts as exactly one movement.
        assertEquals(1, game.currentMatch.numMovements);
    }

    @Test
    public void aSnapIsRefusedWhenTheRotationsDiffer() {
        startNinePieceMatch(true);
        // Rotation is on for this match, so the two neighbours are given different rotations
        // before the same drag that snaps them in the test above.
        piece(0, 0).rotation = JigsawPieceRotation.NO_ROTATION;
        piece(0, 1).rotation = JigsawPieceRotation.CLOCK_90;
        dragNeighbourIntoPlace();
        assertFalse(piece(0, 1).lockedLeft);
    }

    @Test
    public void aTapRotatesThePieceWhenRotationIsOn() {
        startNinePieceMatch(true);
        // The piece is put on top so the tap lands on it and not on a piece under it.
        placeOnTop(piece(1, 1), 300, 2300);
        JigsawPieceRotation before = piece(1, 1).rotation;
        Vector3 at = onScreen(300, 2300);
        device.tap(at.x, at.y);
        device.waitSeconds(0.5f);
        assertEquals(before.getNextDirection(), piece(1, 1).rotation);
    }

    @Test
    public void theViewPansOnlyWhileZoomIsUnlocked() {
        startNinePieceMatch(false);
        device.drag(240, 400, 140, 300);
        // With zoom locked, the camera stays at x 1300, the middle of the solution square (800 +
        // 1800) / 2.
        assertEquals(1300f, matchScreen().boardCamera.position.x, 0.01f);

        game.prefsManager.setZoomLocked(false);
        device.drag(240, 400, 140, 300);
        // Once unlocked, the same drag must move the camera by more than one unit and record that
        // zoom was used in a match.
        assertNotEquals(1300f, matchScreen().boardCamera.position.x, 1f);
        assertTrue(game.prefsManager.hasUsedZoomOnMatch());
    }

    @Test
    public void thePausePanelStopsTheTimerAndItsTogglesWriteThePrefs() {
        startNinePieceMatch(false);
        device.key(KeyEvent.KEYCODE_MENU);
        // The menu key opens the pause panel; the timer must not advance over the 1.3 s that
        // follow.
        int secondsAtPause = game.currentMatch.totalSecondsPlayed;
        device.waitSeconds(1.3f);
        assertEquals(secondsAtPause, game.currentMatch.totalSecondsPlayed);

        // These three taps hit the panel's toggles at fixed screen points; after them the sound,
        // timer and zoom-lock prefs are all off and the timer label is hidden.
        device.tap(395, 428);
        device.tap(395, 297);
        device.tap(395, 362);
        assertFalse(game.prefsManager.isSoundEffectsOn());
        assertFalse(game.prefsManager.isTimerShowing());
        assertFalse(((Label) device.screen().mainStage.getRoot().findActor("timer")).isVisible());
        assertFalse(game.prefsManager.isZoomLocked());

        device.key(KeyEvent.KEYCODE_BACK);
        device.waitSeconds(1.3f);
        // Back closes the panel, and 1.3 s later at least one more second has been counted.
        assertTrue(game.currentMatch.totalSecondsPlayed > secondsAtPause);
    }

    @Test
    public void exitSavesAndContinueRestoresTheBoard() {
        startNinePieceMatch(false);
        dragNeighbourIntoPlace();
        game.currentMatch.totalSecondsPlayed = 40;
        float savedX = piece(2, 2).posCenterX;
        device.key(KeyEvent.KEYCODE_MENU);
        // This point is the panel's exit control, which saves the match and returns to the start
        // screen, now offering to continue.
        device.tap(148, 158);
        device.frames(3);

        assertEquals(JigsawScreenType.NEW_START_MATCH, game.currentScreenType);
        assertTrue(device.describeScreen().contains("label \"Continue\""));
        device.waitSeconds(0.5f);
        device.tapActor("start");
        waitUntil(() -> game.currentScreenType == JigsawScreenType.MATCH);

        assertEquals(40, game.currentMatch.totalSecondsPlayed);
        // A restored match skips the start animation and keeps its time, piece places and locks.
        assertFalse(game.currentMatch.isAnimatingMatchStart);
        // the save keeps steps of 2.6 and the restore truncates to a whole unit
        assertEquals(savedX, piece(2, 2).posCenterX, 3.6f);
        assertTrue(piece(0, 1).lockedLeft);
    }

    @Test
    public void pausingTheAppSavesTheMatch() {
        startNinePieceMatch(false);
        game.currentMatch.totalSecondsPlayed = 50;
        device.pause();
        // Pausing the app writes the match to the database; the record stored for this photo, size
        // and rotation carries the live match token.
        assertEquals(game.currentMatch.matchToken, game.databaseManager.getMatchDynamicData(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false).matchToken);
        device.resume();
        assertEquals(JigsawScreenType.MATCH, game.currentScreenType);
    }

    @Test
    public void finishingKeepsTheBestTimeAndShowsTheEndPanel() {
        startNinePieceMatch(false);
        game.currentMatch.totalSecondsPlayed = 50;
        // Saving first leaves an ongoing record, so the finish below must clear it: its token
        // becomes empty and the last-played shelf is emptied.
        game.interMatchManager.saveCurrentMatch(true);
        finishTheMatchIn(77);

        String screen = device.describeScreen();
        assertTrue(screen.contains(game.translationManager.getMatchEndPanelTitle()));
        // 77 seconds show as 1:17, one minute and 17 seconds; the panel also shows the count of 9.
        assertTrue(screen.contains("label \"1:17\""));
        assertTrue(screen.contains("label \"9\""));
        assertEquals(1, game.prefsManager.getNumberOfMatchesFinished());
        assertEquals(77, game.databaseManager.getMatchToastDataList(List.of(27), JigsawPuzzleSize.PIECES_0009, false).get(0).bestTimeSeconds);
        assertEquals("", game.databaseManager.getMatchDynamicData(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false).matchToken);
        assertTrue(game.prefsManager.getLastPlayedPuzzles().isEmpty());
    }

    @Test
    public void aSlowerFinishKeepsTheBestTime() {
        startNinePieceMatch(false);
        // Two finishes, 100 s then 150 s; the stored best must stay the lower 100.
        game.databaseManager.saveFinishedMatchDataTime(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false, 100);
        game.databaseManager.saveFinishedMatchDataTime(27, JigsawPuzzleTheme.BEACHES, JigsawPuzzleSize.PIECES_0009, false, 150);
        assertEquals(100, game.databaseManager.getMatchToastDataList(List.of(27), JigsawPuzzleSize.PIECES_0009, false).get(0).bestTimeSeconds);
    }

    @Test
    public void aFinishAfterZoomingPlacesTheEndPanelUnderTheSolutionSquare() {
        startNinePieceMatch(false);
        game.prefsManager.setZoomLocked(false);
        // Zooms by 1.5 and pans before finishing, so the end panel must follow the moved camera
        // rather than the default view.
        device.pinch(330, 450, 1.5f);
        device.drag(240, 400, 140, 400);
        finishTheMatchIn(30);

        Vector3 solutionBottomLeft = onScreen(800, 800);
        Actor solvedPhoto = device.screen().mainStage.getRoot().findActor("solvedPhoto");
        // The solved photo covers the projected solution square: its corner at the square's bottom
        // left and its width the square's width on screen.
        assertEquals(solutionBottomLeft.x, solvedPhoto.getX(), 0.5f);
        assertEquals(solutionBottomLeft.y, solvedPhoto.getY(), 0.5f);
        assertEquals(onScreen(1800, 1800).x - solutionBottomLeft.x, solvedPhoto.getWidth(), 0.5f);
        Actor endPanel = device.screen().mainStage.getRoot().findActor("finish").getParent();
        // The end panel's top sits one per cent of the screen height below the bottom of the
        // solution square.
        assertEquals(solutionBottomLeft.y - device.screen().getScreenHeight() * 0.01f, endPanel.getTop(), 0.5f);
    }

    @Test
    public void sharingByEmailStartsTheChooserWithTheScreenshot() {
        startNinePieceMatch(false);
        finishTheMatchIn(30);
        // Clears earlier intents so the next started activity is the one that the share tap
        // starts.
        shadowOf(device.activity).clearNextStartedActivities();
        device.tapActor("shareEMAIL");

        Intent chooser = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream points to a non-empty screenshot file
        // and whose subject is the translated share title.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri screenshot = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(screenshot.getPath()).length() > 0);
        assertEquals(game.translationManager.getShareEmailTitle(), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void afterFinishTheTrophyFliesToThePhotoTile() {
        startNinePieceMatch(false);
        finishTheMatchIn(30);
        device.tapActor("finish");
        waitUntil(() -> game.matchEndedAnimationPendingId == 0);
        device.waitSeconds(0.3f);

        assertEquals(JigsawScreenType.SELECT_PHOTOS, game.currentScreenType);
        // The tile found by name is the photo element's child, so its parent holds the trophy icon
        // that the animation turns on.
        Actor tile = device.screen().mainStage.getRoot().findActor("photo27").getParent();
        assertTrue(((JigsawPhotosListPhotoElem) tile).trophyIcon.isVisible());
    }

    @Test
    public void theRatingIsAskedAfterFiveFinishesAndNotAgainOnceAccepted() {
        startNinePieceMatch(false);
        // Four finishes are counted without a dialog; the fifth increment below is what brings the
        // rating request.
        for (int i = 0; i < 4; i++) game.prefsManager.incrementNumberOfMatchesFinished();
        backOnThePhotoListAfterAFinish();
        assertFalse(device.screen().currentShowingDialog instanceof JigsawDialogRateTheGame);

        game.prefsManager.incrementNumberOfMatchesFinished();
        backOnThePhotoListAfterAFinish();
        assertTrue(device.screen().currentShowingDialog instanceof JigsawDialogRateTheGame);
        shadowOf(device.activity).clearNextStartedActivities();
        device.tapActor("yes");
        device.frames(3);
        // Yes opens the store page of this app and marks rating as finished, so the third return
        // shows no dialog.
        assertEquals("market://details?id=com.altarex.realjigsaw", shadowOf(device.activity).getNextStartedActivity().getDataString());
        assertTrue(game.prefsManager.isRatingFinished());

        backOnThePhotoListAfterAFinish();
        assertFalse(device.screen().currentShowingDialog instanceof JigsawDialogRateTheGame);
    }

    @Test
    public void noInterstitialOnceRemoveAdsIsOwned() {
        startNinePieceMatch(false);
        JigsawAdsRuntimeImplAndroid adsRuntime = (JigsawAdsRuntimeImplAndroid) game.runtimeManager.getAdsRuntime();
        backOnThePhotoListAfterAFinish();
        backOnThePhotoListAfterAFinish();
        // Two returns to the list give one interstitial.
        assertEquals(1, adsRuntime.interstitialsShown);

        // Test code alone plays the store that reports the purchase.
        game.setAllPurchasedItems(List.of(JigsawIapPurchasableItemType.jig_remove_ads_v1));
        game.onIapPurchaseUpdated();
        backOnThePhotoListAfterAFinish();
        backOnThePhotoListAfterAFinish();
        assertEquals(1, adsRuntime.interstitialsShown);
    }
}
