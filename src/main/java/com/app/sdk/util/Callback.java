/*
 * Receiver that DelayedRunnable.run notifies, passing itself, after a pending run fires.
 */
package com.app.sdk.util;

public interface Callback
{
	void onComplete(DelayedRunnable obj);
}
