/*
 * Rx transformers that turn a stream of Retrofit Response objects into a stream of their bodies
 * and send failed responses down the error channel through LCMErrorUtils.convertResponseError. A
 * further transformer runs a cleanup Action when a stream ends. The Single and Observable variants
 * differ only when a response has neither a body nor an error body.
 */
package com.api.wwelicensed.util;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.NoSuchElementException;

import retrofit2.Response;

public final class LCMTransformers {

    private LCMTransformers() {
        throw new IllegalArgumentException("No instances");
    }

    public static final class Singles {
        private Singles() {
        }

        public static <T> SingleTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return observable -> observable.flatMap(
                    response -> {
                        // Retrofit sets body() only on successful responses, so a non-null body is
                        // emitted as it is.
                        if (response.body() != null) {
                            return (Single.just(response.body()));
                        } else {
                            final Throwable error = LCMErrorUtils.convertResponseError(response);
                            // A Single must end with exactly one item or an error, so a response
                            // with no body and no error body, such as a 204, becomes a
                            // NoSuchElementException.
                            return error != null ? Single.error(error)
                                    : Single.error(new NoSuchElementException("Response has no body"));
                        }
                    }
            );
        }
    }

    public static final class Observables {
        private Observables() {
        }

        public static <T> ObservableTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return observable -> observable.flatMap(
                response -> {
                    if (response.body() != null) {
                        return Observable.just(response.body());
                    } else {
                        final Throwable error = LCMErrorUtils.convertResponseError(response);
                        // Here the same case completes without emitting anything instead of
                        // failing. The error may be an LCMException or the exception raised while
                        // parsing.
                        return error != null ? Observable.error(error) : Observable.empty();
                    }
                }
            );
        }
        /**
         * The action runs once, on error or on completion, but not when the subscriber disposes
         * early.
         */
        public static <T> ObservableTransformer<T, T> cleanUp(Action action) {
            return observable -> observable
                .doOnError(e -> action.call())
                .doOnComplete(action::call);
        }
    }
}
