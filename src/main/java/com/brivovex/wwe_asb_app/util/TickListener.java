/*
 * Called by RefreshThread, on that thread, after each refresh pass.
 */
package com.brivovex.wwe_asb_app.util;

public interface TickListener {
    void onTick();
}
