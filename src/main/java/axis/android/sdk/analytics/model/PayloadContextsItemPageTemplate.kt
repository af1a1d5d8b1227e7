package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The template used to construct the page.
 *
 * @property name The name (i.e. id) of the template. Defaults to an empty string.
 * @property isStatic A boolean determining whether the template is static or not. Defaults to false.
 */
@Parcelize
data class PayloadContextsItemPageTemplate(
        /* The name (i.e. id) of the template. Defaults to an empty string. * */
        var name: String? = "",
        /* A boolean determining whether the template is static or not. Defaults to false. * */
        var isStatic: Boolean? = false
) : Parcelable
