/*
 * Click handler for one day in a jump schedule. It returns the day to the caller as epoch
 * milliseconds under "date" with RESULT_OK, logs a "Day" analytics event with the formatted date,
 * and then finishes the host's activity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

import java.util.Date;

final class DayClickListener implements android.view.View.OnClickListener
{
	private Date date;
    final JumpScheduleController host;

    public DayClickListener(JumpScheduleController controller, Date day)
    {
       host = controller;
       date = day;
    }

  

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        // The extra is a long, so the receiver must read it as one.
        intent.putExtra("date", date.getTime());
        // The result is set before finish so the caller receives it.
        host.getActivity().setResult(Activity.RESULT_OK, intent);
        AnalyticsTracker.trackEvent(host.screenName, host.screenCat, "Day", host.appContext.dateFormat.format(date));
        host.activity.finish();
    }
}
