package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The template used to construct the page.
 *
 * @property name The name (i.e. id) of the template. Defaults to an empty string.
 * @property isStatic A boolean determining whether the template is static or not. Defaults to false.
 */
data class PayloadContextsItemPageTemplate(
        /* The name (i.e. id) of the template. Defaults to an empty string. * */
        var name: String? = "",
        /* A boolean determining whether the template is static or not. Defaults to false. * */
        var isStatic: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val isStatic = this.isStatic
        if (isStatic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isStatic) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a 0 presence flag gives null.
     */
    class Creator : Parcelable.Creator<PayloadContextsItemPageTemplate> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemPageTemplate {
            return PayloadContextsItemPageTemplate(parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<PayloadContextsItemPageTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemPageTemplate> = Creator()
    }
}
