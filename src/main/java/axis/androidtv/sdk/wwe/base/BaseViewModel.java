/*
 * Gives view models one RxJava 1 CompositeSubscription and one RxJava 2 CompositeDisposable to
 * collect subscriptions. unload clears both while leaving them usable, load replaces any that were
 * already ended, and onCleared ends both when the ViewModel is discarded.
 */
package axis.androidtv.sdk.wwe.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseViewModel extends ViewModel {
    public abstract void init();

    protected CompositeSubscription compositeSubscription = new CompositeSubscription();
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        compositeSubscription.unsubscribe();
        super.onCleared();
    }

    /**
     * Replacement is needed because a disposed or unsubscribed composite at once cancels anything
     * added to it afterward.
     */
    public void load() {
        if (compositeSubscription != null && compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }

        if (compositeDisposable != null && compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void unload() {
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            // clear, unlike dispose or unsubscribe, cancels the current members but keeps the
            // container open for new additions.
            compositeSubscription.clear();
        }

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
