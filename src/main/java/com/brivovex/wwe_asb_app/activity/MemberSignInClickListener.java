/*
 * Starts LoginActivity for a result with request code 110, then logs a Cold Start analytics event.
 * ColdStartController.onActivityResult ignores that code and finishes the cold-start screen with
 * whatever result code it gets.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class MemberSignInClickListener implements View.OnClickListener {
    final ColdStartController controller;

    MemberSignInClickListener(final ColdStartController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        this.controller.startActivityResult(LoginActivity.class, 110);
        AnalyticsTracker.trackEvent("Cold Start", "Home", "Member Sign In", null);
    }
}
