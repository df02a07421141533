/*
 * Lists remote parameters, each holding an int default; the one entry defaults to 1.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawRemoteParamType {

	BOOL_USE_TEXTONLY_BANNER_FOR_ANDROID_4(1) ;

	public final int defaultValue;

	JigsawRemoteParamType(final int defaultVal) {
		defaultValue = defaultVal;
	}

}
