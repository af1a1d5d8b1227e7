package axis.android.sdk.wwe.shared.remoteconfig

import axis.android.sdk.common.log.AxisLogger

/**
 *  Provides the ability to analyze conditions string arrived from the remote config
 *  Conditions can consist of several rules:
 *  If more than one rule indicated in the condition, they can be combined by the AND operator
 *  For each rule should be created a class inherited from the ConditionsRule
 *  with the implementation of the isApplicable method with a specific application of the rule
 */
object RemoteConfigConditionsHelper {

    private var conditionsRules: List<ConditionsRule> = emptyList()

    fun init(appId: String, timeProvider: () -> Long, countryProvider: () -> String) {
        conditionsRules = listOf(
            AppRule(appId),
            TimeRule(timeProvider),
            CountryRule(countryProvider)
        )
    }

    fun reset() {
        conditionsRules = emptyList()
    }

    /**
     * Throws IllegalStateException until init is called, and again after reset. The expression is
     * split on the AND operator, and every part must match a rule.
     */
    fun isApplicable(expression: String): Boolean {
        if (conditionsRules.isEmpty()) {
            AxisLogger.instance().e("Conditions rules should be initialized")
            throw IllegalStateException("Conditions rules should be initialized")
        }
        return expression
            .split(RemoteConfigOperator.AND.value)
            .all { condition -> matchesRule(condition) }
    }

    /**
     * A condition that no rule matches makes the whole expression false.
     */
    private fun matchesRule(condition: String): Boolean =
        conditionsRules.any { rule -> rule.matches(condition) }
}
