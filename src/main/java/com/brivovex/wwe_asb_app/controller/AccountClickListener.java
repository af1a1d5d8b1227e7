/*
 * Handles the Account button: a signed-in user gets the account screen and an analytics click
 * event, while anyone else gets the login screen and no event is logged.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.activity.AccountActivity;
import com.brivovex.wwe_asb_app.activity.LoginActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class AccountClickListener implements View.OnClickListener {
	
	final TopnavController controller;
	
	AccountClickListener(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		// loggedIn is read on each click, so a sign-in between clicks changes the next click's
		// target at once.
		if (controller.appContext.loggedIn) {
			controller.startActivityResult(AccountActivity.class);
			AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "My Account");
		}
		else {
			controller.startActivityResult(LoginActivity.class);
		}
	}

}
