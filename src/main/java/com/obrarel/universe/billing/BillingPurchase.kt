package com.obrarel.universe.billing

/**
 * A Play purchase as the app keeps it. notValidated is true until the purchase is acknowledged.
 */
data class BillingPurchase(
    val orderId: String?,
    val sku: String?,
    val purchaseToken: String,
    val originalJson: String,
    val purchaseState: BillingPurchaseState?,
    val notValidated: Boolean
)
