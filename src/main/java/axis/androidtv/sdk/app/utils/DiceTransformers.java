/*
 * Unwraps Retrofit Response streams into their bodies for RxJava Single and Observable pipelines.
 * A response without a body goes through DiceErrorUtils.convertResponseError, so server errors
 * arrive as stream errors. The two variants differ only when there is neither a body nor an error
 * body: a Single must emit or fail, so it fails, while an Observable just completes empty. cleanUp
 * attaches one action to both terminal events of a stream.
 */
package axis.androidtv.sdk.app.utils;

import axis.android.sdk.common.objects.functional.Action;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.NoSuchElementException;

import retrofit2.Response;

public final class DiceTransformers {

    private DiceTransformers() {
        throw new IllegalArgumentException("No instances");
    }

    public static final class Singles {

        private Singles() {
        }

        /**
         * Emits the body when present, otherwise fails with the converted error. If there is
         * neither a body nor an error body, it fails with NoSuchElementException.
         */
        public static <T> SingleTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return upstream -> upstream.flatMap(response -> {
                T value = response.body();
                if (value != null) {
                    return Single.just(value);
                } else {
                    Throwable throwable = DiceErrorUtils.convertResponseError(response);
                    if (throwable != null) {
                        return Single.error(throwable);
                    } else {
                        // A Single cannot finish without a value, so a missing body with no error
                        // information has to become an error.
                        return Single.error(new NoSuchElementException("Response has no body"));
                    }
                }
            });
        }
    }

    public static final class Observables {

        private Observables() {
        }

        public static <T> ObservableTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return upstream -> upstream.flatMap(response -> {
                T value = response.body();
                if (value != null) {
                    return Observable.just(value);
                } else {
                    Throwable throwable = DiceErrorUtils.convertResponseError(response);
                    if (throwable != null) {
                        return Observable.error(throwable);
                    } else {
                        // Completes without emitting anything, so subscribers see onComplete with
                        // no items rather than an error.
                        return Observable.empty();
                    }
                }
            });
        }

        /**
         * The action runs after onError or onComplete, but disposal triggers neither callback, so
         * it does not run when a subscriber cancels.
         */
        public static <T> ObservableTransformer<T, T> cleanUp(Action action) {
            return upstream -> upstream
                    .doOnError(throwable -> action.call())
                    .doOnComplete(action::call);
        }
    }

}
