/*
 * Binds each page entry as the base adapter does, then sets the visibility of every entry except
 * the controller row from the player fragment's rails flag.
 */
package axis.androidtv.sdk.wwe.ui.player

import android.view.View

import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder

/**
 * Page entry adapter for player page hiding all pageEntries except player controller
 * depending on [WWEPlayerDetailFragment.shouldShowRails]
 */
class PlayerPageEntryAdapter(page: Page?, private val playerFragment: WWEPlayerDetailFragment, pageEntryFactory: BasePageEntryFactory) : BasePageEntryAdapter(page, playerFragment, pageEntryFactory) {

    override fun onBind(holder: BasePageEntryViewHolder) {
        // The base binding runs first, so the visibility chosen below is applied after it and is
        // not reset by it.
        super.onBind(holder)
        if (holder !is WWEControllerViewHolder) {
            // Both states are set explicitly, so a holder keeps no visibility left from an earlier
            // bind; GONE also removes the row from layout.
            holder.itemView.visibility = if (playerFragment.shouldShowRails()) View.VISIBLE else View.GONE
        }
    }
}
