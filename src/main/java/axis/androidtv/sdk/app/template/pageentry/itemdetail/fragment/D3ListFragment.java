/*
 * Shows a season's episodes as one horizontal row and keeps the focused episode on screen. When
 * focus moves, it scrolls the row so the focused card lands a fixed margin inside the screen edge
 * it crossed. If the view model says descriptions exist, it then fills the title, duration and
 * description views for that episode. Layout, row item and template choices come from the
 * overridden getters that the base season fragment reads.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.utils.CommonUtils;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class D3ListFragment extends BaseSeasonListFragment {

    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }
    @Inject ItemActions itemActions;

    public static D3ListFragment newInstance() {
        return new D3ListFragment();
    }

    @Override
    public int getListItemColumnCount() {
        return R.integer.d3_column_count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes entirely from getContainerLayout; no separate layout is inflated here.
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        // episodeListView must be ready once the base method returns, because its layout manager
        // is replaced right after.
        View view = super.getContainerLayout(inflater, container);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // Lets the row lay out four cards ahead of the scroll while it is still idle, so the next
        // cards are ready as focus moves.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        episodeListView.setLayoutManager(linearLayoutManager);

        return view;
    }

    @Override
    protected void onItemFocusChanged(Integer position) {
        RecyclerView.ViewHolder viewHolder = episodeListView.findViewHolderForAdapterPosition(position);
        // The holder is null when the position is not laid out; then neither the scroll nor the
        // description is updated.
        if (viewHolder == null) {
            return;
        }

        int[] loc = new int[2];
        viewHolder.itemView.getLocationOnScreen(loc);

        int screenWidth = UiUtils.getScreenWidth(requireContext());
        int dx = (int) UiUtils.getDimensionRes(requireContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // If the right edge reaches the screen edge, the card's left edge is moved to dx: width
        // 1920, card 400, dx 100, left 1600 gives 1600 + 400 = 2000 >= 1920, so it scrolls by 1500
        // and the card starts at 100.
        if (loc[0] + viewHolder.itemView.getWidth() >= screenWidth) {
            episodeListView.smoothScrollBy(loc[0] - dx, 0);
        } else if (loc[0] <= 0) {
            // If the left edge is at or past zero, the card's right edge is moved to screenWidth -
            // dx: left -50 gives -1920 + 400 - 50 + 100 = -1470, so the card now spans 1420 to
            // 1820.
            episodeListView.smoothScrollBy(-screenWidth + viewHolder.itemView.getWidth() + loc[0] + dx, 0);
        }

        // Set episode description data.
        if (seasonItemViewModel.isEpisodeDescAvailable()) {
            // The list index is the same as the adapter position, so the models must be in adapter
            // order.
            showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(position));
        }
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D3;
    }

    @Override
    public void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel) {
        episodeTitle.setText(CommonUtils.getEpisodeTitle(episodeUiModel.getItemSummary()));

        // getDuration is taken as seconds, and toMinutes drops any remainder: 2700 gives "45 "
        // plus the minutes label, and 119 gives 1.
        String episodeDuration = MessageFormat.format("{0} {1}",
                TimeUnit.SECONDS.toMinutes(episodeUiModel.getDuration()), getString(axis.androidtv.sdk.app.R.string.txt_duration_minutes));

        this.episodeDuration.setText(episodeDuration);
        episodeDescription.setText(episodeUiModel.getDescription());
    }

    @Override
    public int getEpisodeItemLayout() {
        return R.layout.d3_list_row_item;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.season_item_fragment;
    }
}
