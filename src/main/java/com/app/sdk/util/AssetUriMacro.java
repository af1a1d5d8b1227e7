/*
 * Returns Config.assetUri when it is non-empty, otherwise the literal "[ASSETURI]" text.
 */
package com.app.sdk.util;

public final class AssetUriMacro implements Macro
{
	@Override
	public final String expand()
	{
		return (Config.assetUri != null && Config.assetUri.length() > 0)
				? Config.assetUri
				: "[ASSETURI]";
	}
}
