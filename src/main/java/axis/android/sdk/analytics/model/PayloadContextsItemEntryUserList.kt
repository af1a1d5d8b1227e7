/*
 * Holds a user list id and an optional size and parcels them: the id as a nullable string, then
 * the size as an int flag (1 present, 0 absent) followed by the value when present.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemEntryUserList(
	var id: String?,
	var size: Int?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		if (size != null) {
			dest.writeInt(1)
			dest.writeInt(size!!)
		} else {
			dest.writeInt(0)
		}
	}

	companion object{
		@JvmField val CREATOR:Parcelable.Creator<PayloadContextsItemEntryUserList> = object : Parcelable.Creator<PayloadContextsItemEntryUserList>{
			// Reads in write order, and the size stays null when the flag is 0.
			override fun createFromParcel(source: Parcel): PayloadContextsItemEntryUserList {
				return PayloadContextsItemEntryUserList(
						source.readString(),
						size = if (source.readInt() != 0) source.readInt() else null)

			}

			override fun newArray(size: Int): Array<PayloadContextsItemEntryUserList?> {
				return arrayOfNulls(size)
			}
		}
	}
}
