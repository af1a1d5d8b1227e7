package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Click listener is currently a non-operation.
 *
 */
final class ScheduleClickListener implements View.OnClickListener {

    final ScheduleTodayController controller;

    ScheduleClickListener(final ScheduleTodayController control) {
        super();
        this.controller = control;
    }

    @Override
    public final void onClick(final View v) {
        //do nothing for now
    }
}
