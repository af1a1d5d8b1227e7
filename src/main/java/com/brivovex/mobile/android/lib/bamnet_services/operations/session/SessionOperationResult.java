/*
 * Carries the IdentityManager that SessionOperation reads from, the identity that operation
 * stores, and an autoplay flag that callers set and read.
 */
package com.brivovex.mobile.android.lib.bamnet_services.operations.session;

import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;

/**
 * The identity a media request is made for.
 */
public class SessionOperationResult implements OperationResult {
    final IdentityManager identityManager;
    /**
     * Null until SessionOperation.perform succeeds, and getSession returns it as it is.
     */
    Identity session;
    /**
     * Defaults to false, and this class only stores and returns it.
     */
    boolean autoplay;

    public SessionOperationResult(IdentityManager identityManager) {
        this.identityManager = identityManager;
    }

    public final void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public final boolean isAutoplay() {
        return autoplay;
    }

    public final Identity getSession() {
        return session;
    }
}
