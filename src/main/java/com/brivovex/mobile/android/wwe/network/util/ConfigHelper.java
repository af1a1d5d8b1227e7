/*
 * Holds the shared override-loading Runnable and a decrypt wrapper over AesUtils that returns null
 * instead of throwing.
 */
package com.brivovex.mobile.android.wwe.network.util;

import com.brivovex.mobile.android.lib.bamnet_services.util.AesUtils;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

public final class ConfigHelper  {

	public static Runnable overrideLoader = new OverrideLoadTask();

	public static String decrypt(final String encrypted, final String pass) {
		String decrypted = null;

		try {
			// AesUtils takes the passphrase first and the ciphertext second.
			decrypted = AesUtils.decrypt(pass, encrypted);
		} catch (Exception e) {
			Logger.logPause();
		}

		return decrypted;
	}
}
