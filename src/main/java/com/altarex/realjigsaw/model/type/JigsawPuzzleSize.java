/*
 * Defines square puzzle sizes by pieces per side, derives the total piece count, and pairs each
 * size with a movesPerSave number. Two lookups find a size by constant name or by total count.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawPuzzleSize {

	PIECES_0009(3, 5),
	PIECES_0016(4, 6), 
	PIECES_0025(5, 7),
	PIECES_0049(7, 8),
	PIECES_0064(8, 9),
	PIECES_0100(10, 11),
	PIECES_0144(12, 12),
	PIECES_0225(15, 13),
	PIECES_0324(18, 15),
	PIECES_0441(21, 17),
	PIECES_0625(25, 18),
	PIECES_1024(32, 20);

	public final int sidePieces;
	public final int totalPieces;
	public final int movesPerSave;

	JigsawPuzzleSize(int sidePiecesParam, int movesPerSaveParam) {
		this.sidePieces = sidePiecesParam;
		// Derived as a square: PIECES_0225 has 15 per side, so 15 * 15 = 225.
		this.totalPieces = sidePiecesParam * sidePiecesParam;
		this.movesPerSave = movesPerSaveParam;
	}	

	/**
	 * Exact, case-sensitive match on the constant name. It returns null when nothing matches, so
	 * callers must check.
	 */
	public static JigsawPuzzleSize fromName(String elemName) {
		for (JigsawPuzzleSize elem : values()) {
			if (elem.name().equals(elemName)) {
				return elem;
			}
		}
		return null;
	}

	/**
	 * Only perfect squares listed above match. 30, for example, returns null.
	 */
	public static JigsawPuzzleSize fromNumberOfPieces(int totalPiecesParam) {
		for (JigsawPuzzleSize elem : values()) {
			if (elem.totalPieces == totalPiecesParam) {
				return elem;
			}
		}
		return null;
	}

}
