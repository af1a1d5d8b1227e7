/*
 * Fills a recycler view holder with the data of one displayable item.
 */
package axis.android.sdk.client.ui.rcv;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {
    void bind(final RecyclerView.ViewHolder holder, final DisplayableItem item);
}
