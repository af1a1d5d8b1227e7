/*
 * Resolves a page route for a given key by delegating to the page actions held by the injected
 * content actions; init does no setup.
 */
package axis.androidtv.sdk.wwe.ui.partner.viewmodel

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.PageRoute

class TombstoneOverlayViewModel(private val contentActions: ContentActions) : BaseViewModel() {

    override fun init() {
    }

    fun getPageRoute(key: String): PageRoute {
        return contentActions.pageActions.lookupPageRouteWithKey(key)
    }
}
