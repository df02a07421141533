package com.google.android.gms.analytics;

import java.util.Map;

/** Stand-in for Google Analytics' tracker: it logs each hit instead of sending it. */
public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        System.out.println("[analytics] screen " + screenName + " " + hit);
    }
}
