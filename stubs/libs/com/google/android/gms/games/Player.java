package com.google.android.gms.games;

/** Stand-in for Google Play Games' player (the games service is not rebuilt here). */
public interface Player {
    String getPlayerId();

    String getDisplayName();
}
