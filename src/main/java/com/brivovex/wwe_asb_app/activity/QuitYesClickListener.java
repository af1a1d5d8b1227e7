/*
 * Handles Yes on the quit screen. It stores RESULT_QUIT as the activity's result, logs the click
 * and then finishes, so the screen that started QuitActivity can tell a confirmed quit from other
 * endings.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class QuitYesClickListener implements android.view.View.OnClickListener {

    final QuitController controller;

    QuitYesClickListener(final QuitController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        // The result has to be set before finish(), or the caller gets the default result.
        controller.quitActivity.setResult(BaseController.RESULT_QUIT);
        AnalyticsTracker.trackEvent("Quit Confirmation", "Quit Options", "Clicks", "Yes");
        controller.quitActivity.finish();
    }
}
