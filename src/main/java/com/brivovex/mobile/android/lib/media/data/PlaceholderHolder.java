/*
 * Final class with no fields or methods, so it carries no state.
 */
package com.brivovex.mobile.android.lib.media.data;

public final class PlaceholderHolder {
}
