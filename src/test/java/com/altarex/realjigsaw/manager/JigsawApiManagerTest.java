/*
 * Runs the game against a local game server object that serves photos from a folder and records
 * what it receives. The tests cover batch photo downloads, loading a puzzle whose photo must be
 * fetched, and the finished-match report. Each test gets a new server and a started device, and
 * the server is stopped afterwards. The download tests tap Download All on the photo list and
 * grant storage permission. They then poll until the expected screen shows and read its visible
 * text.
 */
package com.altarex.realjigsaw.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.comm.ApiPostRequestCallback;
import com.altarex.realjigsaw.comm.GameRawResponse;
import com.altarex.realjigsaw.host.JigsawGameServerStandIn;
import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawApiManagerTest {

    /**
     * The tests read its photoRequests count and finishedMatchReports list, and one test swaps its
     * photos folder before downloading.
     */
    private JigsawGameServerStandIn server;
    private JigsawHostDevice device;
    private JigsawGame game;

    @Before
    public void startServerAndPhone() throws Exception {
        server = new JigsawGameServerStandIn(JigsawGameServerStandIn.PHOTOS_FOLDER);
        device = new JigsawHostDevice();
        device.frames(3);
        game = device.activity.jigsawGame;
    }

    @After
    public void stopServer() {
        // Each test builds its own server, so each one is stopped here.
        server.stop();
    }

    /** Opens the theme's photo list, taps Download All and grants the storage permission. */
    private void downloadAllOf(JigsawPuzzleTheme theme) {
        // The theme is set before the screen switch so that the photo list opens on it.
        game.selectedTheme = theme;
        game.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
        // The list settles its scroll first, as a person would wait for it.
        device.waitSeconds(1);
        device.tap(240, 260);
        // The storage permission is granted only after the tap, so the request is pending by then.
        device.answerPermission(true);
        device.frames(2);
    }

    private void waitForScreen(JigsawScreenType screenType) {
        // Polls up to 100 times at 0.05 s, about 5 s of simulated time, and the assertion then
        // fails if the screen never appeared.
        for (int i = 0; i < 100 && game.currentScreenType != screenType; i++) {
            device.waitSeconds(0.05f);
        }
        assertEquals(screenType, game.currentScreenType);
        // Lets a toast slide in.
        device.waitSeconds(0.5f);
    }

    @Test
    public void downloadAllFetchesEveryMissingPhotoOnce() {
        downloadAllOf(JigsawPuzzleTheme.BEACHES);
        waitForScreen(JigsawScreenType.SELECT_PHOTOS);

        // Each of the theme's five photos must be on disk in its static big form once the batch
        // ends.
        for (int photoId : new int[] {27, 18, 26, 578, 575}) {
            assertTrue(game.photoManager.isPhotoOnDisk(photoId, JigsawPhotoType.STATIC_BIG));
        }
        // Photo 27 is bundled, so only the other four were asked for.
        assertEquals(4, server.photoRequests);
        // The visible text must show the completion message, with the Download All control and the
        // cloud hint both gone.
        String screen = device.describeScreen();
        assertTrue(screen.contains("All Beaches photos were"));
        assertFalse(screen.contains("Download All"));
        assertFalse(screen.contains("image cloud"));
    }

    @Test
    public void aPuzzleWhosePhotoIsOnlyOnTheServerLoads() {
        game.selectedTheme = JigsawPuzzleTheme.MOUNTAINS;
        // Photo 450 is, as the test name says, only on the server, so reaching the match screen
        // depends on its download.
        game.selectedPhotoId = 450;
        game.prefsManager.setSelectedPuzzleSize(JigsawPuzzleSize.PIECES_0009);
        game.setCurrentScreen(JigsawScreenType.NEW_LOADING_MATCH);
        waitForScreen(JigsawScreenType.MATCH);

        assertTrue(game.photoManager.isPhotoOnDisk(450, JigsawPhotoType.STATIC_BIG));
        // The nine-piece size chosen in the preferences is the size the loaded match uses.
        assertEquals(9, game.currentMatch.puzzleData.size.totalPieces);
    }

    @Test
    public void aFinishedMatchReportReachesTheServer() {
        game.selectedTheme = JigsawPuzzleTheme.BEACHES;
        game.selectedPhotoId = 27;
        game.prefsManager.setSelectedPuzzleSize(JigsawPuzzleSize.PIECES_0009);
        game.setCurrentScreen(JigsawScreenType.NEW_LOADING_MATCH);
        waitForScreen(JigsawScreenType.MATCH);
        // The match is marked finished directly instead of being solved before the report is sent.
        game.currentMatch.finished = true;
        List<String> answers = new ArrayList<>();

        game.apiManager.doSendBoardFinishedMatchData(new ApiPostRequestCallback() {
            @Override public void onResponseOK(GameRawResponse rawResponse) { answers.add("OK"); }
            @Override public void onResponseNOK(String reason, GameRawResponse rawResponse) { answers.add("NOK " + reason); }
            @Override public void onFailedNoInternet() { answers.add("offline"); }
            @Override public void onCommException(Throwable exception) { answers.add("error " + exception); }
        });
        // The callback can arrive later than the call, so the test polls for up to about 5 s of
        // simulated time until one answer appears.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) device.waitSeconds(0.05f);

        assertEquals(List.of("OK"), answers);
        // The server received exactly one report, equal to the string the intra-match manager
        // builds for this board.
        assertEquals(List.of(game.intraMatchManager.buildBoardFinishedString()), server.finishedMatchReports);
    }

    @Test
    public void withoutInternetTheBatchStopsWithItsToast() {
        // With the network off, no photo request may reach the server.
        device.setNetwork(false);
        downloadAllOf(JigsawPuzzleTheme.BEACHES);
        waitForScreen(JigsawScreenType.SELECT_PHOTOS);

        assertEquals(0, server.photoRequests);
        // Only a ten-character prefix of the translated message is searched for in the screen
        // text.
        assertTrue(device.describeScreen().contains(game.translationManager.getDownloadFailedNoInternet().substring(0, 10)));
        assertFalse(game.photoManager.isPhotoOnDisk(18, JigsawPhotoType.STATIC_BIG));
    }

    @Test
    public void theFourthFailedPhotoStopsTheBatch() throws Exception {
        // An empty temporary folder gives the server no photo to serve, so every request fails.
        server.photosFolder = Files.createTempDirectory("no-photos").toFile();
        downloadAllOf(JigsawPuzzleTheme.OCEAN);
        waitForScreen(JigsawScreenType.SELECT_PHOTOS);

        // Four requests, the fourth failure being the last, show that the batch stops there
        // instead of asking for every OCEAN photo.
        assertEquals(4, server.photoRequests);
        assertTrue(device.describeScreen().contains(game.translationManager.getDownloadFailedCommError().substring(0, 10)));
        // After the failure, the photo list is still shown, with the tile named photo300 present.
        assertNotNull(device.screen().mainStage.getRoot().findActor("photo300"));
    }
}
