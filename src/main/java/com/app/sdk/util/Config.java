package com.app.sdk.util;

/**
 * Playback state the macros expand from; a negative playhead means unknown.
 */
public final class Config
{
	public static Stats stats = new Stats();
	public static String assetUri = null;
	public static long playheadMs = -1;

	private Config() {}
}
