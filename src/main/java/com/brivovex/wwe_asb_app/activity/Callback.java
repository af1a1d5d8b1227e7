/*
 * A one-method completion hook that takes no arguments and returns nothing.
 */
package com.brivovex.wwe_asb_app.activity;

public interface Callback {
    void onComplete();
}
