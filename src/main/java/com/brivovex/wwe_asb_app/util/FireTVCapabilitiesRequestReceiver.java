/*
 * Answers a capabilities request broadcast by re-broadcasting the app's Fire TV launcher
 * capabilities.
 */
package com.brivovex.wwe_asb_app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.wwe_asb_app.AppContext;

public class FireTVCapabilitiesRequestReceiver extends BroadcastReceiver {
    private static final String TAG = FireTVCapabilitiesRequestReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.isEnabled();
        // The application context is cast to AppContext, so the app's Application class must be
        // AppContext or a ClassCastException is thrown.
        FireTvLauncherBroadcaster.broadcastCapabilities((AppContext)context.getApplicationContext());
    }
}
