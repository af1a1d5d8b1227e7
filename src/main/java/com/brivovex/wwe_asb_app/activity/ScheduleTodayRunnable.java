/*
 * Restarts the schedule loader with id 1 and the activity's loaderCallbacks. restartLoader drops
 * any earlier load with that id, so the schedule is fetched again.
 */
package com.brivovex.wwe_asb_app.activity;

final class ScheduleTodayRunnable implements Runnable {

    final ScheduleTodayActivity activity;

    ScheduleTodayRunnable(final ScheduleTodayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        //loads the schedule with loader id 1
        activity.getSupportLoaderManager().restartLoader(1, null, activity.loaderCallbacks);
    }
}
