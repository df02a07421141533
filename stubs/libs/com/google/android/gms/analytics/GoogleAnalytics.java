package com.google.android.gms.analytics;

import android.content.Context;

/** Stand-in for Google Analytics (an outside service): it hands out trackers that only log. */
public class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
