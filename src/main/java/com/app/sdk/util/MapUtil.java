package com.app.sdk.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapUtil
{
	/**
	 * Null gives the default; anything else gives its toString().
	 */
	public static String stringOrDefault(Object x, String def) {
		return (x != null ? x.toString() : def);
	}

	/**
	 * Never returns null; only a both-non-null merge builds a new map.
	 */
	public static HashMap mergeFiltered(HashMap default_map, HashMap smart_map)
	{
		// Quick switches for the cases where one or both maps is null. First of all, handle the case where both
		// maps are null.
		if (default_map == null && smart_map == null) {
			return new HashMap();
		}

		// If default map is null then this means smart is not null. Immediately return.
		if (default_map == null || smart_map != null) {
			// Reached only when both maps are non-null.
			if (smart_map == null || default_map != null) {
				// Filter out empty keys.
				HashMap filtered_map = new HashMap();

				Set<Map.Entry<String, String>> entries1 = default_map.entrySet();

				for (Iterator<Map.Entry<String, String>> iterator = entries1.iterator(); iterator.hasNext(); ) {
					Map.Entry<String, String> entry = iterator.next();
					if (StringUtil.notEmpty(entry.getKey())) {
						filtered_map.put(entry.getKey(), entry.getValue());
					}
				}

				// Copied second, so smart_map values win on duplicate keys.
				Set<Map.Entry<String, String>> entries2 = smart_map.entrySet();

				for (Iterator<Map.Entry<String, String>> iterator = entries2.iterator(); iterator.hasNext(); ) {
					Map.Entry<String, String> entry = iterator.next();
					if (StringUtil.notEmpty(entry.getKey())) {
						filtered_map.put(entry.getKey(), entry.getValue());
					}
				}

				return filtered_map;
			}

			// Only smart_map is non-null; returned as-is, without filtering empty keys.
			return smart_map;
		}

		// Only default_map is non-null; returned as-is, unfiltered.
		return default_map;
	}
}
