package android.support.v4.app;

import android.os.Bundle;

import android.support.v4.content.Loader;

/**
 * Stand-in for the old support library's loader callbacks (ProGuard name al).
 */
public interface al<D> {
    Loader<D> onCreateLoader(int id, Bundle args);

    void onLoadFinished(Loader<D> loader, D data);

    void onLoaderReset(Loader<D> loader);
}
