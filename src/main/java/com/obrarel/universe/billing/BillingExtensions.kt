package com.obrarel.universe.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

fun SkuDetails.toBillingSkuDetail(): BillingSkuDetail =
    BillingSkuDetail(sku, price, subscriptionPeriod, originalJson)

/**
 * A purchase of several SKUs keeps the first; a state Play adds later maps to UNSPECIFIED_STATE.
 */
fun Purchase.toBillingPurchase(): BillingPurchase =
    BillingPurchase(
        orderId,
        skus.firstOrNull(),
        purchaseToken,
        originalJson,
        BillingPurchaseState.from(purchaseState) ?: BillingPurchaseState.UNSPECIFIED_STATE,
        !isAcknowledged
    )
