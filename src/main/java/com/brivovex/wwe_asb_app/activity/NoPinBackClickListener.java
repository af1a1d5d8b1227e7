/*
 * Closes the no-PIN screen when its back button is clicked, finishing the activity with no result
 * set and no event recorded.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class NoPinBackClickListener implements View.OnClickListener {
    final NoPinController noPinController;

    NoPinBackClickListener(NoPinController noPinController) {
        this.noPinController = noPinController;
    }

    @Override
    public final void onClick(View view) {
        this.noPinController.noPinActivity.finish();
    }
}
