package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics v3's Tracker: there is no analytics service, so a hit is only
 * logged.
 */
public class Tracker {
    /** Sends one hit, a map of "&amp;"-prefixed parameters. */
    public void send(Map<String, String> params) {
        Log.d("Analytics", String.valueOf(params));
    }
}
