/*
 * Builds a status code, a Bookmark list and a next-page link from one JSON response.
 * Bookmark.fromJson turns each "items" entry into a Bookmark.
 */
package com.brivovex.mobile.android.lib.media.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the bookmarks parsed from a bookmark list response
 */
public final class BookmarkListResponse {
	int statusCode;
	public List<Bookmark> bookmarks;
	public String nextLink;
	
	public BookmarkListResponse(JSONObject obj) {
		// Stays 0 when "statusCode" is absent.
		statusCode = obj.optInt("statusCode");
		JSONObject bookmarkJson = obj.optJSONObject("bookmarks");
		// When "bookmarks" is absent, both bookmarks and nextLink stay null rather than empty.
		if(bookmarkJson != null) {
			// The capacity is the number of keys in the object, not the number of items; it only
			// sizes the list up front.
			bookmarks = new ArrayList<Bookmark>(bookmarkJson.length());
			JSONArray itemArray = bookmarkJson.optJSONArray("items");
			if(itemArray != null) {
				for(int i = 0; i < itemArray.length(); ++i) {
					JSONObject jsonBookmark = itemArray.optJSONObject(i);
					bookmarks.add(Bookmark.fromJson(jsonBookmark));
				}
			}
			JSONArray linkArray = bookmarkJson.optJSONArray("links");
			if(linkArray!=null && linkArray.length() > 0) {
				// Only the first link is read, and its "href" becomes nextLink.
				JSONObject link = linkArray.optJSONObject(0);
				nextLink = link.optString("href");
			}
		}
	}
}
