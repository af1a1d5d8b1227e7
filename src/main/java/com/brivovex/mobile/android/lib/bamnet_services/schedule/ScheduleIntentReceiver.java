package com.brivovex.mobile.android.lib.bamnet_services.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Receives schedule intents. Parses the extra code from the intent's data and
 * passes the intent to an IntentHandler.
 */
public class ScheduleIntentReceiver extends BroadcastReceiver {
	private static final String tag = ScheduleIntentReceiver.class.getSimpleName();

	/**
	 * Parses the extra code variable from the passed in intent's data parameter.
	 * Returns 0 if parsing fails.
	 * 
	 * @param intent that would contain the extra code param to parse out
	 * @return - extra code or 0
	 */
	private static int parseExtraCode(Intent intent) {
		// Stays 0 when the intent or its data is null.
		int extraCode = 0;

		if (intent != null) {
			Uri data = intent.getData();
			if (data != null) {
				try {
					// A missing parameter (null), text that isn't a number, or a value outside int
					// range throws here. The catch below leaves 0.
					extraCode = Integer.parseInt(data.getQueryParameter("extra_code"));
				} catch (Exception ignored) {
					Logger.isEnabled();
				}
			}
		}

		return extraCode;
	}

   /* (non-Javadoc)
    * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
    */
   @Override
	public void onReceive(Context context, Intent intent) {

		Logger.isEnabled();
		Logger.isEnabled();

		parseExtraCode(intent);

		// A new handler is made for each broadcast. It gets the intent even when the intent is
		// null.
		IntentHandler intentHandler = new DefaultIntentHandler();
		
		intentHandler.handle(intent);
	}
}
