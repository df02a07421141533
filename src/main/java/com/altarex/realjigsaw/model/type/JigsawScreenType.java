/*
 * Names the screen kinds in the game, with no data or behaviour attached.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawScreenType {

	SPLASH,
	MATCH,

	SELECT_THEME,
	SELECT_PHOTOS,
	DOWNLOAD_ALL_PHOTOS,
	CREATE_CUSTOM_PHOTO,
	NEW_START_MATCH,
	NEW_LOADING_MATCH

}
