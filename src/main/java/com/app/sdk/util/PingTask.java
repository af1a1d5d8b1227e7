/*
 * Sends one GET to url with Http's user agent and default timeout, discarding the result.
 */
package com.app.sdk.util;

final class PingTask implements Runnable
{
	final String url;

	PingTask(String url) {
		this.url = url;
	}

	@Override
	public final void run() {
		Http.requestUrl(this.url, Http.userAgent(), "GET", null, Http.DEFAULT_TIMEOUT);
	}
}
