/*
 * Runs an in-app subscription flow on the platform billing service: it connects the billing
 * manager, queries one configured product and the user's existing purchases, then starts a
 * purchase or restores a purchase not yet validated, and registers its receipt with a backend
 * purchase API. The view model is itself the billing listener, so results come back through its
 * override callbacks, and the private currentState value decides what each callback does with
 * them. Outcomes reach the UI only through the public relay fields. Call an init method first;
 * purchase and restore read cached lists that are filled only after the details and purchases
 * queries answer.
 */
package axis.android.sdk.wwe.shared.ui.subscription.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Base64

import androidx.lifecycle.ViewModel

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.android.sdk.wwe.shared.di.ExternalApiClients
import axis.android.sdk.wwe.shared.di.Providers
import axis.android.sdk.wwe.shared.dice.DeveloperPayload
import axis.android.sdk.wwe.shared.dice.DiceGoogleReceiptBody
import axis.android.sdk.wwe.shared.dice.PurchaseStrategy
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionBillingUIModel
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionFlowError
import axis.android.sdk.wwe.shared.util.IapHelper
import axis.android.sdk.wwe.shared.util.SubscriptionUtils
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers

import com.api.dice.model.RegisterGooglePlayReceiptBody
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.obrarel.universe.billing.BillingManager
import com.obrarel.universe.billing.BillingManager.BillingManagerResult
import com.obrarel.universe.billing.BillingManagerListener
import com.obrarel.universe.billing.BillingPurchase
import com.obrarel.universe.billing.BillingPurchaseState
import com.obrarel.universe.billing.BillingSkuDetail

import io.reactivex.disposables.CompositeDisposable

/**
 * Account actions and the session manager are both taken from contentAction at construction.
 * Pending purchases are stored in that session manager, so they can outlive this view model.
 */
class SubscriptionViewModel(
        contentAction: ContentActions,
        private val analyticsManager: WWEAnalyticsManager,
        private val billingManager: BillingManager,
) : ViewModel(), BillingManagerListener {

    /**
     * QUERY is set when product details are requested, PURCHASE when the purchase screen is
     * launched, RESTORE by restorePurchase and PENDING_PURCHASE by processPendingPurchaseIfAny;
     * nothing here sets DEFAULT again.
     */
    enum class SubscriptionFlowState {
        DEFAULT, QUERY, PURCHASE, RESTORE, PENDING_PURCHASE
    }

    /**
     * Emitted through receiptAcknowledgedSuccessSubject: CREATE_ACCOUNT when no user is logged in,
     * LANDING_PAGE after the server accepts a receipt or after the active-subscription dialog
     * action.
     */
    enum class NextNavigation {
        LANDING_PAGE, CREATE_ACCOUNT
    }

    /**
     * A PublishRelay keeps nothing, so an error emitted while no observer is subscribed is lost.
     */
    val errorSubject = PublishRelay.create<SubscriptionFlowError>()
    val billingManagerStateSubject = PublishRelay.create<BillingManager.BillingManagerState>()
    val queryAvailablePurchasesUpdated = PublishRelay.create<Boolean>()
    /**
     * A BehaviorRelay keeps its latest value, so an observer that subscribes later still receives
     * the last restore availability, navigation target and price model.
     */
    val restoreAvailable = BehaviorRelay.create<Boolean>()
    val purchaseSuccessSubject = PublishRelay.create<BillingPurchase>()
    val receiptAcknowledgedSuccessSubject = BehaviorRelay.create<NextNavigation>()
    val billingUIModelSubject = BehaviorRelay.create<SubscriptionBillingUIModel>()

    /**
     * Every analytics call reads this field at the moment it tracks, so callers should set it
     * before starting a flow.
     */
    var analyticsBaseParams = AnalyticsBaseParams()

    private val accountActions: AccountActions = contentAction.accountActions
    private val disposable = CompositeDisposable()
    private val sessionManager: SessionManager = accountActions.sessionManager
    private var currentState: SubscriptionFlowState = SubscriptionFlowState.DEFAULT
    /**
     * Null until the first successful details response. Only the first entry is ever used as the
     * configured product.
     */
    private var availableSkuDetails: List<BillingSkuDetail>? = null
    /**
     * Replaced by every onPurchasesUpdated call, including the result of a new purchase, not only
     * by the query that follows connection.
     */
    private var availablePurchases: List<BillingPurchase>? = null

    /**
     * Tracks only whether this instance has asked the manager to connect, not whether the
     * connection succeeded.
     */
    private var isBillingClientInitialized = false

    /**
     * The listener is set again on every call, but the connection is requested only once per view
     * model. Product details are then queried from onBillingServiceConnectionChanged when the
     * state becomes CONNECTED.
     */
    fun initBillingManager() {
        billingManager.setBillingListener(this)
        if (!isBillingClientInitialized) {
            isBillingClientInitialized = true
            billingManager.instantiateAndConnectToPlayBillingService()
        }
    }

    /**
     * Once the flag is set, this re-queries product details directly without checking the
     * manager's current connection state. On the first call it connects instead, and the query
     * follows on connection.
     */
    fun initBillingManagerAndQueryIfConnected() {
        billingManager.setBillingListener(this)
        if (isBillingClientInitialized) {
            queryAvailableSkuDetails()
        } else {
            isBillingClientInitialized = true
            billingManager.instantiateAndConnectToPlayBillingService()
        }
    }

    /**
     * DEFAULT is reported as SERVICE_NOT_INITIALIZING, which usually means no init method has run
     * yet. Every other state except CONNECTED becomes SERVICE_NOT_AVAILABLE.
     */
    fun initiatePurchase(activity: Activity) {
        when (billingManager.getCurrentState()) {
            BillingManager.BillingManagerState.CONNECTED -> startPurchase(activity)
            BillingManager.BillingManagerState.DEFAULT -> handleError(SubscriptionFlowError.SERVICE_NOT_INITIALIZING)
            else -> handleError(SubscriptionFlowError.SERVICE_NOT_AVAILABLE)
        }
    }

    /**
     * A stored pending sku takes priority. Only when no unvalidated purchase matches it does the
     * flow fall back to the first configured product's sku.
     */
    fun restorePurchase() {
        AxisLogger.instance().d("Start Restore Flow")
        currentState = SubscriptionFlowState.RESTORE
        val pendingSku = sessionManager.getPendingPurchase()
        val notValidatedPurchase = getNotValidatedPurchase(availablePurchases, pendingSku)
        notValidatedPurchase?.let {
            addPurchaseToAccount(it)
        } ?: run {
            restoreFirstAvailablePurchase()
        }
    }

    /**
     * Uses the same two lookups as restorePurchase. For example, purchases holding sku "x" with
     * notValidated true and no pending sku give true only if the first product detail's sku equals
     * "x", ignoring case.
     */
    fun isRestoreAvailable(): Boolean {
        return getNotValidatedPurchase(availablePurchases, sessionManager.getPendingPurchase()) != null
                || getNotValidatedPurchase(availablePurchases, availableSkuDetails?.firstOrNull()?.sku) != null
    }

    /**
     * Set only after a successful purchase. If the cached purchases no longer contain it as
     * unvalidated, the stored sku is dropped so it is not retried.
     */
    fun processPendingPurchaseIfAny() {
        sessionManager.getPendingPurchase()?.let { pendingPurchase ->
            currentState = SubscriptionFlowState.PENDING_PURCHASE
            val notValidatedPurchase = getNotValidatedPurchase(availablePurchases, pendingPurchase)
            if (notValidatedPurchase != null) {
                addPurchaseToAccount(notValidatedPurchase)
            } else {
                //purchase was not found for this account or this Credentials then remove it
                sessionManager.clearPendingPurchase()
                handleError(SubscriptionFlowError.PURCHASE_NOT_FOUND)
            }
        } ?: run {
            handleError(SubscriptionFlowError.NO_PURCHASE_TO_RESTORE)
        }
    }

    override fun onBillingServiceConnectionChanged(state: BillingManager.BillingManagerState) {
        billingManagerStateSubject.accept(state)
        when (state) {
            BillingManager.BillingManagerState.CONNECTED -> queryAvailableSkuDetails()
            else -> {
            }
        }
    }

    /**
     * The list is cached before dispatch. In QUERY state it only refreshes restore availability
     * and signals that purchases are loaded. Only PURCHASE state treats the update as a purchase
     * result; RESTORE and PENDING_PURCHASE just log it.
     */
    override fun onPurchasesUpdated(result: BillingManagerResult?, storeCode: Int?, purchases: List<BillingPurchase>?) {
        availablePurchases = purchases
        when (currentState) {
            SubscriptionFlowState.QUERY -> {
                restoreAvailable.accept(isRestoreAvailable())
                queryAvailablePurchasesUpdated.accept(true)
            }
            SubscriptionFlowState.PURCHASE -> processPurchaseResult(result, storeCode, purchases)
            else -> AxisLogger.instance().d("onPurchasesUpdated ${currentState.name}")
        }
    }

    override fun onPurchaseConfirmResponse(result: BillingManagerResult?) {
    }

    /**
     * The purchases query runs even when the details request fails. An empty successful list
     * clears the price model source and raises ITEM_NOT_FOUND_IN_STORE.
     */
    override fun onSkuDetailsResponse(result: BillingManagerResult?, skuDetailsResponse: List<BillingSkuDetail>?) {
        AxisLogger.instance().d("onSkuDetailsResponse, ${result?.name} , $skuDetailsResponse")
        if (result == BillingManagerResult.SUCCESS) {
            availableSkuDetails = skuDetailsResponse
            updateBillingModel()
            availableSkuDetails?.let { skuDetails ->
                if (skuDetails.isEmpty()) {
                    handleError(SubscriptionFlowError.ITEM_NOT_FOUND_IN_STORE)
                }
            }
        }
        queryAvailablePurchases()
    }

    /**
     * Disposing here cancels any receipt registration still in flight, so its success or error
     * callback will not run after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * The purchase-started flag and the initiated event are recorded before the product check. An
     * empty details list also reaches the elvis branch, because the inner let then yields null.
     */
    private fun startPurchase(activity: Activity) {
        AxisLogger.instance().d("Start Purchase Flow")
        IapHelper.setPurchaseFlowStarted()
        analyticsManager.trackSubGooglePlayInitiated(analyticsBaseParams)
        availableSkuDetails?.let { skuDetails ->
            skuDetails.firstOrNull()?.let { skuDetail ->
                currentState = SubscriptionFlowState.PURCHASE
                billingManager.startPurchaseFlow(activity, skuDetail.skuDetailJson)
            }
        } ?: run {
            handlePurchaseError(SubscriptionFlowError.ITEM_NOT_FOUND_IN_STORE, null)
        }
    }

    /**
     * Three failure cases map to errors: no details cached, an empty details list, and no
     * unvalidated purchase for the first product.
     */
    private fun restoreFirstAvailablePurchase() {
        availableSkuDetails?.let { skuDetails ->
            skuDetails.firstOrNull()?.let { skuDetail ->
                getNotValidatedPurchase(availablePurchases, skuDetail.sku)?.let {
                    addPurchaseToAccount(it)
                } ?: run {
                    handleError(SubscriptionFlowError.NO_PURCHASE_TO_RESTORE)
                }
            } ?: run {
                handleError(SubscriptionFlowError.ITEM_NOT_FOUND_IN_STORE)
            }
        } ?: run {
            handleError(SubscriptionFlowError.ITEM_NOT_FOUND_IN_STORE)
        }
    }

    /**
     * The sku match ignores case, so "ABC" matches a request for "abc", and only purchases flagged
     * notValidated count. A null skuId or a null purchase list gives null.
     */
    private fun getNotValidatedPurchase(purchases: List<BillingPurchase>?, skuId: String?): BillingPurchase? {
        if (skuId == null) return null
        return purchases?.find { purchase ->
            purchase.sku.equals(skuId, true) && purchase.notValidated
        }
    }

    /**
     * Switching to QUERY here makes the next onPurchasesUpdated count as a refresh rather than a
     * purchase result.
     */
    private fun queryAvailableSkuDetails() {
        AxisLogger.instance().d("queryAvailableSkuDetails")
        currentState = SubscriptionFlowState.QUERY
        billingManager.queryAvailabilityOfSkuDetails("wwel3license")
    }

    /**
     * Only the first product detail is shown; with a null or empty list no model is emitted, and
     * the previous value stays in the relay.
     */
    private fun updateBillingModel() {
        availableSkuDetails?.firstOrNull()?.let {
            billingUIModelSubject.accept(SubscriptionBillingUIModel(it.price, it.subscriptionPeriod))
        }
    }

    private fun queryAvailablePurchases() {
        billingManager.queryPurchasesAsync()
    }

    /**
     * A null result, or any result not listed here, produces no event and no error. On success,
     * only the first purchase in PURCHASED state is used.
     */
    private fun processPurchaseResult(result: BillingManagerResult?, responseCode: Int?, purchases: List<BillingPurchase>?) {
        result?.let { purchaseResult ->
            when (purchaseResult) {
                BillingManagerResult.SUCCESS -> {
                    purchases?.firstOrNull { purchase ->
                        purchase.purchaseState == BillingPurchaseState.PURCHASED
                    }?.let {
                        analyticsManager.trackSubGooglePlayPurchased(analyticsBaseParams, it.orderId)
                        // The sku is stored as pending before any server call, so an interrupted
                        // registration can be resumed later by processPendingPurchaseIfAny.
                        accountActions.sessionManager?.addPendingPurchase(it.sku)
                        purchaseSuccessSubject.accept(it)
                    } ?: run {
                        handlePurchaseError(SubscriptionFlowError.PURCHASE_NOT_FOUND, responseCode)
                    }
                }
                BillingManagerResult.ITEM_ALREADY_OWNED -> handlePurchaseError(SubscriptionFlowError.ITEM_ALREADY_OWNED, responseCode)
                BillingManagerResult.USER_CANCELED -> handlePurchaseError(SubscriptionFlowError.USER_CANCELED, responseCode)
                BillingManagerResult.GENERIC_ERROR -> handlePurchaseError(SubscriptionFlowError.BILLING_SERVICE_ERROR, responseCode)
                BillingManagerResult.GENERIC_STORE_ERROR -> handlePurchaseError(SubscriptionFlowError.GENERIC_STORE_ERROR, responseCode)
                else -> {
                }
            }
        }
    }

    /**
     * The server registration starts whatever the entitlement lookup returns. The
     * active-subscription error is raised only when that lookup gives null. Logged-out users are
     * sent to account creation instead, and nothing is registered.
     */
    private fun addPurchaseToAccount(billingPurchase: BillingPurchase) {
        val authProvider = Providers.getAuthProvider()
        if (authProvider.isUserLoggedIn) {
            // null when the account model or its entitlements are not available
            val hasNoEntitlements = accountActions.accountModel?.entitlements?.isEmpty()
            makeServerPurchase(billingPurchase)
            if (hasNoEntitlements == null) {
                handleError(SubscriptionFlowError.ACCOUNT_HAS_ACTIVE_SUBSCRIPTION, billingPurchase)
            }
        } else {
            receiptAcknowledgedSuccessSubject.accept(NextNavigation.CREATE_ACCOUNT)
        }
    }

    private fun makeServerPurchase(billingPurchase: BillingPurchase) {
        AxisLogger.instance().d("Make Server Purchase with $billingPurchase")

        // This check uses exact equality, unlike the case-insensitive lookup in
        // getNotValidatedPurchase.
        if (billingPurchase.sku == availableSkuDetails?.firstOrNull()?.sku) {
            val deviceReceiptBody = try {
                // Any exception from parsing or encoding becomes a null receipt, which is reported
                // as MALFORMED_RECEIPT_ERROR before any network call.
                val googleResponseBody = getDiceGoogleReceiptBody(billingPurchase.originalJson)
                Base64.encodeToString(googleResponseBody.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            } catch (ex: Exception) {
                AxisLogger.instance().d(ex.message)
                null
            }
            if (deviceReceiptBody == null) {
                handleError(SubscriptionFlowError.MALFORMED_RECEIPT_ERROR, billingPurchase)
                return
            }

            // The receipt is sent as Base64 without line breaks. The unwrap transformer routes
            // error responses to the error callback, which reports MAKE_PURCHASE_FAILED.
            disposable.add(
                    ExternalApiClients.getPurchaseApi()
                            .registerGooglePlayReceipt(RegisterGooglePlayReceiptBody()
                                    .apply { setBase64EncodedReceipt(deviceReceiptBody) })
                            .compose(RxUtils.Observables.setSchedulers())
                            .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                            .subscribe(
                                    { onServerPurchaseSuccess(billingPurchase) }, { onServerPurchaseError(it, billingPurchase) }))
        } else {
            AxisLogger.instance().e("Configured plan was not found for this purchase, $billingPurchase")
            handleError(SubscriptionFlowError.PURCHASE_NOT_FOUND, billingPurchase)
        }
    }

    /**
     * Builds the receipt in a fixed order. The developer payload string "subs:<productId>:<payload
     * json>" must be set before receiptData is serialized, so that the embedded copy contains it.
     * The whole body, now including receiptData, is then serialized again.
     */
    private fun getDiceGoogleReceiptBody(originalJson: String?): String {
        val gson = Gson()
        val diceGoogleReceiptBody = gson.fromJson(originalJson, DiceGoogleReceiptBody::class.java)

        val diceDeveloperPayload = DeveloperPayload()
        val purchaseStrategy = PurchaseStrategy()
        // Null when no product details are cached, in which case the payload carries no
        // subscription period.
        purchaseStrategy.subscriptionPeriod = availableSkuDetails?.firstOrNull()?.subscriptionPeriod
        purchaseStrategy.type = "SUBSCRIPTION"
        diceDeveloperPayload.purchaseStrategy = purchaseStrategy
        diceDeveloperPayload.id = 248
        diceGoogleReceiptBody.developerPayload =
                "subs:${diceGoogleReceiptBody.productId}:${gson.toJson(diceDeveloperPayload)}"
        diceGoogleReceiptBody.receiptData = gson.toJson(diceGoogleReceiptBody)

        return gson.toJson(diceGoogleReceiptBody)
    }

    /**
     * Analytics only fire for the pending-purchase and restore states. A success reached in any
     * other state is still recorded through the pending-sku clear and the landing-page navigation.
     */
    private fun onServerPurchaseSuccess(billingPurchase: BillingPurchase) {
        SubscriptionUtils.setIapGracePeriod(true)
        IapHelper.resetPurchaseFlowStarted()
        AxisLogger.instance().d("Make Server Purchase success")
        when (currentState) {
            SubscriptionFlowState.PENDING_PURCHASE ->
                analyticsManager.trackSubPurchasedAndConfirmed(analyticsBaseParams, billingPurchase.orderId)
            SubscriptionFlowState.RESTORE ->
                analyticsManager.trackSubRestoreSucceeded(analyticsBaseParams, billingPurchase.orderId)
            else -> {
            }
        }
        accountActions.sessionManager?.clearPendingPurchase()
        receiptAcknowledgedSuccessSubject.accept(NextNavigation.LANDING_PAGE)
    }

    private fun onServerPurchaseError(throwable: Throwable?, billingPurchase: BillingPurchase) {
        AxisLogger.instance().e(throwable?.message)
        handleError(SubscriptionFlowError.MAKE_PURCHASE_FAILED, billingPurchase)
    }

    /**
     * Runs from the dialog model built for ACCOUNT_HAS_ACTIVE_SUBSCRIPTION. It drops the pending
     * sku so the same purchase is not registered again.
     */
    private fun onAccountAlreadyHasSubscriptionAction() {
        accountActions.sessionManager.clearPendingPurchase()
        receiptAcknowledgedSuccessSubject.accept(NextNavigation.LANDING_PAGE)
    }

    /**
     * Only "P1M" maps to a label; any other value, or null, is logged and gives null.
     */
    fun getPeriodText(context: Context, periodISO8601: String?): String? {
        return when (periodISO8601) {
            PERIOD_P1M -> context.getString(R.string.licence_period_p1m)
            else -> {
                AxisLogger.instance().d("Period with name${periodISO8601} is not defined.")
                null
            }
        }
    }

    /**
     * Maps an error to dialog texts. Errors without a case, such as USER_CANCELED or
     * MALFORMED_RECEIPT_ERROR, fall to the generic message.
     */
    fun getErrorDialogUiModel(context: Context, error: SubscriptionFlowError): MessageDialogUiModel {
        return when (error) {
            SubscriptionFlowError.SERVICE_NOT_AVAILABLE -> {
                MessageDialogUiModel(context.getString(R.string.subscription_generic_error_title),
                        context.getString(R.string.subscription_service_not_available),
                        context.getString(R.string.subscription_default_positive_button))
            }
            SubscriptionFlowError.ITEM_ALREADY_OWNED -> {
                MessageDialogUiModel(context.getString(R.string.subscription_no_subscription_error_title),
                        context.getString(R.string.subscription_item_already_owned),
                        context.getString(R.string.subscription_default_positive_button))
            }
            SubscriptionFlowError.PURCHASE_NOT_FOUND -> {
                MessageDialogUiModel(context.getString(R.string.subscription_no_subscription_error_title),
                        context.getString(R.string.subscription_purchase_not_found),
                        context.getString(R.string.subscription_default_positive_button))
            }
            SubscriptionFlowError.ITEM_NOT_FOUND_IN_STORE -> {
                MessageDialogUiModel(context.getString(R.string.subscription_generic_error_title),
                        context.getString(R.string.subscription_item_not_found),
                        context.getString(R.string.subscription_default_positive_button))
            }
            // This is the only dialog with a negative button text and an action.
            SubscriptionFlowError.ACCOUNT_HAS_ACTIVE_SUBSCRIPTION -> {
                MessageDialogUiModel(context.getString(R.string.subscription_error_has_subscription_title),
                        context.getString(R.string.subscription_error_has_subscription_message),
                        context.getString(R.string.subscription_error_has_subscription_btn_positive),
                        context.getString(R.string.subscription_error_has_subscription_btn_negative)) { onAccountAlreadyHasSubscriptionAction() }
            }
            // Reuses the service-not-available message under the generic title.
            SubscriptionFlowError.MAKE_PURCHASE_FAILED -> {
                MessageDialogUiModel(context.getString(R.string.subscription_generic_error_title),
                        context.getString(R.string.subscription_service_not_available),
                        context.getString(R.string.subscription_default_positive_button))
            }
            else -> {
                MessageDialogUiModel(context.getString(R.string.subscription_generic_error_title),
                        context.getString(R.string.subscription_service_generic_error),
                        context.getString(R.string.subscription_default_positive_button))
            }
        }
    }

    /**
     * Restore failures are tracked only while the state is RESTORE. Errors from pending-purchase
     * processing and queries are emitted without analytics.
     */
    private fun handleError(error: SubscriptionFlowError, billingPurchase: BillingPurchase? = null) {
        if (currentState == SubscriptionFlowState.RESTORE) {
            analyticsManager.trackSubRestoreFailed(analyticsBaseParams, error.name, billingPurchase?.orderId)

        }
        errorSubject.accept(error)
    }

    /**
     * Purchase-screen errors reset the purchase-started flag. A cancel is tracked as abandoned,
     * and anything else as failed with the store response code, which may be null.
     */
    private fun handlePurchaseError(error: SubscriptionFlowError, responseCode: Int?) {
        IapHelper.resetPurchaseFlowStarted()
        if (error == SubscriptionFlowError.USER_CANCELED) {
            analyticsManager.trackSubGooglePlayAbandoned(analyticsBaseParams)
        } else {
            analyticsManager.trackSubGooglePlayFailed(analyticsBaseParams, error.name, responseCode)
        }
        errorSubject.accept(error)
    }

    companion object {
        private const val PERIOD_P1M = "P1M"
    }

}
