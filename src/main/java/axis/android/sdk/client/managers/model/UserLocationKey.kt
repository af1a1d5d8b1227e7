/*
 * Single key typed LONG, exposed through getType as a SharedPrefsData.Key.
 */
package axis.android.sdk.client.managers.model

enum class UserLocationKey(private val keyType: SharedPrefsData.KeyType) : SharedPrefsData.Key {
    USER_LOCATION_TIMEOUT_MS_KEY(SharedPrefsData.KeyType.LONG);

    override fun getType(): SharedPrefsData.KeyType = keyType
}
