/*
 * Names the failures a subscription flow can report, covering store availability, billing,
 * purchase, restore and receipt problems, plus user cancellation.
 */
package axis.android.sdk.wwe.shared.ui.subscription

enum class SubscriptionFlowError {
    SERVICE_NOT_AVAILABLE,
    SERVICE_NOT_INITIALIZING,
    ITEM_NOT_FOUND_IN_STORE,
    ITEM_ALREADY_OWNED,
    BILLING_SERVICE_ERROR,
    GENERIC_STORE_ERROR,
    USER_CANCELED,
    PURCHASE_NOT_FOUND,
    NO_PURCHASE_TO_RESTORE,
    ACCOUNT_HAS_ACTIVE_SUBSCRIPTION,
    MAKE_PURCHASE_FAILED,
    MALFORMED_RECEIPT_ERROR
}
