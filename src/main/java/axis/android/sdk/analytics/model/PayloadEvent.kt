/*
 * Models one analytics event: which kind it is, when it happened at the source, its context and a
 * free-form detail. The class does not implement Parcelable, so it is not passed through a Parcel
 * the way the other payload models are. It is meant to be read and written by Gson. TypeEnum fixes
 * the wire names of the event kinds. Because detail is typed as Any, Gson writes it out according
 * to the runtime class of whatever object is stored there.
 */
package axis.android.sdk.analytics.model

import com.google.gson.annotations.SerializedName

/**
 * Event extracts the information that is common to all events.
 *
 * @property timestamp The timestamp in Unix epoch time in milliseconds when the event was made at the source.
 */

data class PayloadEvent(
    var type: PayloadEvent.TypeEnum? = null,
    /* The timestamp in Unix epoch time in milliseconds when the event was made at the source. * */
    var timestamp: Long? = null,
    var context: PayloadContext? = null,
    var detail: kotlin.Any? = null
) {

	enum class TypeEnum(val value: kotlin.String){
		/**
		 * Gson serializes these constants by name and not by ordinal. New kinds can be added
		 * anywhere in the list without changing existing JSON.
		 */
		@SerializedName("App Started") APP_STARTED("App Started"),
		@SerializedName("App Ready") APP_READY("App Ready"),
		@SerializedName("App Suspended") APP_SUSPENDED("App Suspended"),
		@SerializedName("App Restored") APP_RESTORED("App Restored"),
		@SerializedName("App Closed") APP_CLOSED("App Closed"),
		@SerializedName("App Offline") APP_OFFLINE("App Offline"),
		@SerializedName("App Online") APP_ONLINE("App Online"),
		@SerializedName("User Identified") USER_IDENTIFIED("User Identified"),
		@SerializedName("User Profile Selected") USER_PROFILE_SELECTED("User Profile Selected"),
		@SerializedName("User Signed Out") USER_SIGNED_OUT("User Signed Out"),
		@SerializedName("User Actioned") USER_ACTIONED("User Actioned"),
		@SerializedName("User Registering") USER_REGISTERING("User Registering"),
		@SerializedName("User Registered") USER_REGISTERED("User Registered"),
		@SerializedName("Server Error") SERVER_ERROR("Server Error"),
		@SerializedName("Client Error") CLIENT_ERROR("Client Error"),
		@SerializedName("System Error") SYSTEM_ERROR("System Error"),
		@SerializedName("Unknown Error") UNKNOWN_ERROR("Unknown Error"),
		@SerializedName("Resource Error") RESOURCE_ERROR("Resource Error"),
		@SerializedName("Page Viewed") PAGE_VIEWED("Page Viewed"),
		@SerializedName("Searched") SEARCHED("Searched"),
		@SerializedName("Entry Viewed") ENTRY_VIEWED("Entry Viewed"),
		@SerializedName("Entry Interacted") ENTRY_INTERACTED("Entry Interacted"),
		@SerializedName("Item Viewed") ITEM_VIEWED("Item Viewed"),
		@SerializedName("Item Focused") ITEM_FOCUSED("Item Focused"),
		@SerializedName("Item Clicked") ITEM_CLICKED("Item Clicked"),
		@SerializedName("Item Detail Viewed") ITEM_DETAIL_VIEWED("Item Detail Viewed"),
		@SerializedName("Item Watched") ITEM_WATCHED("Item Watched"),
		@SerializedName("Item Actioned") ITEM_ACTIONED("Item Actioned"),
		@SerializedName("Item Bookmarked") ITEM_BOOKMARKED("Item Bookmarked"),
		@SerializedName("Item Rated") ITEM_RATED("Item Rated"),
		@SerializedName("Item Offered") ITEM_OFFERED("Item Offered"),
		@SerializedName("Item Rented") ITEM_RENTED("Item Rented"),
		@SerializedName("Item Owned") ITEM_OWNED("Item Owned"),
		@SerializedName("Video Initialized") VIDEO_INITIALIZED("Video Initialized"),
		@SerializedName("Video Requested") VIDEO_REQUESTED("Video Requested"),
		@SerializedName("Video Progressed") VIDEO_PROGRESSED("Video Progressed"),
		@SerializedName("Video Playing") VIDEO_PLAYING("Video Playing"),
		@SerializedName("Video Completed") VIDEO_COMPLETED("Video Completed"),
		@SerializedName("Video Error") VIDEO_ERROR("Video Error"),
		@SerializedName("Video Actioned") VIDEO_ACTIONED("Video Actioned"),
		@SerializedName("Video Buffering") VIDEO_BUFFERING("Video Buffering"),
		@SerializedName("Video Paused") VIDEO_PAUSED("Video Paused"),
		@SerializedName("Video Resumed") VIDEO_RESUMED("Video Resumed"),
		@SerializedName("Video Seeked") VIDEO_SEEKED("Video Seeked"),
		@SerializedName("Video Restarted") VIDEO_RESTARTED("Video Restarted"),
		/**
		 * Names are matched exactly, including case. An incoming "Video ChainPlayed" would not
		 * match this constant and would come out as null.
		 */
		@SerializedName("Video Chainplayed") VIDEO_CHAINPLAYED("Video Chainplayed");
	}

}
