package com.brivovex.mobile.android.lib.bamnet_services.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The path segments of every request that went to the network.
 */
public final class RequestRegistry {
    public static RequestRegistry instance;
    public final List<String> entries = Collections.synchronizedList(new ArrayList<String>());
}
