package com.app.sdk.util;

import com.app.sdk.config.Prefs;
import com.app.sdk.util.Log2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Http utils
 */
public final class Http
{
	/**
	 * Ten seconds, used by PingTask for both the connect and read timeouts.
	 */
	public final static Integer DEFAULT_TIMEOUT = 10 * 1000;


	static
	{
		// Install a default cookie handler if none is set
		if (CookieHandler.getDefault() == null) {
			// Runs once per class load; an existing process-wide handler is kept, otherwise all
			// cookies are accepted and shared across requests.
			CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
		}
	}


	/**
	 * User agent from the stored config, falling back to the system http.agent
	 *
	 * @return String
	 */
	public final static String userAgent()
	{
		final String default_user_agent = MapUtil.stringOrDefault(Prefs.instance.store.get("userAgent"), "");

		return !StringUtil.notEmpty(default_user_agent)
				? System.getProperty("http.agent") // This might return null
				: default_user_agent;
	}

	/**
	 * Puke a ping in an executor thread
	 *
	 * @param url String
	 */
	public final static void sendPingAsync(final String url) {
		// Fire and forget; the response is discarded.
		getExecutor().execute(new PingTask(url));
	}

	/**
	 * Make an http ping request
	 *
	 * @param aUrl     final String Url to ping
	 * @param sUA      final String User agent string to send as the request UA
	 * @param sMethod  final String HTTP verb, should be GET or HEAD
	 * @param sPostStr final String If a POST request is to be made, post this string as the body
	 * @param iTimeout final int Max time to wait in MS
	 *
	 * @return byte[]
	 */
	public final static byte[] requestUrl(final String aUrl, final String sUA,
			final String sMethod, final String sPostStr, final int iTimeout)
	{
		// Returns the body for 200, an empty array for 204, null for other statuses, a redirect
		// loop, or any thrown failure.
		final String errPrefix = "TVSDK Pinging Url: ";
		HttpURLConnection connection = null;
		byte response[];
		int bytesRead, status = 0;
		String aUrlStr = aUrl;
		InputStream responseStream = null;
		final int maxRedirects = 20;
		int numRedirects = 0;

		try {

			while (true) {

				if (numRedirects > maxRedirects + 1) {

					Log2.tag("Ping")
						.log(errPrefix + "Too many redirects (" + numRedirects + ") while sending ping (" + aUrl + ")");
					response = null;
					break;
				}

				connection = (HttpURLConnection) new URL(aUrlStr).openConnection();

				connection.setConnectTimeout(iTimeout);
				connection.setReadTimeout(iTimeout);
				connection.setRequestMethod(sMethod);
				// Redirects are followed by the loop below so they can be counted and relative
				// locations resolved.
				connection.setInstanceFollowRedirects(false);
				connection.setRequestProperty("User-Agent", sUA);

				// The body goes only on the first request; redirect follow-ups are sent with
				// sMethod and no body.
				if (numRedirects == 0 && StringUtil.notEmpty(sPostStr)) {

					// Overrides sMethod whenever a body is given.
					connection.setRequestMethod("POST");

					final String urlParams = sPostStr;
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					connection.setRequestProperty("charset", "UTF-8");

					byte[] postData = urlParams.getBytes( "UTF-8" );

					// Sends an exact Content-Length instead of buffering or chunking the body.
					connection.setFixedLengthStreamingMode( postData.length );

					OutputStream os = connection.getOutputStream();
					os.write( postData );
					os.close();
				}

				// This call sends the request and blocks for up to the timeout.
				status = connection.getResponseCode();

				switch (status) {

				// Only 302 and 301 are followed; other 3xx codes fall through and give null.
				case HttpURLConnection.HTTP_MOVED_TEMP:
				case HttpURLConnection.HTTP_MOVED_PERM:

					++numRedirects;

					final String newUrl = connection.getHeaderField("Location");
					final URL origUrl = new URL(aUrlStr);
					final URL redirectUrl = new URL(origUrl, newUrl); // handles case where newUrl is relative

					aUrlStr = redirectUrl.toExternalForm();
					connection.disconnect();
					continue;


				default:
					break;
				}

				break;
			}


			if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_NO_CONTENT) {
				response = null;

			} else if (sMethod == "HEAD") {
				response = new byte[0];

			} else {
				if (status == HttpURLConnection.HTTP_NO_CONTENT) {
					response = new byte[0];
				} else {
					responseStream = connection.getInputStream();

					final int BUFF_SIZE = 1024;
					byte[] buff = new byte[BUFF_SIZE];
					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					while (true) {
						bytesRead = responseStream.read(buff);

						if (bytesRead == -1) {
							break;
						}

						baos.write(buff, 0, bytesRead);
					}

					responseStream.close();
					connection.disconnect();
					response = baos.toByteArray();
				}
			}

		} catch (IOException e) {
			Log2.tag("Ping")
				.log(errPrefix + "IOException while sending ping (" + e.getLocalizedMessage() + ")");
			response = null;

		} catch (Exception e) {
			Log2.tag("Ping")
				.log(errPrefix + "Exception while sending ping (" + e.getLocalizedMessage() + ")");
			response = null;

		} catch (Error e) {
			Log2.tag("Ping")
				.log(errPrefix + "Unexpected error while sending ping (" + e.getLocalizedMessage() + ")");
			response = null;

		} finally {
			if (connection != null) {
				connection.disconnect();
			}

			if (responseStream != null) {
				try {
					responseStream.close();
				} catch (IOException e) {
					Log2.tag("Ping")
						.log(errPrefix + "Exception closing stream while sending ping (" + e.getLocalizedMessage() + ")");
				}
			}
		}

		return response;
	}


	private static ExecutorService executor;
	private static volatile Boolean started = true;

	/**
	 * Synchronized so only one pool is built; started is true until the first call creates the
	 * ten-thread pool.
	 */
	private final static synchronized ExecutorService getExecutor()
	{
		if (started) {
			// Lazily create the shared ping pool
			executor = Executors.newFixedThreadPool(10);
			started = false;
		}

		return executor;
	}
}
