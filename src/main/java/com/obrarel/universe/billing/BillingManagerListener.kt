/*
 * Receives BillingManager's outcomes: connection state changes, sku query results, purchase
 * updates with the raw store code, and acknowledgement results.
 */
package com.obrarel.universe.billing

/**
 * Interface to query information to billing client
 */
interface BillingManagerListener {
    fun onBillingServiceConnectionChanged(state: BillingManager.BillingManagerState)
    fun onSkuDetailsResponse(result: BillingManager.BillingManagerResult?, skuDetailsList: List<BillingSkuDetail>?)
    fun onPurchasesUpdated(result: BillingManager.BillingManagerResult?, storeResponseCode: Int?, purchases: List<BillingPurchase>?)
    fun onPurchaseConfirmResponse(result: BillingManager.BillingManagerResult?)
}
