/*
 * Holds display text for a subscription's price and billing period; either may be null.
 */
package axis.android.sdk.wwe.shared.ui.subscription

data class SubscriptionBillingUIModel(
    val price: String?,
    val period: String?,
)
