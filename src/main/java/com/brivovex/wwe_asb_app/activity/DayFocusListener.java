/*
 * Focus listener for one day: when its view gains focus, it writes that day, formatted with
 * appContext.dateFormat, into the host's jump date label. Losing focus leaves the label unchanged.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import java.util.Date;

final class DayFocusListener implements android.view.View.OnFocusChangeListener {
	private Date date;
    final JumpScheduleController host;

    public DayFocusListener(JumpScheduleController controller, Date day){
        host = controller;
        date = day;
    }

    public final void onFocusChange(View view, boolean hasFocus){
        if(hasFocus)
            host.jumpNavDateLivetext.setText(host.appContext.dateFormat.format(date));
    }


}
