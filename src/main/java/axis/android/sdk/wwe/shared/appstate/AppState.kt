/*
 * Lists the four app states that config JSON can name.
 */
package axis.android.sdk.wwe.shared.appstate

import androidx.annotation.Keep

@Keep
enum class AppState {
    FULL,

    SUB_DISABLED,

    TOMBSTONE,

    BROWSE
}
