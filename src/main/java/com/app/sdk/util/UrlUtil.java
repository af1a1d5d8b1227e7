package com.app.sdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Url based helpers
 */
public final class UrlUtil
{
	/**
	 * Percent encode a string
	 *
	 * @param str String
	 *
	 * @return String
	 */
	public static String urlEncode(String str)
	{
		String ret;

		if (StringUtil.isEmpty(str)) {
			// Null or empty input gives null, not an empty string.
			ret = null;

		} else {
			try  {
				// "+" will be used to represent space (http query string)
				ret = URLEncoder.encode(str, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Falls back to the unencoded text.
				ret = str;
			}
		}

		return ret;
	}

	/**
	 * Tag some params on the end of a url
	 *
	 * @param url    String
	 * @param params Map
	 *
	 * @return String
	 */
	public static String appendParams(String url, HashMap params)
	{
		// A null or empty url, or no params, returns url unchanged.
		String ret = url;

		// Add the query separator if needed, then the params
		if (!StringUtil.isEmpty(url) && params != null && !params.isEmpty()) {
			StringBuilder builder = new StringBuilder(url);
			String tmp;

			// Example: "/p" with {a=1} gives "/p?a=1"; "/p?x=1" gives "/p?x=1&a=1".
			if (url.indexOf("?") < 0) {
				builder.append("?");
			}

			tmp = builder.toString();

			// Skips the extra "&" when the url already ends with "&" or "?".
			if (tmp.lastIndexOf("&") != tmp.length() - 1 && tmp.lastIndexOf("?") != tmp.length() - 1) {
				builder.append("&");
			}

			Set<Map.Entry<String, String>> entries = params.entrySet();

			for (Iterator<Map.Entry<String, String>> iterator = entries.iterator(); iterator.hasNext(); ) {

				Map.Entry<String, String> entry = iterator.next();

				// Keys are appended unencoded; an empty or null value still gives "key=".
				builder.append(entry.getKey());
				builder.append("=");

				if (!StringUtil.isEmpty(entry.getValue())) {
					builder.append(urlEncode(entry.getValue()));
				}

				builder.append("&");
			}

			// Remove the trailing &
			builder.deleteCharAt(builder.length() - 1);

			ret = builder.toString();
		}

		return ret;
	}

	/**
	 * Is the host an IPv4 address, optionally followed by a port
	 *
	 * @param aHost String
	 *
	 * @return boolean
	 */
	public static boolean isValidIpv4Host(String aHost)
	{
		boolean ret = false;

		if (!StringUtil.isEmpty(aHost)) {

			// Strip any port info
			final int mostLikelyFoundPort = aHost.indexOf(":");
			final String justHost = mostLikelyFoundPort > 0 ? aHost.substring(0, mostLikelyFoundPort) : aHost;

			String[] bits = justHost.split("\\.");

			if (bits.length == 4) {

				int octet;

				try {
					for (String item : bits) {
						octet = Integer.parseInt(item);

						// Each part must be a base-10 number 0..255; text parts throw and end as
						// false.
						if (octet < 0 || octet > 255) {
							// nope invalid
							return ret;
						}
					}

					ret = true;

				} catch (NumberFormatException e) {
					ret = false;
				}
			}
		}

		return ret;
	}
}
