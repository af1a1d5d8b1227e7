/*
 * Reacts to the result of the purchase check that NetworkCheckHandler starts. A connection failure
 * clears the stored purchase list and any user identities.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.exceptions.network.ConnectionException;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;

import java.util.Map;

final class NetworkCheckCallback extends ResponseCallback {
	final NetworkCheckHandler owner;
	
	NetworkCheckCallback(NetworkCheckHandler owner) {
		this.owner = owner;
	}

	
	@Override
	public final void onError(Exception cause) {
		Logger.logPause();
	
		// Only a ConnectionException clears state; any other error is just logged and everything
		// is kept.
		if(cause instanceof ConnectionException) {
			PurchaseManager.getInstance().clearPurchaseList();
	
			// Identities are cleared only when a user identity is present.
			if(PurchaseHelper.getInstance().getUserIdentity() != null) {
				PurchaseHelper.getInstance().clearIdentities();
			}
		}
	}

	@Override
	public final void onResponse(Object response, Map headers) {
		Logger.logStart();
	}
}
