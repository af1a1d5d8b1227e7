/*
 * Serves as JumpScheduleController's onJump listener. Its onClick is empty, so a click has no
 * effect.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class NoOpClickListener2 implements View.OnClickListener {
    final JumpScheduleController controller;

    NoOpClickListener2(final JumpScheduleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
    }
}
