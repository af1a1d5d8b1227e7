/*
 * Tells whether an error code matches the parental-control constant. A null code gives false.
 */
package axis.android.sdk.wwe.shared.util

object AxisErrorUtil {

    private const val ERROR_CODE_PARENTAL_CONTROL = 999

    @JvmStatic
    fun isParentalControlErrorCode(errorCode: Int?): Boolean {
        return errorCode != null && errorCode == ERROR_CODE_PARENTAL_CONTROL
    }
}
