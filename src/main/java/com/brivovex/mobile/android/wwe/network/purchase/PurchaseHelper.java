package com.brivovex.mobile.android.wwe.network.purchase;

import com.brivovex.mobile.android.lib.bamnet_services.models.CableIdentityManager;

/**
 * The Class PurchaseHelper, a singleton identity manager.
 */
public class PurchaseHelper extends CableIdentityManager {

    /** The Constant TAG. */
    private static final String TAG = PurchaseHelper.class.getSimpleName();

    /** The Constant instance. */
    private static PurchaseHelper instance2 = new PurchaseHelper();

    /**
     * Instantiates a new purchase helper.
     */
    protected PurchaseHelper() {

    }

    /**
     * Gets the single instance of PurchaseHelper.
     * 
     * @return single instance of PurchaseHelper
     */
    public static PurchaseHelper getInstance2() {
        // The instance is created eagerly when the class loads, so this never returns null and
        // needs no locking.
        return instance2;
    }

}
