/*
 * Reloads the activity's download whenever the spinner selection changes, using the selected
 * item's text as the category name.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import android.view.View;
import android.widget.AdapterView;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final TestVideoDownloadsActivity activity;

    SpinnerSelectionListener(TestVideoDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Logger.logStart();

        CharSequence category = (CharSequence) parent.getItemAtPosition(pos);

        // Same path as the Go button, so selecting an item and clicking run the same download.
        activity.loadVideoList(category.toString());
    }

    /**
     * Clearing the selection starts no download and leaves the last result on screen.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // NOP
    }
}
