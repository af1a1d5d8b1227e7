package axis.android.sdk.common.rx;

import axis.android.sdk.common.objects.functional.Action;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Utility class for RxJava SDK
 */
public class RxUtils {

    /**
     * Holder for nested transformer factories only.
     */
    private RxUtils() {
    }

    public static final class Maybes {
        private Maybes() {
            //no instance
        }

        /**
         * MaybeTransformer Util to composed on a Maybe instance,
         * subscribing on IO and observing on the main thread.
         *
         * @param <T> The transformer item type
         * @return A {@link MaybeTransformer}
         */
        public static <T> MaybeTransformer<T, T> setSchedulers() {
            // subscribeOn moves the subscription and upstream work onto the IO pool. observeOn
            // after it delivers the downstream signals on the Android main thread. Operators added
            // after compose run on the main thread.
            return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * The cleanup runs on error or on empty completion. A Maybe that succeeds with an item
         * never calls onComplete, so the action runs on success too. It is skipped on dispose.
         */
        public static <T> MaybeTransformer<T, T> cleanUp(Action cleanUpAction) {
            return upstream -> upstream.doOnError(throwable -> cleanUpAction.call())
                    .doOnSuccess((item) -> cleanUpAction.call())
                    .doOnComplete(cleanUpAction::call);
        }
    }

    public static final class Flowables {
        private Flowables() {
            //no instance
        }

        /**
         * FlowableTransformer Util to composed on a Flowable instance,
         * subscribing on IO and observing on the main thread.
         *
         * @param <T> The transformer item type
         * @return A {@link FlowableTransformer}
         */
        public static <T> FlowableTransformer<T, T> setSchedulers() {
            // Same threading as the other setSchedulers; observeOn here also buffers items to cope
            // with backpressure.
            return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * The cleanup runs once, on the terminal event, and not on cancellation. doOn callbacks
         * run on whichever thread emits at that point in the chain.
         */
        public static <T> FlowableTransformer<T, T> cleanUp(Action cleanUpAction) {
            return upstream -> upstream.doOnError(throwable -> cleanUpAction.call())
                    .doOnComplete(cleanUpAction::call);
        }
    }

    public static final class Observables {
        private Observables() {
            //no instance
        }

        /**
         * ObservableTransformer Util to composed on a Observable instance,
         * subscribing on IO and observing on the main thread.
         *
         * @param <T> The transformer item type
         * @return A {@link ObservableTransformer}
         */
        public static <T> ObservableTransformer<T, T> setSchedulers() {
            return observable -> observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static <T> ObservableTransformer<T, T> cleanUp(Action cleanUpAction) {
            // Runs on error or on completion; a disposed Observable triggers neither.
            return upstream -> upstream.doOnError(throwable -> cleanUpAction.call())
                    .doOnComplete(cleanUpAction::call);
        }
    }

    public final static class Singles {
        private Singles() {
            //no instance
        }

        /**
         * SingleTransformer Util to composed on a Single instance,
         * subscribing on IO and observing on the main thread.
         *
         * @param <T> The transformer item type
         * @return A {@link SingleTransformer}
         */
        public static <T> SingleTransformer<T, T> setSchedulers() {
            return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static <T> SingleTransformer<T, T> cleanUp(Action cleanUpAction) {
            // Single has no onComplete, so success is the only non-error hook and the item itself
            // is ignored.
            return upstream -> upstream.doOnError(throwable -> cleanUpAction.call())
                    .doOnSuccess((item) -> cleanUpAction.call());
        }
    }

    public static final class Completables {
        private Completables() {
            //no instance
        }

        /**
         * CompletableTransformer Util to composed on a Completable instance,
         * subscribing on IO and observing on the main thread.
         *
         * @return A {@link CompletableTransformer}
         */
        public static CompletableTransformer setSchedulers() {
            return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static CompletableTransformer cleanUp(Action cleanUpAction) {
            // The action runs on whichever terminal event arrives first, either error or
            // completion.
            return upstream -> upstream.doOnError(throwable -> cleanUpAction.call())
                    .doOnComplete(cleanUpAction::call);
        }
    }
}
