package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The list an entry shows.
 */
@Parcelize
data class PayloadContextsItemList(
        var id: String? = "",
        var title: String? = "",
        var size: Int? = null
) : Parcelable
