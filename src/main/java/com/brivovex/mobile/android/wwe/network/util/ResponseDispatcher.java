/*
 * Forwards a login failure to the listener if one is set; with no listener the call does nothing.
 */
package com.brivovex.mobile.android.wwe.network.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.wwe.network.result.AuthError;

public final class ResponseDispatcher {

    /**
     * Assigned directly by callers and may be null.
     */
    public ResponseListener listener;

    public final void dispatch(AuthError error, ServiceException serviceError) {
        if (listener != null) {
            listener.onLoginFailed(error, serviceError);
        }
    }
}
