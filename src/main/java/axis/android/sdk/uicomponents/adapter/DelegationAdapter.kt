/*
 * RecyclerView adapter that keeps the item list itself and forwards each view-type, create and
 * bind call to its AdapterDelegatesManager, passing the item at the position along with the
 * position.
 */
package axis.android.sdk.uicomponents.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter that hands each item to the first delegate of [delegatesManager] that
 * takes it.
 */
open class DelegationAdapter<T, A : AdapterDelegate<T>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val delegatesManager = AdapterDelegatesManager<T, A>()

    var items: List<T> = emptyList()

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
            delegatesManager.getItemViewType(getItem(position), position)

    /**
     * Only the view type reaches this call, so the manager has to map the type it produced in
     * getItemViewType back to a delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            delegatesManager.onBindViewHolder(getItem(position), position, holder)
}
