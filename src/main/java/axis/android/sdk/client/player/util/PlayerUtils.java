/*
 * Helpers the player uses around item lookups. Two builders fill ItemParams with the delivery
 * types, and for TV the resolution, to request. getPlayBackLookupState turns a lookup failure into
 * a PlaybackLookupState, relying on getPlaybackErrorCode and NetworkUtils to pull the API error
 * out of the throwable. getStreamTypeForFormat maps a format string to one of four int stream-type
 * constants. The class holds no state.
 */
package axis.android.sdk.client.player.util;

import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.NoConnectivityException;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.PlaybackErrorCode;
import axis.android.sdk.client.player.PlaybackLookupState;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.ServiceError;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Builds the video requests of the player and reads their failures.
 */
public final class PlayerUtils {

    /**
     * Stream types as the player knows them: DASH, SmoothStreaming, HLS, anything else.
     */
    private static final int TYPE_DASH = 0;
    private static final int TYPE_SS = 1;
    private static final int TYPE_HLS = 2;
    private static final int TYPE_OTHER = 3;

    /**
     * Compared against the end of the request path once any query string has been removed.
     */
    private static final String AUTHORIZATION_PATH = "/authorization";

    private PlayerUtils() {
    }

    /**
     * Asks for every file of the item: streams and downloads.
     */
    public static ItemParams createItemParams(String itemId) {
        ItemParams itemParams = new ItemParams(itemId);
        itemParams.setDelivery(Arrays.asList(MediaFile.DeliveryTypeEnum.STREAM.toString(),
                MediaFile.DeliveryTypeEnum.PROGRESSIVE.toString(),
                MediaFile.DeliveryTypeEnum.DOWNLOAD.toString()));
        return itemParams;
    }

    /**
     * A TV only streams, in up to full HD.
     */
    public static ItemParams createTvItemParams(String itemId) {
        ItemParams itemParams = new ItemParams(itemId);
        itemParams.setDelivery(Collections.singletonList(MediaFile.DeliveryTypeEnum.STREAM.toString()));
        itemParams.setResolution(MediaFile.ResolutionEnum.HD_1080.toString());
        return itemParams;
    }

    /**
     * The playback error the API reported, or null when the failure carries none.
     */
    public static PlaybackErrorCode getPlaybackErrorCode(Throwable throwable) {
        ServiceError serviceError = NetworkUtils.getServiceError(throwable);
        // A service error without a code also gives null; whatever fromInt returns for the code is
        // passed on as is.
        return serviceError != null && serviceError.getCode() != null
                ? PlaybackErrorCode.fromInt(serviceError.getCode()) : null;
    }

    public static PlaybackLookupState getPlayBackLookupState(Throwable throwable) {
        // Transport failures are checked first, so an offline or timed-out lookup never reaches
        // the API error parsing.
        if (throwable instanceof NoConnectivityException) {
            return PlaybackLookupState.OFFLINE;
        }
        if (throwable instanceof SocketTimeoutException) {
            return PlaybackLookupState.TIMEOUT;
        }
        PlaybackErrorCode errorCode = getPlaybackErrorCode(throwable);
        if (errorCode != null) {
            // Any other playback error code falls through to the authorization check below instead
            // of returning here.
            switch (errorCode) {
                case NO_ENTITLEMENT:
                case INVALID_ENTITLEMENT:
                    return PlaybackLookupState.ERROR_NO_VALID_ENTITLEMENT;
                case NO_MATCHED_FILES:
                    return PlaybackLookupState.FILE_NOT_FOUND;
                case RATING_RESTRICTION:
                    return PlaybackLookupState.PIN_REQUESTED;
            }
        }
        // A refused playback token request means the PIN sent with it was wrong.
        AxisServiceError serviceError = NetworkUtils.getAxisServiceError(throwable);
        // split on '?' drops the query, so "/x/authorization?pin=1" becomes "/x/authorization" and
        // matches when the response code is 401 or 403.
        if (serviceError != null && serviceError.getRequestPath() != null
                && serviceError.getRequestPath().split("\\?")[0].endsWith(AUTHORIZATION_PATH)
                && (serviceError.getResponseCode() == HttpResponseCode.INVALID_ACCESS_TOKEN.getValue()
                || serviceError.getResponseCode() == HttpResponseCode.FORBIDDEN.getValue())) {
            return PlaybackLookupState.ERROR_PIN_INCORRECT;
        }
        // Reached by every failure not matched above, including errors with no code and other
        // status codes.
        return PlaybackLookupState.ERROR_UNKNOWN;
    }

    /**
     * The player's stream type for a media file format, such as "HLS" or "application/dash+xml".
     */
    public static int getStreamTypeForFormat(String format) {
        // Null becomes an empty string, which matches nothing and ends as TYPE_OTHER. Locale.ROOT
        // keeps lowercasing free of locale rules such as the Turkish dotless i.
        String value = format == null ? "" : format.toLowerCase(Locale.ROOT);
        // Order matters: HLS is tested first, so "application/vnd.apple.mpegurl" gives 2, and
        // "application/dash+xml" reaches the DASH test and gives 0.
        if (value.contains("mpegurl") || value.contains("hls") || value.contains("m3u8")) {
            return TYPE_HLS;
        }
        if (value.contains("dash") || value.contains("mpd")) {
            return TYPE_DASH;
        }
        // "ss" must be the whole value, because a contains test would match any format with that
        // letter pair.
        if (value.contains("smooth") || value.equals("ss") || value.contains("ism")) {
            return TYPE_SS;
        }
        return TYPE_OTHER;
    }
}
