/*
 * Ends PostPlayActivity by calling finish whenever this task is run.
 */
package com.brivovex.wwe_asb_app.activity;

//a runnable for closing the activity
final class PostPlayCloseRunnable implements Runnable {
    final PostPlayActivity activity;

    PostPlayCloseRunnable(PostPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
