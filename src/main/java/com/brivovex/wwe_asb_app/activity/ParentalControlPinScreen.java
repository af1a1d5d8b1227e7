/*
 * Drives the parental-control PIN screen: the digit, delete and submit listeners edit actPin, and
 * updateUI redraws the masked PIN and messages from actPin, state and the app's parental-control
 * flag. Submitting four digits sets state to VERIFYING and runs PinVerifyTask. A verified PIN
 * leads to updatePC, which runs PinSaveRunnable on an executor to save the PIN and flip the
 * switch, and a successful save starts ProfileRefreshTask. Those background steps write state
 * (FAILED, SAVED, REFRESHED) and then get updateUI run, which draws only while the screen is
 * visible.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;

// the controller for managing the view for the Parental Control screen..
//
final class ParentalControlPinScreen extends TopnavController {

    //////////////////////////////////////////////////////
    // view state members
    //////////////////////////////////////////////////////
    private CALayer[] underscores = new CALayer[4];
    /**
     * underscores and asterisks hold one layer per PIN position, four each to match the four-digit
     * limit; viewDidLoad fills them, and updateUI indexes them 0 to 3, so they must be filled
     * before any updateUI call.
     */
    private CALayer[] asterisks = new CALayer[4];
    public MXUIView underscoreGroup;
    public MXUIView pinPadGroup;
    public MXUIView pinEntryGroup;
    public MXUIView asteriskGroup;
    public MXUIView pinErrorGroup;

    public MXUIButton deleteButton;
    public LiveTextButton pin0Button;
    public LiveTextButton pin1Button;
    public LiveTextButton pin2Button;
    public LiveTextButton pin3Button;
    public LiveTextButton pin4Button;
    public LiveTextButton pin5Button;
    public LiveTextButton pin6Button;
    public LiveTextButton pin7Button;
    public LiveTextButton pin8Button;
    public LiveTextButton pin9Button;
    public LiveTextButton submitPinButton;

    public MXUILiveTextView turnPcOnLivetext;
    public MXUILiveTextView turnPcOffLivetext;
    public MXUILiveTextView pleaseVisitLivetext;
    public MXUILiveTextView wweUrlLivetext;
    public MXUILiveTextView forgotPinLivetext;
    public MXUILiveTextView successLivetext;
    public MXUILiveTextView invalidPINLivetext;
    public MXUILiveTextView pinRequestedLivetext;
    public MXUILiveTextView pinMismatchLivetext;

    /**
     * False until onResume and again after onPause; while it is false updateUI returns at once, so
     * a task result that arrives while the screen is paused changes no views.
     */
    private boolean isVisible = false;

    //////////////////////////////////////////////////////
    // non-view state members
    //////////////////////////////////////////////////////
    final ParentalControlActivity activity;
    /**
     * One of the PinState values: it starts at ENTRY, submitPin sets VERIFYING, the background
     * tasks set FAILED, SAVED or REFRESHED, and updateUI turns FAILED back into ENTRY.
     */
    int state = PinState.ENTRY;
    /**
     * Digits entered so far, at most four; it is null until viewDidLoad sets it to empty, and
     * sendKey, the listeners and updateUI all read its length.
     */
    String actPin;

    public ParentalControlPinScreen(ParentalControlActivity act, Activity host, String name) {
        super(host, name);
        activity = act;
        screenName = "Parental Control";
        screenCat = "My Account Nav";
    }

    //////////////////////////////////////////////////////
    // on-click listeners
    //////////////////////////////////////////////////////

    public View.OnClickListener onSubmitPin = new PinSubmitListener(this);

    public View.OnClickListener onDelete = new DeleteKeyListener(this);

    public View.OnClickListener onPin1 = new Pin1KeyListener(this);

    public View.OnClickListener onPin2 = new Pin2KeyListener(this);

    public View.OnClickListener onPin3 = new Pin3KeyListener(this);

    public View.OnClickListener onPin4 = new Pin4KeyListener(this);

    public View.OnClickListener onPin5 = new Pin5KeyListener(this);

    public View.OnClickListener onPin6 = new Pin6KeyListener(this);

    public View.OnClickListener onPin7 = new Pin7KeyListener(this);

    public View.OnClickListener onPin8 = new Pin8KeyListener(this);

    public View.OnClickListener onPin9 = new Pin9KeyListener(this);

    public View.OnClickListener onPin0 = new Pin0KeyListener(this);

    //////////////////////////////////////////////////////
    // supporting methods
    ////////////////////////////////////////////////////// 

    //////////////////////////////////////////////////////
    // for refreshing the profile from the server
    //////////////////////////////////////////////////////
    final void refreshProfile() {
        // Takes the IdentityLoginRequest from PurchaseManager's feature and hands it to
        // ProfileRefreshTask, which reloads the flag and bookmarks and then sets state to
        // REFRESHED.
        final IdentityLoginRequest profile = (IdentityLoginRequest) PurchaseManager.getInstance().getFeature();
        new ProfileRefreshTask(this, profile).execute();
    }

    //////////////////////////////////////////////////////
    // for sending the given char code to the pin control
    //////////////////////////////////////////////////////
    final void sendKey(char c) {
        // Appends only while fewer than four digits are held, e.g. "123" plus '4' gives "1234" and
        // a fifth press is dropped, but updateUI runs either way.
        if (actPin.length() < 4)
            actPin += c;
        updateUI();
    }

    //////////////////////////////////////////////////////
    //for initiating the pin submit
    //////////////////////////////////////////////////////
    final void submitPin() {
        // State is set first so the redraw below shows the PIN-requested text while PinVerifyTask
        // runs in the background.
        state = PinState.VERIFYING;
        new PinVerifyTask(this).execute();
        updateUI();
    }

    //////////////////////////////////////////////////////
    // for updating the parental control service state on the server, and requesting refreshed account state,
    // in a background thread
    //////////////////////////////////////////////////////

    final void updatePC() {
        // The current flag is captured now and passed to PinSaveRunnable, which sends the opposite
        // switch value; the save runs on the executor, off the UI thread.
        final boolean currentlyOn = appContext.isParentalControlOn();
        final Runnable updater = new PinSaveRunnable(this, currentlyOn);
        Logger.isEnabled();
        ScheduledExecutors.getExecutor().submit(updater);
    }

    //////////////////////////////////////////////////////
    // for updating the UI for the current state and active pin
    //////////////////////////////////////////////////////
    final void updateUI() {
        // A finishing activity or an invisible screen gets no redraw, so a late task result cannot
        // touch the views of a paused or closing screen.
        if (activity.isFinishing() || isVisible == false) {
            return;
        }
        successLivetext.setHidden(true);
        invalidPINLivetext.setHidden(true);
        pinMismatchLivetext.setHidden(true);
        pinErrorGroup.setHidden(true);

        // The on/off prompts, status texts and thumbnail follow the app's parental-control flag,
        // which ProfileRefreshTask updates after a save.
        turnPcOnLivetext.setHidden(appContext.isParentalControlOn());
        turnPcOffLivetext.setHidden(appContext.isParentalControlOn() == false);
        homePcOffThumbImage.setVisibility(appContext.isParentalControlOn() ? View.GONE : View.VISIBLE);
        homePcOffThumbImage.invalidateSelf();
        homePcButtonGroup.invalidate();
        homePcButton.invalidate();

        homePCStatusOnLivetext.setHidden(appContext.isParentalControlOn() == false);
        homePCStatusOffLivetext.setHidden(appContext.isParentalControlOn());

        switch (state) {
            //state is a successful pin entry
            //show a success message, 
            //remove the pin entry and pin row
        case PinState.SAVED:
            successLivetext.setHidden(false);
            pinPadGroup.setHidden(true);
            pinEntryGroup.setHidden(true);
            pinRequestedLivetext.setHidden(true);
            turnPcOffLivetext.setHidden(true);
            turnPcOnLivetext.setHidden(true);
            forgotPinLivetext.setHidden(true);
            pleaseVisitLivetext.setHidden(true);
            wweUrlLivetext.setHidden(true);
            break;

            //state is pin requested
        case PinState.VERIFYING:
            pinRequestedLivetext.setHidden(false);
            break;

            //state is pin denied
        case PinState.FAILED:
            invalidPINLivetext.setHidden(false);
            pinErrorGroup.setHidden(false);
            // FAILED is handled once: the PIN is cleared and state returns to ENTRY, so the next
            // updateUI call hides the invalid-PIN message again.
            actPin = "";
            state = PinState.ENTRY;
            break;

        case PinState.REFRESHED:
            // Only the pad is hidden here; the success text shown for SAVED is hidden again by the
            // reset at the top of this method.
            pinPadGroup.setHidden(true);
            break;

        default:
            break;
        }
        // Positions below actPin's length show an asterisk and the rest an underscore; with "12",
        // positions 0 and 1 show asterisks and 2 and 3 underscores.
        for (int i = 0; i < 4; i++) {
            underscores[i].setVisibility(i < actPin.length() ? View.GONE : View.VISIBLE);
            asterisks[i].setVisibility(i < actPin.length() ? View.VISIBLE : View.GONE);
        }
        underscoreGroup.invalidate();
        asteriskGroup.invalidate();
    }

    @Override
    public final void addView(View view, String id) {
        // The superclass call runs first; these three ids are then matched by exact string and
        // cast to their view types.
        super.addView(view, id);
        if (id.equals("PIN_requested_livetext")) {
            pinRequestedLivetext = (MXUILiveTextView) view;
        } else if (id.equals("PIN_entry_group")) {
            pinEntryGroup = (MXUIView) view;
        } else if (id.equals("PIN_mismatch_livetext")) {
            pinMismatchLivetext = (MXUILiveTextView) view;
        }
    }

    //////////////////////////////////////////////////////
    // the Activity manager for handling onKey events
    //////////////////////////////////////////////////////
    @Override
    public final boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        boolean eaten = true;

        // A right press while submit has focus is consumed without reaching the superclass; other
        // keys pass on only in ENTRY or REFRESHED and are consumed in any other state.
        if (submitPinButton.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
            eaten = true;
        else if (state == PinState.REFRESHED || state == PinState.ENTRY) {
            // if entering a pin...
            eaten = super.onKeyDown(keyCode, event);
        } else {
            // if things are processing or invalid, eat everything
            Logger.isEnabled();
        }
        return eaten;
    }

    @Override
    public void onPause() {
        // isVisible is cleared here so updateUI ignores results that arrive while paused.
        appContext.watchListManager.stopSync();
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Marks the screen visible so updateUI draws again, then hides all four asterisks.
        isVisible = true;
        int asterisksCnt = asterisks.length;
        for (int i=0; i < asterisksCnt; i++) {
            asterisks[i].setVisibility(View.GONE);
        }
    }

    //////////////////////////////////////////////////////
    // after completely parsing the XML, link the interface elements
    // and configure the views
    //////////////////////////////////////////////////////
    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        accountButton.setEnabled(true);
        successLivetext.setHidden(true);
        invalidPINLivetext.setHidden(true);
        pinRequestedLivetext.setHidden(true);
        turnPcOnLivetext.setHidden(appContext.isParentalControlOn());
        turnPcOffLivetext.setHidden(appContext.isParentalControlOn() == false);
        pinErrorGroup.setHidden(true);

        // actPin must be non-null before the updateUI call below, which reads its length.
        actPin = "";
        // Each layer is found by position name in its group; array index 0 to 3 matches names
        // pos_1 to pos_4.
        underscores[0] = underscoreGroup.findSublayerNamed("underscore_pos_1");
        underscores[1] = underscoreGroup.findSublayerNamed("underscore_pos_2");
        underscores[2] = underscoreGroup.findSublayerNamed("underscore_pos_3");
        underscores[3] = underscoreGroup.findSublayerNamed("underscore_pos_4");

        asterisks[0] = asteriskGroup.findSublayerNamed("asterisk_pos_1");
        asterisks[1] = asteriskGroup.findSublayerNamed("asterisk_pos_2");
        asterisks[2] = asteriskGroup.findSublayerNamed("asterisk_pos_3");
        asterisks[3] = asteriskGroup.findSublayerNamed("asterisk_pos_4");

        // Focus starts on the 7 key; updateUI draws nothing unless isVisible is already true.
        pin7Button.requestFocus();
        updateUI();
        actPin = "";
    }
}
