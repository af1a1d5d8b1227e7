/*
 * Base class for leanback guided-step screens that records a page view only when the fragment is
 * added, resumed and user-visible, and its parent is not marked hidden. Both onResume and
 * setUserVisibleHint run the same check, so the view fires on whichever of them meets the
 * condition. Each view creates a new random pluId, passes the base params to a subclass hook, and
 * sends a page-loaded event when the subclass enables analytics.
 */
package axis.androidtv.sdk.wwe.ui.base

import androidx.leanback.app.GuidedStepSupportFragment
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import java.util.UUID
import javax.inject.Inject

abstract class AnalyticsGuidedStepFragment : GuidedStepSupportFragment() {

    @Inject
    protected lateinit var analyticsManager: WWEAnalyticsManager

    protected var pluId: String? = null

    protected abstract val pageNameForAnalytics: String
    protected abstract val pagePathForAnalytics: String
    protected abstract val isAnalyticsEnabled: Boolean

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Before the fragment is attached, a visibility change neither records a page view nor
        // reaches any child fragments.
        if (!isAdded) return
        triggerPageViewed()
        // Only children that are visible right now get the new hint; hidden children keep their
        // old one.
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isVisible) {
                fragment.userVisibleHint = isVisibleToUser
            }
        }
    }

    override fun onResume() {
        super.onResume()
        triggerPageViewed()
    }

    protected fun triggerPageViewed() {
        // A missing parent counts as visible, so only a parent whose hint is explicitly false
        // blocks the page view.
        val parentVisible = parentFragment?.userVisibleHint != false
        if (userVisibleHint && isResumed && parentVisible) {
            onPageViewed()
        }
    }

    protected fun buildAnalyticsBaseParams(): AnalyticsBaseParams =
        AnalyticsBaseParams(pageNameForAnalytics, pagePathForAnalytics, pluId)

    protected open fun onAnalyticsBaseParamsUpdated(analyticsBaseParams: AnalyticsBaseParams) {
    }

    private fun onPageViewed() {
        // The new id is made first, so the hook and the tracked event share the same pluId for
        // this view.
        generatePLUID()
        onAnalyticsBaseParamsUpdated(buildAnalyticsBaseParams())

        // The subclass hook above runs even when analytics is disabled; this flag gates only the
        // tracking call.
        if (isAnalyticsEnabled) {

            analyticsManager.trackPageLoadedEvent(
                pageNameForAnalytics,
                pagePathForAnalytics,
                pluId)
        }
    }

    private fun generatePLUID() {
        val uuid = UUID.randomUUID()
        // UUID.randomUUID produces version-4 ids, so this only logs a warning and the id is used
        // anyway.
        if (uuid.version() != 4) {
            AxisLogger.instance().w(
                javaClass.simpleName,
                "Unsupported UUID version. Expected version 4, but ${uuid.version()} was found.")
        }
        pluId = uuid.toString()
    }
}
