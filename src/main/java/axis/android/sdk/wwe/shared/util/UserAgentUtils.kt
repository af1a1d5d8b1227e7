package axis.android.sdk.wwe.shared.util

import android.content.Context
import android.os.Build
import axis.android.sdk.wwe.shared.extensions.appVersion
import axis.android.sdk.wwe.shared.extensions.appVersionCode
import kotlin.jvm.JvmStatic

object UserAgentUtils {

    private const val PLATFORM_ANDROID = "Android"
    private const val PLATFORM_ANDROID_TV = "Android TV"
    private const val PLATFORM_FIRE_TABLET = "Fire Tablet"
    private const val PLATFORM_FIRE_TV = "Fire TV"

    /**
     * Builds WWE standard User Agent String
     *
     * The WWE User Agent String consists of the following parameters:
     *   - Device app version (e.g. "WWE/<app version>")
     *   - Package id
     *   - Build number
     *   - Device platform (e.g. "Android", "Android TV")
     *   - Device OS number (e.g. "Android 12")
     *   - Device model (at most 20 characters)
     */
    @JvmStatic
    fun buildWWEUserAgent(context: Context): String = buildString {
        // Produces, for example: "WWE/1.2.3 (com.example; 123; Android TV; Android 12; <model>)
        // okhttp/4.9.0".
        append("WWE/")
        append(context.appVersion)
        append(" (")
        append(context.packageName).append("; ")
        append("${context.appVersionCode}; ")
        append(resolvePlatform(context)).append("; ")
        append("$PLATFORM_ANDROID ${Build.VERSION.RELEASE}; ")
        // Long model names are cut to their first 20 characters.
        append(Build.MODEL.take(20))
        // This is a fixed literal and is not read from the HTTP library in use.
        append(") okhttp/4.9.0")
    }

    private fun resolvePlatform(context: Context) = when {
        UiUtil.isTv(context) -> PLATFORM_ANDROID_TV
        else -> PLATFORM_ANDROID
    }
}
