package com.app.sdk.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings by name, e.g. "userAgent".
 */
public final class Prefs
{
	public static final Prefs instance = new Prefs();

	public final Map<String, Object> store = new HashMap<>();

	private Prefs() {}
}
