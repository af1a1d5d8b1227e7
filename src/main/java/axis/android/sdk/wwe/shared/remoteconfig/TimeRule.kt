/*
 * Decides whether a remote-config condition holding a date function is true at the current time. A
 * regex pulls out the quoted date and an optional quoted time-zone ID. The first comparison
 * operator found picks the test. The date is then parsed in that zone and compared with one
 * instant read from the provider. A missing operator, a bad date or an unknown zone makes the rule
 * not apply.
 */
package axis.android.sdk.wwe.shared.remoteconfig

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimeRule(
    timeProvider: () -> Long
) : ConditionsRule(RemoteConfigCondition.DATE_TIME.value) {

    private val inputFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

    private val dateFunctionRegex = Regex("${RemoteConfigCondition.DATE_FUNCTION}$DATE_FUNCTION_REGEX")

    /**
     * Lazy, so the provider is called once per instance and every later condition is compared with
     * that same instant.
     */
    private val currentTime by lazy { timeProvider() }

    override fun isApplicable(condition: String): Boolean {
        val dateCondition = dateFunctionRegex.find(condition) ?: return false

        val greaterOrEqualIndex = condition.indexOf(RemoteConfigOperator.GREATER_OR_EQUAL.value)
        val lessOrEqualIndex = condition.indexOf(RemoteConfigOperator.LESS_OR_EQUAL.value)
        val greaterIndex = condition.indexOf(RemoteConfigOperator.GREATER.value)
        val lessIndex = condition.indexOf(RemoteConfigOperator.LESS.value)

        val currentConditionRange = dateCondition.range.first

        // Two-character operators are checked first because a condition containing ">=" also
        // contains ">". The paired flag is true when the operator comes after the function's
        // start, that is, when the date is the left operand.
        when {
            greaterOrEqualIndex > -1 -> RemoteConfigOperator.GREATER_OR_EQUAL to (greaterOrEqualIndex > currentConditionRange)
            lessOrEqualIndex > -1 -> RemoteConfigOperator.LESS_OR_EQUAL to (lessOrEqualIndex > currentConditionRange)
            greaterIndex > -1 -> RemoteConfigOperator.GREATER to (greaterIndex > currentConditionRange)
            lessIndex > -1 -> RemoteConfigOperator.LESS to (lessIndex > currentConditionRange)
            else -> return false
        }.let { (rule, isBefore) ->
            val dateString = dateCondition.groupValues[1]
            val timezoneString = dateCondition.groupValues[2]
            // Group 2 is empty when no zone is given, so the default zone applies. The zone is set
            // on the shared formatter before each parse.
            inputFormat.timeZone =
                if (timezoneString.isNotEmpty()) {
                    // Unknown IDs are rejected because TimeZone.getTimeZone would fall back to
                    // GMT.
                    if (!isCorrectTimeZone(timezoneString)) return false
                    TimeZone.getTimeZone(timezoneString)
                } else {
                    TimeZone.getDefault()
                }

            val date = try {
                inputFormat.parse(dateString)
            } catch (e: ParseException) {
                return false
            }
            val isDateValid = when (rule) {
                RemoteConfigOperator.GREATER_OR_EQUAL -> currentTime >= date.time
                RemoteConfigOperator.LESS_OR_EQUAL -> currentTime <= date.time
                RemoteConfigOperator.GREATER -> currentTime > date.time
                RemoteConfigOperator.LESS -> currentTime < date.time
                else -> return false
            }

            // With the date on the left the test flips. For example, with current 100 and date 50,
            // "date >= ..." gives !(100 >= 50), which is false.
            return if (isBefore) {
                !isDateValid
            } else {
                isDateValid
            }
        }
    }

    private fun isCorrectTimeZone(timeZone: String): Boolean {
        val availableIDs = TimeZone.getAvailableIDs()
        return availableIDs.contains(timeZone)
    }

    companion object {
        private const val DATE_FUNCTION_REGEX = "\\('(.*?)'(?:,\\s*?'(.*?)'\\s*?)?\\)"
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
