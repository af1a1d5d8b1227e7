/*
 * Binds paged list items into watch-list tiles, drawing only items that are
 * CarouselMetadataUIModel. Each bind fills the title, the optional subtitle and duration, the
 * image, the progress bar and the selection indicator. Clicks go through onItemClicked, which
 * forwards to the optional listener, and bindSelection hides the indicator; both are protected so
 * a subclass can change click and selection behaviour. The image width is computed once in the
 * constructor and shared by every bind. Progress appears only after setListItemType marks the list
 * as continue watching.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.paging.BaseListItemDiffCallback;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.androidtv.sdk.app.databinding.ItemWatchListBinding;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;

import com.meltavex.wwe_asb_app.R;

import java.util.Collections;

/**
 * Tiles of a user list (watchlist or continue watching) in a paged grid. Continue-watching tiles
 * show how far the item was watched.
 */
public class BaseUserListAdapter extends PagedListAdapter<BaseListItem, BaseUserListAdapter.UserListItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ItemSummary item, int position);
    }

    /**
     * Scale of the progress bar: the watched share as a percentage from 0 to 100.
     */
    private static final int MAX_PROGRESS = 100;

    protected final Context context;
    private final OnItemClickListener clickListener;
    private final ContentActions contentActions;
    /**
     * Width passed to every image load; it is fixed for the adapter's lifetime.
     */
    private final int imageWidth;
    /**
     * Null until setListItemType is called; while it is null, no progress bar is shown.
     */
    private ListItemType listItemType;

    public BaseUserListAdapter(Context context, OnItemClickListener clickListener, ContentActions contentActions) {
        super(new BaseListItemDiffCallback());
        this.context = context;
        this.clickListener = clickListener;
        this.contentActions = contentActions;
        // Tiles as wide as a T1 rail's, three to a row as the page's grid has columns.
        this.imageWidth = new ListEntryVmFactory(contentActions).getStandardItemConfig(context,
                ImageType.fromString("tile"), R.integer.column_count_t1).getCalculatedItemWidth();
    }

    public void setListItemType(ListItemType listItemType) {
        this.listItemType = listItemType;
    }

    @NonNull
    @Override
    public UserListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserListItemViewHolder(ItemWatchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserListItemViewHolder holder, int position) {
        BaseListItem item = getItem(position);
        // Other item kinds, including the null placeholders a paged list can return, leave the
        // recycled view as it was last bound.
        if (!(item instanceof CarouselMetadataUIModel)) {
            return;
        }
        CarouselMetadataUIModel model = (CarouselMetadataUIModel) item;
        ItemSummary itemSummary = model.getItemSummary();
        ItemWatchListBinding binding = holder.binding;
        // Falls back to the summary's title only when the model has no name and a summary exists.
        // Otherwise the model's name, even if empty, is used.
        binding.titleView.setText(TextUtils.isEmpty(model.getItemName()) && itemSummary != null
                ? itemSummary.getTitle() : model.getItemName());
        setTextOrHide(binding.subtitleView, model.getShowName());
        setTextOrHide(binding.durationView, model.getDuration());
        // The image map holds just one entry: the model's own image type mapped to its URL.
        binding.imgContainer.loadImage(Collections.singletonMap(model.getImageType(), model.getImageUrl()),
                ImageType.fromString(model.getImageType()), imageWidth);
        bindProgress(binding, itemSummary);
        bindSelection(binding, itemSummary);
        // The position is read at click time with getAdapterPosition because the position passed
        // to bind can go stale after the list changes.
        holder.itemView.setOnClickListener(v -> {
            // Tiles without a summary ignore clicks.
            if (itemSummary != null) {
                onItemClicked(holder, itemSummary, holder.getAdapterPosition());
            }
        });
    }

    /**
     * A click opens the item; the edit adapter selects it instead.
     */
    protected void onItemClicked(UserListItemViewHolder holder, ItemSummary itemSummary, int position) {
        if (clickListener != null) {
            clickListener.onItemClick(itemSummary, position);
        }
    }

    protected void bindSelection(ItemWatchListBinding binding, ItemSummary itemSummary) {
        // Uses GONE, so plain tiles reserve no space for the indicator, unlike the edit adapter's
        // INVISIBLE.
        binding.imgSelectionIndicator.setVisibility(View.GONE);
    }

    private void bindProgress(ItemWatchListBinding binding, ItemSummary itemSummary) {
        Integer durationSeconds = itemSummary == null ? null : itemSummary.getDuration();
        // A zero or negative duration also hides progress, which keeps the division below from
        // dividing by zero.
        if (listItemType != ListItemType.CONTINUE_WATCHING || durationSeconds == null || durationSeconds <= 0) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }
        long positionMs = contentActions.getListActions().getWatchedPositionById(itemSummary.getId());
        binding.progressBar.setMax(MAX_PROGRESS);
        // The duration is in seconds and the position in milliseconds, so the divisor converts
        // seconds to milliseconds. Long arithmetic avoids int overflow, and min caps positions
        // past the end. For example, 1800 s and 900000 ms give 900000*100/1800000 = 50.
        binding.progressBar.setProgress((int) Math.min(MAX_PROGRESS, positionMs * MAX_PROGRESS / (durationSeconds * 1000L)));
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private static void setTextOrHide(android.widget.TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the view, so it takes no space in the tile.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static class UserListItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible so that the edit adapter in the same package can rebind the selection on
         * click.
         */
        final ItemWatchListBinding binding;

        UserListItemViewHolder(ItemWatchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
