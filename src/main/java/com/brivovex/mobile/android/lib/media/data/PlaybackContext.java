/*
 * Gathers the two credential documents, the verified media response, the request parameters and
 * the resolved playback URL for one playback.
 */
package com.brivovex.mobile.android.lib.media.data;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.media.request.RequestParams;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

/**
 * Holds the credentials, the verified response and the media URL of a playback
 */
public final class PlaybackContext {
	public JsonDocument primaryCredentials;
	public JsonDocument secondaryCredentials;
	public UserVerifiedMediaResponse response;
	public String mediaUrl;
	public RequestParams request;

	/**
	 * Leaves every field null, so the caller must fill the public fields directly.
	 */
	public PlaybackContext() {
		
	}
	
	public PlaybackContext(JsonDocument primaryCredentials, JsonDocument secondaryCredentials, UserVerifiedMediaResponse response, RequestParams request) {
		this.primaryCredentials = primaryCredentials;
		this.secondaryCredentials = secondaryCredentials;
		this.response = response;
		// The URL is copied once here. The response must be non-null, with userVerifiedEvent,
		// mediaItem and playback all set, and a later change to the response's URL does not update
		// mediaUrl.
		this.mediaUrl = this.response.userVerifiedEvent.mediaItem.playback.url;
		this.request = request;
	}
}
