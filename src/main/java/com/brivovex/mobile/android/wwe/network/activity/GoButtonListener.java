/*
 * On a click, re-reads the spinner's current item and reloads that category. This repeats a
 * download without the user changing the selection.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class GoButtonListener implements View.OnClickListener {
    final TestVideoDownloadsActivity activity;

    GoButtonListener(TestVideoDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Logger.logStart();

        // The cast holds because the activity fills the spinner from a string-array resource.
        CharSequence category = (CharSequence) activity.videoTypeSpinner.getSelectedItem();

        activity.loadVideoList(category.toString());
    }
}
