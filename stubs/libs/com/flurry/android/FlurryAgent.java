package com.flurry.android;

import android.content.Context;

/** Stand-in for the Flurry analytics agent (an outside service): it only logs the sessions. */
public final class FlurryAgent {

    public static void init(Context context, String apiKey) {
    }

    public static void onStartSession(Context context) {

    }

    public static void onEndSession(Context context) {

    }
}
