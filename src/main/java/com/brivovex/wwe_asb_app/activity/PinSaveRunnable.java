/*
 * Runs on the executor from updatePC to send the entered PIN and the toggled parental-control
 * switch to the profile_savepin service, then reads the status code from the JSON response. A code
 * of 1 starts a profile refresh and sets the screen's state to SAVED, while the caught exception
 * types set FAILED. In either of those outcomes it posts PinUiRefreshRunnable to the activity's UI
 * thread so updateUI redraws from the new state.
 */
package com.brivovex.wwe_asb_app.activity;

import java.util.Map;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.identity.NoIdentityException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.network.ConnectionException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.status.StatusDeniedException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.status.StatusFailedException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.status.StatusRejectedException;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;

//a background task for requesting the PIN save
final class PinSaveRunnable implements Runnable {
    final ParentalControlPinScreen pinScreen;
    final boolean currentlyOn;

    PinSaveRunnable(ParentalControlPinScreen pinScreen, boolean currentlyOn) {
        this.pinScreen = pinScreen;
        this.currentlyOn = currentlyOn;
    }

    @Override
    public final void run() {
        try {
            //
            // setup for the request
            //
            final IdentityManager idm = PurchaseHelper.getInstance();
            // The PIN is read from the screen when this runs on the executor thread.
            final String newPin = pinScreen.actPin;
            // The switch value is the opposite of the current flag: on sends "N", off sends "Y".
            final String newPcState = currentlyOn ? "N" : "Y";
            final Identity id = idm.getUserIdentity();
            if (id == null) {
                // Without a user identity no request is made, and the outer catch sets FAILED.
                throw new NoIdentityException("No user identity, please login before calling ");
            }

            //
            // make the request
            //
            JsonDocument pinDoc = null;
            try {
                // get request for update parental control
                final Map<String, String> idParams = id.getIdentityParams();
                // The PIN and switch are added to the map from getIdentityParams, which then fills
                // the request's content replacements.
                idParams.put("pin", newPin);
                idParams.put("parental_control_sw", newPcState);
                final DataRequest dr = DataRequestFactory.buildRequest("profile_savepin").putContentReplacements(idParams);
                dr.forceRefresh = true;
                pinDoc = (JsonDocument) dr.fetchSync();
            } catch (Exception e) {
                Logger.isEnabled();
                // Any exception while building or fetching becomes a ConnectionException, which
                // the outer catch turns into FAILED.
                throw new ConnectionException("Unable to connect to profile_savepin service");
            }
            //
            // extract the result code from the response
            //
            int statusCode = 0;
            final String statusCodeStr = pinDoc.getValue("Envelope.Body.profile_save_response.status.code.__text__");
            Logger.isEnabled();
            try {
                // A null or non-numeric code makes parseInt throw, leaving -9999999, which matches
                // none of the codes checked below.
                statusCode = Integer.parseInt(statusCodeStr);
            } catch (Exception e) {
                statusCode = -9999999;
            }

            //
            // if success,
            // refresh the profile and mark the pin as saved
            // if not success,
            // attempt to deduce the failure, throw the appropriate exception for that case
            //
            if (statusCodeStr == null || statusCode != 1) {
                final String msg = pinDoc.getValue("Envelope.Body.profile_save_response.status.message.__text__");
                // Example: "-3000" throws StatusRejectedException, "-1600" throws
                // StatusDeniedException, and "-2" or an unparsable code throws
                // StatusFailedException.
                if (statusCode == -3000) {
                    throw new StatusRejectedException(msg);
                } else if (statusCode == -1600) {
                    throw new StatusDeniedException(msg);
                } else {
                    throw new StatusFailedException(msg);
                }
            } else {
                // refreshProfile starts ProfileRefreshTask, which sets state to REFRESHED when it
                // completes.
                pinScreen.refreshProfile();
                pinScreen.state = PinState.SAVED;
            }

        } catch (NoIdentityException | StatusRejectedException | ConnectionException | StatusFailedException error) {
            //
            // if error,
            // mark state for error
            //
            new StringBuilder("Error updating the parental control : ").append(error.getLocalizedMessage());
            Logger.isEnabled();
            error.printStackTrace();
            // FAILED makes the next updateUI show the invalid-PIN message and clear the entered
            // PIN.
            pinScreen.state = PinState.FAILED;
        }
        // Views must be changed on the UI thread, so the redraw is posted there rather than run on
        // this executor thread.
        pinScreen.activity.runOnUiThread(new PinUiRefreshRunnable(this));
    }
}
