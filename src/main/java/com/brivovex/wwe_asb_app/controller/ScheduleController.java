/*
 * Adds a row of today, tomorrow and jump buttons below the top nav on the schedule screen.
 * viewDidLoad hides the three date texts and tracks the buttons in subNavFocusGroup. onKeyDown
 * stops the DPAD from leaving the row past either end.
 */
package com.brivovex.wwe_asb_app.controller;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;

public class ScheduleController extends TopnavController {

    private static final String TAG = ScheduleController.class.getSimpleName();

    public MXUIButton todayButton;
    public MXUILiveTextView todayDateLivetext;
    public MXUIButton tomorrowButton;
    public MXUILiveTextView tomorrowDateLivetext;
    public MXUIButton jumpButton;
    public MXUILiveTextView jumpNavDateLivetext;

    /**
     * Created in viewDidLoad; null until then.
     */
    public FocusGroup subNavFocusGroup;

    public View.OnClickListener onToday = new ScheduleNoOpClickListenerOne(this);
    public View.OnClickListener onTomorrow = new ScheduleNoOpClickListenerTwo(this);
    public View.OnClickListener onJump = new ScheduleNoOpClickListenerThree(this);
    public View.OnClickListener onSchedule = new ScheduleNoOpClickListenerFour(this);

    public ScheduleController(Activity activity, String familyId) {
        super(activity, familyId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean isHandled = false;

        // Left on todayButton or right on jumpButton, the two ends of the row, is consumed with no
        // action so focus stays put; all other keys go to the superclass.
        if ((todayButton.hasFocus() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT))
            || (jumpButton.hasFocus() && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT))) {
            isHandled = true;
        }

        return isHandled ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void viewDidLoad() {
        super.viewDidLoad();

        todayDateLivetext.setVisibility(View.GONE);
        tomorrowDateLivetext.setVisibility(View.GONE);
        jumpNavDateLivetext.setVisibility(View.GONE);

        subNavFocusGroup = new FocusGroup();
        subNavFocusGroup.trackFocus(todayButton);
        subNavFocusGroup.trackFocus(tomorrowButton);
        subNavFocusGroup.trackFocus(jumpButton);
    }

}
