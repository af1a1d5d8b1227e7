/*
 * Holds optional video details for analytics. Every field is nullable and mutable, so callers fill
 * in only the values they know.
 */
package axis.android.sdk.wwe.shared.analytics

data class AnalyticsVideoParams(
    var diceVideoId: Int? = null,
    var convivaCid: String? = null,
    var playbackSourceType: String? = null,
    var videoEntryPointType: String? = null,
    var videoEntryPointTimestampMs: Long? = null,
    var videoType: EventParams.VideoType? = null,
    var videoTierLevel: Int? = null,
    var daiStatus: String? = null,
    var videoPlaySessionId: String? = null,
    var convivaPlayerName: String? = null,
    var daiUrl: String? = null
)
