/*
 * Follows the same flow as the today listener, but for tomorrow. It sets RESULT_OK with the date
 * extra -2 as a long, logs a Tomorrow click under the controller's screen name and category, then
 * finishes the jump activity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class TomorrowClickListener2 implements View.OnClickListener {
    final JumpScheduleController controller;

    TomorrowClickListener2(final JumpScheduleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        final Intent data = new Intent();
        // -2 is the sentinel for "tomorrow"; TodayClickListener2 sends -1 instead.
        data.putExtra("date", -2L);
        // setResult has to run before finish() for the caller to receive the date.
        this.controller.getActivity().setResult(Activity.RESULT_OK, data);
        AnalyticsTracker.trackEvent(this.controller.screenName, this.controller.screenCat, "Clicks", "Tomorrow");
        this.controller.jumpActivity.finish();
    }
}
