/*
 * Click listener whose onClick has an empty body; it only keeps the ScheduleController passed in.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class ScheduleNoOpClickListenerOne implements View.OnClickListener {

    final ScheduleController controller;

    ScheduleNoOpClickListenerOne(ScheduleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
    }
}
