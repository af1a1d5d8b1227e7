package com.brivovex.wwe_asb_app.activity;

import android.content.Intent;
import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

/**
 * Switches to the Jump activity for the user to 
 * select a jump day (today, tomorrow or any future date).
 *
 */
final class JumpClickListener implements View.OnClickListener {

    final ScheduleTodayController controller;

    JumpClickListener(final ScheduleTodayController controller) {
        super();
        this.controller = controller;       
    }

    @Override 
    public final void onClick(final View view) {
        Intent intent = new Intent(controller.scheduleTodayActivity, JumpActivity.class);
        intent.putExtra("days", controller.scheduleTodayActivity.hasSegmentsPerDay);
        // The result comes back to ScheduleTodayController.onActivityResult as request 101. That
        // handler reads the returned "date" extra: -1, -2 or a time in milliseconds.
        controller.startActivityResult(intent, 101);
        AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat,
                "Clicks", "Jump to Date");
    }
}
