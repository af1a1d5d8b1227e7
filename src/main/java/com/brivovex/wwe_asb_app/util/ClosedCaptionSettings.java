/*
 * Stores whether closed captions are on as the text "true" or "false" under the preference key
 * closedCaptionSetting. isEnabled2 reads that value, and when nothing has been stored yet it
 * copies the system captioning switch in through syncFromSystem before reading again. clearSetting
 * removes the value, so the next read resyncs from the system. Every method catches its own
 * exceptions, so callers never see a failure, and reads fall back to false.
 */
package com.brivovex.wwe_asb_app.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

public class ClosedCaptionSettings
{
    private static final String TAG;
    
    static {
        TAG = ClosedCaptionSettings.class.getSimpleName();
    }
    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void syncFromSystem() {
        // Below API 19 nothing is saved, so the stored value stays absent and isEnabled2 returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // If the service lookup or isEnabled throws, saveSetting is never reached and
                // nothing is stored.
                saveSetting(((CaptioningManager)AppContextHolder.context.getSystemService("captioning")).isEnabled());
                Logger.isEnabled();
            }
            catch (Exception ex) {
                Logger.isEnabled();
            }
        }
    }
    
    public static void saveSetting(final boolean enabled) {
        try {
            Logger.isEnabled();
            PreferencesUtil.putString(AppContextHolder.context, "closedCaptionSetting", String.valueOf(enabled));
        }
        catch (Exception ex) {
            Logger.isEnabled();
        }
    }
    
    public static boolean isEnabled2() {
        boolean enabled = false;
        try {
            String setting = loadSetting();
            Logger.isEnabled();
            // A null here means either nothing stored or a failed read; both cases get one resync
            // and a second read.
            if (setting == null) {
                syncFromSystem();
                setting = loadSetting();
            }
            // Boolean.valueOf is true only for "true" in any case; a null left after a skipped or
            // failed sync gives false.
            enabled = Boolean.valueOf(setting);
            Logger.isEnabled();
        }
        catch (Exception ex) {
            Logger.isEnabled();
            enabled = false;
        }
        return enabled;
    }
    
    public static void clearSetting() {
        try {
            Logger.isEnabled();
            PreferencesUtil.removeString(AppContextHolder.context, "closedCaptionSetting");
        }
        catch (Exception ex) {
            Logger.isEnabled();
        }
    }
    
    /**
     * Returns null both when the key is absent and when the read throws, and isEnabled2 treats the
     * two alike.
     */
    private static String loadSetting() {
        String setting = null;
        try {
            setting = PreferencesUtil.getString2(AppContextHolder.context, "closedCaptionSetting", null);
        }
        catch (Exception ex) {
            Logger.isEnabled();
        }
        return setting;
    }
}
