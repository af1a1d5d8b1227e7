package com.app.sdk.util;

import java.util.Random;

/**
 * Expands to a random integer from 10000000 to 99999998, always eight digits.
 */
public final class RandomCacheBusterMacro implements Macro
{
	@Override
	public final String expand()
	{
		return String.valueOf(new Random().nextInt(89999999) + 10000000);
	}
}
