/*
 * Blocks the calling thread to fetch the remote config override for this app's name, decrypts it
 * when needed, and saves the parsed JSON as the local request config.
 */
package com.brivovex.mobile.android.wwe.network.util;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestConfig;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import org.json.JSONObject;

final class OverrideLoadTask implements Runnable {

	@Override
	public final void run() {
		try {
			Logger.logStart();
			String encrypted = (String) DataRequestFactory
					.createRequest("dataconfigOverride")
					.setForceRefresh()
					.putUrlReplacement("version", AppContextHolder.getAppName())
					.fetchSync();

			Logger.logStart();

			// Strips the "encrypted:" prefix and decrypts with the package name
			String jsonStr = encrypted.startsWith("encrypted:") ? ConfigHelper.decrypt(encrypted
					.substring(10), AppContextHolder.getContext().getPackageName()) : encrypted;

			// The "encrypted:" prefix is 10 characters, which is why substring(10) starts at the
			// ciphertext. A failed decrypt yields null, which isEmpty treats as empty, so nothing
			// is saved.
			if (!TextUtils.isEmpty(jsonStr)) {
				Logger.logStart();
				JSONObject overrides = new JSONObject(jsonStr);
				Logger.logStart();
				DataRequestConfig.saveLocalConfig(overrides);
			}

		} catch (Exception e) {
			// Any failure before saveLocalConfig, including a null response, leaves the saved
			// config unchanged.
			Logger.logResume();
		}
	}
}
