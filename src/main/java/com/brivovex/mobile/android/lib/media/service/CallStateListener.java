/*
 * Phone-state listener that stops the whole owning audio service when the phone starts ringing and
 * ignores every other call state. AudioMediaServiceImpl installs it when the parsed SDK level is
 * below 4.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class CallStateListener extends PhoneStateListener {
    final AudioMediaServiceImpl service;

    CallStateListener(AudioMediaServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        Logger.logStop();
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                Logger.logStop();
                service.stopSelf();
                break;
            default:
                break;
        }
    }
}
