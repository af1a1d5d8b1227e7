/*
 * Renders a list entry as a vertical grid with sort and max-rating filter buttons, loading items
 * page by page. The constructor builds the grid layout and raises flag, so the first prePopulate
 * builds the filter options and calls filterList. filterList stores new ListParams on the config
 * helper, and loadList fetches with them: a first page replaces the adapter, while later pages
 * requested from onCall are merged behind the loaded items. Choices made in SortRatingFragment
 * come back through filterChangeListener to onFilterChange, which reruns filterList.
 * loadedEntrySize and isLoadingNextPage are shared across these calls to drive paging.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.list.SortFilterType;
import axis.androidtv.sdk.app.template.pageentry.continuous.fragment.SortRatingFragment;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CsOptionsRelativeLayout;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListEntryItemAdapter;
import axis.androidtv.sdk.wwe.ui.widget.ContinuousRecyclerView;
import axis.androidtv.sdk.wwe.ui.widget.WWEItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.List;

public class CsViewHolder extends ListEntryViewHolder {
    private static final String SYNOPSIS_TAG = "synopsis";
    /**
     * The same value is sent as the request page size and used in onCall to turn the loaded item
     * count into a page number.
     */
    private static final int LIST_PAGE_SIZE = 50;

    @BindView(R.id.list_view_horizontal)
    ContinuousRecyclerView listView;
    @BindView(R.id.btn_view_description)
    TextView viewDescription;
    @BindView(R.id.options_layout)
    CsOptionsRelativeLayout optionsLayout;
    @BindView(R.id.sort_options_layout)
    RelativeLayout sortLayout;
    @BindView(R.id.sort_option)
    TextView sortOption;
    @BindView(R.id.sort_img)
    View imgSort;
    @BindView(R.id.rating_options_layout)
    RelativeLayout ratingLayout;
    @BindView(R.id.rating_option)
    TextView ratingOption;
    @BindView(R.id.rating_img)
    View imgRate;
    @BindView(R.id.txt_no_result)
    TextView noResult;
    @BindView(R.id.pb_list_load)
    ProgressBar progressBar;

    private List<String> sortNameList;
    private List<String> maxRateNameList;
    private String currentSortName;
    private String currentMaxRateName;
    /**
     * Holds the item count currently shown. It is set after each successful load and reset to 0 by
     * filterList, and onCall uses it to detect the end of the list and pick the next page.
     */
    private int loadedEntrySize;
    /**
     * Stops onCall from starting a second page request while one is in flight; both success and
     * error clear it.
     */
    private boolean isLoadingNextPage;
    private String sortTitle, rateTitle;
    /**
     * This one listener is given to both dialogs; they return their title, which onFilterChange
     * compares with sortTitle and rateTitle.
     */
    private Action2<String, Integer> filterChangeListener = (title, position) -> onFilterChange(title, position);
    private SortFilterType currentSortFilter = SortFilterType.DEFAULT;
    private String currentMaxRateFilter = SortFilterType.DEFAULT.toString();
    /**
     * Raised by getListView in the constructor; prePopulate does its setup only while this is set,
     * then clears it.
     */
    private boolean flag;
    private CsViewModel csViewModel;


    public CsViewHolder(View itemView, CsViewModel csViewModel, int itemViewId) {
        super(itemView, csViewModel, itemViewId);
        this.csViewModel = csViewModel;
        csViewModel.init();
        // Runs after init because it reads the grid span count from the view model's list config
        // helper.
        getListView();
    }

    @Override
    protected void setupCustomProperties() {

    }

    @Override
    public void prePopulate() {

        if (flag) {
            optionsLayout.setDisposable(disposable);
            // Seeds the count from the view model's current list, then builds the filter options
            // and starts the first filtered load.
            loadedEntrySize = csViewModel.getItemList().getItems().size();
            setupSortRateList();
            filterList(currentMaxRateFilter, currentSortFilter);
            flag = false;
        }
    }

    @Override
    protected void onCall(Boolean hasFocus, Integer position) {

        if (hasFocus != null && hasFocus && position != null) {
            ListConfigHelper object = csViewModel.getListConfigHelper();
            if (object == null) {
                return;
            }
            // The span count divides both checks below, so it must be nonzero.
            int spanCount = object.getGridItems();
            if (pageFragment instanceof BaseFragment)
                ((BaseFragment) pageFragment).getMenuIndicatorEventRelay()
                        .accept(position % spanCount == 0);

            // load the next page once focus reaches the last loaded row
            if (!isLoadingNextPage && loadedEntrySize < csViewModel.getActualListSize()) {
                // This fires when the focused position is among the last spanCount loaded items.
                // With 50 loaded and 4 columns, positions 46–49 give 0 and load, while 45 gives
                // 4/4 = 1 and does not.
                if ((loadedEntrySize - position - 1) / spanCount == 0) {
                    isLoadingNextPage = true;
                    // Pages are LIST_PAGE_SIZE long, so the loaded count gives the next page.
                    csViewModel.getListItemConfigHelper().getListParams().setPage(loadedEntrySize / LIST_PAGE_SIZE + 1);
                    // With 50 items loaded, the page set above is 2, and 100 gives 3.
                    // loadList(true) fetches that page and merges it after the current items.
                    loadList(true);
                }
            }
        }
    }

    @Override
    public void handleBackToTop() {
        if (listView.getChildCount() > 0 && listView.getChildAt(0) != null) {
            // Back-to-top moves focus to the grid's first visible child, if there is one.
            listView.getChildAt(0).requestFocus();
        }
    }

    @Override
    protected void setupLayout() {
        // Binding must run first, since setUpList works on the bound listView.
        initViews();
        setUpList();
    }

    //Noinspection all
    @OnClick({R.id.sort_options_layout, R.id.rating_options_layout, R.id.btn_view_description})
    protected void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.sort_options_layout:
                // Each dialog gets the display names and title built in setupSortRateList, so it
                // cannot open correctly before the first prePopulate.
                SortRatingFragment sortFragment = SortRatingFragment.newInstance(sortNameList, sortTitle);

                sortFragment.setItemClickListener(filterChangeListener);
                sortFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
                break;

            case R.id.rating_options_layout:
                SortRatingFragment ratingFragment = SortRatingFragment.newInstance(maxRateNameList, rateTitle);
                ratingFragment.setItemClickListener(filterChangeListener);
                ratingFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
                break;

            case R.id.btn_view_description:
                showMoreSynopsis();
                break;

            default:
                AxisLogger.instance().e("Illegal Button id");
        }
    }

    //Noinspection all
    @OnFocusChange({R.id.sort_options_layout, R.id.rating_options_layout, R.id.btn_view_description})
    protected void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        switch (id) {
            //Todo: make a better way to handel styling
            case R.id.btn_view_description:
                viewDescription.setTextColor(hasFocus ? itemView.getResources().getColor(R.color.primary) : itemView.getResources().getColor(R.color.white));
                break;
            case R.id.sort_options_layout:
                sortOption.setTextColor(hasFocus ? itemView.getResources().getColor(R.color.primary) : itemView.getResources().getColor(R.color.white));
                imgSort.setBackgroundResource(hasFocus ? R.mipmap.filter_down_arrow_focused : R.mipmap.filter_down_arrow_normal);
                break;
            case R.id.rating_options_layout:
                ratingOption.setTextColor(hasFocus ? itemView.getResources().getColor(R.color.primary) : itemView.getResources().getColor(R.color.white));
                imgRate.setBackgroundResource(hasFocus ? R.mipmap.filter_down_arrow_focused : R.mipmap.filter_down_arrow_normal);
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
        }
        // Focusing any header control scrolls the host page to the top when it is a
        // ListDetailFragment.
        if (hasFocus && pageFragment instanceof ListDetailFragment) {
            ((ListDetailFragment) pageFragment).smoothScrollToTop();
        }
    }

    private void initViews() {
        ButterKnife.bind(this, itemView);
        // The header controls carry the same no-scroll tag that CsListItemAdapter puts on
        // first-row cards.
        ratingLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        optionsLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        sortLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        viewDescription.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        viewDescription.setTag(R.string.tag_ignore_left_focus, R.string.tag_ignore_left_focus);
        // Pointing left focus at the button's own id keeps the focus on it when the left key is
        // pressed.
        ratingLayout.setNextFocusLeftId(R.id.rating_options_layout);
    }

    private void setUpList() {
        // A generated id keeps rows inflated from the same layout from sharing one RecyclerView
        // id.
        listView.setId(View.generateViewId());
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        // With no animator, the range notifications in loadList rebind cards without change
        // animations.
        listView.setItemAnimator(null);
    }

    private void onFilterChange(@NonNull String txtTitle, int position) {

        // The position indexes the view model's filter list and the name list in parallel, so both
        // must share order and length. Picking the filter that is already active returns without
        // reloading.
        if (txtTitle.equals(sortTitle)) {
            if (csViewModel.getSortList().get(position).equals(currentSortFilter)) {
                return;
            }
            currentSortFilter = (SortFilterType) csViewModel.getSortList().get(position);
            currentSortName = sortNameList.get(position);
            // Focus returns to the button that opened the dialog.
            sortLayout.requestFocus();
        } else if (txtTitle.equals(rateTitle)) {
            if (csViewModel.getMaxRateList().get(position).equals(currentMaxRateFilter))
                return;
            currentMaxRateFilter = (String) csViewModel.getMaxRateList().get(position);
            currentMaxRateName = maxRateNameList.get(position);
            ratingLayout.requestFocus();
        }
        // Both current values are passed, so changing the sort keeps the chosen rating and the
        // reverse.
        filterList(currentMaxRateFilter, currentSortFilter);
    }

    private void getListView() {
        flag = true;
        // The column count comes from the list config helper, and the grid scrolls vertically.
        GridLayoutManager layoutManager =
                new GridLayoutManager(itemView.getContext(),
                        csViewModel.getListConfigHelper().getGridItems(), RecyclerView.VERTICAL, false);

        if (csViewModel.shouldAddDecoration()) {
            WWEItemDecoration itemDecoration = new WWEItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setVerticalSpace(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.list_view_horizontal_item_decoration_vertical_space));
            listView.addItemDecoration(itemDecoration);
        }

        listView.setLayoutManager(layoutManager);
    }

    private void setupSortRateList() {

        // The description button shows only when the view model has a description.
        viewDescription.setVisibility(StringUtils.isNull(csViewModel.getDescription()) ? View.GONE : View.VISIBLE);

        if (csViewModel.isDisplayFilters()) {
            ratingLayout.setVisibility(View.VISIBLE);
            sortLayout.setVisibility(View.VISIBLE);
        } else {
            ratingLayout.setVisibility(View.GONE);
            sortLayout.setVisibility(View.GONE);
        }

        // The whole options bar is hidden only when there is no description and filters are off.
        optionsLayout.setVisibility(StringUtils.isNull(csViewModel.getDescription()) && !csViewModel.isDisplayFilters() ? View.GONE : View.VISIBLE);
        sortNameList = csViewModel.getSortFilterOptions(itemView.getContext(), csViewModel.getSortList());
        maxRateNameList = csViewModel.getMaxRatingFilterOptions(itemView.getContext(), csViewModel.getMaxRateList());

        sortTitle = itemView.getResources().getString(R.string.sort_title);
        rateTitle = itemView.getResources().getString(R.string.rating_title);

        // Setup resets both filters. A null max rate makes filterList show the default rating
        // label.
        currentSortFilter = SortFilterType.DEFAULT;
        currentMaxRateFilter = null;
    }

    private void showMoreSynopsis() {
    }

    private void onListLoadSuccess(@NonNull ItemList itemList) {
        this.listEntryViewModel.setItemList(itemList);
        csViewModel.setItemList(itemList);
        updateListContainer();
    }


    private void updateListContainer() {

        bindCSItemAdapter();
        // The options layout is told whether the new list is empty.
        optionsLayout.onListChanged(csViewModel.getActualListSize() == 0);
        if (csViewModel.getActualListSize() > 0) {
            listView.setVisibility(View.VISIBLE);
            noResult.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        }

        progressBar.setVisibility(View.GONE);
    }

    private void bindCSItemAdapter() {
        ListItemConfigHelper listItemConfigHelper = csViewModel.getListItemConfigHelper();
        if (listItemConfigHelper == null) {
            return;
        }

        // Item focus events from the adapter go to onCall, which drives paging.
        listItemConfigHelper.setOnFocusCustomListener(this::onCall);
        listItemConfigHelper.setTriggerFocusEventListener(itemSummary -> triggerItemFocusEvent(itemSummary));

        // A full load builds a new adapter; later pages only swap this adapter's item list.
        listEntryItemAdapter =
                new WWEListEntryItemAdapter(pageFragment, csViewModel.getItemList(),
                        listItemConfigHelper, csViewModel.getContentActions());
        listView.setAdapter(listEntryItemAdapter);
    }

    private void filterList(String filerMaxRate, SortFilterType sortFilterType) {

        // Reset so the count restarts from the new first page; loadList sets it from each loaded
        // list's item count.
        loadedEntrySize = 0;
        progressBar.setVisibility(View.VISIBLE);

        // Default filters show fixed labels, and any other choice shows the name stored in
        // onFilterChange.
        if (currentSortFilter.equals(SortFilterType.DEFAULT)) {
            sortOption.setText(itemView.getResources().getString(R.string.txt_spn_sort_default));
        } else {
            sortOption.setText(currentSortName);
        }

        if (currentMaxRateFilter != null && !currentMaxRateFilter.equals("")) {
            ratingOption.setText(currentMaxRateName);
        } else {
            ratingOption.setText(itemView.getResources().getString(R.string.txt_spn_max_rating_default));
        }

        ListParams listParams = csViewModel.getFilterListParams(filerMaxRate, sortFilterType);

        //noinspection unchecked
        listParams.setParam(csViewModel.getParameter());

        listParams.setPageSize(LIST_PAGE_SIZE);

        // loadList reads its params from the config helper, so they must be stored before it runs,
        // and onCall later changes only their page.
        csViewModel.getListItemConfigHelper().setListParams(listParams);

        loadList(false);
    }

    private void loadList(boolean loadNextPage) {
        disposable.add(csViewModel.getListActions().getItemList(csViewModel.getListItemConfigHelper().getListParams())
                .doOnSuccess(itemList -> {

                    if (loadNextPage) {
                        // The loaded items are inserted in front of the new page, so one list
                        // holds everything in order and the adapter gets the merged list.
                        itemList.getItems().addAll(0, csViewModel.getItemList().getItems());
                        listEntryViewModel.setItemList(itemList);
                        csViewModel.setItemList(itemList);
                        ((ListEntryItemAdapter) listEntryItemAdapter).setItemList(itemList);
                        listEntryItemAdapter.notifyItemChanged(loadedEntrySize);
                    } else {
                        onListLoadSuccess(itemList);
                    }

                    // This is the full merged size: 50 loaded plus a 50-item page gives 100, which
                    // onCall uses for the next page.
                    loadedEntrySize = itemList.getItems().size();
                    isLoadingNextPage = false;
                    listEntryItemAdapter.notifyItemRangeChanged(0,loadedEntrySize);

                    // A ListDetailFragment host is told after every successful load, first page or
                    // later.
                    if (pageFragment instanceof ListDetailFragment) {
                        ((ListDetailFragment) pageFragment).onCsRowItemChanged();
                    }
                })
                .doOnError(throwable -> {
                    // Clearing the flag lets a later focus move retry the page. Only a failed
                    // first load hides the grid and shows the no-result text; a failed later page
                    // keeps what is shown.
                    isLoadingNextPage = false;
                    progressBar.setVisibility(View.GONE);
                    if (!loadNextPage) {
                        listView.setVisibility(View.GONE);
                        noResult.setVisibility(View.VISIBLE);
                    }
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }
}
