package com.app.sdk.util;

import java.util.Random;

/**
 * Expands to a random integer from 0 to 999999 inclusive.
 */
public final class RandomSmallMacro implements Macro
{
	@Override
	public final String expand()
	{
		return String.valueOf(new Random().nextInt(1000000));
	}
}
