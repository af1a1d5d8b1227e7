/*
 * Expands to the miss count of Config.stats, or "0" when stats is unset.
 */
package com.app.sdk.util;

public final class AssetBitrateMacro implements Macro
{
	@Override
	public final String expand()
	{
		return Config.stats != null ? String.valueOf(Config.stats.misses) : "0";
	}
}
