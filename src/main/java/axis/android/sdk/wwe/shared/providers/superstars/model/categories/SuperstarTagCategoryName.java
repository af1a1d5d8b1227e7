/*
 * Category names; each constant's SerializedName value is the JSON string Gson reads and writes
 * for it.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.categories;

import com.google.gson.annotations.SerializedName;

public enum SuperstarTagCategoryName {

    @SerializedName("alumni")
    ALUMNI,

    @SerializedName("current")
    CURRENT,

    @SerializedName("hall-of-fame")
    HALL_OF_FAME,
}
