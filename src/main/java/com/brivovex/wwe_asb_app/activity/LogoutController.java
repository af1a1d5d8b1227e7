/*
 * Backs the logout confirmation screen: Yes logs out through the activity and then finishes it, No
 * only finishes it, and the No button gets focus once the view has loaded.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.View;

import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.mx.selrebex.elements.MXUIButton;

final class LogoutController extends BaseController {
    private static final String TAG = "LogoutController";
    final LogoutActivity logoutActivity;

    public LogoutController(LogoutActivity logoutActivity, Activity activity, String nibName) {
        super(activity, nibName);
        this.logoutActivity = logoutActivity;
    }

    public MXUIButton noButton;
    public View.OnClickListener onYes = new LogoutYesClickListener(this);
    public View.OnClickListener onNo = new LogoutNoClickListener(this);

    @Override
    public final void onBackPressed() {
        AnalyticsTracker.trackEvent("Log Out Confirmation", "Log Out Options", "Clicks", "Back");
    }

    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        this.noButton.requestFocus();
    }
}
