/*
 * Finishes the cold-start activity with a cancelled result when clicked. ColdStartController hides
 * the paywall back group on load, so that group starts hidden.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.View;

final class PaywallBackClickListener implements View.OnClickListener {
    final ColdStartController controller;

    PaywallBackClickListener(final ColdStartController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        // RESULT_CANCELED tells the caller the user backed out.
        this.controller.coldStartActivity.setResult(Activity.RESULT_CANCELED);
        this.controller.coldStartActivity.finish();
    }
}
