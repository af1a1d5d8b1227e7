/*
 * Gives each added delegate an integer view type and sends an adapter's type lookup, holder
 * creation and binding to the matching delegate. Binding finds the delegate again from the
 * holder's own itemViewType, so holders must come from this manager's onCreateViewHolder.
 */
package axis.android.sdk.uicomponents.adapter

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AdapterDelegatesManager<T, A : AdapterDelegate<T>> {
    var delegates = SparseArray<A>()

    private val PAYLOADS_EMPTY_LIST = emptyList<Any>()


    /**
     * The view type is the current count, so delegates get 0, 1, 2 in the order added; returning
     * this allows chained calls.
     */
    fun addDelegate(delegate: A): AdapterDelegatesManager<T, A> {
        val viewType = delegates.size()
        delegates.put(viewType, delegate)
        return this
    }

    /**
     * The first delegate in key order whose isForViewType is true wins, so an earlier broad
     * delegate hides a later one.
     */
    fun getItemViewType(item: T, position: Int = -1): Int {
        val delegatesCount = delegates.size()
        for (i in 0 until delegatesCount) {
            val viewType = delegates.keyAt(i)
            val delegate = delegates.get(viewType)
            if (delegate.isForViewType(item, position)) {
                return viewType
            }
        }
        throw NoSuchElementException("No AdapterDelegate added that matches position=$position in data source")
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getDelegateForViewType(viewType).onCreateViewHolder(parent)
    }

    fun onBindViewHolder(
        item: T,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>?
    ) {
        getDelegateForViewType(viewHolder.itemViewType).onBindViewHolder(
            item,
            position,
            viewHolder,
            payloads ?: PAYLOADS_EMPTY_LIST
        )
    }

    fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder) {
        onBindViewHolder(item, position, holder, PAYLOADS_EMPTY_LIST)
    }

    fun getDelegateForViewType(viewType: Int): A {
        return delegates.get(viewType)
    }
}
