package com.brivovex.mobile.android.lib.media.request;

import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;

/**
 * Mutable request holder. retryConnect in the service replaces session in place after an identity
 * refresh. auth and streamSelection are package-only.
 */
public final class RequestParams {

    public String deviceId;
    public String callbackUrl;
    public String sessionKey;
    public String platform;
    public String playbackSubject;
    public String eventId;
    public String postalCode;
    public String playbackScenario;
    public String countryCode;
    public String contentId;
    public Identity session;
    public PostPlayTrigger postPlayTrigger;
    public boolean autoplay;
    /**
     * Coordinates stay 0.0 unless a caller sets them.
     */
    public double longitude = 0.0;
    public double latitude = 0.0;

    String streamSelection;
    String auth;

}
