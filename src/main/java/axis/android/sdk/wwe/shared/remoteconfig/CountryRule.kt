/*
 * Matches a device-country condition whose in operator comes before the array start and whose text
 * contains this device's delimited country.
 */
package axis.android.sdk.wwe.shared.remoteconfig

class CountryRule(countryProvider: () -> String) : ConditionsRule(RemoteConfigCondition.DEVICE_COUNTRY.value) {
    /**
     * Lazy, so the country provider runs on first evaluation rather than at construction.
     */
    private val countryLiteral by lazy {
        "${RemoteConfigOperator.STRING_DELIMITER}${countryProvider()}${RemoteConfigOperator.STRING_DELIMITER}"
    }

    override fun isApplicable(condition: String): Boolean {
        val endOfArgs = condition.indexOf(RemoteConfigOperator.ARRAY_START.value)
        if (endOfArgs == -1) return false
        val startOfPrimaryArg = condition.indexOf(RemoteConfigCondition.DEVICE_COUNTRY.value) + RemoteConfigCondition.DEVICE_COUNTRY.value.length
        // Searching from just after the property name ignores an in that appears earlier in the
        // expression.
        val primaryOperatorPosition = condition.indexOf(RemoteConfigOperator.IN.value, startOfPrimaryArg)
        if (primaryOperatorPosition == -1) return false
        return primaryOperatorPosition < endOfArgs &&  condition.contains(countryLiteral)
    }
}
