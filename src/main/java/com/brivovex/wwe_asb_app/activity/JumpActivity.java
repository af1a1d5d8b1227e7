/*
 * Hosts a JumpScheduleController for the Jump to Date schedule screen and records a screen view.
 * onCreate reads the boolean array "days" from the launching intent before the controller is built
 * with this activity. Lifecycle calls are forwarded to Kiwi in the same way as the other
 * activities.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

import java.util.Calendar;

/**
 * Activity that holds and launches JumpScheduleController
 */
public class JumpActivity extends BaseActivity {
	/**
	 * Set to the current time in onCreate.
	 */
	Calendar calendar;
	/**
	 * Null if the launching intent carries no "days" extra.
	 */
	boolean[] days;

	private void onCreateJumpActivity(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read before the controller is built, so the activity already holds it when the
		// controller is created.
		days = getIntent().getBooleanArrayExtra("days");

		controller = new JumpScheduleController(this, this, "schedule_jump_segment");
		calendar = Calendar.getInstance();

		setContentView(controller.getView());

		AnalyticsTracker.trackScreenView("Schedule Jump to Date");
	}

	/**
	 * Only calls super; Kiwi.onResume follows in onResume.
	 */
	private void onResumeJumpActivity() {
		super.onResume();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Kiwi gets the result first; super runs only when Kiwi returns false.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		onCreateJumpActivity(savedInstanceState);
		Kiwi.onCreate(this, true);
	}

	@Override
	public Dialog onCreateDialog(final int id) {
		// Kiwi's dialog is preferred; the superclass dialog is used only when Kiwi returns null.
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return (dialog != null) ? dialog : super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(final int id, final Bundle b) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return (dialog != null) ? dialog : super.onCreateDialog(id, b);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Kiwi.onPause(this);
	}

	@Override
	public void onResume() {
		onResumeJumpActivity();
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
