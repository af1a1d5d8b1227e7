/*
 * Expands to whole seconds since the Unix epoch, truncating milliseconds by integer division.
 */
package com.app.sdk.util;

import java.util.Date;

/**
 * Time in seconds
 */
public final class UnixTimeMacro implements Macro
{
	@Override
	public final String expand()
	{
		final Date d = new Date();
		return String.valueOf(Long.valueOf(d.getTime()/1000));
	}
}
