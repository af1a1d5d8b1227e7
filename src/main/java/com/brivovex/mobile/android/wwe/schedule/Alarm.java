package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * One recurring job: a code, an interval in seconds, and an intent that carries the code to
 * ScheduleIntentReceiver.
 */
public class Alarm extends AlarmBase {
	static final String TAG = Alarm.class.getSimpleName();

    /**
     * Shared main-looper Handler. Every alarm task is posted here, so handle methods start on the
     * main thread.
     */
    static Handler HANDLER = new Handler(Looper.getMainLooper());
	
	Runnable task = new AlarmRunnable(this);
	
	int alarmCode;
	long intervalSeconds;

	// real time of the next scheduled run
	long nextRunTime;
	
	// set when the alarm is scheduled, cleared once it has run
	boolean pending;
	
	Intent intent;

	boolean requiresSubscription;
	boolean requiresLogin;
	
	public Alarm(int alarmCode, long intervalSeconds) {
		this.alarmCode = alarmCode;
		this.intervalSeconds = intervalSeconds;
		
		intent = new Intent();
		// The code travels as the "extra_code" query parameter, which parseAlarmCode reads back.
		intent.setData(Uri.parse("http://alarm.example?extra_code=" + alarmCode));
	}
	
}
