/*
 * Holds one process-wide AnalyticsBaseParams value. get returns null before set or after reset,
 * and access is not synchronized.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams

object AnalyticsBaseParamsProvider {

    private var analyticsBaseParams: AnalyticsBaseParams? = null

    fun set(baseParams: AnalyticsBaseParams) {
        analyticsBaseParams = baseParams
    }

    fun get(): AnalyticsBaseParams? = analyticsBaseParams

    @JvmStatic
    fun reset() {
        analyticsBaseParams = null
    }
}
