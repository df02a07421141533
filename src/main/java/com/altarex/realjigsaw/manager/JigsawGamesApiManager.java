/*
 * Turns finished-puzzle counts into Google Play Games achievements and the 441-piece leaderboard
 * score, always recording an achievement in prefs before sending it. When a single upload fails,
 * the code marks prefs as having pending uploads, sets the shared login state on the game object
 * to DISCONNECTED_RETRY_WHEN_POSSIBLE, and starts a login if the stored preference asks for one.
 * Once the state is LOGGED_IN again, onSignedIn replays every achievement prefs say was obtained.
 * The state on the game object decides whether full replays and leaderboard writes run at all, so
 * whatever code sets it controls when this class talks to the server.
 */
package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawAchievementType;
import com.altarex.realjigsaw.model.type.JigsawGamesLoginDesireType;
import com.altarex.realjigsaw.model.type.JigsawGooglePlayGamesLoginState;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;

/**
 * Follows the game's Google Play Games login state and pushes achievements and the 441-piece
 * leaderboard score through the runtime manager. Prefs remain the record of what was earned.
 */
public class JigsawGamesApiManager {

    /**
     * Shared game object: the runtime manager does the platform calls, the prefs manager holds
     * achievement progress and the pending flag, and googlePlayGamesLoginState is read here and
     * also written by the upload failure path.
     */
    private final JigsawGame jigsawGame;
    /**
     * Wall-clock time in milliseconds taken at the start of each full replay in
     * notifyAllAchievementsToGPG; stays at the default 0 until the first replay runs.
     */
    private long lastUploadedAllAchievementsToServerMs;

    public JigsawGamesApiManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    /**
     * Delegates to the runtime manager; the upload, replay and leaderboard methods below repeat
     * this check themselves before any server call.
     */
    public boolean hasGooglePlayGamesImplemented() {
        return jigsawGame.runtimeManager.hasGooglePlayGamesImplemented();
    }

    /**
     * Only the switch branch for puzzleSize can set flags, so one call can affect only that size's
     * achievements. Example: numMatchesFinished = 120 with PIECES_0064 sets the 10 and 100 flags
     * but not 500, so prefs are asked about two achievements. An upload happens only when
     * setAchievementUpdatedIfImproved returns true, so an achievement that prefs report as
     * unchanged is not sent again from here; the full replay handles resends.
     */
    public void updateAchievementsFinishedMatches(int numMatchesFinished, JigsawPuzzleSize puzzleSize) {

        // Every flag starts false, so flags for sizes other than puzzleSize stay false and their
        // prefs calls below are skipped.
        boolean achievSolved10Size16 = false;
        boolean achievSolved100Size16 = false;
        boolean achievSolved1000Size16 = false;
        boolean achievSolved10Size25 = false;
        boolean achievSolved100Size25 = false;
        boolean achievSolved1000Size25 = false;
        boolean achievSolved10Size49 = false;
        boolean achievSolved100Size49 = false;
        boolean achievSolved1000Size49 = false;
        boolean achievSolved10Size64 = false;
        boolean achievSolved100Size64 = false;
        boolean achievSolved500Size64 = false;
        boolean achievSolved10Size100 = false;
        boolean achievSolved100Size100 = false;
        boolean achievSolved300Size100 = false;
        boolean achievSolved10Size144 = false;
        boolean achievSolved100Size144 = false;
        boolean achievSolved10Size225 = false;
        boolean achievSolved100Size225 = false;
        boolean achievSolved10Size324 = false;
        boolean achievSolved100Size324 = false;
        boolean achievSolved10Size441 = false;
        boolean achievSolved100Size441 = false;
        boolean achievSolved300Size441 = false;
        boolean achievSolved600Size441 = false;
        boolean achievSolved1000Size441 = false;
        boolean achievSolved10Size625 = false;
        boolean achievSolved50Size625 = false;
        boolean achievSolved10Size1024 = false;
        boolean achievSolved50Size1024 = false;

        // The thresholds are checked independently, so a high count sets every lower tier as well:
        // 1000 finished 441-piece puzzles sets all five 441 flags. There is no default branch, so
        // a size not listed here leaves every flag false and the method does nothing.
        switch (puzzleSize){
            case PIECES_0016:
                achievSolved10Size16 = numMatchesFinished >= 10;
                achievSolved100Size16 = numMatchesFinished >= 100;
                achievSolved1000Size16 = numMatchesFinished >= 1000;
                break;
            case PIECES_0025:
                achievSolved10Size25 = numMatchesFinished >= 10;
                achievSolved100Size25 = numMatchesFinished >= 100;
                achievSolved1000Size25 = numMatchesFinished >= 1000;
                break;
            case PIECES_0049:
                achievSolved10Size49 = numMatchesFinished >= 10;
                achievSolved100Size49 = numMatchesFinished >= 100;
                achievSolved1000Size49 = numMatchesFinished >= 1000;
                break;
            case PIECES_0064:
                achievSolved10Size64 = numMatchesFinished >= 10;
                achievSolved100Size64 = numMatchesFinished >= 100;
                achievSolved500Size64 = numMatchesFinished >= 500;
                break;
            case PIECES_0100:
                achievSolved10Size100 = numMatchesFinished >= 10;
                achievSolved100Size100 = numMatchesFinished >= 100;
                achievSolved300Size100 = numMatchesFinished >= 300;
                break;
            case PIECES_0144:
                achievSolved10Size144 = numMatchesFinished >= 10;
                achievSolved100Size144 = numMatchesFinished >= 100;
                break;
            case PIECES_0225:
                achievSolved10Size225 = numMatchesFinished >= 10;
                achievSolved100Size225 = numMatchesFinished >= 100;
                break;
            case PIECES_0324:
                achievSolved10Size324 = numMatchesFinished >= 10;
                achievSolved100Size324 = numMatchesFinished >= 100;
                break;
            case PIECES_0441:
                achievSolved10Size441 = numMatchesFinished >= 10;
                achievSolved100Size441 = numMatchesFinished >= 100;
                achievSolved300Size441 = numMatchesFinished >= 300;
                achievSolved600Size441 = numMatchesFinished >= 600;
                achievSolved1000Size441 = numMatchesFinished >= 1000;
                break;
            case PIECES_0625:
                achievSolved10Size625 = numMatchesFinished >= 10;
                achievSolved50Size625 = numMatchesFinished >= 50;
                break;
            case PIECES_1024:
                achievSolved10Size1024 = numMatchesFinished >= 10;
                achievSolved50Size1024 = numMatchesFinished >= 50;
                break;
        }

        // Because of the short-circuit &&, prefs are only touched when the flag is true, and the
        // prefs write comes before the upload. Each block below follows the same pattern for one
        // achievement.
        if (achievSolved10Size16 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_16, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_16);
        }
        if (achievSolved100Size16 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_16, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_16);
        }
        if (achievSolved1000Size16 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_16, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_16);
        }
        if (achievSolved10Size25 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_25, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_25);
        }
        if (achievSolved100Size25 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_25, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_25);
        }
        if (achievSolved1000Size25 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_25, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_25);
        }
        if (achievSolved10Size49 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_49, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_49);
        }
        if (achievSolved100Size49 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_49, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_49);
        }
        if (achievSolved1000Size49 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_49, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_49);
        }
        if (achievSolved10Size64 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_64, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_64);
        }
        if (achievSolved100Size64 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_64, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_64);
        }
        if (achievSolved500Size64 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_500_PUZZLES_OF_SIZE_64, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_500_PUZZLES_OF_SIZE_64);
        }
        if (achievSolved10Size100 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_100, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_100);
        }
        if (achievSolved100Size100 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_100, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_100);
        }
        if (achievSolved300Size100 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_300_PUZZLES_OF_SIZE_100, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_300_PUZZLES_OF_SIZE_100);
        }
        if (achievSolved10Size144 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_144, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_144);
        }
        if (achievSolved100Size144 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_144, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_144);
        }
        if (achievSolved10Size225 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_225, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_225);
        }
        if (achievSolved100Size225 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_225, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_225);
        }
        if (achievSolved10Size324 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_324, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_324);
        }
        if (achievSolved100Size324 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_324, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_324);
        }
        if (achievSolved10Size441 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_441, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_441);
        }
        if (achievSolved100Size441 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_441, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_100_PUZZLES_OF_SIZE_441);
        }
        if (achievSolved300Size441 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_300_PUZZLES_OF_SIZE_441, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_300_PUZZLES_OF_SIZE_441);
        }
        if (achievSolved600Size441 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_600_PUZZLES_OF_SIZE_441, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_600_PUZZLES_OF_SIZE_441);
        }
        if (achievSolved1000Size441 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_441, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_1000_PUZZLES_OF_SIZE_441);
        }
        if (achievSolved10Size625 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_625, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_625);
        }
        if (achievSolved50Size625 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_50_PUZZLES_OF_SIZE_625, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_50_PUZZLES_OF_SIZE_625);
        }
        if (achievSolved10Size1024 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_1024, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_10_PUZZLES_OF_SIZE_1024);
        }
        if (achievSolved50Size1024 && jigsawGame.prefsManager.setAchievementUpdatedIfImproved(JigsawAchievementType.SOLVED_50_PUZZLES_OF_SIZE_1024, 1, true)) {
            uploadAchievementToServerFromPrefs(JigsawAchievementType.SOLVED_50_PUZZLES_OF_SIZE_1024);
        }
    }

    /**
     * Pure comparison against the type's goal with an inclusive bound: with a goal of 10, a value
     * of 10 counts as completed and 9 does not. It does not read prefs or the login state.
     */
    public boolean hasCompletedAchievementFromValue(JigsawAchievementType achievType, int achievValue){
        return achievValue >= achievType.achievValueGoal;
    }

    /**
     * Makes one attempt for a single achievement and does not check the login state itself; the
     * runtime call's result decides what happens next. If Google Play Games is not implemented,
     * nothing is sent and the pending flag is left unchanged; the achievement still stays recorded
     * in prefs.
     */
    private void uploadAchievementToServerFromPrefs(JigsawAchievementType achievType) {
        //not signed in? save for later
        if (jigsawGame.runtimeManager.hasGooglePlayGamesImplemented()) {
            // A false result means the runtime manager could not deliver this achievement.
            boolean achievResult = jigsawGame.runtimeManager.notifyAchievementObtainedToGPG(achievType);
            if (!achievResult) {
                // Marks prefs so the next full replay resends everything obtained, including this
                // achievement.
                jigsawGame.prefsManager.setPendingUploadAchievements();
                // Leaving LOGGED_IN makes notifyAllAchievementsToGPG, onSignedIn and leaderboard
                // updates do nothing until the state is set back to LOGGED_IN.
                jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.DISCONNECTED_RETRY_WHEN_POSSIBLE;
                // A login is started again only when the stored preference is WANT_TO_LOGIN;
                // otherwise the state stays disconnected and the pending flag waits for a later
                // sign-in.
                if (jigsawGame.prefsManager.getGooglePlayGamesLoginDesire() == JigsawGamesLoginDesireType.WANT_TO_LOGIN) {
                    jigsawGame.runtimeManager.loginToGooglePlayGames();
                }
            }
        }
    }

    /**
     * Full replay, run only when Google Play Games is implemented and the state is LOGGED_IN.
     * Unlike the single upload, a failed send here only sets the pending flag again; it neither
     * changes the login state nor starts a login.
     */
    public void notifyAllAchievementsToGPG() {
        if (jigsawGame.runtimeManager.hasGooglePlayGamesImplemented() && jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
            lastUploadedAllAchievementsToServerMs = System.currentTimeMillis();
            // The pending flag is cleared before the loop so that any failure inside the loop sets
            // it again. After the loop it is set if at least one send failed. Clearing it after
            // the loop would wipe out those failures.
            jigsawGame.prefsManager.resetPendingUploadAchievements();
            // Walks every achievement type; types that prefs do not report as obtained are
            // skipped, so nothing partial or unearned is sent.
            for (JigsawAchievementType achievType : JigsawAchievementType.values()) {
                boolean hasObtained = jigsawGame.prefsManager.hasObtainedAchievementAlready(achievType);
                if (hasObtained) {
                    boolean achievResult = jigsawGame.runtimeManager.notifyAchievementObtainedToGPG(achievType);
                    if (!achievResult) {
                        jigsawGame.prefsManager.setPendingUploadAchievements();
                    }
                }
            }
        }
    }

    /**
     * Sends a score only while logged in, only for the 441-piece size, and only for a positive
     * count. For example, size 441 with 25 finished sends 25, while size 441 with 0, or size 100
     * with 50, sends nothing. A score skipped while logged out is not stored for a later retry.
     */
    public void updateLeaderboardPuzzlesCompleted(JigsawPuzzleSize puzzleSize, int puzzlesFinished) {
        if (jigsawGame.runtimeManager.hasGooglePlayGamesImplemented() && jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
            if (puzzlesFinished > 0 && puzzleSize == JigsawPuzzleSize.PIECES_0441) {
                jigsawGame.runtimeManager.addLeaderboardScoreForChallenge441(puzzlesFinished);
            }
        }
    }

    /**
     * Repeats the same checks that notifyAllAchievementsToGPG makes, so callers must set
     * googlePlayGamesLoginState to LOGGED_IN before calling this; otherwise the replay silently
     * does nothing.
     */
    public void onSignedIn() {
        //notify every achievement
        if (jigsawGame.runtimeManager.hasGooglePlayGamesImplemented() && jigsawGame.googlePlayGamesLoginState == JigsawGooglePlayGamesLoginState.LOGGED_IN) {
            notifyAllAchievementsToGPG();
        }
    }
}
