/*
 * Classifies page paths by exact string match into register and subscribe routes; null or any
 * other string matches neither.
 */
package axis.android.sdk.wwe.shared.util

object PagePathUtil {
    @JvmStatic
    fun isRegisterPath(path: String?) = path == "/register"

    @JvmStatic
    fun isSubscribePath(path: String?) = path == "/register?subscribe=l3" || path == "/subscribe"

    @JvmStatic
    fun isSupported(path: String?) = isRegisterPath(path) || isSubscribePath(path)
}
