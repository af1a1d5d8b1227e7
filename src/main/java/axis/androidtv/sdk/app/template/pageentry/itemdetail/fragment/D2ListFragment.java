/*
 * Season list fragment for the D2 template: episodes sit in a list driven by CustomLayoutManager
 * inside season_item_fragment. Each row uses a thumbnail layout when the view model reports a
 * thumbnail is available. It swaps the base adapter for D2ListItemAdapter with no focus callback,
 * then runs the same default-focus step. Returning D2 keeps the base from showing the episode
 * detail panel.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.D2ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;

import javax.inject.Inject;

public class D2ListFragment extends BaseSeasonListFragment {

    @Inject
    ItemActions itemActions;

    public static D2ListFragment newInstance () {
        return new D2ListFragment();
    }

    @Override
    public int getEpisodeItemLayout() {
        // Read when populateRecycler builds the adapter, which happens after the season-loaded
        // emission, so the choice follows the loaded data.
        return seasonItemViewModel.isImgThumbnailAvailable() ? R.layout.d2_thumbnail_list_row_item : R.layout.d2_list_row_item;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View view = super.getContainerLayout(inflater, container);
        // These repeat the reads the base getContainerLayout already made and yield the same
        // values.
        posTag = ((ViewGroup)container.getParent()).getTag(R.string.key_item_category_recycler_view).toString();
        pagePath = ((ViewGroup)container.getParent()).getTag(R.string.key_category_page_path).toString();
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(getContext());
        customLayoutManager.setInitialPrefetchItemCount(COUNT_PREFETCH_ITEM);
        episodeListView.setLayoutManager(customLayoutManager);
        return view;
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D2;
    }

    @Override
    protected void populateRecycler() {
        // null goes where the focus-change callback would be, so onItemFocusChanged is never
        // called for D2 rows.
        D2ListItemAdapter adapter = new D2ListItemAdapter(seasonItemViewModel.getEpisodeUiModels(),
                getEpisodeItemLayout(),
                properties,
                null,   //Do nothing for now
                pagePath,
                disposables,
                seasonItemViewModel);
        episodeListView.setAdapter(adapter);

        // Runs after setAdapter so scrollToPosition has items to reach.
        processDefaultFocus();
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
        // Returns the resource id of d2_column_count, not the integer it holds.
        return R.integer.d2_column_count;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.season_item_fragment;
    }

    @Override
    public void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel) {

    }
}
