/*
 * Horizontal episodes rail on a TV page, built on a grid RecyclerView whose adapter, item clicks
 * and focus handling come from EpisodesItemViewModel. The constructor wires the click and
 * lazy-loading listeners, then inflates and lays out the row only if the model reports episodes.
 * bindPageEntry later attaches the adapter once and shows or hides the title depending on the
 * hosting fragment. On the player-detail fragment, the title and error hint appear only while the
 * row has focus. Focus changes also scroll the row so the focused item is fully on screen, and
 * item clicks navigate by path.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.episodesrail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListEntryItemAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

public class WWED3EpisodesViewHolder extends BaseListEntryViewHolder {
    private EpisodesItemViewModel episodesItemViewModel;
    @BindView(R.id.txt_list_title)
    TextView txtRowTitle;
    @BindView(R.id.txt_list_error_hint)
    TextView txtErrorHint;
    private static final int INITIAL_PREFETCH_COUNT = 6;
    /**
     * Set when a lazy page load fails and never reset, so the error hint reappears each time the
     * row regains focus on the player-detail fragment.
     */
    private boolean loadListFailed;
    /**
     * Held as a field so the same listener reference is handed to the config helper in
     * bindItemAdapter.
     */
    private Action2<Boolean, Integer> onItemFocusListener = this::onCall;

    public WWED3EpisodesViewHolder(View itemView,
            EpisodesItemViewModel episodesItemViewModel, int rowResourceId) {
        super(itemView, rowResourceId);
        this.episodesItemViewModel = episodesItemViewModel;
        // Listeners are attached only when the model has an item config helper.
        if (episodesItemViewModel.getListItemConfigHelper() != null) {
            episodesItemViewModel.getListItemConfigHelper().setItemClickListener(this::onItemClick);
            episodesItemViewModel.getListItemConfigHelper()
                    .setLazyLoadingListener(new ListItemConfigHelper.LazyLoadingListener() {
                        @Override
                        public void onPageLoaded() {

                        }

                        @Override
                        public void onLoadingFailed() {
                            showErrorHint();
                        }
                    });
        }
        // Must run after the listeners are set; for an empty row it skips inflation and binding,
        // leaving txtRowTitle and txtErrorHint unassigned.
        registerViewItems();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        bindItemAdapter();
        ViewUtil.populateTextView(txtRowTitle, episodesItemViewModel.getTitle());
        // The title is hidden on the player-detail fragment, where onCall shows it only while the
        // row has focus.
        if (fragment instanceof WWEPlayerDetailFragment) {
            ViewUtil.setViewVisibility(txtRowTitle, View.GONE);
        } else {
            ViewUtil.setViewVisibility(txtRowTitle, View.VISIBLE);
        }
    }

    @Override
    public void unbind() {
    }

    @Override
    protected boolean validateRowEntry() {
        return episodesItemViewModel.isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {

    }

    @Override
    protected void setupListView() {
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        // A freshly generated id keeps each rail's RecyclerView distinct when several rails
        // inflate the same layout.
        listEntryView.setId(View.generateViewId());
        listEntryView.setHasFixedSize(true);
        listEntryView.setNestedScrollingEnabled(false);
        listEntryView.setItemAnimator(null);
        // The span count from the model is the number of rows in this horizontal grid; for
        // example, 2 gives two stacked rows that scroll sideways together.
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(),
                episodesItemViewModel.getGridItems(), RecyclerView.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(layoutManager);
    }

    private void registerViewItems() {
        if (!validateRowEntry()) {
            return;
        }
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
        setupLayout();
    }

    private void onCall(Boolean hasFocus, Integer itemPosition) {
        if (hasFocus == null) {
            return;
        }
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            ViewUtil.setViewVisibility(txtRowTitle, hasFocus ? View.VISIBLE : View.GONE);
            ViewUtil.setViewVisibility(txtErrorHint,
                    hasFocus && loadListFailed ? View.VISIBLE : View.GONE);
        }
        // For a BaseFragment host, the menu-indicator relay receives true only when the focused
        // position is 0 and false for any other position.
        if (hasFocus && itemPosition != null) {
            if (pageFragment instanceof BaseFragment) {
                ((BaseFragment) pageFragment).getMenuIndicatorEventRelay()
                        .accept(itemPosition == 0);
            }
            RecyclerView.ViewHolder holder = listEntryView
                    .findViewHolderForAdapterPosition(itemPosition);
            if (holder != null) {
                // Scroll the row so that a focused item partly off screen comes fully into view
                int[] dstLocation = new int[2];
                holder.itemView.getLocationOnScreen(dstLocation);
                int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
                int marginLeft = (int) UiUtils.getDimensionRes(itemView.getContext(),
                        R.dimen.margin_left_list_entry_view_holder_rv);
                // Example with a screen width of 1920, a margin of 60 and an item width of 300: an
                // item at x=1700 ends at 2000, which is at least 1920, so the row scrolls by 1640
                // and the item lands at the left margin. An item at x=-100 scrolls by
                // -1920+300-100+60 = -1660, so it ends 60 pixels before the right edge.
                if ((dstLocation[0] + holder.itemView.getWidth()) >= screenWidth) {
                    listEntryView.smoothScrollBy((dstLocation[0] - marginLeft), 0);
                } else if (dstLocation[0] <= 0) {
                    listEntryView.smoothScrollBy(
                            -screenWidth + holder.itemView.getWidth()
                                    + dstLocation[0] + marginLeft, 0);
                }
            }
        }
    }

    private void bindItemAdapter() {
        if (listEntryView == null) {
            return;
        }

        // An existing adapter means the row is already bound, so the current adapter is kept
        // rather than replaced.
        if (listEntryView.getAdapter() != null) {
            return;
        }
        episodesItemViewModel.getListItemConfigHelper()
                .setOnFocusCustomListener(onItemFocusListener);
        listEntryItemAdapter = new WWEListEntryItemAdapter(pageFragment,
                episodesItemViewModel.getEpisodes(),
                episodesItemViewModel.getListItemConfigHelper(),
                episodesItemViewModel.getContentActions(),
                episodesItemViewModel.getMoreLinkUrl(), true);
        // Stable ids let RecyclerView keep matching item views, and therefore focus, across
        // notifyDataSetChanged.
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
    }

    private void onItemClick(ItemSummary itemSummary) {
        // Only these item types navigate; any other type shows a not-implemented toast.
        switch (itemSummary.getType()) {
            case LINK:
            case PROGRAM:
            case EPISODE:
            case SEASON:
            case CUSTOMASSET:
                changePageExternal(itemSummary.getPath());
                break;
            default:
                ToastUtils.showToast(itemView.getContext(),
                        R.string.hint_page_template_not_implemented);
        }
    }

    private void changePageExternal(String path) {

        if (TextUtils.isEmpty(path)) {
            AxisLogger.instance().e("path cannot be empty");
            return;
        }

        PageRoute pageRoute = episodesItemViewModel.lookupPageRouteWithPath(path);
        // A path with no known route is ignored without feedback.
        if (pageRoute == null) {
            return;
        }
        // Going from one player-detail page to another pops the current route first, so the stack
        // does not hold consecutive player-detail routes.
        if (pageFragment instanceof WWEPlayerDetailFragment
                && PageFactory.isPlayerDetailPage(pageRoute)) {
            episodesItemViewModel.popPageRouteStack();
        }
        episodesItemViewModel.changePageWithExternal(path);
    }

    private void onVideoEvent(@NowPlayingEventType Integer eventType) {
        if (eventType != null && listEntryItemAdapter != null) {
            listEntryItemAdapter.notifyDataSetChanged();
        }
    }

    private void onSubscribeError(Throwable error) {
        AxisLogger.instance().e(error.getMessage());
    }

    private void showErrorHint() {
        loadListFailed = true;
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            ViewUtil.setViewVisibility(txtRowTitle, View.VISIBLE);
            ViewUtil.setViewVisibility(txtErrorHint, View.VISIBLE);
        }
        // A PageFragment host also shows an error toast for the failed load.
        if (pageFragment instanceof PageFragment) {
            ((PageFragment) pageFragment).showErrorToast();
        }
    }

}
