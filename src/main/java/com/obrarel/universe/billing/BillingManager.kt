/*
 * Wraps a Play Billing client for subscriptions and reports its outcomes through an optional
 * BillingManagerListener. instantiateAndConnectToPlayBillingService builds the client with this
 * object as its purchase listener and starts the connection, so it must run before any query,
 * purchase or acknowledge call that uses the lateinit client. Each client callback maps the
 * store's response code to a BillingManagerResult and forwards it. currentState changes only in
 * the connection callbacks, and the listener is told after each change. Purchase updates from
 * launchBillingFlow and from queryPurchasesAsync both pass through onPurchasesUpdated, which
 * forwards only purchased, unacknowledged items that a caller can then hand to confirmPurchase.
 */
package com.obrarel.universe.billing

import android.app.Activity
import android.content.Context
import axis.android.sdk.common.log.AxisLogger
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONException

/**
 * Common class to handle Play Billing operations.
 */
class BillingManager(private val context: Context) : BillingClientStateListener,
    PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {

    /**
     * DEFAULT holds until the first connection callback. CONNECTED follows only a setup result of
     * OK, and BILLING_UNAVAILABLE follows the matching setup code. DISCONNECTED follows any other
     * setup failure or a lost connection.
     */
    enum class BillingManagerState {
        DEFAULT,
        CONNECTED,
        DISCONNECTED,
        BILLING_UNAVAILABLE
    }

    /**
     * Store codes are folded into these values; for example, both ITEM_UNAVAILABLE and
     * DEVELOPER_ERROR become GENERIC_ERROR, while only ERROR in a purchase update becomes
     * GENERIC_STORE_ERROR.
     */
    enum class BillingManagerResult {
        SUCCESS,
        GENERIC_ERROR,
        GENERIC_STORE_ERROR,
        USER_CANCELED,
        ITEM_ALREADY_OWNED
    }

    /**
     * Reading this before instantiateAndConnectToPlayBillingService has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Every callback skips notification while this is null, so results that arrive before a
     * listener is set are lost.
     */
    private var billingListener: BillingManagerListener? = null

    private var currentState: BillingManagerState = BillingManagerState.DEFAULT

    fun getCurrentState(): BillingManagerState = currentState

    /**
     * Setup billing client instance.
     */
    fun instantiateAndConnectToPlayBillingService() {

        // Because setListener(this) is used, purchase updates from the client arrive in this
        // object's onPurchasesUpdated.
        playStoreBillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        // The connection result comes back asynchronously in onBillingSetupFinished, because
        // startConnection is given this object as its state listener.
        connectToPlayBillingService()
    }

    /**
     * Connect app to Google Play billing service if the client isn't ready yet.
     */
    private fun connectToPlayBillingService(): Boolean {
        AxisLogger.instance().d("connectToPlayBillingService")
        // Returns true when a new connection attempt was started and false when the client was
        // already ready, so repeated calls do not start a second connection on a ready client.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * Setter for listener
     */
    fun setBillingListener(billingManagerListener: BillingManagerListener?) {
        this.billingListener = billingManagerListener
    }

    /**
     * Getter for listener
     */
    fun getBillingListener(): BillingManagerListener? {
        return billingListener
    }

    /**
     * onBillingServiceDisconnected provides a way for an app to know that play billing service is disconnected.
     */
    override fun onBillingServiceDisconnected() {
        AxisLogger.instance().d("onBillingServiceDisconnected")

        // The state is set before the listener is notified, so a listener that calls
        // getCurrentState sees the new value.
        currentState = BillingManagerState.DISCONNECTED

        this.billingListener?.onBillingServiceConnectionChanged(currentState)

        // Reconnection is handed to BillingRetryPolicies as a block that calls
        // connectToPlayBillingService. That method only starts a connection if the client is not
        // ready.
        BillingRetryPolicies.connectionRetryPolicy {
            connectToPlayBillingService()
        }
    }

    /**
     * onBillingSetupFinished provides app status with the billing service.
     * @param billingResult BillingResult of Success or Failure
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                currentState = BillingManagerState.CONNECTED

                // The connection retry counter is reset only on an OK setup result, not on any
                // failure.
                BillingRetryPolicies.resetConnectionRetryPolicyCounter()
                AxisLogger.instance()
                    .d("onBillingSetupFinished with success, Billing service is connected")
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                currentState = BillingManagerState.BILLING_UNAVAILABLE
                AxisLogger.instance()
                    .d("onBillingSetupFinished with failure, billing is not available on this device")
            }
            else -> {
                currentState = BillingManagerState.DISCONNECTED
                AxisLogger.instance()
                    .d("onBillingSetupFinished with failure ${billingResult.debugMessage}")
            }
        }

        // The listener is notified for every setup outcome, failures included.
        this.billingListener?.onBillingServiceConnectionChanged(currentState)
    }

    /**
     * Call this method once app is connected with Google billing with
     * sku to check the availability of the sku.
     */
    fun queryAvailabilityOfSkuDetails(sku: String) {

        // Each query covers exactly one sku, and it is always queried as a subscription type.
        val skuList = ArrayList<String>()
        skuList.add(sku)

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)

        // The result is delivered to onSkuDetailsResponse, because this object is passed as the
        // response listener.
        playStoreBillingClient.querySkuDetailsAsync(params.build(), this)
    }

    /**
     * onSkuDetailsResponse provides a way for an app to know whether you can query
     * Google Play for the available products.
     * @param billingResult BillingResult of Success or Failure
     */
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        // The listener always receives a list rather than null. The list is empty for any non-OK
        // result.
        val skuDetailsListBillingSkuDetail: MutableList<BillingSkuDetail> = ArrayList()

        val result = when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // If the code is OK but the store returns a null list, the result is SUCCESS with
                // an empty list.
                skuDetailsList?.forEach {
                    skuDetailsListBillingSkuDetail.add(it.toBillingSkuDetail())
                }

                AxisLogger.instance().d("SkuDetails query result with success, $skuDetailsList")

                BillingManagerResult.SUCCESS
            }

            BillingResponseCode.ITEM_UNAVAILABLE -> {
                AxisLogger.instance()
                    .d("SkuDetails query result with failure, item not available ${billingResult.debugMessage}")
                BillingManagerResult.GENERIC_ERROR
            }

            else -> {
                AxisLogger.instance()
                    .d("SkuDetails query result with failure: ${billingResult.debugMessage}")
                BillingManagerResult.GENERIC_ERROR
            }
        }

        this.billingListener?.onSkuDetailsResponse(result, skuDetailsListBillingSkuDetail)
    }


    fun startPurchaseFlow(activity: Activity, skuDetailJson: String) {
        var skuDetails: SkuDetails? = null
        try {
            // The SkuDetails constructor parses the JSON and throws JSONException on malformed
            // input. The error is logged and skuDetails stays null.
            skuDetails = SkuDetails(skuDetailJson)
        } catch (e: JSONException) {
            AxisLogger.instance().e("Parse skuDetail failed. " + e.message)
        }

        if (skuDetails != null) {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

            // Launch the billing flow.
            BillingRetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
                // The purchase outcome arrives later through onPurchasesUpdated via the client
                // listener. The BillingResult returned here is only the value of the block handed
                // to BillingRetryPolicies.
                playStoreBillingClient.launchBillingFlow(activity, flowParams)
            }
        } else {
            // When the JSON fails to parse, the listener gets GENERIC_ERROR with a null store code
            // and null purchases. On the store path it always gets a code and a list.
            this.billingListener?.onPurchasesUpdated(BillingManagerResult.GENERIC_ERROR, null, null)
        }
    }

    /**
     * onPurchasesUpdated provides app with status of purchase
     * @param billingResult BillingResult of Success or Failure
     * @param purchasesList List of Purchases
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>?
    ) {
        // This list stays empty for every non-OK response code.
        val purchaseListBillingPurchase: MutableList<BillingPurchase> = ArrayList()

        val result = when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                AxisLogger.instance().d("onPurchasesUpdated: result OK")

                purchasesList?.forEach {
                    // Pending purchases and already acknowledged purchases are dropped. For
                    // example, an OK update that lists only acknowledged subscriptions still
                    // yields SUCCESS, but with an empty list.
                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged) {
                        purchaseListBillingPurchase.add(it.toBillingPurchase())
                    }
                }

                BillingManagerResult.SUCCESS
            }

            BillingResponseCode.USER_CANCELED -> {
                AxisLogger.instance()
                    .d("onPurchasesUpdated: User canceled the subscription process")

                BillingManagerResult.USER_CANCELED
            }

            BillingResponseCode.DEVELOPER_ERROR -> {
                AxisLogger.instance().e(
                    "onPurchasesUpdated: Your app's configuration is incorrect. Review in the Google PlayConsole. " +
                        "Possible causes of this error include: APK is not signed with release key; SKU productId mismatch."
                )

                BillingManagerResult.GENERIC_ERROR
            }

            BillingResponseCode.ERROR -> {
                AxisLogger.instance()
                    .d("onPurchasesUpdated: Google Play error, message: ${billingResult.debugMessage}")

                BillingManagerResult.GENERIC_STORE_ERROR
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AxisLogger.instance()
                    .d("onPurchasesUpdated: Item already owned")

                BillingManagerResult.ITEM_ALREADY_OWNED
            }

            else -> {
                // Codes not matched above, such as SERVICE_UNAVAILABLE, become GENERIC_ERROR and
                // are logged at info level.
                AxisLogger.instance().i("BillingClient.BillingResponse error code: ${billingResult.responseCode}")
                BillingManagerResult.GENERIC_ERROR
            }
        }

        // The raw responseCode is passed along so the listener can tell apart the codes that were
        // folded into GENERIC_ERROR.
        this.billingListener?.onPurchasesUpdated(
            result,
            billingResult.responseCode,
            purchaseListBillingPurchase
        )
    }


    /**
     * Queries the subscription purchases and passes them to onPurchasesUpdated.
     */
    fun queryPurchasesAsync() {
        BillingRetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
            // queryPurchases returns its result synchronously. apply feeds its billingResult and
            // purchasesList into onPurchasesUpdated, so queried purchases get the same filtering
            // and listener call as a live purchase update.
            playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS).apply {
                onPurchasesUpdated(billingResult, purchasesList)
            }
        }
    }

    /**
     * Call this method once app is receives response SUCCESSFUL purchase flow.
     */
    fun confirmPurchase(billingPurchase: BillingPurchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
        // The acknowledgement is keyed only by the purchase token. Its result arrives in
        // onAcknowledgePurchaseResponse.
        params.setPurchaseToken(billingPurchase.purchaseToken)

        playStoreBillingClient.acknowledgePurchase(params.build(), this)
    }

    /**
     * onAcknowledgePurchaseResponse provides result of acknowledging a purchase.
     * @param billingResult BillingResult of Success or Failure
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Any code other than OK becomes GENERIC_ERROR, and unlike purchase updates, the raw store
        // code is not passed to the listener.
        val result = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            AxisLogger.instance().d("onAcknowledgePurchaseResponse: result OK")

            BillingManagerResult.SUCCESS
        } else {
            AxisLogger.instance()
                .d("onAcknowledgePurchaseResponse: result failed ${billingResult.debugMessage}")

            BillingManagerResult.GENERIC_ERROR
        }

        this.billingListener?.onPurchaseConfirmResponse(result)
    }
}
