package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;

/**
 * Creates a profile from the stored login request, and does nothing when getUserIdentity returns
 * null.
 */
final class SubscriptionSyncTask implements Runnable {
    final SubscriptionSyncHandler handler;

    SubscriptionSyncTask(SubscriptionSyncHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        IdentityLoginRequest request = PurchaseHelper.getInstance().getUserIdentity();

        // create a profile from the login request, if there is one
        if (request != null) {
            ProfileManager.getInstance().createProfile(request);
        }
    }
}
