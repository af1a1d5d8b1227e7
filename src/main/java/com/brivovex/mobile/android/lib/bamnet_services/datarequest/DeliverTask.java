package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

/** Task to handle a delivery of information to a specific callback. */
final class DeliverTask implements Runnable {

    /** The task being wrapped. */
    final FetchTask task;

    /**
     * Constructor.
     * @param delegate the task
     */
    DeliverTask(FetchTask delegate) {
        super();
        this.task = delegate;
    }

    @Override
    public void run() {
        // Runs on the callback's handler thread. hasResult is set before posting and chooses
        // between onResponse with the request attributes and onError.
        if (task.hasResult) {
            // Got delivery labeled as a result. Use result/attributes.
            task.callback.onResponse(task.result, task.request.attributes);
        } else {
            // Got an error.
            task.callback.onError(task.error);
        }
    }
}
