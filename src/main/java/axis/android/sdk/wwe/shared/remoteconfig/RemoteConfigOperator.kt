package axis.android.sdk.wwe.shared.remoteconfig

/**
 * Operators of the Remote Config condition language, as they appear in a condition expression.
 */
enum class RemoteConfigOperator(val value: String) {
    AND("&&"),
    EQUAL("=="),
    IN("in"),
    ARRAY_START("["),
    GREATER(">"),
    GREATER_OR_EQUAL(">="),
    LESS("<"),
    LESS_OR_EQUAL("<=");

    companion object {
        const val STRING_DELIMITER = "'"
    }
}
