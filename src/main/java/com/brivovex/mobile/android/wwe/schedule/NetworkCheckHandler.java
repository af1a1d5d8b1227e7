/*
 * Handles the network-check code by sending a purchase request through PurchaseManager. The
 * identity is the stored user identity when one exists, and the purchase manager's feature
 * otherwise. NetworkCheckCallback handles the outcome.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;

public class NetworkCheckHandler implements ScheduleHandler {
    static final String TAG = NetworkCheckHandler.class.getSimpleName();

    /**
     * One callback per handler instance, passed to every purchase call it makes.
     */
    private ResponseCallback callback = new NetworkCheckCallback(this);

    @Override
    public final void handle(Intent intent) {
        Identity identity;

        // A non-null user identity selects PurchaseHelper's identity, and null falls back to
        // getFeature.
        if(PurchaseHelper.getInstance().getUserIdentity() != null) {
            identity = PurchaseHelper.getInstance().getIdentity();
        } else {
            identity = PurchaseManager.getInstance().getFeature();
        }

        PurchaseManager.getInstance().purchase(callback, identity);
    }
}
