/*
 * Does profile setup off the UI thread. It creates a profile from the login request held by
 * PurchaseManager, then copies the profile's parental-control flag into the account controller's
 * app context.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;

final class AppContextLoadTask extends AsyncTask {

	final AccountController controller;

	AppContextLoadTask(AccountController accountController) {
		controller = accountController;
	}

	protected final Object doInBackground(Object params[]) {
		// The cast assumes getFeature returns an IdentityLoginRequest. Any other type throws
		// ClassCastException on the worker thread.
		IdentityLoginRequest request = (IdentityLoginRequest) PurchaseManager
				.getInstance().getFeature();
		ProfileManager.getInstance().createProfile(request);
		controller.appContext.parentalControlOn = ProfileManager
				.getInstance().isParentalControlEnabled();
		return null;
	}

}
