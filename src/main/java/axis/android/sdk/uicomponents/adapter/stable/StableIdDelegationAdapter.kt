/*
 * An adapter with stable ids enabled, where each position's id comes from the delegate that owns
 * that position's view type.
 */
package axis.android.sdk.uicomponents.adapter.stable

import axis.android.sdk.uicomponents.adapter.DelegationAdapter

class StableIdDelegationAdapter : DelegationAdapter<Any, StableIdAdapterDelegate>() {
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The cast holds because the manager only stores StableIdAdapterDelegate instances.
        val delegate = delegatesManager.getDelegateForViewType(getItemViewType(position)) as StableIdAdapterDelegate
        return delegate.getItemId(getItem(position), position);
    }
}
