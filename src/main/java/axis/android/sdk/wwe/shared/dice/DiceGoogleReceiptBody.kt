package axis.android.sdk.wwe.shared.dice

/**
 * Google Play purchase JSON as Dice takes it: read from the purchase's original JSON, then given
 * the developer payload and the receipt data.
 */
class DiceGoogleReceiptBody {
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Long? = null
    var purchaseToken: String? = null
    var developerPayload: String? = null
    var receiptData: String? = null
}
