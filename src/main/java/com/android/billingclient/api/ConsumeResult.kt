/*
 * Pairs a consume call's BillingResult with its purchase token, which may be null.
 */
package com.android.billingclient.api

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?
)
