/*
 * Matches a remote-config condition that tests the app id for equality against this app's id
 * wrapped in the string delimiter.
 */
package axis.android.sdk.wwe.shared.remoteconfig

class AppRule(appId: String) : ConditionsRule(RemoteConfigCondition.APP_ID.value) {
    private val appIdLiteral = "${RemoteConfigOperator.STRING_DELIMITER}$appId${RemoteConfigOperator.STRING_DELIMITER}"

    override fun isApplicable(condition: String): Boolean {
        return condition.contains(RemoteConfigOperator.EQUAL.value) && condition.contains(appIdLiteral)
    }
}
