package axis.android.sdk.wwe.shared.remoteconfig

/**
 * Properties a Remote Config condition can test, as they appear in a condition expression.
 */
enum class RemoteConfigCondition(val value: String) {
    APP_ID("app.id"),
    DEVICE_COUNTRY("device.country"),
    DATE_TIME("dateTime");

    companion object {
        const val DATE_FUNCTION = "dateTime"
    }
}
