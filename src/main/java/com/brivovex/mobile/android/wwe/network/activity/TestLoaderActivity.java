/*
 * Inflates a layout that hosts the schedule fragment declaratively and looks that fragment up by
 * its id. The cast throws ClassCastException if the fragment with that id is another type.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivovex.mobile.android.wwe.network.R;
import com.brivovex.mobile.android.wwe.network.fragment.TestScheduleFragment;

public class TestLoaderActivity extends FragmentActivity {
    private Fragment scheduleFragment;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        setContentView(R.layout.activity_testloaders);

        scheduleFragment = (TestScheduleFragment) getSupportFragmentManager().
                findFragmentById(R.id.TestLoaderActivity_scheduleFragment);
    }
}
