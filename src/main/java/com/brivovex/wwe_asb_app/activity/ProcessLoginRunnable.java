/*
 * Runs one login attempt off the UI thread: it hides the warnings, reads both fields into
 * Credentials, signs in, loads the account's identities and picks a primary one, refreshes
 * features for it, then hands the user identity to the controller's flow listener. Each caught
 * failure ends in ResponseDispatcher.dispatch with an AuthError chosen by exception type, and the
 * dispatcher carries the same listener. It reads the EditText fields created in viewDidLoad, so it
 * must only be submitted after that has run.
 */
package com.brivovex.wwe_asb_app.activity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.IdentityService;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.AuthenticationException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.EmptyCredentialsException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.SingleSignOnException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.connection.ServiceConnectionException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.login.InvalidLoginException;
import com.brivovex.mobile.android.lib.bamnet_services.models.Credentials;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityKind;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.IdentityFinder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.mobile.android.wwe.network.util.ResponseDispatcher;
import com.brivovex.mobile.android.wwe.network.result.AuthError;

final class ProcessLoginRunnable implements Runnable {
    final LoginController loginController;

    ProcessLoginRunnable(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void run() {
        // The hide is queued on the UI thread and the attempt does not wait for it.
        this.loginController.loginActivity.runOnUiThread(new HideWarningsRunnable(this));
        ResponseDispatcher responseDispatcher = new ResponseDispatcher();
        // Both the direct onProfileLoaded call below and every dispatch reach the controller's
        // single flow listener.
        responseDispatcher.listener = this.loginController.mLoginFlowListener;
        Credentials credentials = new Credentials(this.loginController.loginEdit.getText().toString(), this.loginController.passwordEdit.getText().toString());
        try {
            // Null or whitespace-only input fails, e.g. an email of "  " trims to length 0; the
            // EMAIL_PASSWORD_EMPTY value only triggers the throw, and the exception is caught
            // below and dispatched as INVALID_LOGIN.
            AuthError validate = credentials.email != null && credentials.password != null
                    && credentials.email.trim().length() != 0 && credentials.password.trim().length() != 0
                    ? null : AuthError.EMAIL_PASSWORD_EMPTY;
            if (validate != null) {
                throw new EmptyCredentialsException("username/pwd empty");
            }
            // If sign-in throws one of the caught types, identity loading is skipped and control
            // goes straight to the matching catch.
            PurchaseHelper.getInstance2().login(credentials);
            ServiceConnectionException connectionError = null;
            try {
                List<Identity> loadIdentities = PurchaseHelper.getInstance2().loadIdentities();
                loadIdentities.size();
                IdentityManager identityManager = PurchaseHelper.getInstance2();
                JSONArray array = new JSONArray();
                // An empty list leaves the primary identity as it was.
                if (loadIdentities != null && loadIdentities.size() != 0) {
                    // A single identity becomes primary without contacting the identity service.
                    if (loadIdentities.size() == 1) {
                        identityManager.setPrimaryIdentity(loadIdentities.get(0));
                    } else {
                        // Several identities: the identity service tells which one is signed on
                        for (int i = 0; i < loadIdentities.size(); i++) {
                            array.put(loadIdentities.get(i).toJson());
                        }
                        new StringBuilder("JSONArray Request: ").append(array.toString());
                        Logger.isEnabled();
                        IdentityService.getInstance();
                        // All identities go to the service as one JSON array; a null response
                        // leaves the primary identity unset.
                        JSONObject object = IdentityService.linkIdentity(array);
                        new StringBuilder("JSONObject Response: ").append(String.valueOf(object));
                        Logger.isEnabled();
                        if (object != null) {
                            // The service's answer is parsed and matched back to an entry of the
                            // loaded list before being made primary.
                            identityManager.setPrimaryIdentity(IdentityFinder.findMatchingIdentity(loadIdentities,
                                    identityManager.parseIdentity(object)));
                        }
                    }
                }
            } catch (ServiceConnectionException e) {
                // The connection error is held rather than thrown at once so that the finally
                // block still runs, and the user identity is cleared first.
                connectionError = e;
                Logger.isEnabled();
                PurchaseHelper.getInstance2().clearIdentity(IdentityKind.USER);
            } finally {
                // Runs on every path out of the identity step, so features are refreshed for any
                // primary identity that is set, even after a connection error.
                if (PurchaseHelper.getInstance2().getPrimaryIdentity() != null) {
                    PurchaseHelper.getInstance2().refreshFeatures(PurchaseHelper.getInstance2().getPrimaryIdentity(), PurchaseManager.getPurchaseContext());
                }
            }
            if (connectionError != null) {
                // Rethrown to the outer catch, which dispatches it as
                // IDENTITY_SERVICE_CONNECTION_ERROR.
                throw connectionError;
            }
            if (responseDispatcher.listener != null) {
                Logger.isEnabled();
                // Success is reported through the listener directly, not through dispatch.
                responseDispatcher.listener.onProfileLoaded(PurchaseHelper.getInstance2().getUserIdentity());
            }
        } catch (InvalidLoginException e) {
            // Invalid login, empty credentials and authentication failures share INVALID_LOGIN;
            // only the exception object tells them apart.
            responseDispatcher.dispatch(AuthError.INVALID_LOGIN, e);
        } catch (EmptyCredentialsException e) {
            responseDispatcher.dispatch(AuthError.INVALID_LOGIN, e);
        } catch (AuthenticationException e) {
            responseDispatcher.dispatch(AuthError.INVALID_LOGIN, e);
        } catch (ServiceConnectionException e) {
            responseDispatcher.dispatch(AuthError.IDENTITY_SERVICE_CONNECTION_ERROR, e);
        } catch (SingleSignOnException e) {
            // LoginFlowListener.onLoginFailed treats a SingleSignOnException as success with a
            // null request rather than showing a warning.
            responseDispatcher.dispatch(AuthError.SINGLE_SIGN_ON_ERROR, e);
        }
    }
}
