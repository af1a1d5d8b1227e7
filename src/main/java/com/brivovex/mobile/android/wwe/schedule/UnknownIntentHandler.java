/*
 * Fallback for codes with no matching handler. It reads the intent's action and data string and
 * logs twice, with no other effect.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

public final class UnknownIntentHandler implements ScheduleHandler {
    @Override
    public final void handle(Intent intent) {
        new StringBuilder("******** no operation found for this intent:").append(intent.getAction());
        
        Logger.logPause();
        
        new StringBuilder("******** no operation found for this intent data:").append(intent.getDataString());
        Logger.logPause();
    }
}
