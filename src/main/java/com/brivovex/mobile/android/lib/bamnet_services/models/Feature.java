package com.brivovex.mobile.android.lib.bamnet_services.models;

/**
 * This class is used to manage, the Features associated with a particular Identity.
 */
public final class Feature{

    /**
     * Compared by exact, case-sensitive name in Identity.hasFeature().
     */
    public String name;

    public Feature(String featureName) {
        this.name = featureName;
    }
}
