package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Cancellable future wraps the underlying future worker with a set delegate. The delegate can be
 * changed after initial request at any point. The cancellable future is held on to allow cancelling
 * of the task at any point.
 */
public final class CancellableFuture implements Future {

    /** the future hasn't yet been cancelled. */
    private static final boolean NOT_CANCELLED = false;

    /** the future has been cancelled. */
    private static final boolean CANCELLED = true;

    /** the underlying delegate which is initially set null. it will be set to the inner task. */
    volatile Future delegate;

    /** Whether the future has been cancelled. */
    volatile boolean cancelled;

    /** The Fetcher that owns this future. */
    final DataFetcher owner;

    /**
     * Constructor.
     * @param parent the fetcher this future belongs to
     */
    public CancellableFuture(DataFetcher parent) {
        super();
        this.owner = parent;
        cancelled = NOT_CANCELLED;
    }

    /**
     * Set the delegate.
     *
     * @param delegate
     *            the underlying task to delegate
     */
    public synchronized void setDelegate(Future delegate) {
        // A cancel recorded before a delegate existed is applied to the new delegate as soon as it
        // is set.
        if (isCancelled()) {
            delegate.cancel(true);
        }
        this.delegate = delegate;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set first so a delegate attached later is still cancelled. With no delegate
        // yet, the cancel reports success.
        cancelled = CANCELLED;

        if (delegate != null) {
            return delegate.cancel(mayInterruptIfRunning);
        } else {
            return true;
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // With no delegate there is nothing to wait on, so get fails at once instead of blocking;
        // cancelled futures fail the same way.
        if (isCancelled() || delegate == null) {
            throw new InterruptedException();
        }
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException,
        ExecutionException, TimeoutException {
        if (isCancelled() || delegate == null) {
            throw new InterruptedException();
        }
        return delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Cancelled if cancel was called here or the delegate itself was cancelled.
        if (cancelled) {
            return true;
        }
        if (delegate != null) {
            return delegate.isCancelled();
        } else {
            return false;
        }
    }

    @Override
    public boolean isDone() {
        // With no delegate yet, the future counts as done.
        if (delegate != null) {
            return delegate.isDone();
        } else {
            return true;
        }
    }
}
