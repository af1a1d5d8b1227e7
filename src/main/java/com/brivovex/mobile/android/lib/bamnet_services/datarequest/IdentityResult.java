package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.List;

/** Encapsulation of session information during a login call. */
public final class IdentityResult {

    /** The session key. */
    public String sessionKey;

    /** The features. */
    public List features;

    /** Service that owns this result. */
    final IdentityService owner;

    /**
     * Constructor.
     * @param parent service that owns this result
     */
    public IdentityResult(IdentityService parent) {
        super();
        // The owning service is fixed at construction; sessionKey and features stay null until
        // login fills them.
        this.owner = parent;
    }

}
