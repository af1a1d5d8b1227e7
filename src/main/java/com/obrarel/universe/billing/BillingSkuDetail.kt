package com.obrarel.universe.billing

/**
 * A Play product as the app keeps it; skuDetailJson is the store's JSON, from which the purchase
 * flow rebuilds the SkuDetails.
 */
data class BillingSkuDetail(
    val sku: String,
    val price: String?,
    val subscriptionPeriod: String?,
    val skuDetailJson: String
)
