/*
 * Enumerates keys for ad metadata; each constant carries the SharedPrefsData.KeyType that getType
 * returns.
 */
package axis.android.sdk.client.managers.model

enum class AdsMetadataKey(private val keyType: SharedPrefsData.KeyType) : SharedPrefsData.Key {
    ANONYMOUS_EX_ID(SharedPrefsData.KeyType.STRING),
    ANONYMOUS_EX_ID_TIMESTAMP(SharedPrefsData.KeyType.LONG);

    override fun getType(): SharedPrefsData.KeyType = keyType
}
