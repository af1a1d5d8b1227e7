package axis.android.sdk.client.managers.model

/**
 * Each key carries the value type it is stored under.
 */
enum class AdsMetadataKey(override val type: SharedPrefsData.KeyType) : SharedPrefsData.Key {
    ANONYMOUS_EX_ID(SharedPrefsData.KeyType.STRING),
    ANONYMOUS_EX_ID_TIMESTAMP(SharedPrefsData.KeyType.LONG)
}
