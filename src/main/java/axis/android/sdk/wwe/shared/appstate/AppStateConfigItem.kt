/*
 * Gson model of one app-state config entry, with JSON keys set by SerializedName. Countries,
 * licensed partners and platforms are kept as raw strings.
 */
package axis.android.sdk.wwe.shared.appstate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppStateConfigItem(
    @SerializedName("app_state") val appState: AppState,
    @SerializedName("countries") val countries: String,
    @SerializedName("licensed_partners") val licensedPartners: String,
    @SerializedName("platforms") val platforms: String
)
