/*
 * Tells whether two displayable items are the same entry, and whether their contents match.
 */
package axis.android.sdk.client.ui.rcv;

public interface ItemComparator {
    boolean areItemsTheSame(final DisplayableItem oldItem, final DisplayableItem newItem);

    boolean areContentsTheSame(final DisplayableItem oldItem, final DisplayableItem newItem);
}
