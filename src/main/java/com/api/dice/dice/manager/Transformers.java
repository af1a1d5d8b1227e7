package com.api.dice.dice.manager;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import retrofit2.Response;

/**
 * Implements a number of transformers to apply to Observables in a chain.
 */
public final class Transformers {

    private Transformers() {
    }

    /**
     * Returns null when there is no error body. The returned exception carries nothing from the
     * error body.
     */
    static Throwable convertResponseError(Response response) {
        Throwable throwable = null;
        if (response.errorBody() != null) {
            try {
                throwable = new Exception();
            } catch (NullPointerException ex) {
                throwable = ex;
            }
        }
        return throwable;
    }

    /**
     * Appliable for a stream of {@link Single} items.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final class Singles {

        private Singles() {
        }

        /**
         * Transforms the stream into a stream of {@link Response#body()} values.
         * If the body is {@code null}, emits an error when there is an error body, otherwise never emits.
         */
        public static <T> SingleTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return singleResponse -> singleResponse
                    .flatMap(response -> {
                        T body = response.body();
                        if (body != null) {
                            return Single.just(body);
                        }
                        Throwable errorConverted = convertResponseError(response);
                        if (errorConverted != null) {
                            return Single.<T>error(errorConverted);
                        } else {
                            // With no body and no error body, the subscriber gets neither a value
                            // nor an error until it is disposed.
                            return Single.<T>never();
                        }
                    });
        }
    }
}
