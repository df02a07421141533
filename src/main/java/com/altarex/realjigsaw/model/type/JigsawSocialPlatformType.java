/*
 * Maps each share target to a uniform type identifier string. EMAIL uses the generic public.image
 * type, and the others use platform-specific ones.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawSocialPlatformType {

	FACEBOOK("com.facebook.photo"), 
	TWITTER("com.twitter.photo"),
	WHATSAPP("net.whatsapp.image"),
	LINE("me.line.image"),
	EMAIL("public.image");

	public final String utiString;

	JigsawSocialPlatformType(String utiStringParam) {
		this.utiString = utiStringParam;
	}

}
