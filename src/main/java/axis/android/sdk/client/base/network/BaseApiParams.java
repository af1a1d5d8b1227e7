package axis.android.sdk.client.base.network;

import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.service.CollectionFormats;

/**
 * Query values every content request sends: the device type and the feature flags.
 */
public class BaseApiParams {

    public String getDevice() {
        return EnvironmentUtils.deviceType();
    }

    public CollectionFormats.CSVParams getFeaturedFlags() {
        return ApiConstants.featuredFlags;
    }
}
