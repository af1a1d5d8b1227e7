/*
 * Collects constant custom-property key names, defaults for four of them, and platform key
 * strings. The two platform getters return only the Android variants, so the Fire keys are not
 * used by them.
 */
package axis.android.sdk.wwe.shared.util

object AppCustomProperties {

    /**
     * Each constant's value is its own name. Entries shared with Default use the same member
     * names.
     */
    object Key {
        const val LOCATION_API_TIMEOUT_MS = "LOCATION_API_TIMEOUT_MS"
        const val QA_EXPIRE_LOGIN = "QA_EXPIRE_LOGIN"
        const val QA_FORCE_TOKEN_REFRESH = "QA_FORCE_TOKEN_REFRESH"
        const val SSAI_TIMEOUT_SECOND = "SSAI_TIMEOUT_SECOND"
        const val QA_AUTHORISATION_TOKEN = "QA_AUTHORISATION_TOKEN"
        const val FORCE_UPDATE_VERSION = "FORCE_UPDATE_VERSION"
        const val HIDE_TOOLBAR_ON_TABBAR_SELECTION = "HIDE_TOOLBAR_ON_TABBAR_SELECTION"
        const val THIRD_PARTY_DEEP_LINK = "THIRD_PARTY_DEEP_LINK"
        const val APP_STATE_CONFIG = "APP_STATE_CONFIG"
    }

    /**
     * Units follow the names: 5000 milliseconds for the location timeout and 3 seconds for SSAI.
     * Both QA flags default to off.
     */
    object Default {
        const val LOCATION_API_TIMEOUT_MS = 5000
        const val QA_EXPIRE_LOGIN = false
        const val QA_FORCE_TOKEN_REFRESH = false
        const val SSAI_TIMEOUT_SECOND = 3
    }

    object PlatformKey {
        const val FIRE_TABLET = "fire_tablet"
        const val FIRE_TV = "tv_fire"
        const val ANDROID = "android"
        const val ANDROID_TV = "tv_android"
    }

    /**
     * Always returns "android" and never the Fire tablet key.
     */
    @JvmStatic
    fun getPlatformKeyForNative(): String = PlatformKey.ANDROID

    /**
     * Always returns "tv_android" and never the Fire TV key.
     */
    @JvmStatic
    fun getPlatformKeyForTv(): String = PlatformKey.ANDROID_TV
}
