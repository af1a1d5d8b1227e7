/*
 * Fallback IntentHandler: handle reads the intent's action and data string and queries the logging
 * build flag, with no other effect.
 */
package com.brivovex.mobile.android.lib.bamnet_services.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Default handler does nothing but log
 */
public final class DefaultIntentHandler implements IntentHandler {
	
	/* (non-Javadoc)
    * @see com.brivovex.mobile.android.lib.bamnet_services.schedule.IntentHandler#handle(android.content.Intent)
    */
   @Override
	public final void handle(Intent intent) {
		// getAction is called directly, so a null intent throws NullPointerException here.
		new StringBuilder("******** no operation found for this intent:").append(intent.getAction());
		Logger.isEnabled();
		new StringBuilder("******** no operation found for this intent data:").append(intent.getDataString());
		Logger.isEnabled();
	}
}
