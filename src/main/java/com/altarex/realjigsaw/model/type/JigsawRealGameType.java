/*
 * Pairs each game with an Android package name and an iTunes app id. Both are kept as plain
 * strings in public final fields.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawRealGameType {

	KAKURO("co.rottz.realkakuro", "459669325"),
	SUDOKU("co.rottz.realsudoku", "459625167"),
	EINSTEIN("com.altarex.logic", "950326185"),
	HITORI("com.sampledev.realhitorifree", "981655527"),
	FINDOBJECT("com.altarex.findobject","996474738"),
	BLOCK("com.altarex.realblockpuzzle", "1005119860"),
	WORD_SEARCH("com.altarex.wordsearch", "1005119870"),
	FIND_WORDS("com.altarex.findwords", "1042613348");

	public final String packageName;
	public final String itunesAppId;

	/**
	 * Argument order is the package name first, then the iTunes id. The id stays a String even
	 * though it is all digits.
	 */
	JigsawRealGameType(String androidPackName, String itunesAppId) {
		this.packageName = androidPackName;
		this.itunesAppId = itunesAppId;
	}

}
