/*
 * Lists key constants, grouped by purpose in the comments below. Each constant carries a string in
 * fieldName, which is its own constant name unless the constructor was given a different one.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawPrefType {

	// general
	IS_OLD_PREFS_IMPORTED,
	JIGSAW_GAMESAPI_PLAYER_NAME("GAMESAPI_PLAYER_NAME"),
	JIGSAW_GAMESAPI_PLAYER_ID("GAMESAPI_PLAYER_ID"),

	// options
	JIGSAW_SOUNDEFFECTS,

	// analytics
	JIGSAW_NUMBER_OF_EXECUTIONS,
	JIGSAW_NUMBER_OF_MATCHES_FINISHED,
	JIGSAW_LAST_EXECUTION_CONSIDERED,
	JIGSAW_APP_RATE_FINISHED,
	JIGSAW_APP_LAST_REMIND_ME_LATER,
	JIGSAW_LAST_SHOWN_INTERSTITIAL,
	JIGSAW_LAST_COUNT_OF_REMIND_ME_LATER,
	JIGSAW_DEVID,

	// user prefs
	JIGSAW_SELECTED_NUMBER_OF_PIECES,
	JIGSAW_SELECTED_PIECE_ROTATION,
	JIGSAW_LAST_CUSTOM_PHOTO_ID,

	// quests
	JIGSAW_HAS_CHANGED_PUZZLE_SIZE,
	JIGSAW_NUM_MATCHES_BEFORE_SUGGESTING_MORE_PIECES,
	JIGSAW_HAS_USED_ZOOM_ON_MATCH,

	// timer & zoom
	JIGSAW_IS_ZOOM_LOCKED,
	JIGSAW_IS_TIMER_SHOWING,
	JIGSAW_WARNED_TOO_MANY_PIECES_FOR_DEVICE,

	// general storage
	JIGSAW_LASTPLAYEDPUZZLE_INFO_,
	JIGSAW_PLAYED_THEME_MS_,

	// gpgs
	JIGSAW_GOOGLE_PLAY_GAMES_WANT_TO_LOGIN,
	JIGSAW_ACHIEV_VALUE_,
	JIGSAW_ACHIEV_OBTAINED_,
	JIGSAW_ACHIEVEMENTS_UPLOAD_PENDING,

	// trophies
	JIGSAW_MATCHEND_EVER_CLICKED_TO_TOGGLE_TROPHY;


	/**
	 * Never null, because a null argument falls back to name().
	 */
	public final String fieldName;

	/**
	 * The no-argument form delegates with null, so the key is the constant's own name.
	 */
	JigsawPrefType() {
		this(null);
	}
	/**
	 * For example, JIGSAW_GAMESAPI_PLAYER_NAME passes "GAMESAPI_PLAYER_NAME", and that string
	 * becomes its fieldName instead of the full constant name.
	 */
	JigsawPrefType(String alternateName) {
		if (alternateName != null) {
			fieldName = alternateName;
		} else {
			fieldName = name();
		}
	}

}
