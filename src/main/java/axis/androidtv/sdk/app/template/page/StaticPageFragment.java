/*
 * Shows a profile's bookmarks or watch history as a page built locally from an item list instead
 * of fetched. onViewCreated reads the route, derives the list type from the route's page key and
 * loads data once. loadData fetches up to 50 items through AccountViewModel. A non-empty result is
 * turned into a Page that holds a header text entry plus list entries, stored in the shared
 * PageViewModel and shown through a BasePageEntryAdapter. An empty result shows a prompt and
 * subscribes once to profile updates, so that a new watch or bookmark reloads the list.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.PageMetadata;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.FocusUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class StaticPageFragment extends PageFragment {

    /**
     * Used as the page title for watch history, while the bookmarks title comes from a string
     * resource.
     */
    private static final String WATCH_HISTORY_TITLE = "Watch History";
    /**
     * Opacity given to both the header text colour and its background in getCustomFields.
     */
    private static final Double OPACITY_VALUE = 100.0;
    private static final Double BACKGROUND_OPACITY_VALUE = OPACITY_VALUE;
    /**
     * After scrolling to the top, child 0 is the header text row, so focus goes to child 1, the
     * first list row.
     */
    private static final int FIRST_FOCUSABLE_ROW_POS = 1;
    /**
     * Only the first page of 50 items is requested, so items past the fiftieth are not shown.
     */
    private static final int PAGE = 1;
    private static final int PAGE_SIZE = 50;
    private static final String MOVIES_TITLE = "Movies";
    private static final String TV_TITLE = "TV";

    @BindView(R.id.rv_list)
    WWECategoryRecyclerView listView;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.page_empty_prompt_txt)
    TextView emptyPrompt;

    private PageRoute pageRoute;
    private ListItemType itemType;
    private AccountViewModel accountViewModel;
    /**
     * Makes loadData run only on the first onViewCreated of this fragment instance.
     */
    private boolean hasLoaded = false;
    /**
     * Keeps onLoadSuccess from adding a second profile subscription when several loads come back
     * empty.
     */
    private boolean isObservingProfile = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The route and item type are set before loadData, because createPage and the list request
        // both depend on them.
        pageRoute = (PageRoute) FragmentUtils.getParcelableArg(this, "page_route");
        accountViewModel = new AccountViewModel(pageViewModel.getContentActions());
        // The route's key must map to a StaticPage constant. A null lookup result makes the switch
        // throw a NullPointerException.
        itemType = getListItemTypeByKey();

        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        loadData();
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_static_page;
    }

    @Override
    public void onMainAction(String action) {
        // Any action other than "back_to_top" is ignored.
        if ("back_to_top".equals(action)) {
            onBackToTop();
        }
    }

    @Override
    protected void setupLayout() {
        // Views are bound before the layout manager is set, because listView is null until
        // binding.
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(rootView));

        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected void simulateDpadDownEvent() {
        View navBar = requireActivity().findViewById(R.id.navigation_bar);
        View currentFocusedView = requireActivity().getCurrentFocus();

        // Sends a synthetic D-pad down, which moves focus into the list, when the navigation bar
        // is hidden or a menu button has focus.
        if (!FocusUtils.isViewVisible(navBar) || FocusUtils.isMenuButton(currentFocusedView)) {
            CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, false);
        }
    }

    @Override
    protected void triggerPageViewed() {
        // The browse event is sent only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            pageViewModel.getAnalyticsActions()
                    .createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_STATIC, new AnalyticsUiModel().pageRoute(pageRoute));
        }
    }

    private void loadData() {
        // The list is requested with an empty path, and its paging is set explicitly below.
        ListParams listParams = new ListParams("");
        listParams.setPage(PAGE);
        listParams.setPageSize(PAGE_SIZE);

        // The progress bar is hidden on both success and error. The result is handled in
        // doOnSuccess, and the empty subscribe callbacks keep errors from reaching RxJava's global
        // error handler.
        disposables.add(accountViewModel.resolveItemList(itemType, listParams)
                .doOnError(throwable -> progressBar.setVisibility(View.GONE))
                .doOnSuccess(itemList -> {
                    progressBar.setVisibility(View.GONE);
                    onLoadSuccess(itemList);
                })
                .subscribe(itemList -> { }, throwable -> { }));
    }

    private void onLoadSuccess(ItemList itemList) {
        // Assumes getItems is non-null whenever the list itself is non-null.
        if (itemList != null && !itemList.getItems().isEmpty()) {
            emptyPrompt.setVisibility(View.GONE);
            Page page = createPage(itemList);
            pageViewModel.setPage(page);
            BasePageEntryAdapter adapter = new BasePageEntryAdapter(page, this,
                    new PageEntryFactory(this, pageViewModel.getContentActions()));
            listView.setAdapter(adapter);
            // The adapter must be set before focus and page-viewed events, so the rows exist when
            // the D-pad event arrives.
            simulateDpadDownEvent();
            triggerPageViewed();
        } else {

            // For any other item type, the prompt keeps the text it already has.
            if (itemType == ListItemType.BOOKMARKS) {
                emptyPrompt.setText(UiUtils.getStringRes(requireContext(), R.string.no_bookmark_prompt));
            } else if (itemType == ListItemType.WATCHED) {
                emptyPrompt.setText(UiUtils.getStringRes(requireContext(), R.string.no_watch_history_prompt));
            }

            emptyPrompt.setVisibility(View.VISIBLE);

            // Subscribes only once, whatever the number of empty loads.
            if (!isObservingProfile) {
                isObservingProfile = true;
                disposables.add(accountViewModel.getProfileUpdates()
                        .subscribe(action -> onProfileUpdate(action)));
            }
        }
    }

    private void onProfileUpdate(ProfileModel.Action action) {
        // Reloads only while the empty prompt shows and the update fits this page: WATCHED for
        // watch history, BOOKMARK_ADD for bookmarks. Other actions are ignored.
        switch (action) {
            case WATCHED:
                if (emptyPrompt.getVisibility() == View.VISIBLE && itemType == ListItemType.WATCHED) {
                    loadData();
                }
                break;
            case BOOKMARK_ADD:
                if (emptyPrompt.getVisibility() == View.VISIBLE && itemType == ListItemType.BOOKMARKS) {
                    loadData();
                }
                break;
        }
    }

    private Page createPage(ItemList itemList) {

        // Needs a non-null route for its path and key. The title is the bookmarks string resource
        // for bookmarks and WATCH_HISTORY_TITLE for every other type.
        return new Page()
                .list(itemList)
                .path(Objects.requireNonNull(pageRoute).getPageSummary().getPath())
                .key(pageRoute.getPageSummary().getKey())
                .metadata(new PageMetadata())
                .title(itemType == ListItemType.BOOKMARKS ?
                        requireContext().getResources().getString(R.string.bookmarks_txt) :
                        WATCH_HISTORY_TITLE)
                .entries(getPageEntries(itemList));
    }

    private List<PageEntry> getPageEntries(ItemList itemList) {
        List<PageEntry> pageEntries = new ArrayList<>();
        // Add header entry
        pageEntries.add(getPageTxtEntry());
        // The header always comes first, so a bookmarks page gets entries [H11, then P1 and/or
        // T1], and watch history gets [H11, WATCH_HISTORY].
        if (itemType == ListItemType.BOOKMARKS) {
            getBookmarksEntry(itemList, pageEntries);
        } else if (itemType == ListItemType.WATCHED) {
            pageEntries.add(getPageEntry(itemList, PageEntryTemplate.WATCH_HISTORY.toString(), null));
        }

        return pageEntries;
    }

    private void getBookmarksEntry(ItemList itemList, List<PageEntry> pageEntries) {
        ItemList moviesItemList = null;
        ItemList tvItemList = null;

        // MOVIE items go to the movies list and every other type goes to the TV list. For example,
        // [movie, episode, movie] gives Movies with 2 items and TV with 1.
        for (int i = 0; i < itemList.getItems().size(); i++) {
            if (itemList.getItems().get(i).getType() == ItemSummary.TypeEnum.MOVIE) {
                moviesItemList = getItemList(itemList, moviesItemList, i);
            } else {
                tvItemList = getItemList(itemList, tvItemList, i);
            }
        }

        // A section is added only if it received at least one item, so an empty category produces
        // no row.
        if (moviesItemList != null) {
            pageEntries.add(getPageEntry(moviesItemList, PageEntryTemplate.P1.toString(), MOVIES_TITLE));
        }
        if (tvItemList != null) {
            pageEntries.add(getPageEntry(tvItemList, PageEntryTemplate.T1.toString(), TV_TITLE));
        }
    }

    /**
     * The second argument is the accumulator for whichever section is being filled. It is created
     * on that section's first item and returned so the caller keeps it.
     */
    private ItemList getItemList(ItemList vodList, ItemList moviesItemList, int i) {
        if (moviesItemList == null) {
            moviesItemList = new ItemList();
        }

        moviesItemList.addItemsItem(vodList.getItems().get(i));
        return moviesItemList;
    }

    private PageEntry getPageTxtEntry() {
        PageEntry entry = new PageEntry();
        entry.setTemplate(PageEntryTemplate.H11.toString());
        entry.setType(PageEntry.TypeEnum.TEXTENTRY);
        entry.setCustomFields(getCustomFields());
        return entry;
    }

    private Map<String, Object> getCustomFields() {
        Map<String, Object> customFields = new HashMap<>();

        Map<String, Object> textColor = new HashMap<>();
        // Each colour is a nested map holding a colour and an opacity, keyed by PropertyKey
        // strings. The text uses white_three and the background uses colorPrimary.
        textColor.put(PropertyKey.COLOR.toString(), UiUtils.getColorResource(requireContext(), R.color.white_three));
        textColor.put(PropertyKey.OPACITY.toString(), OPACITY_VALUE);

        Map<String, Object> backgroundColor = new HashMap<>();
        backgroundColor.put(PropertyKey.COLOR.toString(), UiUtils.getColorResource(requireContext(), R.color.colorPrimary));
        backgroundColor.put(PropertyKey.OPACITY.toString(), BACKGROUND_OPACITY_VALUE);

        customFields.put(PropertyKey.TEXT_COLOR.toString(), textColor);
        customFields.put(PropertyKey.BACKGROUND_COLOR.toString(), backgroundColor);
        customFields.put(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT.toString(), PropertyValue.LEFT);

        return customFields;
    }

    private PageEntry getPageEntry(ItemList itemList, String template, String title) {
        // Sets the list's size field to its item count, for example 3 for three items. The title
        // also serves as the id, and both are null for watch history.
        return new PageEntry().list(itemList.size(itemList.getItems().size()))
                .template(template)
                .type(PageEntry.TypeEnum.LISTENTRY)
                .title(title)
                .id(title)
                .customFields(new LinkedTreeMap<>());
    }

    private ListItemType getListItemTypeByKey() {
        switch (StaticPage.fromString(Objects.requireNonNull(pageRoute).getPageSummary().getKey())) {
            case ACCOUNT_PROFILE_BOOKMARKS:
                return ListItemType.BOOKMARKS;
            case ACCOUNT_PROFILE_WATCHED:
                return ListItemType.WATCHED;
            default:
                return null;
        }
    }

    private void onBackToTop() {
        // The listener is attached before scrolling starts. It removes itself on the first idle
        // state, so it focuses a row once per back-to-top action, and only if that child exists.
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listView.removeOnScrollListener(this);
                    View row = listView.getChildAt(FIRST_FOCUSABLE_ROW_POS);

                    if (row != null) {
                        row.requestFocus();
                    }
                }
            }
        });

        listView.smoothScrollToPosition(0);
    }
}
