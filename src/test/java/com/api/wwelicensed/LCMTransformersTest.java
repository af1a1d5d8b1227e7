/*
 * Feeds single Retrofit Responses through LCMTransformers' unwrap transformer and checks the three
 * outcomes with RxJava's TestObserver.
 */
package com.api.wwelicensed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.api.wwelicensed.util.LCMException;
import com.api.wwelicensed.util.LCMTransformers;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

/**
 * A partner lookup answer becomes its body, an LCMException carrying the error reason and HTTP
 * code, or nothing.
 */
public class LCMTransformersTest {

    private static <T> Observable<T> unwrap(Response<T> response) {
        // The source emits one response, so each call yields at most one value or one error.
        return Observable.just(response).compose(LCMTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    @Test
    public void responseUnwrapsToBodyErrorOrNothing() {
        unwrap(Response.success("partner")).test().assertValue("partner");

        Throwable error = unwrap(Response.<String>error(404, ResponseBody.create(
                MediaType.parse("application/json"), "{\"reason\":\"idIsInvalid\"}"))).test().errors().get(0);
        assertTrue(error instanceof LCMException);
        assertEquals("idIsInvalid", error.getMessage());
        assertEquals(404, ((LCMException) error).getStatusCode());

        // A success with a null body emits nothing yet still completes instead of failing.
        unwrap(Response.<String>success(null)).test().assertNoValues().assertComplete();
    }
}
