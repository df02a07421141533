/*
 * Mirrors the Games entry points with empty or fixed bodies; getCurrentPlayer gives null, and view
 * intents carry just an action, plus the leaderboard id extra.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games (the games service is not rebuilt here): nobody is ever signed
 * in, so there is no player, and scores, events and unlocks go nowhere.
 */
public final class Games {

    public static final Object API = new Object();
    public static final Object SCOPE_GAMES = new Object();

    public static void signOut(GoogleApiClient client) {
    }

    public static final class GamesOptions {
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public GamesOptions build() {
                return new GamesOptions();
            }
        }
    }

    public static final class Players {
        public static Player getCurrentPlayer(GoogleApiClient client) {
            return null;
        }
    }

    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String achievementId) {
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }

    public static final class Events {
        public static void increment(GoogleApiClient client, String eventId, int amount) {
        }
    }

    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        }
    }
}
