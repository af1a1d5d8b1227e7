package com.brivovex.mobile.android.lib.bamnet_services.models;

/**
 * This interface is made available so that you can plug in your own Identity types.  The only
 * requirement is that they implement this marker interface.
 */
public interface IdentityType {

}
