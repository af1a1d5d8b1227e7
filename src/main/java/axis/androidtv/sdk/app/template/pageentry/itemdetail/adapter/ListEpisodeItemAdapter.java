/*
 * Shows a season's episodes in a RecyclerView by inflating one caller-given layout per row and
 * handing each EpisodeUiModel to a ListItemEpisodeViewHolder. Every holder is built with the same
 * entry properties, focus listener, page path, disposable container and season view model, so
 * these are shared across all rows of the list. The adapter holds the list reference and never
 * changes it.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Episodes of one season, each in the given item layout.
 */
public class ListEpisodeItemAdapter extends RecyclerView.Adapter<ListItemEpisodeViewHolder> {

    private final List<EpisodeUiModel> episodeUiModels;
    private final int itemLayoutId;
    private final PageEntryProperties properties;
    private final Action1<Integer> onEpisodeFocusListener;
    private final String pagePath;
    /**
     * Passed to every holder, so subscriptions they add can be cleared together by whoever owns
     * this container.
     */
    private final CompositeDisposable disposable;
    private final SeasonItemViewModel seasonItemViewModel;

    public ListEpisodeItemAdapter(List<EpisodeUiModel> episodeUiModels, int itemLayoutId,
                                  PageEntryProperties properties, Action1<Integer> onEpisodeFocusListener,
                                  String pagePath, CompositeDisposable disposable,
                                  SeasonItemViewModel seasonItemViewModel) {
        this.episodeUiModels = episodeUiModels;
        this.itemLayoutId = itemLayoutId;
        this.properties = properties;
        this.onEpisodeFocusListener = onEpisodeFocusListener;
        this.pagePath = pagePath;
        this.disposable = disposable;
        this.seasonItemViewModel = seasonItemViewModel;
    }

    @NonNull
    @Override
    public ListItemEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself; the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        return new ListItemEpisodeViewHolder(view, properties, onEpisodeFocusListener, pagePath,
                disposable, seasonItemViewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemEpisodeViewHolder holder, int position) {
        // Positions map one to one onto the list, which must hold at least getItemCount entries.
        holder.bindLayout(episodeUiModels.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty row rather than failing.
        return episodeUiModels != null ? episodeUiModels.size() : 0;
    }
}
