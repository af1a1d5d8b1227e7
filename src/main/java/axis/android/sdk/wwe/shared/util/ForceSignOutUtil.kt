/*
 * Maps an HTTP error status to an app error code and fetches the provider's formatted message for
 * that code.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider
import java.net.HttpURLConnection

object ForceSignOutUtil {

    @JvmStatic
    fun getErrorMessageString(errorDialogStringProvider: ErrorDialogStringProvider, httpErrorCode: Int): String {
        return errorDialogStringProvider.getFormattedErrorMessage(getErrorCode(httpErrorCode))
    }

    @JvmStatic
    fun getErrorCode(httpErrorCode: Int): Int {
        // Specific statuses are matched before the 4xx range: 404 gives 4003, 450 gives 4001, 500
        // gives 4005.
        return when (httpErrorCode) {
            HttpURLConnection.HTTP_FORBIDDEN -> 4002
            HttpURLConnection.HTTP_NOT_FOUND -> 4003
            429 -> 4004
            in 400..499 -> 4001
            else -> 4005
        }
    }
}
