package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Executor that wraps submitted work in prioritized tasks. */
public final class PriorityExecutor extends ThreadPoolExecutor {

    /** The owning fetcher. */
    final DataFetcher owner;

    /**
     * Constructor.
     *
     * @param keepAliveTime
     *            the unit of the keep alive time
     * @param queue
     *            the blocking queue
     * @param parent
     *            the owning fetcher
     */
    public PriorityExecutor(final DataFetcher parent, final TimeUnit keepAliveTime,
            final BlockingQueue queue) {
        // A fixed pool of three threads, each kept alive for 60 of the given unit. The queue's
        // ordering decides which waiting task runs next.
        super(3, 3, 60, keepAliveTime, queue);
        this.owner = parent;
    }

    /**
     * @return PrioritizedTask an extended future task with priority
     */
    @Override
    public Future submit(Runnable r) {

        if (r == null) {
            throw new NullPointerException();
        }

        // Wrapping the runnable lets a priority-ordering queue compare entries. Priority stays 0
        // here, since nothing in this method sets it.
        PrioritizedTask task = new PrioritizedTask(owner, r);
        execute(task);
        return task;
    }
}
