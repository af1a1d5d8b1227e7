package com.brivovex.mobile.android.wwe.network.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.wwe.network.result.AuthError;

/**
 * Receives profile-load and error notifications; onLoginFailed gets an auth error plus its
 * service exception.
 */
public interface ResponseListener {
    public void onProfileLoaded(IdentityLoginRequest request);

    public void onLoginFailed(AuthError error, ServiceException serviceError);
}
