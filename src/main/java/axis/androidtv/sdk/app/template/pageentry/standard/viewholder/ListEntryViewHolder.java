/*
 * Binds one horizontal row of items on a page. It inflates and finds the row views, then either
 * fetches the list first or populates straight away. Populating builds a grid layout manager and
 * an item adapter over the view model's items. The constructor installs click, context-menu and
 * lazy-load callbacks on the view model's item config helper. Item clicks become page changes
 * through a route looked up from the item's path. Focus callbacks scroll the focused card back
 * onto the screen, and a failed load from the pre-load or lazy loading sets a flag and shows the
 * error hint.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.HeaderSpanSizeLookup;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.StaticPage;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListEntryItemAdapter;

public class ListEntryViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<ListEntryViewModel> {
    /**
     * Number of items the grid layout manager prefetches, applied in setLayoutManager.
     */
    private static final int INITIAL_PREFETCH_COUNT = 6;

    protected final ListEntryViewModel listEntryViewModel;

    protected TextView txtRowTitle;
    protected TextView txtCustomTagLine;
    private TextView txtErrorHint;

    /**
     * Handed to the item config helper in bindItemAdapter; the method reference resolves to the
     * two-argument onCall overload, which also handles menu indicator and title visibility.
     */
    protected Action2<Boolean, Integer> onItemFocusCustomListener = this::onCall;

    /**
     * Resolves to the one-argument onCall overload, which only scrolls the card at the given
     * position into view.
     */
    protected Action1<Integer> onItemFocusListener = this::onCall;

    /**
     * Set by showErrorHint; onItemFocusChanged reads it so the error hint reappears on focus after
     * a failure.
     */
    private boolean loadListFailed;

    /**
     * Given to a CustomRecycleView in setupListView so that interacting with the row fires the
     * view model's entry-interacted event.
     */
    private Action interactListener = this::onInteract;

    public ListEntryViewHolder(View itemView, @NonNull ListEntryViewModel listEntryViewModel,
                               int rowResourceId) {
        super(itemView, rowResourceId);
        this.listEntryViewModel = listEntryViewModel;
        this.listEntryViewModel.getListConfigHelper().setAdapterUpdatable(true);
        ListItemConfigHelper helper = listEntryViewModel.getListItemConfigHelper();
        // Listeners are installed only when the view model supplies an item config helper; without
        // one, clicks, menus and lazy-load failures are not handled here.
        if (helper != null) {
            helper.setItemClickListener(this::onItemClick);
            helper.setItemMenuListener(this::onMenuClick);
            helper.setLazyLoadingListener(new ListItemConfigHelper.LazyLoadingListener() {
                @Override
                public void onPageLoaded() {
                }

                @Override
                public void onLoadingFailed() {
                    // A failed lazy page load takes the same path as a failed pre-load, so both
                    // set loadListFailed.
                    showErrorHint();
                }
            });
        }
        // Subclasses can return false to defer registration, which matters because subclass field
        // initialisers have not yet run while this constructor executes.
        if (isPreRegister()) {
            registerViewItems();
        }
    }

    protected boolean isPreRegister() {
        return true;
    }

    @Override
    public void initialise(ListEntryViewModel listEntryViewModel) {

    }

    @Override
    public void unbind() {
    }

    @Override
    public void registerViewItems() {
        // For an invalid row nothing is inflated, and prePopulate also skips it, so the row stays
        // empty.
        if (validateRowEntry()) {
            addView(this.rowResourceId);
            setupLayout();
            setupCustomProperties();
        }
    }

    @Override
    public void populate() {
        // The layout manager is rebuilt on every populate, even when the existing adapter is kept.
        setLayoutManager();
        // bindItemAdapter itself does nothing once the RecyclerView has an adapter, so repeated
        // populates reuse the first adapter.
        if (listEntryViewModel.isAdapterUpdatable() || listEntryItemAdapter == null) {
            bindItemAdapter();
            ViewUtil.populateTextView(txtRowTitle, listEntryViewModel.getRowTitle());
        }
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        prePopulate();
        // On a player detail page the title and tag line start hidden; onItemFocusChanged shows
        // them while a card in this row has focus.
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            ViewUtil.setViewVisibility(txtRowTitle, View.GONE);
            ViewUtil.setViewVisibility(txtCustomTagLine, View.GONE);
        }
    }

    protected void prePopulate() {
        if (validateRowEntry()) {
            // Requests the page after the current one at the same size, e.g. page 1 of size 20
            // fetches page 2 of size 20; populate then waits for that result.
            if (listEntryViewModel.isPreLoadList()) {
                loadList(listEntryViewModel.getDefaultListParams(listEntryViewModel
                        .getPaging().getPage() + 1, listEntryViewModel.getPaging().getSize()));
            } else {
                populate();
            }
        }
    }

    protected void loadList(ListParams listParams) {
        // The subscription is kept in the shared disposable container; on success the view model
        // gets the new items before populate builds the adapter, and on error the row is not
        // populated.
        disposable.add(listEntryViewModel.getListActions().getItemList(listParams)
                .subscribe(itemList -> {
                    listEntryViewModel.updateItemList(itemList);
                    populate();
                }, throwable -> {
                    AxisLogger.instance().e(throwable.getMessage());
                    showErrorHint();
                }));
    }

    @Override
    protected boolean validateRowEntry() {
        return listEntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        this.txtRowTitle = itemView.findViewById(R.id.txt_list_title);
        this.txtCustomTagLine = itemView.findViewById(R.id.txt_list_custom_tag_line);
        this.txtErrorHint = itemView.findViewById(R.id.txt_list_error_hint);
    }

    @Override
    protected void setupListView() {
        this.listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        // Each holder gets a generated id so rows inflated from the same layout do not share one
        // id.
        this.listEntryView.setId(View.generateViewId());
        this.listEntryView.setHasFixedSize(true);
        // Without an item animator, item updates are applied without change animations.
        this.listEntryView.setItemAnimator(null);
        if (listEntryView instanceof CustomRecycleView) {
            ((CustomRecycleView) listEntryView).setInteractListener(interactListener);
        }
        setupCustomProperties();
    }

    protected void bindItemAdapter() {
        // Only the first bind creates the adapter and registers the focus and trigger listeners.
        if (listEntryView.getAdapter() == null) {
            listEntryViewModel.getListItemConfigHelper()
                    .setOnFocusCustomListener(onItemFocusCustomListener);
            String customPath = listEntryViewModel.getCustomLink();
            String listEntryPath = listEntryViewModel.getListPath();
            // A non-empty custom link takes precedence over the list path.
            String commonPath = TextUtils.isEmpty(customPath) ? listEntryPath : customPath;
            boolean isLazyLoading = listEntryViewModel.shouldLazyLoad();
            listEntryViewModel.getListItemConfigHelper()
                    .setTriggerFocusEventListener(this::triggerItemFocusEvent);
            // Lazy-loading rows pass a null path to the adapter; other rows pass the chosen path.
            listEntryItemAdapter = new WWEListEntryItemAdapter(pageFragment,
                    listEntryViewModel.getItemList(),
                    listEntryViewModel.getListItemConfigHelper(),
                    listEntryViewModel.getContentActions(),
                    isLazyLoading ? null : commonPath);
            listEntryItemAdapter.setHasStableIds(true);
            // Shares the adapter's summary manager with the view model.
            listEntryViewModel.setListItemSummaryManager(
                    ((ListEntryItemAdapter) listEntryItemAdapter).getListItemSummaryManager());
            listEntryView.setAdapter(listEntryItemAdapter);
        }
    }

    protected void onCall(Boolean hasFocus, Integer position) {
        // A null focus flag is ignored entirely, so nothing is toggled or scrolled.
        if (hasFocus == null) {
            return;
        }
        onItemFocusChanged(hasFocus);
        // The relay receives true when the focused position is within the first gridItems
        // positions, i.e. the first column of the horizontal grid; with gridItems 2, positions 0
        // and 1 give true.
        if (hasFocus && position != null) {
            if (pageFragment instanceof BaseFragment) {
                ((BaseFragment) pageFragment).getMenuIndicatorEventRelay().accept(position < listEntryViewModel.getGridItems());
            }
            RecyclerView.ViewHolder holder = listEntryView.findViewHolderForAdapterPosition(position);

            // No holder exists for positions that are not laid out, so no scroll happens for them.
            if (holder == null) {
                return;
            }

            int[] location = new int[2];
            holder.itemView.getLocationOnScreen(location);

            int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
            int marginHorizontal = (int) UiUtils.getDimensionRes(
                    itemView.getContext(), R.dimen.margin_left_list_entry_view_holder_rv);

            // if we overflow the right edge of the screen, slide in from the right
            if (location[0] + holder.itemView.getWidth() >= screenWidth) {
                // Worked example: screen width 1920, margin 60, card at x 1800 with width 300
                // gives 2100 >= 1920, so the row scrolls by 1740 and the card's left edge lands at
                // 60.
                listEntryView.smoothScrollBy(location[0] - marginHorizontal, 0);
            }
            // if we overflow the left edge of the screen
            else if (location[0] <= 0) {
                // Worked example: screen 1920, card at x -100 with width 300 gives -1920 + 300 -
                // 100 = -1720, so the row scrolls by -1660 and the card ends at x 1560 with its
                // right edge 60 from the screen edge.
                int overflowDistance = -screenWidth + holder.itemView.getWidth() + location[0];
                listEntryView.smoothScrollBy(overflowDistance + marginHorizontal, 0);
            }
        }
    }

    /**
     * Same scroll rules as the two-argument overload, but without the focus flag, the menu
     * indicator or title visibility.
     */
    protected void onCall(Integer position) {
        RecyclerView.ViewHolder holder = listEntryView.findViewHolderForAdapterPosition(position);

        if (holder == null) {
            return;
        }

        int[] location = new int[2];
        holder.itemView.getLocationOnScreen(location);

        int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        int marginHorizontal = (int) UiUtils.getDimensionRes(
                itemView.getContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // if we overflow the right edge of the screen, slide in from the right
        if (location[0] + holder.itemView.getWidth() >= screenWidth) {
            listEntryView.smoothScrollBy(location[0] - marginHorizontal, 0);
        }
        // if we overflow the left edge of the screen
        else if (location[0] <= 0) {
            int overflowDistance = -screenWidth + holder.itemView.getWidth() + location[0];
            listEntryView.smoothScrollBy(overflowDistance + marginHorizontal, 0);
        }
    }

    protected void setupCustomProperties() {
        UiUtils.setTextWithVisibility(txtCustomTagLine, listEntryViewModel.getRowCustomTagLine(), false);
    }

    protected void bindRowLayout() {
        UiUtils.setTextWithVisibility(txtRowTitle, listEntryViewModel.getRowTitle(), false);
        UiUtils.setContentDescription(true, txtRowTitle, R.string.txt_d10_cd_title,
                listEntryViewModel.getRowTitle());
    }

    protected void setLayoutManager() {
        // The span count is the view model's grid item count; with a horizontal orientation, items
        // fill columns of that many rows.
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(),
                listEntryViewModel.getGridItems(), LinearLayoutManager.HORIZONTAL, false);
        // The header span lookup applies only when a header item exists and the row is
        // featured-double.
        if (listEntryViewModel.isHeaderItemAvailable() &&
                listEntryViewModel.isFeaturedDouble()) {
            layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(layoutManager));
        }
        layoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(layoutManager);
    }

    protected void onInteract() {
        listEntryViewModel.triggerEntryInteractedEvent();
    }

    protected void triggerItemFocusEvent(ItemSummary itemSummary) {
        listEntryViewModel.triggerItemFocusEvent(itemSummary);
    }

    protected void onItemClick(ItemSummary itemSummary) {
        // The click event fires before navigation, even when the item turns out to have no path.
        listEntryViewModel.triggerItemClickEvent(itemSummary);
        changePageExternal(itemSummary);
    }

    protected void changePageExternal(String path) {
        if (TextUtils.isEmpty(path)) {
            AxisLogger.instance().e("path cannot be empty");
            return;
        }
        PageRoute route = listEntryViewModel.lookupPageRouteWithPath(path);
        if (route != null) {
            listEntryViewModel.changePageWithExternal(route.getPath());
        }
    }

    protected void changePageExternal(@NonNull ItemSummary itemSummary) {
        String path = getItemPath(itemSummary);
        // An empty path shows a no-content error dialog on the page fragment instead of
        // navigating.
        if (TextUtils.isEmpty(path)) {
            AxisLogger.instance().e("path cannot be empty " + itemSummary);
            WWEErrorDialogFragment.newInstance(pageFragment.getString(R.string.no_content_error_title),
                    pageFragment.getString(R.string.no_content_error_message),
                    pageFragment.getString(R.string.generic_playback_error_back))
                    .show(pageFragment.getChildFragmentManager(), WWEErrorDialogFragment.class.getSimpleName());
            return;
        }
        PageRoute route = listEntryViewModel.lookupPageRouteWithPath(path);
        String pageKey =
                route != null && route.getPageSummary() != null ? route.getPageSummary().getKey() : null;
        boolean isMilestone = ItemSummaryUtil.isMilestoneItem(itemSummary);
        if (isMilestone) {
            // Milestone items navigate with the route object itself rather than by re-resolving a
            // path.
            listEntryViewModel.changePageWithExternal(route);
        } else if (StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue().equals(pageKey)) {
            openMyListPage();
        } else if (StaticPage.ACCOUNT_PROFILE_WATCHED.getStaticPageValue().equals(pageKey)) {
            openWatchedPage();
        } else {
            // Falls back to the path overload, which looks the route up again and does nothing
            // when none is found.
            changePageExternal(path);
        }
    }

    /**
     * Subclasses can override this to navigate somewhere other than the item's own path.
     */
    protected String getItemPath(ItemSummary itemSummary) {
        return itemSummary.getPath();
    }

    private void openMyListPage() {
        // Both the bookmarks and watched destinations open the account profiles page, with the
        // sub-page key carried in the second slot of the route extras.
        PageRoute myListRoute = listEntryViewModel.lookupPageRouteWithKey(StaticPage.ACCOUNT_PROFILES.getStaticPageValue());
        myListRoute.setExtras(Tuple3.create(null,
                StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue(), null));
        listEntryViewModel.changePageWithExternal(myListRoute);
    }

    private void openWatchedPage() {
        PageRoute watchedRoute = listEntryViewModel.lookupPageRouteWithKey(StaticPage.ACCOUNT_PROFILES.getStaticPageValue());
        watchedRoute.setExtras(Tuple3.create(null,
                StaticPage.ACCOUNT_PROFILE_WATCHED.getStaticPageValue(), null));
        listEntryViewModel.changePageWithExternal(watchedRoute);
    }

    private void onMenuClick(Object menuObject) {
        // Menu objects of any other type are ignored.
        if (!(menuObject instanceof ContextMenuBuilder)) {
            return;
        }
        ContextMenuBuilder builderObject = (ContextMenuBuilder) menuObject;
        builderObject.setListEntryViewModel(listEntryViewModel);
        builderObject.buildAndShow();
    }

    private void onItemFocusChanged(Boolean hasFocus) {
        // Visibility changes on focus apply only on a player detail page.
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            ViewUtil.setTextViewVisibilityIfNotEmpty(txtRowTitle, hasFocus ? View.VISIBLE : View.GONE);
            ViewUtil.setTextViewVisibilityIfNotEmpty(txtCustomTagLine, hasFocus ? View.VISIBLE : View.GONE);
            // The error hint shows only while focused after a failed load.
            ViewUtil.setTextViewVisibilityIfNotEmpty(txtErrorHint,
                    (!hasFocus || !loadListFailed) ? View.GONE : View.VISIBLE);
        }
    }

    private void showErrorHint() {
        loadListFailed = true;
        // On a player detail page all three views are shown regardless of focus, and any
        // PageFragment also gets an error toast.
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            ViewUtil.setViewVisibility(txtRowTitle, View.VISIBLE);
            ViewUtil.setViewVisibility(txtCustomTagLine, View.VISIBLE);
            ViewUtil.setViewVisibility(txtErrorHint, View.VISIBLE);
        }
        if (pageFragment instanceof PageFragment) {
            ((PageFragment) pageFragment).showErrorToast();
        }
    }

}
