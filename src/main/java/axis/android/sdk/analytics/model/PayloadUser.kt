/*
 * Holds a user's identity, locale, plan and trial fields plus an optional list of profiles, all as
 * a Parcelable. The ten strings are written and read in declaration order. The profile list
 * follows them as a presence flag, a count, then each nested profile, so the write and read sides
 * must change together.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadUser(
    var clientId: String? = "",
    var userId: String? = "",
    var accountSegments: String? = "",
    var userGroup: String? = "",
    var locale: String? = "",
    var usedTrialPeriod: String? = "",
    var planId: String? = "",
    var planTitle: String? = "",
    var planType: String? = "",
    var isTrialPeriod: String? = "",
    var profiles: List<PayloadUserProfiles>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then element count, then each profile
        if (parcel.readInt() != 0) {
            // The count sizes the list, so a count of zero gives an empty list, not null, and only
            // the flag tells null from empty.
            var count = parcel.readInt()
            val list = ArrayList<PayloadUserProfiles>(count)
            while (count != 0) {
                list.add(PayloadUserProfiles.CREATOR.createFromParcel(parcel))
                count--
            }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(userId)
        parcel.writeString(accountSegments)
        parcel.writeString(userGroup)
        parcel.writeString(locale)
        parcel.writeString(usedTrialPeriod)
        parcel.writeString(planId)
        parcel.writeString(planTitle)
        parcel.writeString(planType)
        parcel.writeString(isTrialPeriod)
        // The local copy lets the compiler smart-cast the mutable property to non-null, and keeps
        // the size written and the list iterated the same. For two profiles the tail is 1, then 2,
        // then each profile's id and segments.
        val profiles = this.profiles
        if (profiles != null) {
            parcel.writeInt(1)
            parcel.writeInt(profiles.size)
            for (profile in profiles) {
                profile.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayloadUser> {
        override fun createFromParcel(parcel: Parcel): PayloadUser {
            return PayloadUser(parcel)
        }

        override fun newArray(size: Int): Array<PayloadUser?> {
            return arrayOfNulls(size)
        }
    }
}
