/*
 * Callback for a clicked item that also receives the item's position.
 */
package axis.android.sdk.wwe.shared.util

interface ItemClickWithPositionListener<T> {
    fun onItemClicked(model: T, position: Int)
}
