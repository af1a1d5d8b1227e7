package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support library's Loader; its loaders run their work in the background
 * through AndroidX's AsyncTaskLoader. j() = stopLoading.
 */
public abstract class Loader<D> extends androidx.loader.content.AsyncTaskLoader<D> {
    public Loader(Context context) {
        super(context);
    }

    public void j() {
        stopLoading();
    }
}
