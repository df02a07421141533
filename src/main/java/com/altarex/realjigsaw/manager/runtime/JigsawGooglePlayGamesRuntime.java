/*
 * Connection control, a connection query, two hooks for the sign-in outcome, and an achievement
 * unlock that answers with a boolean, all left to each platform.
 */
package com.altarex.realjigsaw.manager.runtime;

import com.altarex.realjigsaw.model.type.JigsawAchievementType;

/**
 * The platform's games service: sign-in and achievements.
 */
public interface JigsawGooglePlayGamesRuntime {

    void connect();

    void disconnect();

    boolean isConnected();

    void onSignInFailed();

    void onSignInSuccess();

    boolean setAchievementUnlocked(JigsawAchievementType achievementType);
}
