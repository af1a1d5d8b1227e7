/*
 * Handles a click by doing nothing, so a view can hold a listener without any action taking place.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class ScheduleNoOpClickListenerThree implements View.OnClickListener {

    final ScheduleController controller;

    ScheduleNoOpClickListenerThree(ScheduleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
    }
}
