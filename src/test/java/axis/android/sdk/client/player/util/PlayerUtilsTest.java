/*
 * Checks PlayerUtils.getPlayBackLookupState against failures built the way they arrive from the
 * API. Most are an AxisApiException wrapping an AxisServiceError made from a JSON error body, an
 * HTTP status and a request path; one is a NoConnectivityException, which maps to OFFLINE.
 */
package axis.android.sdk.client.player.util;

import static org.junit.Assert.assertEquals;

import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.NoConnectivityException;
import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.client.player.PlaybackLookupState;
import axis.android.sdk.service.model.ServiceError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the player does after a failed video request rests on the state read from the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerUtilsTest {

    private static Throwable apiError(Integer code, int status, String path) {
        ServiceError serviceError = JsonUtils.deserializeFromJson(
                code == null ? "{\"message\":\"m\"}" : "{\"message\":\"m\",\"code\":" + code + "}", ServiceError.class);
        return new AxisApiException("m", new AxisServiceError(serviceError, status, path));
    }

    @Test
    public void failuresMapToLookupStates() {
        // A 401 counts as a wrong PIN only on the authorization path; the same status on a videos
        // path gives ERROR_UNKNOWN. On a 403 the service code picks the state: 8001 gives no valid
        // entitlement and 8012 asks for a PIN.
        assertEquals(PlaybackLookupState.ERROR_PIN_INCORRECT, PlayerUtils.getPlayBackLookupState(
                apiError(null, 401, "https://api.test.example/api/authorization?lang=en")));
        assertEquals(PlaybackLookupState.ERROR_UNKNOWN, PlayerUtils.getPlayBackLookupState(
                apiError(null, 401, "https://api.test.example/api/account/items/1/videos")));
        assertEquals(PlaybackLookupState.ERROR_NO_VALID_ENTITLEMENT, PlayerUtils.getPlayBackLookupState(
                apiError(8001, 403, "https://api.test.example/api/account/items/1/videos")));
        assertEquals(PlaybackLookupState.PIN_REQUESTED, PlayerUtils.getPlayBackLookupState(
                apiError(8012, 403, "https://api.test.example/api/account/items/1/videos")));
        assertEquals(PlaybackLookupState.OFFLINE, PlayerUtils.getPlayBackLookupState(new NoConnectivityException()));
    }
}
