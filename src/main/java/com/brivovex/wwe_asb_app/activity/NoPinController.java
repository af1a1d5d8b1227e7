/*
 * Sets up the no-PIN screen on the top-navigation base: after the base view loads, it enables the
 * inherited account button and focuses the back button, whose click finishes the activity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.View;

import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.mx.selrebex.elements.MXUIButton;

final class NoPinController extends TopnavController {
    final NoPinActivity noPinActivity;

    public NoPinController(NoPinActivity noPinActivity, Activity activity, String nibName) {
        super(activity, nibName);
        this.noPinActivity = noPinActivity;
    }

    public MXUIButton backButton;
    public View.OnClickListener onBack = new NoPinBackClickListener(this);

    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        this.accountButton.setEnabled(true);
        this.backButton.requestFocus();
    }
}
