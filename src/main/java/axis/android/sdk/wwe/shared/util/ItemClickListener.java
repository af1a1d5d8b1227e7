/*
 * Callback that receives the item a user clicked, typed by T.
 */
package axis.android.sdk.wwe.shared.util;

public interface ItemClickListener<T> {

    void onItemClicked(T item);
}
