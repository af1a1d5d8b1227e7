/*
 * Macro whose expansion is always the empty string.
 */
package com.app.sdk.util;

public final class EmptyMacro implements Macro
{
	@Override
	public final String expand() { return ""; }
}
