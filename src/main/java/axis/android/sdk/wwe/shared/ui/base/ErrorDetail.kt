package axis.android.sdk.wwe.shared.ui.base

/**
 * Here we can supply an errorMessage with an optional axisErrorCode so we can differentiate
 * based on code and deliver a more custom error message if needed.
 **/
data class ErrorDetail @JvmOverloads constructor (
    val errorMessage: String,
    val axisErrorCode: Int? = null
)
