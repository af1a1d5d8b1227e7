package com.brivovex.mobile.android.wwe.network.purchase;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.models.Feature;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.tasks.FeatureTask;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Manager for making purchases of service subscriptions
 * 
 */
public final class PurchaseManager {

    /** Singleton. */
    private static PurchaseManager instance = new PurchaseManager();

    /**
     * Starts a feature task for the given identity and the purchase context.
     * 
     * @param la
     *            the callback that receives the result
     * @param identity
     *            the identity to use, or null for the current identity
     * @return AsyncTask for the purchase operation
     */
    public static AsyncTask purchase(final ResponseCallback la, Identity identity) {
        // A null identity falls back to the current identity. That may itself be null, and the
        // task then receives a null "feature_identity".
        if (identity == null) {
            identity = PurchaseHelper.getInstance2().getIdentity();
        }
        FeatureTask f = new FeatureTask(la);
        PurchaseHelper.getInstance2().getIdentity();

        Logger.logStart();
        // The task takes all of its inputs as one map, keyed by "feature_identity" and
        // "feature_context".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("feature_identity", identity);
        map.put("feature_context", getPurchaseContext());
        return f.execute(map);
    }

    public static PurchaseManager getInstance() {
        return instance;
    }

    /**
     * Returns true whenever a cable identity exists, without checking any feature. Otherwise it is
     * true only if a current identity exists and has the "mobile.premiumPurchased" feature.
     */
    public static boolean isPremiumPurchased() {
        boolean enabled = true;
        if (!PurchaseHelper.getInstance2().hasCableIdentity()) {
            Logger.logStart();
            Feature f = new Feature("mobile.premiumPurchased");
            Identity id = PurchaseHelper.getInstance2().getIdentity();
            if (id != null) {
                // Just check for premium feature.
                if (id.hasFeature(f)) {
                    id = id;
                } else {
                    id = null;
                }
            }
            // A missing identity, or one without the feature, leaves id null here and so reports
            // false.
            enabled = (id != null);
        }
        return enabled;
    }
    
    /**
     * Get the shared service identity
     * @return the current identity with its features
     */
    public static Identity getFeature() {
    	return PurchaseHelper.getInstance2().getIdentity();
    }

    /**
     * Clears the subscription ids of the login request, if there is one.
     */
    public static void clearPurchaseList() {
        // Does nothing when there is no login request.
        IdentityLoginRequest request = PurchaseHelper.getInstance2().getUserIdentity();
        if (request != null) {
            request.setSubscriptionIds(new ArrayList<String>());
        }
    }

    /**
     * Clears the features of the current identity, if there is one.
     */
    public static void clearPurchases() {
        Identity identity = PurchaseHelper.getInstance2().getIdentity();
        // Does nothing when there is no current identity.
        if (identity != null) {
            identity.setFeatures(new ArrayList<Feature>());
        }
    }

    /**
     * Utility method to get the purchase context.
     * 
     * @return WWE.INAPPPURCHASE when no other context is set or on an
     *         exception
     */
    public static String getPurchaseContext() {
        // An empty context, including this starting value, becomes "WWE.INAPPPURCHASE". Any
        // exception also falls back to that value.
        String context = "";
        try {
            if (TextUtils.isEmpty(context)) {
                context = "WWE.INAPPPURCHASE";
            }
            else {
                Logger.logStart();
            }
        }
        catch (Exception e) {
            Logger.logPause();
            context = "WWE.INAPPPURCHASE";
        }

        return context;
    }

}
