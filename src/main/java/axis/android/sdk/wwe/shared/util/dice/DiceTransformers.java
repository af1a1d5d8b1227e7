/*
 * RxJava transformers that unwrap Retrofit Response objects into their bodies for Observable and
 * Single streams, turning an error response into a stream error through DiceErrorUtils, plus a
 * clean-up hook for Observables. They are applied with compose() on a stream of Response values.
 */
package axis.android.sdk.wwe.shared.util.dice;

import axis.android.sdk.common.objects.functional.Action;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.NoSuchElementException;

import retrofit2.Response;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class DiceTransformers {
    private DiceTransformers() {
        throw new IllegalArgumentException("No instances");
    }

    public final static class Observables {
        private Observables() {
        }

        public static <T> ObservableTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return up -> up.flatMap(response -> {
                T body = response.body();
                // A non-null body is emitted as-is; a null body covers both error responses and
                // successful responses without content.
                if (body != null) {
                    return Observable.just(body);
                } else {
                    Throwable diceException = DiceErrorUtils.convertResponseError(response);
                    if (diceException != null) {
                        return Observable.error(diceException);
                    } else {
                        // With neither body nor error body the Observable completes without
                        // emitting.
                        return Observable.empty();
                    }
                }
            });
        }

        public static <T> ObservableTransformer<T, T> cleanUp(final Action action) {
            // The action runs once on error or on completion, but not when the subscriber disposes
            // early.
            return up -> up.doOnError(throwable -> action.call()).doOnComplete(action::call);
        }
    }

    public final static class Singles {
        private Singles() {
        }

        /**
         * Same unwrapping as the Observable version; only the empty case differs.
         */
        public static <T> SingleTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return up -> up.flatMap(response -> {
                T body = response.body();
                if (body != null) {
                    return Single.just(body);
                } else {
                    Throwable diceException = DiceErrorUtils.convertResponseError(response);
                    if (diceException != null) {
                        return Single.error(diceException);
                    } else {
                        // A Single cannot complete empty, so a response with neither a body nor an
                        // error body fails with NoSuchElementException.
                        return Single.error(new NoSuchElementException("Response has no body"));
                    }
                }
            });
        }
    }

}
