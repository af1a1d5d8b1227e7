/*
 * Holds a process-wide device type, which registerDeviceType sets and deviceType reads. deviceType
 * throws until registration has happened. The class also builds an https base address from an
 * environment name, a CDN flag and an API domain. It can also cut a full URL down to its protocol
 * and host.
 */
package axis.android.sdk.client.util

import java.net.MalformedURLException
import java.net.URL
import java.text.MessageFormat

class EnvironmentUtils private constructor(private val deviceType: String) {

    companion object {

        @JvmField
        val ARG_CURRENT_ENV_SESSION = "current_env"

        private var environmentUtils: EnvironmentUtils? = null

        @JvmStatic
        fun registerDeviceType(deviceType: String) {
            // Only the first registration takes effect; later calls with a different device type
            // are ignored.
            if (environmentUtils == null)
                EnvironmentUtils(deviceType)
                        .apply {
                            environmentUtils = this
                        }
        }

        @JvmStatic
        fun deviceType(): String {
            if (environmentUtils == null)
                throw IllegalStateException("Device type not registered")
            return this.environmentUtils!!.deviceType
        }

        @JvmStatic
        fun getBaseEnvPath(env: String, isCdn: Boolean, apiDomain: String): String {
            return MessageFormat.format("{0}{1}.{2}",
                    "https://",
                    if (isCdn) "$env-cdn" else env,
                    apiDomain
            )
        }

        @JvmStatic
        fun getSignInUrl(url: String): String {
            return try {
                val signInUrl = URL(url)
                val host = signInUrl.host
                // Path, query and port are dropped, so only the scheme and host survive.
                signInUrl.protocol + "://" + if (host.endsWith("/")) host.substring(0, host.length - 1) else host
            } catch (e: MalformedURLException) {
                // Rethrows the checked parse failure as an unchecked exception.
                throw IllegalStateException("Domain URL is not created due to malformed URL", e)
            }
        }

    }
}
