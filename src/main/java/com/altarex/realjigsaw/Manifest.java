/*
 * Exposes one Android permission name as a string constant inside a nested class.
 */
package com.altarex.realjigsaw;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.altarex.realjigsaw.permission.C2D_MESSAGE";
	}
}
