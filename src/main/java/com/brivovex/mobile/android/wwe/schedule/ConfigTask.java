/*
 * Asks LocationResolver for the device address on an executor thread. The result is not used here,
 * and a LocationException is only logged.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.wwe.location.LocationException;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.location.LocationResolver;

final class ConfigTask implements Runnable {
    final ConfigHandler owner;

    ConfigTask(ConfigHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            LocationResolver.getAddress();
        } catch (LocationException e) {
            Logger.logPause();
        }
    }
}
