/*
 * Gives each piece rotation an angle in degrees and an integer for saving. fromSaveValue reads
 * that integer back, and getNextDirection steps clockwise in declaration order.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawPieceRotation {

	NO_ROTATION(00, 0),
	CLOCK_90(90, 1),
	CLOCK_180(180, 2),
	CLOCK_270(270, 3);

	public final float rotationDegrees;
	public final int saveValue;

	JigsawPieceRotation(float rotationDegreesParam, int saveValueParam) {
		this.rotationDegrees = rotationDegreesParam;
		this.saveValue = saveValueParam;
	}

	public static JigsawPieceRotation fromSaveValue(int saveValueParam) {
		for (JigsawPieceRotation elem : values()) {
			if (elem.saveValue == saveValueParam) {
				return elem;
			}
		}
		// Any unmatched integer, such as 7, yields NO_ROTATION rather than null.
		return NO_ROTATION;
	}

	public JigsawPieceRotation getNextDirection() {
		// Wraps by ordinal: CLOCK_270 is ordinal 3, (3+1) % 4 = 0, which gives NO_ROTATION.
		int nextIndex = (ordinal()+1) % values().length;
		return values()[nextIndex];
	}
}
