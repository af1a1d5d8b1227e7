package com.brivovex.mobile.android.wwe.location;

/**
 * Checked exception with only the default constructor and no message.
 */
public final class LocationException extends Exception {
}
