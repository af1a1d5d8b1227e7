/*
 * Requests verified media for a playback. requestMedia flattens RequestParams plus the optional
 * params map into one query string and posts it, with a play-context body, to the "mediaAuth"
 * endpoint through DataRequestFactory. It stores the JSON reply in responseJson and passes it to
 * parseResponse. parseResponse builds a UserVerifiedMediaResponse, then turns the status code,
 * blackout type and authorization status into MediaResult exceptions, and it attaches the parsed
 * response to blackout and authorization errors.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.net.Uri;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.exceptions.network.ConnectionException;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.media.errors.AuthError;
import com.brivovex.mobile.android.lib.media.errors.CancelError;
import com.brivovex.mobile.android.lib.media.errors.DrmResult;
import com.brivovex.mobile.android.lib.media.errors.LocationResult;
import com.brivovex.mobile.android.lib.media.errors.MediaError;
import com.brivovex.mobile.android.lib.media.errors.MediaResult;
import com.brivovex.mobile.android.lib.media.errors.NetworkError;
import com.brivovex.mobile.android.lib.media.errors.ParseError;
import com.brivovex.mobile.android.lib.media.errors.PlaybackResult;
import com.brivovex.mobile.android.lib.media.errors.ProtocolError;
import com.brivovex.mobile.android.lib.media.errors.RetryError;
import com.brivovex.mobile.android.lib.media.errors.ServerError;
import com.brivovex.mobile.android.lib.media.errors.SessionResult;
import com.brivovex.mobile.android.lib.media.errors.StreamResult;
import com.brivovex.mobile.android.lib.media.errors.ThrottleError;
import com.brivovex.mobile.android.lib.media.errors.TimeoutError;
import com.brivovex.mobile.android.lib.media.errors.VerifiedMediaResult;
import com.brivovex.mobile.android.lib.media.data.AuthorizationStatus;
import com.brivovex.mobile.android.lib.media.data.BlackoutType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class MediaRequester {

    /**
     * Extra query parameters merged after all others, so any key here replaces the value built
     * from RequestParams.
     */
    Map params;

    public final UserVerifiedMediaResponse requestMedia(final RequestParams requestParams) throws ConnectionException, MediaResult {

        String urlQuery;
        Map paramMap = new HashMap();
        // playbackScenario is always sent, as an empty string when it is null.
        paramMap.put("playbackScenario", nullToEmpty(requestParams.playbackScenario));

        String []keysUrl = new String[]{"auth", "contentId", "eventId", "subject", "streamSelection"};

        String [] valueUrl = new String[] {requestParams.auth,
                requestParams.contentId,
                requestParams.eventId,
                requestParams.playbackSubject,
                requestParams.streamSelection};

        // Keys and values are paired by index; a null or empty value leaves its key out of the
        // query entirely.
        for (int v = 0; v < keysUrl.length; v++) {
            if (!TextUtils.isEmpty(valueUrl[v])) {

                paramMap.put(keysUrl[v], nullToEmpty(valueUrl[v]));
            }
        }

        // A coordinate of exactly 0 counts as unset and is omitted.
        if (requestParams.longitude != 0)
            paramMap.put("longitude", Double.toString(requestParams.longitude));

        if (requestParams.latitude != 0)
            paramMap.put("latitude", Double.toString(requestParams.latitude));

        // Only the postal code is URI-encoded here; the country code goes in as given.
        if (requestParams.postalCode != null)
            paramMap.put("postalCode", Uri.encode(requestParams.postalCode));

        if (requestParams.countryCode != null)
            paramMap.put("country", requestParams.countryCode);

        paramMap.put("platform", nullToEmpty(requestParams.platform));

        // urlEncode maps null to an empty string, so sessionKey is always present.
        paramMap.put("sessionKey", urlEncode(requestParams.sessionKey));

        paramMap.put("deviceId", nullToEmpty(requestParams.deviceId));

        // The identity point id and fingerprint are sent only when a session object is supplied.
        if (requestParams.session != null) {
            paramMap.put("identityPointId", urlEncode(requestParams.session.getId()));
            paramMap.put("fingerprint", urlEncode(requestParams.session.getFingerprint()));
        }

        // This runs after the loop, so it replaces any auth value taken from requestParams; only
        // the params map can override it.
        paramMap.put("auth", "cookie");

        if (params != null) paramMap.putAll(params);

        // Pairs come out in HashMap iteration order, and buildQueryString adds no encoding of its
        // own.
        urlQuery = buildQueryString(paramMap);

        try {

            Map body = new HashMap();
            PostPlayTrigger trigger = requestParams.postPlayTrigger;
            // playContext falls back to PostPlayTrigger.DEFAULT when no trigger is given.
            body.put("playContext", trigger != null ? trigger.value : PostPlayTrigger.DEFAULT.value);

            // The whole query string travels as the single "extraparams" parameter, and the result
            // is cast to a JSONObject.
            responseJson = (JSONObject) DataRequestFactory.createRequest("mediaframework").builder()
                    .addParameter("extraparams", urlQuery)
                    .setEndpoint("mediaAuth")
                    .setBody(body)
                    .execute();

        } catch (Exception error) {

            // Any failure in building or executing the request, including the cast, is rethrown as
            // a ConnectionException that keeps the cause.
            throw new ConnectionException("unable to connect", error);
        }


        return parseResponse(responseJson);
    }

    /**
     * Only status 1, no blackout and an accepted authorization status lead to a return; every
     * other case throws a MediaResult subtype.
     */
    private static UserVerifiedMediaResponse parseResponse(JSONObject json) throws MediaResult {

        UserVerifiedMediaResponse data;
        try {
            data = new UserVerifiedMediaResponse(json);
        }
        catch (IllegalArgumentException e) {

            // The response constructor throws IllegalArgumentException for null JSON, which is
            // reported here as a StreamResult.
            throw new StreamResult("no media data found");
        }

        // A reply without status_code leaves statusCode at 0, which reaches the default branch
        // below.
        int status = -9999999;
        try {
            status = data.statusCode;
        } catch (Exception e) {
            // keep the fallback status
        }

        String msg = "";
        // Each known code maps to its own exception type, for example -1000 throws LocationResult.
        // Any unlisted code, say 0, throws DrmResult "unknown exception with code 0". These are
        // thrown before the response is attached, so they carry no verifiedMedia.
        switch (status) {

            case -3500:
                msg = "Sign on Restriction";
                throw new SessionResult(msg);

            case -3000:{
                msg = "Invalid credentails";
                throw new VerifiedMediaResult(msg);
            }

            case -1000:
                msg = "Requested media not found";
                throw new LocationResult(msg);

            case -9999998:
                msg = "Not authorized error";
                throw new PlaybackResult(msg);

            case 1:
                break;

            default:
                msg = "unknown exception with code " + status;
                throw new DrmResult(msg);
        }

        try {

            // blackoutStatus is the parsed enum; blackedOutStatus is the raw label, which is
            // copied onto the blackout errors built further down.
            BlackoutType blackoutStatus = data.userVerifiedEvent.userVerifiedContent.mediaItem.blackoutStatus;
            String blackOutStatusAsString = "";
            blackOutStatusAsString = data.userVerifiedEvent.userVerifiedContent.mediaItem.blackedOutStatus;

                if (!blackoutStatus.equals(BlackoutType.NOT_BLACKED_OUT)) {
                    String errorString = null;

                    // The first five blackout types throw at once; the remaining types build an
                    // error that also carries the raw label.
                    if (BlackoutType.WWE_INDIA_VOD_PPV.equals(blackoutStatus)) {
                        errorString = "VOD Media blacked out in India";
                        throw new ThrottleError(errorString);

                    }
                    else if (BlackoutType.WWE_INDIA_LINEAR_PPV.equals(blackoutStatus)) {
                        errorString = "Linear Media blacked out in India";
                        throw new AuthError(errorString);
                    }
                    else if (BlackoutType.WWE_GB_VOD_MAIN_EVENT.equals(blackoutStatus)){

                        errorString = "VOD Media blacked out in GB";

                        throw new CancelError(errorString);
                    }
                    else if (BlackoutType.WWE_GB_LINEAR_MAIN_EVENT.equals(blackoutStatus)) {
                        errorString = "Linear Media blacked out in GB";

                        throw new TimeoutError(errorString);
                    }
                    else if (BlackoutType.WWE_NON_US_BLACKOUT.equals(blackoutStatus)){

                        errorString = "Media NON US blacked out";

                        throw new ServerError(errorString);
                    }

                    MediaError blackoutError = null;
                    if (BlackoutType.MLB_NATIONAL_BLACKOUT.equals(blackoutStatus)){
                        blackoutError = new ParseError("Media is nationally blacked out");
                    }
                    else if (BlackoutType.MLB_HOME_TEAM_BLACKOUT.equals(blackoutStatus)){

                        blackoutError = new NetworkError("media is blackedout at home");
                    }
                    else if (BlackoutType.MLB_AWAY_TEAM_BLACKOUT.equals(blackoutStatus)){

                        blackoutError = new ProtocolError("media is blackedout at away");
                    }
                    else if (blackoutStatus.name().startsWith("MLB_REGIONAL")) {

                        blackoutError = new RetryError("media is regionally blacked out");
                    }
                    blackoutError.blackedOutStatus = blackOutStatusAsString;
                    throw blackoutError;
                }

        } catch (MediaError e) {

            // Attaches the parsed response so callers can inspect it alongside the blackout error.
            e.verifiedMedia = data;
            throw e;
        }
        try {

            AuthorizationStatus authorizationStatus = data.userVerifiedEvent.userVerifiedContent.mediaItem.authStatus;
            // Both NOT_AUTHORIZED_STATUS and UNKNOWN_STATUS are rejected.
            if (authorizationStatus == AuthorizationStatus.NOT_AUTHORIZED_STATUS
                    || authorizationStatus == AuthorizationStatus.UNKNOWN_STATUS) {
                throw new PlaybackResult("user is not authorised for this media");
            }
        } catch (PlaybackResult e) {

            e.verifiedMedia = data;
            throw e;
        }

        return data;
    }

    private static String nullToEmpty(String string) {

        return string == null ? "" : string;
    }

    /**
     * Joins entries as key=value with "&" only between them; for example, a=1 and b=2 give
     * "a=1&b=2" in iteration order, and an empty map gives "".
     */
    private static String buildQueryString(Map bundle) {

        StringBuffer queryBuffer = new StringBuffer();
        Iterator objectIt = bundle.entrySet().iterator();
        while (objectIt.hasNext()) {

            Map.Entry entry = (Map.Entry) objectIt.next();
            queryBuffer.append(entry.getKey()).append("=").append(entry.getValue());
            if (objectIt.hasNext()) {

                queryBuffer.append("&");
            }
        }
        return queryBuffer.toString();
    }

    private static String urlEncode(String value) {

        // Null-safe wrapper around Uri.encode that returns an empty string for null input.
        return value == null ? "" : Uri.encode(value);
    }

    /**
     * Reply from the most recent requestMedia call, kept on the instance after parsing.
     */
    JSONObject responseJson;
}
