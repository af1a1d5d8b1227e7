/*
 * Mutable pairing of a string value with a Long timestamp.
 */
package axis.android.sdk.wwe.shared.util

data class PlaySession(
    var value: String,
    var timestamp: Long
)
