/*
 * Turns a template name into a page fragment: the inherited getPageRoute maps the template to a
 * route, and PageFactory builds the fragment for that route.
 */
package axis.androidtv.sdk.wwe.ui.signup.viewmodel

import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.android.sdk.wwe.shared.ui.signup.viewmodel.BaseSignUpViewModel
import axis.androidtv.sdk.app.template.page.PageFactory

class SignUpViewModel(
    contentActions: ContentActions?,
    analyticsManager: WWEAnalyticsManager,
    private val pageFactory: PageFactory
) : BaseSignUpViewModel(contentActions, analyticsManager) {

    fun getFragmentByTemplate(template: String?): Fragment {
        val pageRoute = getPageRoute(template)
        // The !! throws a NullPointerException if the factory returns no fragment.
        return pageFactory.getPageFragment(pageRoute, true, null)!!
    }

    override fun init() {
        // nothing to init
    }
}
