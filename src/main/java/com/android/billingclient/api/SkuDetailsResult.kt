/*
 * Bundles a BillingResult with a SKU details list that may be null.
 */
package com.android.billingclient.api

data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?
)
