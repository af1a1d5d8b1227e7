/*
 * Enumerates user metadata keys: three string-typed hashed email keys and one boolean flag, each
 * reporting its type through getType.
 */
package axis.android.sdk.client.managers.model

enum class UserMetadataKey(private val keyType: SharedPrefsData.KeyType) : SharedPrefsData.Key {
    HASHED_EMAIL_MD5(SharedPrefsData.KeyType.STRING),
    HASHED_EMAIL_SHA256(SharedPrefsData.KeyType.STRING),
    HASHED_EMAIL_SHA512(SharedPrefsData.KeyType.STRING),
    SAILTHRU_DATA_SENT(SharedPrefsData.KeyType.BOOLEAN);

    override fun getType(): SharedPrefsData.KeyType = keyType
}
