package axis.android.sdk.wwe.shared.ui.player.ima

/**
 * Query parameter names for ad tag requests. Only the keys live here, and callers supply the
 * values. Some keys differ from their constant names: ENVIRONMENT is sent as "envmt" and
 * VIDEO_PRODUCTION_ID as "prod_id". The ATP key carries the "dnt" value, and flags described as
 * "set to 1" take the string "1".
 */
object ImaAdsTags {

	const val APP_NAME = "app_name" // the app name
	const val APP_VERSION = "app_version" // the app version name
	const val ATP = "atp" // Do Not Track -- pass this flag (dnt) if DNT is enabled
	const val AUTOPLAY = "autoplay" // Autoplay -- set to 1 if the video will autoplay
	const val CHAINED = "chained" //  Chained -- set to 1 if the respective tag should trigger two VAST tags
	const val CONVIVA_STREAM = "conviva_stream" // live or vod
	const val CUST_PARAMS = "cust_params" // custom parameters -- video ID and file size
	const val ENVIRONMENT = "envmt" // the app environment
	const val EX_ID = "ex_id" // Exit Id -- exit id associated with the ad break
	const val IDTYPE = "idtype" // Player ID type -- afai (Amazon advertising identifier) or adid (Android advertising identifier)
	const val IU = "iu" // ad unit -- account name for ad serving
	const val LAST_VIDEO = "last_video" //  Last Video -- set to 1 if the respective tag should only play when the user has just finished watching the last video
	const val MILESTONE_START = "milestone_start" // Partial Video Start -- ad would start playing midroll at this cue point
	const val MUTED = "muted" // Muted -- set to 1 if the video will play with the volume turned off
	const val NPA = "npa" // Limit Ad Tracking -- pass the parameter npa and set the value to 1 if a device's ad tracking settings are disabled
	const val PLUID = "pluid" // PLuid -- player UUID
	const val PPID = "ppid" // the app platform UUID
	const val RDID = "rdid" // Player ID -- pass the UUID of a device's advertising identifier
	const val RESUME = "resume" // Video Resume -- set to 1 if the respective tag should not play when the user is resuming a video
	const val USER_TIER = "user_tier" // the user tier
	const val VIDEO_PRODUCTION_ID = "prod_id" // the video production id
}
