package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.Date;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache.CacheEntry;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache.CacheManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Unit of work in a request, which prefetches from the cache first, then if not found, executes the
 * request. The task is wrapped inside a PrioritizedTask.
 *
 * @see PrioritizedTask
 *
 */
final class FetchTask implements Runnable {

    /** State, starting. */
    private static final int START = 0;

    /** State, fetching. */
    private static final int FETCH = 1;

    /** The result of the call. */
    Object result;

    /** The error, if occurred. */
    Exception error;

    /** The request to fetch. */
    DataRequest request;

    /** The callback for the data. */
    ResponseCallback callback;

    /** Flag to skip the cache, based on request expiration time. */
    boolean skipCache;

    /** The state. */
    int state;

    /** Flag indicating if a result is available. */
    boolean hasResult;

    /** The time the operation started. */
    long startTime;

    /** The future task of the fetch operation. */
    CancellableFuture future;

    /** The owning fetcher. */
    final DataFetcher owner;

    /**
     * Constructor.
     * @param owner the owning fetcher
     * @param request the request to fetch
     */
    public FetchTask(DataFetcher owner, DataRequest request) {
        super();
        this.owner = owner;
        this.state = START;
        hasResult = false;
        skipCache = false;
        this.request = request;
        this.callback = request.callback;

        // A cacheExpires of 0 means this request is never answered from the cache.
        if (request.cacheExpires == 0) {
            skipCache = true;
        } else {
            skipCache = false;
        }
    }

    @Override
    public void run() {
        // While offline the task returns at once and the callback is never called.
        if (DataFetcher.offline) {
            return;
        }

        // First run peeks the cache. On a miss, the task queues itself on the request executor and
        // runs again in the FETCH state.
        if (state == START) {

            // try peeking from cache
            if (!request.forceRefresh && !skipCache) {
                try {
                    CacheEntry entry = CacheManager.getInstance().getFromCache(request);
                    if (entry != null) {
                        // Expired entries are ignored, so the task falls through to the remote
                        // fetch.
                        if (!entry.isExpired()) {
                            // Got something. Deliver it and stop
                            Logger.isEnabled();

                            result = entry.data;
                            Logger.isEnabled();
                            hasResult = true;
                            deliver();
                            return;
                        }
                    }
                } catch (Exception err) {
                    // A cache read failure is stored in error and delivered to the callback.
                    error = err;
                    deliver();
                    return;
                }

            }

            // not exists on the cache, fetch remotely
            future.setDelegate(null);
            state = FETCH;
            startTime = new Date().getTime();
            Logger.isEnabled();
            CancellableFuture pending = future;
            PriorityExecutor executor = owner.requestExecutor;
            PrioritizedTask task = new PrioritizedTask(executor.owner, this);
            // The executor queue orders tasks by this priority; enqueuedAt records when the remote
            // fetch started.
            task.priority = request.priority;
            task.enqueuedAt = startTime;
            executor.execute(task);
            // If the future was cancelled while the task was being queued, setDelegate cancels the
            // queued task.
            pending.setDelegate(task);
            // the executor runs this task again in the fetch state
        } else if (state == FETCH) {
            try {
                // Success and failure both deliver; hasResult decides which callback method runs.
                Object res = owner.performFetch(request);
                hasResult = true;
                result = res;
            } catch (Exception err) {
                Logger.isEnabled();
                error = err;
            }
            // we are calling handler once the fetching is finished, either success or error
            Logger.isEnabled();

            deliver();
        }
    }

    /** Deliver response or error to callback handler. */
    private void deliver() {
        // Deliveries for a request whose cacheTag has been expired are dropped silently.
        if (DataFetcher.expiredTags.contains(request.cacheTag)) {
            // ignore this delivery
        } else {
            if (!future.isCancelled()) {
                // With a handler, the callback runs on the handler's thread through DeliverTask;
                // otherwise it runs here on the worker thread.
                if (callback.hasHandler) {

                    // A callback flagged as having a handler that is now gone drops the delivery.
                    if (callback.getHandler() == null) {
                        Logger.isEnabled();
                    } else {
                        callback.getHandler().post(new DeliverTask(this));
                    }


                } else {
                    // deliver request immediately
                    if (hasResult) {
                        callback.onResponse(result, request.attributes);
                    } else {
                        callback.onError(error);
                    }
                }
            } else {
                Logger.isEnabled();
            }
        }
    }

}
