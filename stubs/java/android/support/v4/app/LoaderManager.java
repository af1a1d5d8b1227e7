package android.support.v4.app;

import android.os.Bundle;

import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Stand-in for the old support library's LoaderManager, handed on to AndroidX's. It keeps one
 * member that AndroidX's lacks, under its ProGuard name: a(), the loader last started through this
 * manager, which HomeActivity asks for.
 */
public class LoaderManager extends androidx.loader.app.LoaderManager {
    private final androidx.loader.app.LoaderManager manager;
    private int lastId = -1;

    LoaderManager(androidx.loader.app.LoaderManager manager) {
        this.manager = manager;
    }

    /** The loader last started through this manager, or null when there is none. */
    public Loader a() {
        return lastId < 0 ? null : manager.getLoader(lastId);
    }

    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
        lastId = id;
        return manager.initLoader(id, args, callback);
    }

    @Override
    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
        lastId = id;
        return manager.restartLoader(id, args, callback);
    }

    @Override
    public void destroyLoader(int id) {
        manager.destroyLoader(id);
    }

    @Override
    public <D> Loader<D> getLoader(int id) {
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
