package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class PinHintFocusListener implements
		android.view.View.OnFocusChangeListener {

	final AccountController activity;

	PinHintFocusListener(AccountController activitycontroller) {
		activity = activitycontroller;
	}

	/**
	 * The hint shows only while focused. Of the on and off status texts, only the one matching the
	 * parental control state shows, and only while focused.
	 */
	public final void onFocusChange(View view, boolean hasFocus) {
		activity.pcHintLivetext.setHidden(!hasFocus);
		activity.pcStatusOnLivetext.setHidden(!hasFocus
				|| !activity.appContext
						.checkParentalControl());
		activity.pcStatusOffLivetext.setHidden(!hasFocus
				|| activity.appContext.checkParentalControl());
	}
}
