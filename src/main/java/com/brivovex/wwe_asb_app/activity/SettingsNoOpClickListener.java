/*
 * Click listener whose handler does nothing; the AccountController it stores is never read.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class SettingsNoOpClickListener implements
		android.view.View.OnClickListener {

	final AccountController controller;

	SettingsNoOpClickListener(AccountController accountController) {
		controller = accountController;
	}

	public final void onClick(View view) {
	}
}
