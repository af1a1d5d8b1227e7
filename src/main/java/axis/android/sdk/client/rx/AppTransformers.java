package axis.android.sdk.client.rx;

import axis.android.sdk.client.base.network.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.NoSuchElementException;

import retrofit2.Response;

/**
 * Unwraps Axis API responses: the body when there is one, else the error the error body
 * describes, else nothing.
 */
public final class AppTransformers {
    private AppTransformers() {
        throw new IllegalArgumentException("No instances");
    }

    public final static class Observables {
        private Observables() {
        }

        /**
         * Emits the body when it is present. Otherwise it fails with the converted error, or
         * completes without items when there is no error body, as with a body-less success.
         */
        public static <T> ObservableTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return up -> up.flatMap(response -> {
                T body = response.body();
                if (body != null) {
                    return Observable.just(body);
                }
                Throwable error = NetworkUtils.convertResponseError(response);
                return error != null ? Observable.error(error) : Observable.empty();
            });
        }
    }

    public final static class Singles {
        private Singles() {
        }

        /**
         * As {@link Observables#unWrapResponseWithErrorOnStream()}; a Single cannot complete
         * empty, so a response with neither body nor error body fails with NoSuchElementException.
         */
        public static <T> SingleTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return up -> up.flatMap(response -> {
                T body = response.body();
                if (body != null) {
                    return Single.just(body);
                }
                Throwable error = NetworkUtils.convertResponseError(response);
                return Single.error(error != null ? error : new NoSuchElementException("Response has no body"));
            });
        }
    }
}
