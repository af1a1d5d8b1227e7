/*
 * Receives the outcome of a login attempt and decides what the screen shows next. A loaded profile
 * counts as success only when a premium purchase exists; otherwise the missing-entitlement warning
 * appears. A failed login shows the login warning, except a single sign-on failure, which clears
 * the stored profile and still calls success with null. onProfileLoaded is called from
 * ProcessLoginRunnable on the executor thread, so view changes are posted with runOnUiThread.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.SingleSignOnException;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.mobile.android.wwe.network.util.ResponseListener;
import com.brivovex.mobile.android.wwe.network.result.AuthError;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class LoginFlowListener implements ResponseListener {
    final LoginController loginController;

    LoginFlowListener(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void onProfileLoaded(IdentityLoginRequest identityLoginRequest) {
        PurchaseManager.getInstance();
        // The getInstance result is unused; isPremiumPurchased is called statically.
        if (PurchaseManager.isPremiumPurchased()) {
            this.loginController.success(identityLoginRequest);
            return;
        }
        AnalyticsTracker.trackScreenView("Login Error");
        this.loginController.loginActivity.runOnUiThread(new ShowAccountWarningRunnable(this));
    }

    @Override
    public final void onLoginFailed(AuthError authError, ServiceException serviceException) {
        AnalyticsTracker.trackScreenView("Login Error");
        if (serviceException instanceof SingleSignOnException) {
            ProfileManager.getInstance();
            ProfileManager.clearProfile();
            // The null request is passed on to ProfileManager.createProfile right after the
            // profile was cleared.
            this.loginController.success(null);
            return;
        }
        this.loginController.loginActivity.runOnUiThread(new ShowLoginWarningRunnable(this));
    }
}
