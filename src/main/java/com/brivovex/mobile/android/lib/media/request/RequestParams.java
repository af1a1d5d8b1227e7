package com.brivovex.mobile.android.lib.media.request;

import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;

/**
 * Mutable request holder. retryConnect in the service replaces session in place after an identity
 * refresh. deviceId and sessionKey are package-only.
 */
public final class RequestParams {

    public String contentId;
    public String callbackUrl;
    public String userId;
    public String token;
    public String mediaUrl;
    public String title;
    public String postalCode;
    public String eventId;
    public String countryCode;
    public String mediaId;
    public Identity session;
    public PostPlayTrigger postPlayTrigger;
    public boolean autoplay;
    /**
     * Coordinates stay 0.0 unless a caller sets them.
     */
    public double longitude = 0.0;
    public double latitude = 0.0;

    String deviceId;
    String sessionKey;

}
