/*
 * Tells DiffUtil how to compare BaseListItem rows. Identity comes from BaseListItem.isSame, and
 * DiffUtil checks contents through equals only for pairs that isSame matched, so equals decides
 * whether a matched row is redrawn.
 */
package axis.android.sdk.wwe.shared.ui.paging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

public class BaseListItemDiffCallback extends DiffUtil.ItemCallback<BaseListItem> {

    @Override
    public boolean areItemsTheSame(@NonNull final BaseListItem oldItem, @NonNull final BaseListItem newItem) {
        return oldItem.isSame(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull final BaseListItem oldItem, @NonNull final BaseListItem newItem) {
        return oldItem.equals(newItem);
    }
}
