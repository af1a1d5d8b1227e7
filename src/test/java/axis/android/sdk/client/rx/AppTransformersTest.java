/*
 * Each test wraps one retrofit Response in Observable.just, composes
 * unWrapResponseWithErrorOnStream and inspects the resulting TestObserver. A success is unwrapped
 * to its body, an error response is turned into an AxisApiException carrying the parsed error
 * body, status and request URL, and a success with no body ends the stream with nothing emitted.
 */
package axis.android.sdk.client.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * An API response becomes its body, the error its error body describes, or nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTransformersTest {

    private static TestObserver<String> unwrap(Response<String> response) {
        return Observable.just(response)
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .test();
    }

    @Test
    public void bodyIsEmitted() {
        unwrap(Response.success("page")).assertValue("page").assertComplete();
    }

    @Test
    public void errorBodyBecomesAnApiErrorWithItsCodeAndPath() {
        // The raw response supplies status 401 and the request URL; the resulting error is
        // expected to carry that URL as its request path.
        okhttp3.Response raw = new okhttp3.Response.Builder()
                .request(new Request.Builder().url("https://api.test.example/api/account").build())
                .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build();
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"),
                "{\"message\":\"Token expired\",\"code\":8}");

        // Response.error pairs the raw response with the JSON error body, which gives the message
        // and the service code 8.
        TestObserver<String> observer = unwrap(Response.error(body, raw));

        observer.assertNoValues();
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof AxisApiException);
        assertEquals("Token expired", error.getMessage());
        // NetworkUtils reads the AxisServiceError back out of the exception, and status 401 maps
        // to INVALID_ACCESS_TOKEN.
        AxisServiceError serviceError = NetworkUtils.getAxisServiceError(error);
        assertEquals(Integer.valueOf(8), serviceError.getServiceError().getCode());
        assertEquals("https://api.test.example/api/account", serviceError.getRequestPath());
        assertEquals(HttpResponseCode.INVALID_ACCESS_TOKEN, NetworkUtils.getResponseCode(error));
    }

    @Test
    public void responseWithoutBodyCompletesEmpty() {
        // A null body completes the stream without a value rather than emitting null, which RxJava
        // 2 does not allow.
        unwrap(Response.success(null)).assertNoValues().assertNoErrors().assertComplete();
    }
}
