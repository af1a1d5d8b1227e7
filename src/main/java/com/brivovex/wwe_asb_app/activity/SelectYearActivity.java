/*
 * Lets the user pick a year for a show section, using a title, a years list, a mode and a
 * VideoSectionModel passed as intent extras. The years list is reversed in place before a
 * SelectYearController builds the view. If the list is missing or empty, the activity finishes
 * without setting any content. Lifecycle, dialog and activity-result calls are shared with Kiwi in
 * the same way as the other activities.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;

import java.util.Collections;
import java.util.List;

public class SelectYearActivity extends BaseActivity {

	 /**
	  * Year strings from the "years" extra, in reversed order after onCreate.
	  */
	 List years;

	 /**
	  * Section read from the "shows" parcelable extra.
	  */
	 VideoSectionModel showSection;

	 String title;

	 String mode;
	
	private void onCreateSelectYearActivity(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.title = getIntent().getStringExtra("title");
		this.years = getIntent().getStringArrayListExtra("years");
		this.mode = getIntent().getStringExtra("mode");
		this.showSection = getIntent().getParcelableExtra("shows");
		if ((this.years != null) && (this.years.size() != 0)) {
			// Reverses the received order, so ["2013", "2014", "2015"] becomes ["2015", "2014",
			// "2013"].
			Collections.reverse(this.years);
			this.controller = new SelectYearController(this, this, "shows_select_year_segment");
			setContentView(this.controller.getView());
		} else {
			// With no years there is nothing to choose. Kiwi.onCreate still runs after this
			// returns.
			finish();
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateSelectYearActivity(savedInstanceState);

        Kiwi.onCreate(this, true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id, args);
        }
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
        super.onResume();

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
