/*
 * Click listener that keeps a JumpScheduleController reference but ignores every click.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final JumpScheduleController host;

    NoOpClickListener(JumpScheduleController host){
    	this.host = host;
    }

    public final void onClick(View view) {
    }

}
