package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class QuitYesClickListener implements android.view.View.OnClickListener {

    final QuitController controller;

    QuitYesClickListener(final QuitController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        //1002 is the result code for a confirmed quit.
        controller.quitActivity.setResult(1002);
        AnalyticsTracker.trackEvent("Quit Confirmation", "Quit Options", "Clicks", "Yes");
        // finish() comes after setResult so the calling activity receives the confirmed-quit code.
        controller.quitActivity.finish();
    }
}
