/*
 * Turns a JSON value into an AppState by matching its string against the enum names, ignoring
 * case.
 */
package axis.android.sdk.wwe.shared.appstate

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class AppStateDeserializer : JsonDeserializer<AppState> {
    // Unknown or missing values fall back to FULL
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AppState? {
        // A null element becomes an empty string, which matches no enum name.
        val appState = json?.asString ?: ""
        // For example, "browse" and "Browse" both yield BROWSE.
        val filteredAppState = AppState.values().firstOrNull {
            it.name.equals(appState, ignoreCase = true)
        }
        return filteredAppState ?: AppState.FULL
    }
}
