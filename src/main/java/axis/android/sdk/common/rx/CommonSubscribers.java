package axis.android.sdk.common.rx;

import axis.android.sdk.common.objects.functional.Action1;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Utility class for RxJava SDK
 */

public final class CommonSubscribers {
    /**
     * Holder for nested factory classes only; it is never instantiated.
     */
    private CommonSubscribers() {
        //no instance
    }

    /**
     * Each factory call returns a new observer, because a Disposable observer or subscriber can be
     * subscribed only once.
     */
    public static final class Flowables {
        private Flowables() {
            //no instance
        }

        /**
         * A {@link DisposableSubscriber} which listens to error
         *
         * @param onError    the callback when an error occurs
         * @param <T>        The item type
         * @return The {@link DisposableSubscriber}
         */
        public static <T> DisposableSubscriber<T> listenToError(final Action1<Throwable> onError) {
            // Items and completion are ignored and only the error reaches the callback.
            // DisposableSubscriber's default onStart requests Long.MAX_VALUE, so there is no
            // backpressure.
            return new DisposableSubscriber<T>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // Here onError is the captured Action1 parameter, not this method; Java keeps
                    // method and variable names in separate namespaces.
                    onError.call(throwable);
                }

                @Override
                public void onNext(T t) {
                }
            };
        }

        /**
         * A {@link DisposableSubscriber} which does nothing on error
         * @param <T> The item type
         * @return The {@link DisposableSubscriber}
         */
        public static <T> DisposableSubscriber<T> doNothingOnError() {
            // Every signal is dropped. Because onError is implemented, errors stop here and never
            // reach the global RxJavaPlugins error handler.
            return new DisposableSubscriber<T>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(T t) {
                }
            };
        }
    }

    public static final class Maybes {
        private Maybes() {
            //no instance
        }

        /**
         * A {@link DisposableMaybeObserver} which listens to error
         *
         * @param onError    the callback when an error occurs
         * @param <T>        the item type
         * @return The {@link DisposableMaybeObserver}
         */
        public static <T> DisposableMaybeObserver<T> listenToError(final Action1<Throwable> onError) {
            // A Maybe ends with exactly one of onSuccess, onComplete or onError, so only the error
            // case reaches the callback.
            return new DisposableMaybeObserver<T>() {

                @Override
                public void onSuccess(T t) {
                }

                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }

                @Override
                public void onComplete() {
                    // on completion
                }
            };
        }

        /**
         * A {@link DisposableMaybeObserver} which do nothing on error
         *
         * @param <T>        the item type
         * @return The {@link DisposableMaybeObserver}
         */
        public static <T> DisposableMaybeObserver<T> doNothingOnError() {
            // Success, empty completion and error are all swallowed. The error is consumed and not
            // rethrown.
            return new DisposableMaybeObserver<T>() {

                @Override
                public void onSuccess(T t) {
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onComplete() {
                    // on completion
                }
            };
        }
    }

    public static final class Observables {
        private Observables() {
            //no instance
        }

        /**
         * A DisposableObserver which listens to error
         * @param onError the callback when an error occurs
         * @param <T> the item type
         * @return The DisposableObserver
         */
        public static <T> DisposableObserver<T> listenToError(final Action1<Throwable> onError) {
            // Emitted items and completion are ignored; only a terminal error is forwarded to the
            // callback.
            return new DisposableObserver<T>() {
                @Override
                public void onComplete() {
                    // On complete
                }

                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }

                @Override
                public void onNext(T t) {

                }
            };
        }

        /**
         * A DisposableObserver which does nothing on error
         * @param <T> the item type
         * @return The DisposableObserver
         */
        public static <T> DisposableObserver<T> doNothingOnError() {
            // All signals are discarded, including errors, which are consumed and not propagated.
            return new DisposableObserver<T>() {
                @Override
                public void onComplete() {
                    // On complete
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(T t) {

                }
            };
        }
    }

    public static final class Completables {
        private Completables() {
            //no instance
        }

        /**
         * A DisposableCompletableObserver which listens to error
         * @param onError the callback when an error occurs
         * @return The DisposableCompletableObserver
         */
        public static DisposableCompletableObserver listenToError(final Action1<Throwable> onError) {
            // Only the failure path is observed; normal completion does nothing.
            return new DisposableCompletableObserver() {
                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }

                @Override
                public void onComplete() {
                    // On complete
                }
            };
        }

        /**
         * A DisposableCompletableObserver which does nothing on error
         * @return The DisposableCompletableObserver
         */
        public static DisposableCompletableObserver doNothingOnError() {
            // Both completion and error are silently consumed.
            return new DisposableCompletableObserver() {
                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onComplete() {
                    // On complete
                }
            };
        }
    }

    public static final class Singles {
        private Singles() {
            //no instance
        }

        /**
         * A DisposableSingleObserver which listens to error
         * @param onError the callback when an error occurs
         * @param <T> the item type
         * @return The DisposableSingleObserver
         */
        public static <T> DisposableSingleObserver<T> listenToError(final Action1<Throwable> onError) {
            // The success value is dropped; only an error is forwarded.
            return new DisposableSingleObserver<T>() {
                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }

                @Override
                public void onSuccess(T t) {
                }
            };
        }

        /**
         * A DisposableSingleObserver which does nothing on error
         * @param <T> the item type
         * @return The DisposableSingleObserver
         */
        public static <T> DisposableSingleObserver<T> doNothingOnError() {
            // The value and any error are both discarded.
            return new DisposableSingleObserver<T>() {
                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onSuccess(T t) {
                }
            };
        }

        /**
         * A DisposableSingleObserver which listens to error and success
         * @param onSuccess the callback when success
         * @param onError the callback when an error occurs
         * @param <T> the item type
         * @return The DisposableSingleObserver
         */
        public static <T> DisposableSingleObserver<T> listenToSuccessAndError(final Action1<T> onSuccess, final Action1<Throwable> onError) {
            // Exactly one callback runs per subscription, because a Single ends in either success
            // or error. A null callback is not rejected here and only fails when its event
            // arrives.
            return new DisposableSingleObserver<T>() {
                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }

                @Override
                public void onSuccess(T t) {
                    onSuccess.call(t);
                }
            };
        }
    }
}
