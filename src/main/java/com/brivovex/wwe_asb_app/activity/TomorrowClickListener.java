/*
 * Switches the schedule to tomorrow when tomorrow is not already selected. It sets selectedDate to
 * endDate, updates the day index and the screen category, logs the click and reloads the schedule.
 * Clicking tomorrow while it is already selected leaves everything unchanged.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class TomorrowClickListener implements View.OnClickListener {

    final ScheduleTodayController controller;

    TomorrowClickListener(final ScheduleTodayController controller) {
        super();
        this.controller = controller;       
    }

    @Override
    public final void onClick(final View view) {
        if (controller.scheduleTodayActivity.selectedDayIndex != DayOption.TOMORROW) {
            controller.scheduleTodayActivity.selectedDate = controller.scheduleTodayActivity.endDate;
            controller.scheduleTodayActivity.selectedDayIndex = DayOption.TOMORROW;
            // The category is changed before trackEvent, so this click is logged under the
            // tomorrow category.
            controller.screenCat = "Schedule Tomorrow";
            AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Tomorrow");
            ScheduleTodayActivity.reloadSchedule(controller.scheduleTodayActivity);
        }
    }
}
