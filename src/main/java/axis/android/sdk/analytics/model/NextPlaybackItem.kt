package axis.android.sdk.analytics.model

/**
 * The item that chain play moves on to.
 */
data class NextPlaybackItem(
        var id: String? = "",
        var type: String? = "",
        var title: String? = "",
        var contextualTitle: String? = "",
        var corporateId: String? = "",
        var description: String? = "",
        var path: String? = "",
        var playbackUrl: String? = "",
        var scopes: List<String>? = null,
        var releaseYear: Int? = null,
        var episodeCount: Int? = null
)
