package axis.android.sdk.analytics.model

/**
 * Details of an error event.
 *
 * @property type The kind of failure.
 * @property code The HTTP or error code.
 * @property status The playback error code.
 * @property isFatal Whether the error ends what the user was doing.
 */
data class Error(
        var path: String? = null,
        var message: String? = null,
        var code: String? = null,
        var isFatal: Boolean? = false,
        var data: String? = null,
        var status: Int? = null,
        var type: String? = null
)
