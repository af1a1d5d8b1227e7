/*
 * Enumerates subscription metadata keys; each constant carries the SharedPrefsData.KeyType that
 * getType returns.
 */
package axis.android.sdk.client.managers.model

enum class SubscriptionMetadataKey(private val keyType: SharedPrefsData.KeyType) : SharedPrefsData.Key {
    IAP_GRACE_PERIOD(SharedPrefsData.KeyType.BOOLEAN),
    IAP_GRACE_PERIOD_TIMESTAMP(SharedPrefsData.KeyType.LONG);

    override fun getType(): SharedPrefsData.KeyType = keyType
}
