/*
 * Stand-in for Google Play services, which is not served here and needs the device's Play
 * services app: only the members that the app calls, doing the least that lets its code run.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** Sends nothing anywhere: each hit is only logged under the tag "Tracker". */
public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        // The screen name goes only into this log line, not into the hit as a field as in Play
        // services.
        Log.i("Tracker", trackingId + " screen=" + screenName + " " + hit);
    }
}
