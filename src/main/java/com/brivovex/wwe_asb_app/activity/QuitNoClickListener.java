package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class QuitNoClickListener implements android.view.View.OnClickListener {

    final QuitController controller;

    QuitNoClickListener(final QuitController controller) {
        super();
        this.controller = controller;       
    }

    @Override
    public final void onClick(final View view) {
        AnalyticsTracker.trackEvent("Quit Confirmation", "Quit Options", "Clicks", "No");
        // Finishes without setting a result, so the caller never receives the RESULT_QUIT
        // confirmed-quit code.
        controller.quitActivity.finish();
    }
}
