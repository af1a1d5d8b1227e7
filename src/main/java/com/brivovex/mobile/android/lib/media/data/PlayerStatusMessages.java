/*
 * Supplies player status text in two independent ways. The public static fields are default
 * English strings that callers can read or overwrite. getStatusMessage instead maps a numeric
 * event id to a localized string resource, using the application Context from AppContextHolder.
 * getStatusMessage never reads the static fields, so overwriting them does not change what it
 * returns.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.content.Context;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.media.R;

/**
 * Player status display strings
 * 
 */
public final class PlayerStatusMessages  {

	// UI Display Strings
	public static String buffering = "Buffering...";
	public static String audioUnavailable = "Audio no longer available";
	public static String playing = "Playing";
	public static String initializing = "Initializing player";
	/**
	 * Holds the same text as initializing.
	 */
	public static String initializingPlayer = "Initializing player";
	public static String networkError = "Network Error";
	public static String checkingConnection = "Checking network connection";
	public static String retryingFeed = "Retrying Connect to feed...";
	public static String unableToConnect = "Unable to connect";
	public static String paused = "Paused";
	public static String lowMemory = "Low Memory";
	public static String signOnRestrictionError = "Sign On Restriction Error";
	public static String stopped = "Stopped";

	/**
	 * Retrieves the status message for a given event
	 * @param eventId id of the event
	 * @return status message, or empty string if unknown status code or no context is available
	 */
	public static String getStatusMessage(final int eventId) {
		// The context is fetched on every call, so the lookup follows whatever context the holder
		// has at that moment.
		Context context = AppContextHolder.getContext();
		// Without a context no resource can be resolved, so the empty string is returned before
		// the id is examined.
		if (context == null) {
			return "";
		}
		// Each id maps to one resource; for example, 9 gives statusbean_error and 13 gives
		// statusbean_initcomplete. Ids 5, 8 and 14, and any value outside 1 to 16, reach the
		// default.
		switch (eventId) {
		case 3:
			return context.getString(R.string.statusbean_buffering);
		case 4:
			return context.getString(R.string.statusbean_playing);
		case 7:
			return context.getString(R.string.statusbean_paused);
		case 16:
			return context.getString(R.string.statusbean_stopped);
		case 6:
			return context.getString(R.string.statusbean_initplayer);
		case 13:
			return context.getString(R.string.statusbean_initcomplete);
		case 9:
			return context.getString(R.string.statusbean_error);
		case 1:
			return context.getString(R.string.statusbean_unabletoconnect);
		case 10:
			return context.getString(R.string.statusbean_checking_connection);
		case 11:
			return context.getString(R.string.statusbean_retrying_feed);
		case 2:
			return context.getString(R.string.statusbean_nolongeravailable);
		case 15:
			return context.getString(R.string.statusbean_signon_restriction);
		case 12:
			return context.getString(R.string.statusbean_low_memory);
		default:
			return "";
		}
		
	}
}
