package axis.android.sdk.client.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Use this class to aid sane use of disposables within our collection of lifecycle aware components.
 */
public abstract class BaseLifecycleAwareHelper implements LifecycleObserver {

    /**
     * Holds subscriptions for one ON_CREATE to ON_DESTROY span of the observed lifecycle.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void bindStreams() {
        // A disposed container cannot be reused, so create a new instance
        if (compositeDisposable != null && compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void unbindStreams() {
        if (compositeDisposable != null) {
            // Anything added after this and before the next ON_CREATE is disposed immediately on
            // add.
            compositeDisposable.dispose();
        }
    }
}
