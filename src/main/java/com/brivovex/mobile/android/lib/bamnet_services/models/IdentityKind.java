package com.brivovex.mobile.android.lib.bamnet_services.models;

/**
 * This enum defines the types of identities we can hold in the {@link IdentityManager} class.
 */
public enum IdentityKind implements IdentityType {
    /**
     * These names are stored as the JSON "type" value, so renaming one stops saved identities from
     * parsing.
     */
    UNKNOWN,
    DEVICE,
    PRIMARY,
    USER, 
    CABLE
}
