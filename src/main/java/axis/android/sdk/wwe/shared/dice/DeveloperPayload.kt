package axis.android.sdk.wwe.shared.dice

/**
 * Developer payload that goes with a Google Play receipt to Dice.
 */
class DeveloperPayload {
    var purchaseStrategy: PurchaseStrategy? = null
    var id: Int = 0
}
