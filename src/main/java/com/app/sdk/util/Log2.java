/*
 * tag() makes a new immutable logger on every call; log() writes the message at debug level under
 * that tag.
 */
package com.app.sdk.util;

import android.util.Log;

/**
 * Tagged logging: Log2.tag("Ping").log("message").
 */
public final class Log2
{
	private final String tag;

	private Log2(String tag) { this.tag = tag; }

	public static Log2 tag(String tag) { return new Log2(tag); }

	public void log(String message) { Log.d(tag, message); }
}
