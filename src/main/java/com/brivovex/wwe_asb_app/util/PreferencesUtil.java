/*
 * Reads, writes and removes string values in one private SharedPreferences file, giving
 * ScheduleUtil persistent storage for the schedule and the selected language.
 */
package com.brivovex.wwe_asb_app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesUtil {
    /**
     * All three methods use the same private preferences file "wweprefs_tv".
     */
    public static String getString2(Context context, String key, String defval) {
        // Returns defval when the key was never stored or has been removed.
        return context.getSharedPreferences("wweprefs_tv", Context.MODE_PRIVATE).getString(key, defval);
    }

    public static void removeString(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("wweprefs_tv", Context.MODE_PRIVATE).edit();
        editor.remove(key);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no result or error.
        editor.apply();
    }

    public static void putString(Context context, String key, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("wweprefs_tv", Context.MODE_PRIVATE).edit();
        editor.putString(key, data);
        editor.apply();
    }
}
