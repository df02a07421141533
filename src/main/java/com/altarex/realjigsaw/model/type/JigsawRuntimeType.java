package com.altarex.realjigsaw.model.type;

/**
 * Used to distinguish between android, ios and desktop runtimes
 */
public enum JigsawRuntimeType {
	ANDROID ,
	DESKTOP ,
	IOS ;
}
