package com.app.sdk.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * String function helper
 */
public final class StringUtil
{
	/**
	 * Convert a map to a string
	 *
	 * @param map    HashMap
	 * @param aDelim String
	 * @param aKDel  String
	 *
	 * @return String
	 */
	public static String joinMap(HashMap map, String aDelim, String aKDel)
	{
		StringBuilder sb = new StringBuilder("");

		if (map != null && map.size() > 0) {
			// Counts down so the delimiter goes only between entries, never after the last.
			int countdown = map.size();

			Set<Map.Entry<String, String>> entries = map.entrySet();

			for (Iterator<Map.Entry<String, String>> iterator = entries.iterator(); iterator.hasNext(); ) {
				countdown--;

				Map.Entry<String, String> entry = iterator.next();

				// Example: {a=1, b=2} with "&" and "=" gives "a=1&b=2", in HashMap order. Nothing
				// is encoded.
				sb.append(entry.getKey() + aKDel + entry.getValue() + (countdown > 0 ? aDelim : ""));
			}
		}

		return sb.toString();
	}

	/**
	 * Convert a string to a map
	 *
	 * @param astr      String
	 * @param aDelim    String
	 * @param aKeyDelim String
	 *
	 * @return HashMap
	 */
	public static HashMap splitToMap(String astr, String aDelim, String aKeyDelim)
	{
		HashMap map = new HashMap();

		if (!isEmpty(astr)) {
			int sep;
			// aDelim is a regular expression, so characters like "|" or "." need escaping.
			String[] bits = astr.split(aDelim);

			for (String item : bits) {
				sep = item.indexOf(aKeyDelim);

				// Items without the key delimiter, or with an empty key, are dropped; a repeated
				// key keeps its last value.
				if (sep > 0) {
					map.put(item.substring(0, sep), item.substring(sep + 1));
				}
			}
		}

		return map;
	}

	/**
	 * Nullable empty
	 *
	 * @param aStr String
	 *
	 * @return boolean
	 */
	public static boolean isEmpty(String aStr) {
		return aStr == null || aStr.equals("");
	}

	/**
	 * Not null and not empty
	 *
	 * @param aStr String
	 *
	 * @return boolean
	 */
	public static boolean notEmpty(String aStr) {
		return aStr != null && aStr.length() > 0;
	}

	/**
	 * If time looks like 01:22:32 return it as seconds
	 * otherwise assume its seconds
	 *
	 * @param aStr String
	 *
	 * @return int
	 */
	public static int parseTimeSeconds(String aStr) {
		// Null or empty input gives -1.
		int ret = -1;

		if (!isEmpty(aStr)) {
			final String[] bits = aStr.split(":");
			if (bits.length == 3) {
				// Example: "01:22:32" gives 3600 + 1320 + 32 = 4952. A part that fails to parse
				// counts as 0.
				ret = 3600 * parseIntSafe(bits[0]);
				ret += 60 * parseIntSafe(bits[1]);
				ret += parseIntSafe(bits[2]);
			} else {
				ret = parseIntSafe(aStr);
			}
		}

		return ret;
	}

	/**
	 * Int out of a string in a safe manner
	 *
	 * @param astr String
	 *
	 * @return int
	 */
	public static int parseIntSafe(String astr)
	{
		int ret = 0;
		try {
			// Parsed as a float and truncated, so "12.9" gives 12; out-of-range values clamp to
			// the int limits.
			ret = (int) Float.parseFloat(astr);
		} catch (NumberFormatException e) {
		}
		return ret;
	}
}
