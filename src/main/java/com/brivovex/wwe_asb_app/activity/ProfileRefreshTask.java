/*
 * Reloads the user profile in the background and updates the app's parental-control flag and
 * bookmarks, then on the UI thread sets the PIN screen's state to REFRESHED and redraws it.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.profile.UserProfile;
import com.brivovex.wwe_asb_app.util.TickListener;

//--------------------------------------------------
// for refreshing the profile from the server
//
final class ProfileRefreshTask extends AsyncTask<Void, Void, Void> {
    final ParentalControlPinScreen pinScreen;
    final IdentityLoginRequest profile;
    
    ProfileRefreshTask(ParentalControlPinScreen pinScreen, IdentityLoginRequest profile) {
        super();
        this.pinScreen = pinScreen;
        this.profile = profile;
    }

    @Override
    protected final Void doInBackground(Void... arg0) {
        final UserProfile up = ProfileManager.getInstance().createProfile(profile);
        // The flag is true only when parentalControl is exactly "Y"; any other value, including
        // null, turns it off.
        pinScreen.appContext.parentalControlOn = "Y".equals(up.parentalControl);
        new StringBuilder("----- refreshProfile: isOn:").append(pinScreen.appContext.isParentalControlOn());
        Logger.isEnabled();
        pinScreen.appContext.watchListManager.refreshBookmarks();
        return null;
    }
    
    @Override
    protected final void onPostExecute(Void arg0) {
        // REFRESHED makes updateUI hide the pin pad; if the screen is paused, the state is still
        // set but nothing is drawn.
        pinScreen.state = PinState.REFRESHED;
        pinScreen.updateUI();
    }
}
