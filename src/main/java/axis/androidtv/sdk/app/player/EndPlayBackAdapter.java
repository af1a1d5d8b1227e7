/*
 * Feeds the player view model's related-items list into a RecyclerView of image cards for the end
 * of playback. Each view holder sizes its image once from the list item config helper, loads the
 * bound item's images, forwards clicks to the helper's item click listener when one is set, and
 * reports focus to analytics after a delay that a later focus change cancels.
 */
package axis.androidtv.sdk.app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EndPlayBackAdapter extends RecyclerView.Adapter<EndPlayBackAdapter.EndPlayBackViewHolder> {

    private final PlayerViewModel playerViewModel;
    private List<ItemSummary> items;
    private ListItemConfigHelper listItemConfigHelper;

    EndPlayBackAdapter(PlayerViewModel playerViewModel, ListItemConfigHelper listItemConfigHelper) {
        this.playerViewModel = playerViewModel;
        this.listItemConfigHelper = listItemConfigHelper;
        // Items are taken from the view model once here; getItemCount and onBindViewHolder both
        // index into this list.
        items = playerViewModel.getRelatedList().getItems();
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public EndPlayBackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exo_end_playback_suggest_item, parent, false);
        return new EndPlayBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EndPlayBackAdapter.EndPlayBackViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EndPlayBackViewHolder extends RecyclerView.ViewHolder {
        private ImageContainer imageContainer;
        private ItemSummary itemSummary;
        private Disposable focusDisposable;

        EndPlayBackViewHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.img_container);

            imageContainer.setFocusable(true);
            // Aspect sizing depends only on the config helper, so it is done once per holder
            // rather than on each bind.
            imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
            imageContainer.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(hasFocus));
        }

        void bindData(ItemSummary itemSummary) {
            // Stored so the delayed focus event reports the item currently bound to this recycled
            // holder.
            this.itemSummary = itemSummary;

            imageContainer.getImageView().setVisibility(View.VISIBLE);
            imageContainer.loadImage(itemSummary.getImages(), listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
            // The click listener is set again on each bind to capture the new item; with no
            // listener on the helper the click does nothing.
            imageContainer.setOnClickListener(view -> {
                if (listItemConfigHelper.getItemClickListener() != null) {
                    listItemConfigHelper.getItemClickListener().call(itemSummary);
                }
            });
        }

        void onFocusChange(boolean hasFocus) {
            imageContainer.setBackground(itemView.getContext().getResources()
                    .getDrawable(hasFocus ? R.drawable.image_card_view_selected : R.color.transparent));

            // A focus event still pending from an earlier focus gain is cancelled first, so moving
            // quickly across cards reports only a card that keeps focus until the completable's
            // delay ends.
            disposeFocusEvent();

            if (hasFocus) {
                focusDisposable = CommonUtils.createFocusEventCompletable()
                        .subscribe(() ->
                                playerViewModel.triggerSuggestItemEvent(ItemEvent.Type.ITEM_FOCUSED, itemSummary));
                // The same subscription is also handed to the view model.
                playerViewModel.addFocusDisposable(focusDisposable);
            }
        }

        void disposeFocusEvent() {
            // Null until the first focus gain; disposing a subscription that already completed has
            // no effect in RxJava.
            if (focusDisposable != null) {
                focusDisposable.dispose();
            }
        }
    }
}
