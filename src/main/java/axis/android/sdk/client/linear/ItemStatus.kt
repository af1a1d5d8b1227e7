/*
 * Three mutually exclusive states a scheduled item can be in at the current time.
 */
package axis.android.sdk.client.linear

sealed class ItemStatus {
    object ENDED : ItemStatus()
    data class ONGOING(val progressPercent: Int) : ItemStatus()
    object UPCOMING : ItemStatus()
}
