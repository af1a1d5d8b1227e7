/*
 * Mutable video-event fields, each null by default; video type, fullscreen and caption state use
 * types nested in EventParams instead of raw values.
 */
package axis.android.sdk.wwe.shared.analytics

data class AnalyticsHomeFeedVideoParams (
    var vmsId: String? = null,
    var videoType: EventParams.VideoType? = null,
    var videoTierLevel: Int? = null,
    var playbackSourceType: String? = null,
    var videoEntryPointType: String? = null,
    var videoEntryPoint: Long? = null,
    var fullscreen: EventParams.Fullscreen? = null,
    var vodLanguage: String? = null,
    var ccEnabled: EventParams.CCEnabled? = null
)
