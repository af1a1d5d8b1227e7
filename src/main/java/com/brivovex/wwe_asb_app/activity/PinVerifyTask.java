/*
 * Checks the PIN through PurchaseHelper on a background thread, then redraws the screen and, only
 * on success, starts the save through updatePC.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;

//a background task for verifying the pin
final class PinVerifyTask extends AsyncTask<Void, Void, Boolean> {
    final ParentalControlPinScreen pinScreen;

    PinVerifyTask(ParentalControlPinScreen pinScreen) {
        super();
        this.pinScreen = pinScreen;
    }

    @Override
    protected final void onPostExecute(Boolean pinVerified) {
        Logger.isEnabled();
        pinScreen.updateUI();
        // Only a true result goes on to updatePC; false ends the attempt here.
        if (pinVerified) {
            pinScreen.updatePC();
        }
    }

    /**
     * A ServiceException is caught and reported as false, so a service error ends the same way as
     * a rejected PIN.
     */
    private static Boolean verifyPin() {
        Boolean b;
        try {
            b = PurchaseHelper.getInstance().verifyPin();
        } catch (ServiceException e) {
            new StringBuilder("Exception : ").append(e.getLocalizedMessage()).append(" verifying pin.");
            Logger.isEnabled();
            b = false;
        }
        return b;
    }

    @Override
    protected final Boolean doInBackground(Void... arg0) {
        return verifyPin();
    }
}
