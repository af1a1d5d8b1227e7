package com.brivovex.mobile.android.lib.media.data;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * Returns the bookmark if it has a timestamp and a content id, else throws
 * with a dump of its public fields
 */
public final class BookmarkValidator {
	Bookmark bookmark = new Bookmark();

	public final Bookmark getValidBookmark() {
		// A zero timestamp or a null contentId fails. A reflection error only shortens the field
		// dump, and the exception is still thrown.
		if (bookmark.timestamp == 0L || bookmark.contentId == null) {
			Field[] fields = bookmark.getClass().getFields();
			JSONObject obj = new JSONObject();
			try {
				for (Field field : fields) {
					obj.put(field.getName(), field.get(bookmark));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			throw new IllegalArgumentException("Missing a field for the bookmark: " + obj.toString());
		}

		return bookmark;
	}

}
