package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.concurrent.FutureTask;

/** Future task with a priority ranking for the underlying request. */
public final class PrioritizedTask extends FutureTask {

    /** The time at which this task was queued. */
    long enqueuedAt;

    /** Priority level. */
    int priority;

    /** The owning fetcher. */
    final DataFetcher owner;

    /**
     * Ordinary constructor to wrap the underlying work of the task.
     *
     * @param parent
     *            the owning fetcher
     * @param delegate
     *            the Runnable to delegate
     */
    public PrioritizedTask(DataFetcher parent, Runnable delegate) {
        // Wraps the runnable with a null result, so get returns null once the work completes.
        super(delegate, null);
        owner = parent;
    }

}
