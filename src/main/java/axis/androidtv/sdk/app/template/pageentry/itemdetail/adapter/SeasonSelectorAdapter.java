/*
 * Lists a show's seasons as focusable title and image tiles. The tile at currentPosition is marked
 * as selected and gets focus when it is bound. A click reports the clicked position through the
 * listener, which is left to switch the season. The adapter keeps currentPosition fixed, so the
 * selection mark moves only when a new adapter is made.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

/**
 * Seasons of a show to pick from; the season shown now is marked as selected and takes focus.
 */
public class SeasonSelectorAdapter extends RecyclerView.Adapter<SeasonSelectorAdapter.SeasonViewHolder> {

    private final List<ItemSummary> seasons;
    private final ListItemConfigHelper listItemConfigHelper;
    private final Action1<Integer> onSeasonSelectedListener;
    private final int currentPosition;

    public SeasonSelectorAdapter(List<ItemSummary> seasons, ListItemConfigHelper listItemConfigHelper,
                                 Action1<Integer> onSeasonSelectedListener, int currentPosition) {
        this.seasons = seasons;
        this.listItemConfigHelper = listItemConfigHelper;
        this.onSeasonSelectedListener = onSeasonSelectedListener;
        this.currentPosition = currentPosition;
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.season_selector_item_view, parent, false);
        // Made focusable so key navigation can reach each tile and click it.
        view.setFocusable(true);
        return new SeasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        ItemSummary season = seasons.get(position);
        holder.title.setText(season.getTitle());
        // The image is loaded only when both the season's images and the configured image type
        // exist.
        if (season.getImages() != null && listItemConfigHelper.getImageType() != null) {
            holder.image.loadImage(season.getImages(), listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth());
        }
        // Set on every bind, not only for the current season, because a recycled view would
        // otherwise keep a selected state from an earlier position.
        holder.itemView.setSelected(position == currentPosition);
        holder.itemView.setOnClickListener(v -> {
            if (onSeasonSelectedListener != null) {
                // Reads the position at click time, so the reported index follows the holder after
                // items move rather than using the position it was bound at.
                onSeasonSelectedListener.call(holder.getAdapterPosition());
            }
        });
        if (position == currentPosition) {
            // Posted so the request runs after the current layout pass, once the view is attached.
            holder.itemView.post(holder.itemView::requestFocus);
        }
    }

    @Override
    public int getItemCount() {
        return seasons != null ? seasons.size() : 0;
    }

    static class SeasonViewHolder extends RecyclerView.ViewHolder {
        private final ImageContainer image;
        private final TextView title;

        SeasonViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.season_selector_item_image);
            title = itemView.findViewById(R.id.season_selector_title);
        }
    }
}
