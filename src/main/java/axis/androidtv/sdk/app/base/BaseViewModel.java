package axis.androidtv.sdk.app.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract void init();

    public void load(){
        // A disposed CompositeDisposable disposes anything added to it immediately, so load()
        // replaces it. unload() only clears it, which keeps it usable.
        if (compositeDisposable != null && compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Unload the reactive rx components bound to the view model.
     * <p>
     * The <code>CompositeDisposable</code> is cleared, not disposed,
     * so it can be reused after the next <code>load()</code>.
     */
    public void unload() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
