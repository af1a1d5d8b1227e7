package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Provides the user&#x27;s session information.
 *
 * @property id The application assigned unique identifier for the session.
 * @property startTime The time when the session was created.
 * @property userAgent The user agent string that identifies the user&#x27;s device/browser.
 */
@Parcelize
data class PayloadSession(
    /* The application assigned unique identifier for the session. * */
    var id: String? = "",
    /* The time when the session was created. * */
    var startTime: Long? = null,
    var app: PayloadSessionApp? = null,
    /* The user agent string that identifies the user's device/browser. * */
    var userAgent: String? = ""
) : Parcelable
