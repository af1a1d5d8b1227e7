/*
 * Shows today's schedule, a window from now to one day later, through a ScheduleTodayController,
 * and refreshes it every 30 seconds while the activity is resumed. onResume schedules a
 * ScheduleTodayRunnable on a shared executor and onPause cancels it. reloadSchedule restarts
 * loader 1 with loaderCallbacks. updateScheduleDays then hands the selected day's group to the
 * controller and rebuilds hasSegmentsPerDay from scheduleItems. Kiwi is notified after each
 * superclass lifecycle call.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.wwe.network.model.EventGrouper;
import com.brivovex.wwe_asb_app.controller.PlaybackOptionsController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Schedule today activity.
 */
public class ScheduleTodayActivity extends BaseActivity {

    /**
     * Created in onCreate. reloadSchedule passes it to restartLoader.
     */
    ScheduleTodayLoaderCallbacks loaderCallbacks;

    /**
     * Starts equal to startDate. updateScheduleDays uses it to pick the day handed to the
     * controller.
     */
    Date selectedDate;

    int selectedDayIndex;

    Date startDate;

    Date endDate;

    /**
     * Periodic refresh handle. It is non-null only between onResume and onPause.
     */
    private Future refreshTask;

    /**
     * Each element is cast to EventGrouper in updateScheduleDays.
     */
    List scheduleItems;

    PlaybackOptionsController playbackOptionsController;

    /**
     * One flag per day counted from startDate's day, for at most 14 days.
     */
    boolean[] hasSegmentsPerDay = new boolean[14];

    /**
     * Shows the selected day and marks, from today on, which days have segments.
     */
    static void updateScheduleDays(ScheduleTodayActivity activity) {
        // All flags are cleared first, so days no longer in the list do not keep stale flags.
        new StringBuilder("today: ").append(activity.startDate).append(", selected: ").append(activity.selectedDate);
        final Calendar today = Calendar.getInstance();
        today.setTime(activity.startDate);
        final Calendar dayCalendar = Calendar.getInstance();
        final Calendar selected = Calendar.getInstance();
        selected.setTime(activity.selectedDate);
        for (int i = 0; i < activity.hasSegmentsPerDay.length; i++) {
            activity.hasSegmentsPerDay[i] = false;
        }
        int dayIndex = 0;
        for (int i = 0; i < activity.scheduleItems.size(); i++) {
            EventGrouper day = (EventGrouper) activity.scheduleItems.get(i);
            dayCalendar.setTime(day.date);
            // A group whose day of year matches the selected date is passed to the controller with
            // the selected index and date.
            if (dayCalendar.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)) {
                ((ScheduleTodayController) activity.controller).setDay(activity.selectedDayIndex, activity.selectedDate, day);
            }
            // Only groups on or after startDate's day get an index. For example, with groups for
            // yesterday, today (with items) and tomorrow (empty), yesterday is skipped, today
            // becomes index 0 with true, and tomorrow becomes index 1 with false. Counting stops
            // at 14.
            if ((dayCalendar.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                    || (dayCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && dayCalendar.get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR))) && activity.hasSegmentsPerDay.length > 0
                    && dayIndex >= 0 && dayIndex < activity.hasSegmentsPerDay.length) {
                if (day.items != null && day.items.size() > 0) {
                    activity.hasSegmentsPerDay[dayIndex] = true;
                }
                dayIndex++;
            }
        }
    }
    
    /** Loads the schedule again (restarts the schedule loader). */
    static void reloadSchedule(ScheduleTodayActivity activity) {
        // Loader id 1 with no arguments. Restarting discards any earlier load for that id.
        activity.getSupportLoaderManager().restartLoader(1, null, activity.loaderCallbacks);
    }

    private void onCreateScheduleTodayActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.controller = new ScheduleTodayController(this, this, "schedule_today_segment");
        this.startDate = Calendar.getInstance().getTime();
        final Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 1);
        this.endDate = end.getTime();
        this.selectedDate = this.startDate;
        // No day index is chosen yet.
        this.selectedDayIndex = BaseOption.INDEX_INVALID;
        setContentView(controller.getView());

        loaderCallbacks = new ScheduleTodayLoaderCallbacks(this);
    }

    private void onPauseScheduleTodayActivity() {
        super.onPause();
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
    }

    private void onResumeScheduleTodayActivity() {
        super.onResume();

        // Runs at once, then again 30 seconds after each run ends, until cancelled in onPause.
        refreshTask = ScheduledExecutors.getExecutor().scheduleWithFixedDelay(new ScheduleTodayRunnable(this), 0, 30, TimeUnit.SECONDS);
        AnalyticsTracker.trackScreenView("Schedule");
    }

    @SuppressWarnings("deprecation")
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateScheduleTodayActivity(savedInstanceState);

        Kiwi.onCreate(this, true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id, args);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Kiwi.onDestroy(this);
    }

    @Override
    public void onPause(){
        onPauseScheduleTodayActivity();
        Kiwi.onPause(this);
    }
    
    @Override
    public void onResume() {
        onResumeScheduleTodayActivity();
        Kiwi.onResume(this);
    }
    
    @Override
    public void onStart() {
        super.onStart();

        Kiwi.onStart(this);
    }
    
    @Override
    public void onStop() {
        super.onStop();

        Kiwi.onStop(this);
    }
}
