package axis.android.sdk.client.managers.model

/**
 * A single key whose timeout value is stored as a long.
 */
enum class UserLocationKey(override val type: SharedPrefsData.KeyType) : SharedPrefsData.Key {
    USER_LOCATION_TIMEOUT_MS_KEY(SharedPrefsData.KeyType.LONG)
}
