/*
 * Builds a user-agent string by prefixing the http.agent system property with a version code and
 * name. initialiseBuildInformation must store these in the single shared instance first.
 */
package axis.android.sdk.common.util

class UserAgentUtils private constructor() {
    private var versionCode: Int = 0
    private var versionName: String? = null

    companion object {

        private var userAgentUtils = UserAgentUtils()

        @JvmStatic
        fun initialiseBuildInformation(versionCode: Int, versionName: String) {
            this.userAgentUtils.versionCode = versionCode
            this.userAgentUtils.versionName = versionName
        }

        @JvmStatic
        fun getUserAgent(): String {
            return buildString + System.getProperty("http.agent")
        }

        private val buildString: String
            get() = if (userAgentUtils.versionName?.isEmpty() == false) {
                userAgentUtils.versionCode.toString() + '/' + userAgentUtils.versionName + " "
            } else {
                ""
            }
    }
}
