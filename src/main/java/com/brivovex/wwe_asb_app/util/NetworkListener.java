package com.brivovex.wwe_asb_app.util;

/** 
 * Simple network listener interface. 
 **/
public interface NetworkListener {
    /**
     * Implementations react to connectivity gained or lost.
     */
    void onNetworkAvailable();

    void onNetworkLost();
}
