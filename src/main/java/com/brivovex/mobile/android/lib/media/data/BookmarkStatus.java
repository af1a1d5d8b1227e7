/*
 * Maps a bookmark status code such as "A" or "CMS-D" to its constant, ignoring case. Null or
 * unmatched codes return NONE.
 */
package com.brivovex.mobile.android.lib.media.data;

public enum BookmarkStatus {
	ACTIVE("A"),
	COMPLETED("C"),
	DELETED("D"),
	CORRUPT("CMS-D"),
	NONE("");
	
	public String code;
	private BookmarkStatus(String code) {
		this.code = code;
	}
	
	public static BookmarkStatus fromCode(String code) {
		for(BookmarkStatus loader : BookmarkStatus.values()) {
			if(loader.code.equalsIgnoreCase(code)) {
				return loader;
			}
		}
		return NONE;
	}
}
