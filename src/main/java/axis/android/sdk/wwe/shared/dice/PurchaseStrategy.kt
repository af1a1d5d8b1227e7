/*
 * Subscription period and type strings, carried as DeveloperPayload's purchase strategy; both
 * start null.
 */
package axis.android.sdk.wwe.shared.dice

class PurchaseStrategy {
    var subscriptionPeriod: String? = null
    var type: String? = null
}
