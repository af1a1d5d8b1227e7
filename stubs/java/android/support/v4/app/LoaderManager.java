package android.support.v4.app;

import android.os.Bundle;

import android.support.v4.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Stand-in for the old support library's LoaderManager under the ProGuard names the older app
 * calls (a = initLoader, b = restartLoader); handed on to AndroidX's LoaderManager.
 */
public class LoaderManager extends androidx.loader.app.LoaderManager {
    private final androidx.loader.app.LoaderManager manager;
    private int lastId = -1;

    public interface LoaderCallbacks<D> extends al<D> {
    }

    LoaderManager(androidx.loader.app.LoaderManager manager) {
        this.manager = manager;
    }

    /** initLoader. */
    public Loader a(int id, Bundle args, al callbacks) {
        lastId = id;
        return (Loader) manager.initLoader(id, args, adapt(callbacks));
    }

    /** restartLoader. */
    public Loader b(int id, Bundle args, al callbacks) {
        lastId = id;
        return (Loader) manager.restartLoader(id, args, adapt(callbacks));
    }

    /** The loader last started through this manager, or null when there is none. */
    public Loader a() {
        return lastId < 0 ? null : (Loader) manager.getLoader(lastId);
    }

    private static androidx.loader.app.LoaderManager.LoaderCallbacks<Object> adapt(final al callbacks) {
        return new androidx.loader.app.LoaderManager.LoaderCallbacks<Object>() {
            @Override
            public androidx.loader.content.Loader<Object> onCreateLoader(int id, Bundle args) {
                return callbacks.onCreateLoader(id, args);
            }

            @Override
            public void onLoadFinished(androidx.loader.content.Loader<Object> loader, Object data) {
                callbacks.onLoadFinished((Loader) loader, data);
            }

            @Override
            public void onLoaderReset(androidx.loader.content.Loader<Object> loader) {
                callbacks.onLoaderReset((Loader) loader);
            }
        };
    }

    @Override
    public <D> androidx.loader.content.Loader<D> initLoader(int id, Bundle args, androidx.loader.app.LoaderManager.LoaderCallbacks<D> callback) {
        return manager.initLoader(id, args, callback);
    }

    @Override
    public <D> androidx.loader.content.Loader<D> restartLoader(int id, Bundle args, androidx.loader.app.LoaderManager.LoaderCallbacks<D> callback) {
        return manager.restartLoader(id, args, callback);
    }

    @Override
    public void destroyLoader(int id) {
        manager.destroyLoader(id);
    }

    @Override
    public <D> androidx.loader.content.Loader<D> getLoader(int id) {
        return manager.getLoader(id);
    }

    @Override
    public void markForRedelivery() {
        manager.markForRedelivery();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        manager.dump(prefix, fd, writer, args);
    }
}
