/*
 * Names three screen orientations, portrait and two landscape sides, with no data or behaviour.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawScreenRotation {
	PORTRAIT,
	LANDSCAPE_RIGHT,
	LANDSCAPE_LEFT
}
