/*
 * Base fragment that, on each page view, creates a new random page-load ID. It stores the page
 * name, path and ID in the shared AnalyticsBaseParamsProvider and passes them to a subclass hook.
 * Only then does it send a page-loaded event, and only when the subclass turns analytics on.
 */
package axis.android.sdk.wwe.shared.ui.base

import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.android.sdk.wwe.shared.util.AnalyticsBaseParamsProvider
import java.util.UUID
import javax.inject.Inject

abstract class AnalyticsBaseFragment: BaseFragment() {

    @Inject
    protected lateinit var analyticsManager: WWEAnalyticsManager

    protected var pluid: String? = null
    /**
     * Off by default; subclasses override it to send page-load events.
     */
    protected open val isAnalyticsEnabled: Boolean = false
    protected open val pageNameForAnalytics: String? = null
    protected open val pagePathForAnalytics: String? = null

    override fun onPageViewed() {
        // Must run before the params are built so they carry the new ID rather than the previous
        // page's.
        generatePLUID()
        onAnalyticsBaseParamsUpdatedInternal(buildAnalyticsBaseParams())
        if (isAnalyticsEnabled) {
            analyticsManager.trackPageLoadedEvent(
                pageNameForAnalytics,
                pagePathForAnalytics,
                pluid
            )
        }
    }

    private fun generatePLUID() {
        val uuid = UUID.randomUUID()
        if (uuid.version() != 4) {
            val tag = javaClass.simpleName
            AxisLogger.instance().w(tag, "Unsupported UUID version. Expected version 4, but ${uuid.version()} was found.")
        }
        pluid = uuid.toString()
    }


    protected fun buildAnalyticsBaseParams() = AnalyticsBaseParams(
        pageNameForAnalytics,
        pagePathForAnalytics,
        pluid
    )

    private fun onAnalyticsBaseParamsUpdatedInternal(analyticsBaseParams: AnalyticsBaseParams) {
        // The provider is set before the hook runs, so overrides already see the new params there.
        AnalyticsBaseParamsProvider.set(analyticsBaseParams)
        onAnalyticsBaseParamsUpdated(analyticsBaseParams)
    }

    protected open fun onAnalyticsBaseParamsUpdated(analyticsBaseParams: AnalyticsBaseParams) = Unit
}
