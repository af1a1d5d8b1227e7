package com.brivovex.mobile.android.lib.bamnet_services.cookie;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * The cookies of the data requests: stored from each response's Set-Cookie headers and sent
 * back with the requests to the same URIs (java.net's CookieManager does the work).
 */
public class CookieStore extends CookieManager {
    public CookieStore(Context context) {
        super(null, CookiePolicy.ACCEPT_ALL);
    }

    public void clear() {
        getCookieStore().removeAll();
    }
}
