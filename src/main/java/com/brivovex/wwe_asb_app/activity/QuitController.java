/*
 * Holds the state of the quit confirmation screen. Yes finishes the activity with RESULT_QUIT. No
 * finishes it without a result. Back is only logged here. Focus starts on the No button once the
 * view loads.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.View;

import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.mx.selrebex.elements.MXUIButton;

/**
 * Manages the state for the {@link QuitActivity}.
 */
final class QuitController extends BaseController {

    @SuppressWarnings("unused")
    private static final String TAG = "QuitController";
    
    //The QuitActivity for which this QuitController instance is responsible.
    final QuitActivity quitActivity;
    
    public MXUIButton yesButton;
    public MXUIButton noButton;
    
    public View.OnClickListener onYes = new QuitYesClickListener(this);
    public View.OnClickListener onNo = new QuitNoClickListener(this);
    
    public QuitController(final QuitActivity quitActivity, final Activity activity,
            final String layoutName) {
        super(activity, layoutName);
        this.quitActivity = quitActivity;
    }
    
    @Override
    public final void onBackPressed() {
        AnalyticsTracker.trackEvent("Quit Confirmation", "Quit Options", "Clicks", "Back");
    }

    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        // Focus starts on No, so pressing select right away keeps the app open instead of
        // confirming the quit.
        noButton.requestFocus();
    }    

}
