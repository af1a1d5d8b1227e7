/*
 * Reports the today choice to whatever started the jump screen. It sets a RESULT_OK intent whose
 * date extra is -1 as a long, logs a Today click under the controller's screen name and category,
 * then finishes the jump activity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class TodayClickListener2 implements View.OnClickListener {
    final JumpScheduleController controller;

    TodayClickListener2(final JumpScheduleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        final Intent data = new Intent();
        // -1 is the sentinel for "today", distinct from -2 for tomorrow.
        data.putExtra("date", -1L);
        // The result is set before finish() so that it is delivered as the activity closes.
        this.controller.getActivity().setResult(Activity.RESULT_OK, data);
        AnalyticsTracker.trackEvent(this.controller.screenName, this.controller.screenCat, "Clicks", "Today");
        this.controller.jumpActivity.finish();
    }
}
