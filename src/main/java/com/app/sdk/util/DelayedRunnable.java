/*
 * Wraps a token as a Runnable whose Callback fires at most once for each time pending is set.
 * Callers assign handler, callback and pending before posting. run clears both pending and the
 * Handler link before notifying, and cancel drops the Handler and the callback so a later run
 * calls nothing.
 */
package com.app.sdk.util;

import android.os.Handler;

public final class DelayedRunnable implements Runnable
{
	public Callback callback = null;
	public Handler handler = null;
	public Object token = null;

	public boolean pending = false;
	public boolean cancelled = false;

	public DelayedRunnable(Object obj) {
		this.token = obj;
	}

	/**
	 * Dequeues any posted copy of this runnable and nulls the Handler, so repeat calls do nothing.
	 */
	private void clearHandler()
	{
		if (this.handler != null) {
			this.handler.removeCallbacks(this);
			this.handler = null;
		}
	}

	public final void cancel()
	{
		clearHandler();

		// Clear out the callback reference
		this.callback = null;
	}

	@Override
	public final void run()
	{
		// Without pending set, a stray run skips the callback.
		if (this.pending) {
			// Remove runnable from the handler, set pending as required
			clearHandler();
			this.pending = false;

			if (this.callback != null) {
				this.callback.onComplete(this);
			}
		}
	}
}
