/*
 * Connects the game to Google Play Games on Android through a GoogleApiClient, which onAppCreated
 * builds and which connect, onStop, signOut and onResume use without a null check, so onAppCreated
 * must run first. Client callbacks are reposted through the game's runtimeManager onto the main
 * thread, where they set the shared googlePlayGamesLoginState and the player info kept in
 * prefsManager. A failed connection that has a resolution launches it under RC_RESOLVE, and
 * onActivityResult turns the outcome into a reconnect or a recorded failure, while
 * isCurrentlyResolvingError stops overlapping attempts. Achievement, event and leaderboard calls
 * act only while connected and otherwise log and return.
 */
package com.altarex.realjigsaw.managers;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.R;
import com.altarex.realjigsaw.manager.runtime.JigsawGooglePlayGamesRuntime;
import com.altarex.realjigsaw.model.type.JigsawAchievementType;
import com.altarex.realjigsaw.model.type.JigsawGamesLoginDesireType;
import com.altarex.realjigsaw.model.type.JigsawGooglePlayGamesLoginState;

public class JigsawGamesApiRuntimeImplAndroid implements JigsawGooglePlayGamesRuntime, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Request codes for the achievements and leaderboard panels; onActivityResult reacts only to
	 * RC_RESOLVE, so results under these codes are ignored here.
	 */
	private static final int REQUEST_ACHIEVEMENTS = 7911;
	private static final int REQUEST_LEADERBOARD = 8942;
	/** Request code used when resolving a failed connection. */
	private static final int RC_RESOLVE = 29112;
	/**
	 * Response code that onActivityResult treats the same as RESULT_OK, with a fresh connect.
	 */
	private static final int RESULT_NEED_SIGN_IN = 10001;
	private JigsawAndroidActivity baseActivity;
	/**
	 * Stays null until onAppCreated builds it; only isConnected tolerates the null.
	 */
	private GoogleApiClient googlePlayGamesApi;

	/**
	 * True from just before a resolution is launched until its RC_RESOLVE result arrives, the
	 * launch throws, or sign-in succeeds; while it is true, onConnectionFailed drops new failures.
	 */
	private boolean isCurrentlyResolvingError;
	/**
	 * Resolved once from resources and used both to submit scores and to open the leaderboard.
	 */
	private final String leaderboardChallenge441StringId;

	public JigsawGamesApiRuntimeImplAndroid(JigsawAndroidActivity aBaseActivity) {
		this.baseActivity = aBaseActivity;
		this.leaderboardChallenge441StringId = aBaseActivity.getString(R.string.leaderboard_441_challenge);
	}

	@Override
	public void connect() {
		this.googlePlayGamesApi.connect();
	}

	@Override
	public void disconnect() {
		this.googlePlayGamesApi.disconnect();
		// Clearing the stored player info on every disconnect keeps prefs from naming a player who
		// is no longer connected.
		this.baseActivity.jigsawGame.prefsManager.setGamesApiPlayerInfo(null, null);
	}

	@Override
	public boolean isConnected() {
		// The null check lets callers ask before onAppCreated, which then yields false.
		return this.googlePlayGamesApi == null ? false : this.googlePlayGamesApi.isConnected();
	}

	public void onAppCreated() {
		// This object is registered both as the connection callbacks and as the failure listener.
		final GoogleApiClient.Builder googlePlayGamesApiBuilder = new GoogleApiClient.Builder(this.baseActivity, this, this);
		final Games.GamesOptions gameOptions = Games.GamesOptions.builder().build();
		googlePlayGamesApiBuilder.addApi(Games.API, gameOptions).addScope(Games.SCOPE_GAMES);
		this.googlePlayGamesApi = googlePlayGamesApiBuilder.build();
	}

	public void onStop() {
		// Disconnecting only when connected avoids clearing the stored player info when there was
		// no session.
		if (this.googlePlayGamesApi.isConnected()) {
			this.disconnect();
		}
	}

	public void onActivityResult(int reqCode, int responseCode, Intent data) {
		// Only results of the resolution flow started in handleOnConnectionFailedDelayed are
		// handled.
		if (reqCode == RC_RESOLVE) {
			// The flag is cleared before reconnecting so that a new failure from that connect can
			// start another resolution.
			this.isCurrentlyResolvingError = false;
			if (responseCode == Activity.RESULT_OK) {
				this.connect();
			} else if (responseCode == RESULT_NEED_SIGN_IN) {
				this.connect();
			} else if (responseCode == Activity.RESULT_CANCELED) {
				// A cancelled resolution is recorded as the player not wanting to log in, then the
				// client is disconnected and the login state is set to FAILED_TO_LOGIN.
				this.baseActivity.jigsawGame.prefsManager.setGooglePlayGamesWantsToLogin(JigsawGamesLoginDesireType.DONT_WANT_TO_LOGIN);
				this.disconnect();
				this.onSignInFailed();
			} else {
				// Any other response code marks the login as failed without changing the stored
				// login wish.
				this.onSignInFailed();
			}
		}
	}

	public void signOut() {
		if (this.googlePlayGamesApi.isConnected()) {
			// Signs out of the games service first and then disconnects, which also clears the
			// stored player info.
			Games.signOut(this.googlePlayGamesApi);
			this.disconnect();
		}
	}

	@Override
	public void onConnectionFailed(final ConnectionResult connResult) {
		if (!this.isCurrentlyResolvingError) {
			this.handleOnConnectionFailedDelayed(connResult);
		}
	}

	/**
	 * On the main thread it first marks the login as failed, then either shows a translated error
	 * for the code and stops, or moves the state to LOGGING_IN and launches the resolution.
	 */
	private void handleOnConnectionFailedDelayed(final ConnectionResult connResult) {
		this.baseActivity.jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
			@Override
			public void run() {
				onSignInFailed();

				if (!connResult.hasResolution()) {
					baseActivity.jigsawGame.showToast(baseActivity.jigsawGame.translationManager.getGoogleGamesLoginError(connResult.getErrorCode()));
					// With no resolution on offer nothing will reply under RC_RESOLVE, so the flag
					// is cleared here.
					isCurrentlyResolvingError = false;
					return;
				}
				baseActivity.jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.LOGGING_IN;

				try {
					// Set before the launch so that a further failure arriving while the
					// resolution is on screen is ignored by onConnectionFailed.
					isCurrentlyResolvingError = true;
					connResult.startResolutionForResult(baseActivity, RC_RESOLVE);
				} catch (IntentSender.SendIntentException e) {
					// There was an error with the resolution intent. No result will clear the flag,
					// so it is cleared here before trying again.
					isCurrentlyResolvingError = false;
					// The retry is posted rather than run inline, so the connect starts after this
					// runnable returns.
					baseActivity.jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
						@Override
						public void run() {
							googlePlayGamesApi.connect();
						}
					});
				}
			}
		});
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// The connection hint is not used; success handling is moved onto the main thread like the
		// other callbacks.
		this.baseActivity.jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
			@Override
			public void run() {
				onSignInSuccess();
			}
		});
	}

	@Override
	public void onConnectionSuspended(int cause) {
		this.baseActivity.jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
			@Override
			public void run() {
				disconnect();
				// This state makes onResume call connect again the next time the activity resumes.
				baseActivity.jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.DISCONNECTED_RETRY_WHEN_POSSIBLE;
			}
		});

	}

	@Override
	public void onSignInFailed() {
		this.baseActivity.jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.FAILED_TO_LOGIN;
		// Clears player info on each failure path, including a resolution that has only just been
		// launched.
		this.baseActivity.jigsawGame.prefsManager.setGamesApiPlayerInfo(null, null);
	}

	@Override
	public void onSignInSuccess() {
		this.isCurrentlyResolvingError = false;

		// If no player comes back, the login state and gamesApiManager are left unchanged and only
		// a log line is written.
		Player p = Games.Players.getCurrentPlayer(this.googlePlayGamesApi);
		if (p == null) {
			Gdx.app.log(this.getClass().getName(), "getPlayerName: Player NULL!");
		} else {
			// Player id and display name are saved before the state turns LOGGED_IN and
			// gamesApiManager is told.
			this.baseActivity.jigsawGame.prefsManager.setGamesApiPlayerInfo(p.getPlayerId(), p.getDisplayName());

			this.baseActivity.jigsawGame.googlePlayGamesLoginState = JigsawGooglePlayGamesLoginState.LOGGED_IN;

			this.baseActivity.jigsawGame.gamesApiManager.onSignedIn();
		}
	}

	/**
	 * Maps each achievement type to its string resource id; a type with no case here yields the
	 * empty string.
	 */
	private String getAchievementId(JigsawAchievementType achievType) {
		String achievementID = "";
		switch (achievType) {
			case SOLVED_10_PUZZLES_OF_SIZE_16:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_16);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_16:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_16);
				break;
			case SOLVED_1000_PUZZLES_OF_SIZE_16:
				achievementID = this.baseActivity.getString(R.string.achievement_1000x_of_size_16);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_25:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_25);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_25:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_25);
				break;
			case SOLVED_1000_PUZZLES_OF_SIZE_25:
				achievementID = this.baseActivity.getString(R.string.achievement_1000x_of_size_25);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_49:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_49);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_49:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_49);
				break;
			case SOLVED_1000_PUZZLES_OF_SIZE_49:
				achievementID = this.baseActivity.getString(R.string.achievement_1000x_of_size_49);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_64:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_64);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_64:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_64);
				break;
			case SOLVED_500_PUZZLES_OF_SIZE_64:
				achievementID = this.baseActivity.getString(R.string.achievement_500x_of_size_64);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_100:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_100);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_100:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_100);
				break;
			case SOLVED_300_PUZZLES_OF_SIZE_100:
				achievementID = this.baseActivity.getString(R.string.achievement_300x_of_size_100);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_144:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_144);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_144:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_144);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_225:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_225);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_225:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_225);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_324:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_324);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_324:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_324);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_441:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_441);
				break;
			case SOLVED_100_PUZZLES_OF_SIZE_441:
				achievementID = this.baseActivity.getString(R.string.achievement_100x_of_size_441);
				break;
			case SOLVED_300_PUZZLES_OF_SIZE_441:
				achievementID = this.baseActivity.getString(R.string.achievement_300x_of_size_441);
				break;
			case SOLVED_600_PUZZLES_OF_SIZE_441:
				achievementID = this.baseActivity.getString(R.string.achievement_600x_of_size_441);
				break;
			case SOLVED_1000_PUZZLES_OF_SIZE_441:
				achievementID = this.baseActivity.getString(R.string.achievement_1000x_of_size_441);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_625:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_625);
				break;
			case SOLVED_50_PUZZLES_OF_SIZE_625:
				achievementID = this.baseActivity.getString(R.string.achievement_50x_of_size_625);
				break;
			case SOLVED_10_PUZZLES_OF_SIZE_1024:
				achievementID = this.baseActivity.getString(R.string.achievement_10x_of_size_1024);
				break;
			case SOLVED_50_PUZZLES_OF_SIZE_1024:
				achievementID = this.baseActivity.getString(R.string.achievement_50x_of_size_1024);
				break;
		}
		return achievementID;
	}

	@Override
	public boolean setAchievementUnlocked(JigsawAchievementType achievType) {
		// Returns true whenever connected, even if unlock throws, because the exception is only
		// printed; false means not connected.
		boolean ret = true;
		if (this.isConnected()) {
			try {
				Games.Achievements.unlock(this.googlePlayGamesApi, this.getAchievementId(achievType));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Gdx.app.log(this.getClass().getName(), "setAchievementUnlocked: Not logged in! Ignoring command.");
			ret = false;
		}
		return ret;
	}

	public void onResume() {
		JigsawGooglePlayGamesLoginState state = this.baseActivity.jigsawGame.googlePlayGamesLoginState;
		// Only the local copy is downgraded, so a LOGGED_IN state whose client has dropped leads
		// to a reconnect without changing the game's stored state.
		if (state == JigsawGooglePlayGamesLoginState.LOGGED_IN && !this.googlePlayGamesApi.isConnected()) {
			state = JigsawGooglePlayGamesLoginState.DISCONNECTED_RETRY_WHEN_POSSIBLE;
		}

		//if we should be logged in, but we're not, then try to reconnect!
		if (state == JigsawGooglePlayGamesLoginState.DISCONNECTED_RETRY_WHEN_POSSIBLE) {
			this.connect();
		}
	}

	public void sendRegularEvent(String eventId) {
		if (this.isConnected()) {
			try {
				// Each call adds exactly 1 to the event's count.
				Games.Events.increment(this.googlePlayGamesApi, eventId, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Gdx.app.log(this.getClass().getName(), "sendRegularEvent: Not logged in! Ignoring command.");
		}
	}

	public void openAchievementsPanel() {
		// The try also covers building the intent, so any failure there is printed instead of
		// being thrown to the caller.
		try {
			if (this.isConnected()) {
				this.baseActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(this.googlePlayGamesApi), REQUEST_ACHIEVEMENTS);
			} else {
				Gdx.app.log(this.getClass().getName(), "openAchievementsPanel: Not logged in! Ignoring command.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addLeaderboardScoreForChallenge441(int finishedStages) {
		try {
			if (this.isConnected()) {
				// The number of finished stages is submitted as the raw score.
				Games.Leaderboards.submitScore(this.googlePlayGamesApi, this.leaderboardChallenge441StringId, finishedStages);
			} else {
				Gdx.app.log(this.getClass().getName(), "addLeaderboardScore: Not logged in! Ignoring command.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void openLoaderboardPanel() {
		try {
			if (this.isConnected()) {
				// Opens the one leaderboard this class knows, the 441 challenge board.
				this.baseActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(this.googlePlayGamesApi, this.leaderboardChallenge441StringId), REQUEST_LEADERBOARD);
			} else {
				Gdx.app.log(this.getClass().getName(), "openLoaderboardPanel: Not logged in! Ignoring command.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
