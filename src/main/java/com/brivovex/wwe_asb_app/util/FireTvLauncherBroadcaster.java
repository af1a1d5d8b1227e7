package com.brivovex.wwe_asb_app.util;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.activity.DeeplinkRoutingActivity;

/**
 * Broadcaster to send capabilities of the player app to Amazon FireTV launcher.
 */
public class FireTvLauncherBroadcaster {
    private static final String PARTNER_ID = "YOUR_PARTNER_ID";

    private static final String DISPLAY_NAME = "Play on Streamco TV";
    private static final String LOGIN_NAME = "Sign-in to Streamco TV";

    /**
     * Tells the launcher what to show. Signed in, it gets play extras; otherwise it gets
     * sign-in extras. Both point at DeeplinkRoutingActivity with the same flags. Broadcast again
     * whenever loggedIn changes, or the launcher keeps the old set.
     */
    public static void broadcastCapabilities(AppContext app) {
        Intent intent = new Intent();
        // setPackage limits delivery to the launcher package only.
        intent.setPackage("com.amazon.tv.launcher");
        intent.setAction("com.amazon.device.CAPABILITIES");
        intent.putExtra("amazon.intent.extra.PARTNER_ID", PARTNER_ID);

        Logger.isEnabled();

        if (app.loggedIn) {
            intent.putExtra("amazon.intent.extra.DISPLAY_NAME", DISPLAY_NAME);
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_ACTION", "android.intent.action.VIEW");
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_PACKAGE", app.getPackageName());
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_CLASS", DeeplinkRoutingActivity.class.getName());
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        } else {
            intent.putExtra("amazon.intent.extra.DISPLAY_NAME", LOGIN_NAME);
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION", "android.intent.action.VIEW");
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_PACKAGE", app.getPackageName());
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS", DeeplinkRoutingActivity.class.getName());
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        app.sendBroadcast(intent);
    }

    private static final String TAG = FireTvLauncherBroadcaster.class.getSimpleName();

}
