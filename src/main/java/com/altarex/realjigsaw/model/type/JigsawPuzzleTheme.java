/*
 * Ties each theme to a fixed list of photo ids, one of which getSamplePhotoId picks at random.
 * fromName resolves a theme from its exact constant name and returns null when none matches.
 */
package com.altarex.realjigsaw.model.type;

import com.badlogic.gdx.math.MathUtils;

public enum JigsawPuzzleTheme {

	BEACHES(				new int[]{27, 18, 26, 578, 575}),
	MOUNTAINS(				new int[]{99, 450, 452, 454}),
	CASTLES(			    new int[]{42, 601, 603, 612, 614, 625}),
	CARS(			        new int[]{33, 416, 414}),
	AIRPLANES(			    new int[]{9, 11, 3, 470, 466}),
	SHIPS(				    new int[]{107, 788, 791, 787, 796, 799}),
	FRUITS(	 			    new int[]{72, 803, 805, 814}),
	URBAN(        		    new int[]{124, 816, 821, 819, 826, 828}),
	INSECTS(			    new int[]{83, 245, 243, 1098}),
	PAINTINGS(			    new int[]{53, 1107, 1108, 1110}),

	/**
	 * A single-element array, so getSamplePhotoId always returns 1 for this theme.
	 */
	USER_CUSTOM(			new int[]{1}),

	PETS(				    new int[]{320, 322, 321, 318, 413}),
	LANDMARKS(			    new int[]{255, 749, 754, 760}),
	ANIMALS(			    new int[]{137, 457, 460, 458}),
	LIGHTHOUSES(			new int[]{276, 282, 285, 286}),
	OCEAN(			        new int[]{300, 304, 307, 302, 299, 298, 312, 694}),
	BRIDGES(				new int[]{175, 1081, 1085, 1084}),
	FLOWERS(				new int[]{220, 221, 230}),
	BIRDS(					new int[]{489, 1318, 1317, 1313, 1314, 1319}),
	TRAINS(					new int[]{1115, 538, 539, 540}),
	LAKES(					new int[]{548, 553, 554, 551}),
	SPORTS(					new int[]{1125, 1456, 1459, 1462, 1464}),
	ROADS(					new int[]{1145, 1767, 1770, 1774, 1772}),
	CAVES(					new int[]{1158, 1159, 1162, 1165}),
	WEATHER(				new int[]{1401, 1406, 1405, 1408, 1420}),
	HOLIDAYS(				new int[]{1431, 1422, 1424, 1425, 1430});


	/**
	 * Holds the array passed to the constructor itself, with no copy made here.
	 */
	private final int[] samplePhotoIds;

	JigsawPuzzleTheme(int[] samplePhotoIdsParam) {
		samplePhotoIds = samplePhotoIdsParam;
	}

	/**
	 * Exact, case-sensitive name match. It returns null for unknown or null names.
	 */
	public static JigsawPuzzleTheme fromName(String elemName) {
		for (JigsawPuzzleTheme elem : values()) {
			if (elem.name().equals(elemName)) {
				return elem;
			}
		}
		return null;
	}

	public int getSamplePhotoId() {
		// MathUtils.random(int) returns 0 to its argument inclusive, so length-1 keeps the index
		// in bounds. For CARS, with 3 ids, random(2) yields index 0, 1 or 2.
		return samplePhotoIds[(MathUtils.random(samplePhotoIds.length-1))];
	}

}
