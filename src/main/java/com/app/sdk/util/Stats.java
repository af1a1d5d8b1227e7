package com.app.sdk.util;

/**
 * Per usage stats
 */
public final class Stats
{
	/**
	 * Counters read by AssetIdMacro (hits) and AssetBitrateMacro (misses).
	 */
	public int hits = 0;
	public int misses = 0;
}
