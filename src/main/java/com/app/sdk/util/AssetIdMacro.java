/*
 * Turns Config.stats.hits into decimal text, falling back to "0" without stats.
 */
package com.app.sdk.util;

/**
 * The hit count
 */
public final class AssetIdMacro implements Macro
{
	@Override
	public final String expand()
	{
		return Config.stats != null ? String.valueOf(Config.stats.hits) : "0";
	}
}
