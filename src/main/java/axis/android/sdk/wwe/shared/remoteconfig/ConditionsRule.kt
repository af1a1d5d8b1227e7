/*
 * Base for rules that test a single remote-config condition: matches rejects compound expressions
 * and requires the rule's property name, then defers to the subclass check.
 */
package axis.android.sdk.wwe.shared.remoteconfig

import axis.android.sdk.common.log.AxisLogger

abstract class ConditionsRule(private val propertyName: String) {
    fun matches(condition: String): Boolean {
        if (condition.contains(RemoteConfigOperator.AND.value)) {
            AxisLogger.instance().e("Conditions rule can process only one condition at a time")
            return false
        }
        return condition.contains(propertyName) && isApplicable(condition)
    }

    protected abstract fun isApplicable(condition: String): Boolean
}
