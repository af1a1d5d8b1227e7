/*
 * Turns a page template key into a page route for the sign-up confirmation screen.
 */
package axis.android.sdk.wwe.shared.ui.signup.viewmodel

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.PageRoute

class SignUpConfirmationViewModel(private val contentActions: ContentActions) : BaseViewModel() {

    override fun init() {}

    /**
     * Null or empty input returns null without any lookup. When the lookup finds a route, its
     * template is replaced by its page summary key before it is returned.
     */
    fun getPageRoute(template: String?): PageRoute? {
        return if (template.isNullOrEmpty()) {
            null
        } else contentActions.pageActions.lookupPageRouteWithKey(template)
            ?.apply { this.template = this.pageSummary.key }
    }

}
