package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import android.os.Handler;

import java.lang.ref.SoftReference;
import java.util.Map;

/**
 * Class ResponseCallback 
 * 
 * This class is used as a ResponseCallback for DataRequest-s.
 */

@SuppressWarnings("unchecked")
public abstract class ResponseCallback {
	boolean hasHandler = false;

	/**
	 * Held softly, so getHandler can return null after collection even while hasHandler stays
	 * true.
	 */
	private
	@SuppressWarnings("rawtypes")
	SoftReference handlerRef;

	/**
	 * OnResponse will be called after a successful or cached result.
	 * 
	 * @param result
	 *            The data returned as further specified by the calling context.
	 */
	abstract public void onResponse(final Object result,
			Map<String, Object> attributes);

	/**
	 * OnError is called when an exception is caught during request.
	 */
	abstract public void onError(final Exception e);

	public final Handler getHandler() {
		return this.handlerRef == null ? null : (Handler) this.handlerRef.get();
	}

	public final void setHandler(Handler h) {
		// A null handler still sets hasHandler, and getHandler then returns null.
		this.handlerRef = new SoftReference(h);
		this.hasHandler = true;
	}
}
