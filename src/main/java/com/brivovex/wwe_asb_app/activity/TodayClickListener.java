/*
 * Switches the schedule to today when today is not already selected. It sets selectedDate to
 * startDate, updates the day index and the screen category, logs the click and reloads the
 * schedule. A repeat click on today does nothing, so it causes no reload and no event.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class TodayClickListener implements View.OnClickListener {

    final ScheduleTodayController controller;

    TodayClickListener(final ScheduleTodayController controller) {
        super();
        this.controller = controller;       
    }

    @Override
    public final void onClick(final View view) {
        if (controller.scheduleTodayActivity.selectedDayIndex != DayOption.TODAY) {
            controller.scheduleTodayActivity.selectedDate = controller.scheduleTodayActivity.startDate;
            controller.scheduleTodayActivity.selectedDayIndex = DayOption.TODAY;
            // The category is set before trackEvent, so the event and later events on this screen
            // carry the new category.
            controller.screenCat = "Schedule Today";
            AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Today");
            ScheduleTodayActivity.reloadSchedule(controller.scheduleTodayActivity);
        }
    }
}
