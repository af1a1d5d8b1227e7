/*
 * Season list fragment for the D1 template: episodes use d1_list_row_item in a vertical grid
 * inside season_item_fragment. It adds the layout manager only after the base class has inflated
 * and bound the views. Returning D1 keeps the base from showing the episode detail panel, and
 * showEpisodeDetailLayout does nothing here.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;

import javax.inject.Inject;

public class D1ListFragment extends BaseSeasonListFragment {
    private static final int COUNT_GRID_SPAN_COUNT_TABLET = 3;
    private static final int COUNT_GRID_SPAN_MOBILE = 1;

    @Inject
    ItemActions itemActions;

    public static D1ListFragment newInstance () {
        return new D1ListFragment();
    }

    @Override
    public int getEpisodeItemLayout() {
        return R.layout.d1_list_row_item;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        // Super must run first because episodeListView is bound there.
        View layout = super.getContainerLayout(inflater,container);

        // The span of 1 given here is replaced by 3 just below, so the grid shows three columns.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(getContext(), COUNT_GRID_SPAN_MOBILE, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setInitialPrefetchItemCount(COUNT_PREFETCH_ITEM);
        gridLayoutManager.setSpanCount(COUNT_GRID_SPAN_COUNT_TABLET);
        episodeListView.setLayoutManager(gridLayoutManager);

        return layout;
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D1;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }

    @Override
    public int getListItemColumnCount() {
        // Returns the resource id of d1_column_count, not the integer it holds.
        return R.integer.d1_column_count;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.season_item_fragment;
    }

    @Override
    public void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel) {

    }
}
