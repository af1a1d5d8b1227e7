/*
 * Maps a status string to a constant by matching it against each label, ignoring case. Null or
 * unmatched input returns UNKNOWN_STATUS, because equalsIgnoreCase(null) is false.
 */
package com.brivovex.mobile.android.lib.media.data;

public enum AuthorizationStatus {
	AUTHORIZED_STATUS("successStatus"),
	NOT_AUTHORIZED_STATUS("notAuthorizedStatus"),
	UNKNOWN_STATUS("unknownStatus");
	String label;
	private AuthorizationStatus(String label) {
		this.label = label;
	}
	
	public static AuthorizationStatus fromStatus(String status) {
		for(AuthorizationStatus loader : AuthorizationStatus.values()) {
			if(loader.label.equalsIgnoreCase(status)){
				return loader;
			}
		}
		return UNKNOWN_STATUS;
	}
}
