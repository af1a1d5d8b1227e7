package axis.android.sdk.uicomponents.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Each delegate handles one view type, numbered by the manager in registration order.
 * isForViewType should accept exactly the items this delegate can bind, since the first delegate
 * that accepts an item wins.
 */
interface AdapterDelegate<T> {
    /**
     * Returns true if the [delegate][AdapterDelegate] is for view type of the element at [position] in the data source.
     * Can be used to specialize Adapters and therefore distribute responsibilities to several [AdapterDelegate]s.
     *
     * @param item The item from the data source of the Adapter.
     * @param position The position to check in the data source.
     * @return true if the delegate handles the item at position in the data source.
     */
    fun isForViewType(item: T, position: Int): Boolean

    /**
     * Creates a ViewHolder for this delegate's view type.
     *
     * @param parent The RecyclerView for which the new ViewHolder is created.
     * @return The new ViewHolder.
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    /**
     * Binds the ViewHolder with data from the correct element in the data source.
     *
     * @param item The item from the data source of the Adapter.
     * @param position The position of the item in the data source.
     * @param holder The ViewHolder, its View has to be rebind with new data from the data source.
     * @param payloads The payloads for a partial bind, empty for a full bind.
     */
    fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)
}
