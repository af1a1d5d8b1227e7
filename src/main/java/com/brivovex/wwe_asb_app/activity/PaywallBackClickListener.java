package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class PaywallBackClickListener implements View.OnClickListener {
    final ColdStartController controller;

    PaywallBackClickListener(final ColdStartController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        // 0 is Activity.RESULT_CANCELED, which tells the caller the user backed out.
        this.controller.coldStartActivity.setResult(0);
        this.controller.coldStartActivity.finish();
    }
}
