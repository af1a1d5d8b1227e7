/*
 * Formats Config.playheadMs as HH:MM:SS.000, or returns "[CONTENTPLAYHEAD]" when it is negative.
 */
package com.app.sdk.util;

public final class PlayheadMacro implements Macro
{
	@Override
	public final String expand()
	{
		if (Config.playheadMs >= 0) {
			// Value is in seconds here, e.g. 3725000 gives 3725, shown as 01:02:05.000.
			int ms = Math.round(Config.playheadMs / 1000);
			int hrs = ms / 3600;
			int min = (ms % 3600) / 60;
			int sec = ms % 60;

			return String.format("%02d:%02d:%02d.000", hrs, min, sec);
		} else {
			return "[CONTENTPLAYHEAD]";
		}
	}
}
