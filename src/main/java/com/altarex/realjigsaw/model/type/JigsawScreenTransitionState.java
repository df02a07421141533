/*
 * Names four screen transition states. Nothing in this enum enforces an order between them.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawScreenTransitionState {
	RESET,
	FADING_OUT,
	FADING_IN,
	FINISHED
}
