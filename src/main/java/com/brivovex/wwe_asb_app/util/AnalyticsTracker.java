/*
 * Sends screen-view and event hits through a static Google Analytics Tracker, building the
 * Measurement Protocol parameter map by hand. Hits are dropped silently while defaultTracker is
 * null. formatLabel builds comma-joined event labels.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.google.analytics.tracking.android.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {

    public static Tracker defaultTracker;
    public static Tracker tracker;

    /**
     * Joins screen, slug, title and, for schedule items only, their index. A plain asset with
     * screen "home", slug "raw" and title "Raw" gives "home,raw,Raw,".
     */
    public static String formatLabel(VideoAssetModel asset, String screen) {
        String indexString = asset instanceof VideoScheduleItemModel ? Integer.toString((((VideoScheduleItemModel)asset).index)) : "";
        return String.format("%s,%s,%s,%s", screen, asset.slug, asset.title, indexString);
    }

    public static void trackScreenView(final String screenName) {
        Map<String, String> params = new HashMap<>();
        // &t is the hit type, &dt the document title and &dp the page path; the screen name fills
        // both.
        params.put("&t", "screenview");
        params.put("&dt", screenName);
        params.put("&dp", screenName);
        if (defaultTracker != null) {
            defaultTracker.send(params);
        }
    }

    public static void trackEvent (String screenName, String category, String action, String label) {
        if (defaultTracker != null) {
            final Map<String, String> params = new HashMap();
            params.put("&t", "event");
            params.put("&dt", screenName);
            params.put("&dp", screenName);
            params.put("&ec", category);
            params.put("&ea", action);
            params.put("&el", label);
            defaultTracker.send(params);
        }
    }

}
