/*
 * Immutable record of one ad: its break's length, type and number, optional creative and stream
 * ids, and its place in the pod.
 */
package axis.android.sdk.wwe.shared.analytics

data class AnalyticsAdParams(
    val breakLengthSec: Int,
    val breakType: String,
    val breakNumber: Int,
    val lineItemId: String?,
    val creativeId: String?,
    val unitId: String?,
    val googleStreamId: String?,
    val adLengthSec: Int,
    val adPositionInPod: Int,
    val totalAdsInPod: Int
)
