/*
 * Runs a TV search screen where text typed in a SearchView feeds SearchViewModel streams, which
 * switch the screen between a recent-search list, a result list and a no-results panel. onAttach,
 * which Android calls before the view exists, builds the suggestion adapter and starts the
 * recent-search loader. setupLayout later binds views, hands that adapter to its list and
 * subscribes to the model's streams. A root-view key listener and two flags, isSearchViewFocused
 * and isKeyboardShowing, decide how D-pad, Enter and Back move focus between the search box and
 * the lists. Local broadcasts toggle the clear-history text and refocus the box.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.provider.SearchRecentSuggestions;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.search.adapter.SearchResultAdapter;
import axis.androidtv.sdk.app.template.pageentry.search.widget.SearchResultRecyclerView;
import axis.androidtv.sdk.app.utils.AnimationUtils;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchFragment extends BaseDynamicPageFragment {

    /**
     * Request code for speech input; onActivityResult acts only on results carrying this code with
     * RESULT_OK and non-null data.
     */
    public static final int REQUEST_CODE_VOICE_RECOGNITION = 3;
    /**
     * Local broadcast actions registered in onAttach: SearchFragmentReceiver shows or hides the
     * clear-history text for the first two and moves focus to the search box for the third.
     */
    public static final String SHOW_CLEAR_ALL = "show_clear_all_button";
    public static final String HIDDEN_CLEAR_ALL = "hidden_clear_all_button";
    public static final String ACTION_GLOBAL_HEADER_HIDE = "action_global_header_hide";
    @Inject
    SearchViewModel searchViewModel;
    @BindView(R.id.sv_main_layout)
    RelativeLayout searchViewLayout;
    @BindView(R.id.sv_main)
    SearchView searchView;
    @BindView(R.id.rv_suggestions)
    RecyclerView recentSearchList;
    @BindView(R.id.rv_list)
    SearchResultRecyclerView searchResultsList;
    @BindView(R.id.search_no_results_layout)
    RelativeLayout noResultsLayout;
    @BindView(R.id.suggestions_layout)
    RelativeLayout recentSearchMainLayout;
    @BindView(R.id.rv_search_load)
    ProgressBar progressBar;
    @BindView(R.id.tv_clear_history)
    TextView clearSearchHistory;
    @BindView(R.id.search_voice_btn)
    ImageButton voiceSearch;

    @BindView(R.id.search_root_view)
    SearchRootView searchRootView;

    /**
     * True while the query text field has focus; only onSearchViewFocusChange writes it.
     */
    private boolean isSearchViewFocused = false;
    /**
     * Set when Enter or D-pad center starts typing in the focused box and cleared when the box
     * loses focus. While it is true, up and down no longer move the text cursor, and Back hands
     * focus to the results.
     */
    private boolean isKeyboardShowing = false;

    private SearchRecentSuggestions searchRecentSuggestions;
    private SearchSuggestionsCursorAdapter recentSearchAdapter;
    private SearchResultAdapter pageEntryAdapter;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private SearchFragmentReceiver receiver;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initSearch();

        receiver = new SearchFragmentReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SHOW_CLEAR_ALL);
        intentFilter.addAction(HIDDEN_CLEAR_ALL);
        intentFilter.addAction(ACTION_GLOBAL_HEADER_HIDE);
        // Paired with the unregister call in onDestroy, so both must use the same receiver
        // instance.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and cancelled or empty voice results, go only to super.
        if (requestCode == REQUEST_CODE_VOICE_RECOGNITION && resultCode == Activity.RESULT_OK && data != null) {
            handleVoiceSearchResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True when the entry at position uses one of the templates from getTriggeredEntryTemplate; an
     * empty entry list or a null entry at that position gives false.
     */
    @Override
    protected boolean isEntryTriggered(final int position) {
        boolean isEntryTriggered = false;

        if (!pageViewModel.isEntryListEmpty()
                && pageViewModel.page.getEntries().get(position) != null) {

            String template = pageViewModel.page.getEntries().get(position).getTemplate();

            isEntryTriggered = getTriggeredEntryTemplate().contains(template);
        }

        return isEntryTriggered;
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        // The result list gets its adapter only once the page is bound; refreshSearchListAdapter
        // later reuses this same instance.
        pageEntryAdapter = new SearchResultAdapter(pageViewModel.page, this, new PageEntryFactory(this, pageViewModel.getContentActions()));
        searchResultsList.setAdapter(pageEntryAdapter);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return searchResultsList;
    }

    @Override
    public ProgressBar getPageProgressBar() {
        // No page-level bar: search progress uses its own progressBar, shown on getStartSearch and
        // hidden on success or error.
        return null;
    }

    @Override
    public void onDestroy() {
        // The activity is still attached here because onDetach comes after onDestroy, so
        // requireActivity succeeds.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void setupLayout() {
        // Binding must come first, because every following step uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        searchRootView.setKeyEventListener(this::onRootViewKeyEvent);
        searchResultsList.setNestedScrollingEnabled(false);
        searchResultsList.setHasFixedSize(true);
        // Results start hidden; onSearchResultAvailable shows them once the model reports results.
        searchResultsList.setVisibility(View.GONE);
        searchResultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // recentSearchAdapter was built in initSearch during onAttach, so it already exists here.
        recentSearchList.setAdapter(recentSearchAdapter);
        recentSearchList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The search view is configured before bindDataStreams subscribes to its query-text
        // changes.
        setupSearchView();
        setupListeners();
        bindDataStreams();
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Scoped to this fragment, using the factory injected under the PageViewModel name.
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onMainAction(String action) {
        // Only back_to_top is handled: the list scrolls to the top and, once it settles, its first
        // visible row takes focus.
        if (StringUtils.isEqual(action, "back_to_top")) {
            // Each listener removes itself on the first idle state after it is added, so repeated
            // actions leave no listeners behind.
            searchResultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        searchResultsList.removeOnScrollListener(this);
                        View itemView = searchResultsList.getChildAt(0);
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                        searchView.setFocusable(true);
                    }
                }
            });
            // Keeps focus off the search box while the list scrolls; the listener makes it
            // focusable again when scrolling stops.
            searchView.setFocusable(false);
            searchResultsList.smoothScrollToPosition(0);
        }
    }

    @OnClick({R.id.tv_clear_history, R.id.search_voice_btn})
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_clear_history) {
            clearRecentSearchResults();
        } else if (id == R.id.search_voice_btn) {
            requestVoiceSearch();
        } else {
            AxisLogger.instance().e("Illegal Button id");
        }
    }

    public void requestVoiceSearch() {
        // If no activity can handle the voice intent, the exception is caught and a long toast is
        // shown.
        Intent voiceSearchIntent = searchViewModel.getVoiceSearchRequestIntent();
        try {
            startActivityForResult(voiceSearchIntent, REQUEST_CODE_VOICE_RECOGNITION);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLongToast(requireContext(), R.string.msg_info_no_voice_search);
        }
    }

    /**
     * An empty Optional clears the list and drops focus from the search box. Otherwise the cursor
     * is applied only while neither results nor the no-results panel is visible. A cursor with
     * zero rows hides the suggestions as INVISIBLE, which keeps their space, and leaves the old
     * cursor in the adapter.
     */
    public void handleRecentSearchLoader(Optional<MatrixCursor> recentSearchCursor) {
        if (recentSearchCursor.isEmpty()) {
            recentSearchAdapter.swapCursor(null);
            if (searchView != null) {
                searchView.clearFocus();
            }
            return;
        }
        if (searchResultsList.getVisibility() != View.VISIBLE && noResultsLayout.getVisibility() != View.VISIBLE) {
            if (recentSearchCursor.get().getCount() > 0) {
                recentSearchAdapter.swapCursor(recentSearchCursor.get());
                recentSearchMainLayout.setVisibility(View.VISIBLE);
            } else {
                recentSearchMainLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void setupSearchView() {
        // Links the view to this activity's searchable configuration; without the search service
        // the view is left unlinked.
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        }
        // Expanded so the text field shows at start, but without focus.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> onSearchViewFocusChange(hasFocus));
        setupAutoCompleteView();
        // The clear button is kept out of D-pad focus traversal.
        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setFocusable(false);
    }

    protected void setupAutoCompleteView() {
        searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ubuntu_regular));
        searchAutoComplete.setTextSize(UiUtils.getDimensionRes(requireContext(), R.dimen.text_size_search_view));
        searchAutoComplete.setHintTextColor(requireContext().getResources().getColor(R.color.white_70));
        searchAutoComplete.setTextColor(requireContext().getResources().getColor(R.color.white));
        // Left and right both point back at the field, so horizontal D-pad presses never move
        // focus out of the text box.
        searchAutoComplete.setNextFocusLeftId(searchAutoComplete.getId());
        searchAutoComplete.setNextFocusRightId(searchAutoComplete.getId());
    }

    protected void setupListeners() {
        // Closing hides the results; returning false lets SearchView still run its default close
        // handling.
        searchView.setOnCloseListener(() -> {
            searchResultsList.setVisibility(View.GONE);
            return false;
        });
    }

    protected void bindDataStreams() {
        // Each subscription goes into disposables. Every stream except the search stream only logs
        // its errors through logCommonError.
        disposables.add(searchViewModel.getSaveRecentSearch().subscribe(searchTerm -> {
            // A submitted term is saved to recent suggestions with no second line, then the box
            // gives up focus.
            searchRecentSuggestions.saveRecentQuery(searchTerm, null);
            searchView.clearFocus();
        }, this::logCommonError));

        // The flag picks the view: true shows the model's current result entries, false shows the
        // no-results panel.
        disposables.add(searchViewModel.getSearchResultsAvailability().subscribe(resultAvailable ->
                        onSearchResultAvailable(searchViewModel.getSearchResultEntries(), resultAvailable),
                this::logCommonError));

        disposables.add(searchViewModel.getSearchQueryValidity().subscribe(this::handleValidSearchQuery,
                this::logCommonError));

        disposables.add(searchViewModel.getRecentSearchCursorUpdated().subscribe(this::handleRecentSearchLoader
                , this::logCommonError));

        // Every query text change goes through updateSearch. A failed request is dropped there,
        // so later queries still reach onSearchSuccess.
        disposables.add(searchViewModel.updateSearch(RxSearchView.queryTextChangeEvents(searchView))
                .subscribe(this::onSearchSuccess, this::onSearchError));

        // Shown when a search starts; onSearchSuccess and onSearchError hide it again.
        disposables.add(searchViewModel.getStartSearch().subscribe(action -> progressBar.setVisibility(View.VISIBLE),
                this::logCommonError));

        // Each time the result list stops scrolling, its scroll offset decides whether the search
        // box is shown or hidden.
        disposables.add(RxRecyclerView.scrollStateChanges(searchResultsList)
                .subscribe(integer -> onResultListScrollStateChange(integer), this::logCommonError));
    }

    protected void initSearch() {
        // Mode 1 is SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES, so only the query line
        // is stored.
        searchRecentSuggestions = new SearchRecentSuggestions(getActivity(),
                SearchSuggestionsProvider.getAuthority(), 1);
        // The click callback reaches searchView only when a row is clicked, after the view exists.
        // It fills the box without submitting and then removes focus.
        recentSearchAdapter = new SearchSuggestionsCursorAdapter(query -> {
            searchView.setQuery(query, false);
            searchView.clearFocus();
        });
        searchViewModel.setupCursorLoader(requireActivity());
        // Loader id 1 serves the recent search suggestions
        getLoaderManager().initLoader(1, null,
                searchViewModel.getRecentSearchCursorLoader());
    }

    /**
     * A valid query hides the suggestions. An invalid one hides both result views and restarts
     * loader 1 so the recent searches load again.
     */
    protected void handleValidSearchQuery(boolean validSearchQuery) {
        if (validSearchQuery) {
            recentSearchMainLayout.setVisibility(View.GONE);
        } else {
            noResultsLayout.setVisibility(View.GONE);
            searchResultsList.setVisibility(View.GONE);
            getLoaderManager().restartLoader(1, null,
                    searchViewModel.getRecentSearchCursorLoader());
        }
    }

    /**
     * Gaining focus hides the clear-history text and puts the text cursor after the last
     * character. Losing focus resets isKeyboardShowing, so the next Enter starts typing again.
     */
    protected void onSearchViewFocusChange(boolean hasFocus) {
        if (hasFocus) {
            if (clearSearchHistory != null) {
                clearSearchHistory.setVisibility(View.GONE);
            }
            searchAutoComplete.setSelection(searchAutoComplete.getText().length());
        } else {
            isKeyboardShowing = false;
        }
        isSearchViewFocused = hasFocus;
    }

    /**
     * True rebinds the adapter with the entries, shows and focuses the list, and sends an
     * entry-viewed event. False shows the no-results panel and returns focus to the box. The
     * suggestions are hidden in both cases.
     */
    protected void onSearchResultAvailable(List<PageEntry> searchResults, boolean searchEnabled) {
        if (searchEnabled) {
            refreshSearchListAdapter(searchResults);
            searchResultsList.setVisibility(View.VISIBLE);
            focusSearchResult();
            noResultsLayout.setVisibility(View.GONE);
            sendEntryViewedEvent();
        } else {
            searchResultsList.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.VISIBLE);
            searchView.requestFocus();
        }
        recentSearchMainLayout.setVisibility(View.GONE);
    }

    protected void refreshSearchListAdapter(List<PageEntry> searchResults) {
        // Saved holder state is dropped before the new entries arrive, and the adapter is set
        // again so the list rebinds all rows.
        pageEntryAdapter.clearViewHolderState();
        pageEntryAdapter.setPageEntries(searchResults);
        searchResultsList.setAdapter(pageEntryAdapter);
        searchResultsList.refreshBottomEntry();
    }

    /**
     * Both overloads reduce to the error message, which is shown as a toast.
     */
    protected void onSearchResultError(ServiceError error) {
        onPopulateSearchResultError(error.getMessage());
    }

    protected void onSearchResultError(Throwable error) {
        onPopulateSearchResultError(error.getMessage());
    }

    protected void clearRecentSearchResults() {
        // Clears the stored history, then empties and hides the list, whose adapter still holds
        // the old cursor.
        searchRecentSuggestions.clearHistory();
        recentSearchAdapter.swapCursor(null);
        recentSearchMainLayout.setVisibility(View.GONE);
    }

    /**
     * Only idle states count. An offset of 0 means the list is at its top, so the search box drops
     * back in; any other offset hides it.
     */
    private void onResultListScrollStateChange(int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (searchResultsList.computeVerticalScrollOffset() == 0) {
                showSearchView();
            } else {
                hideSearchView();
            }
        }
    }

    private void showSearchView() {
        // Animates only from GONE, so repeated idle events at the top don't replay the drop.
        if (searchViewLayout.getVisibility() == View.GONE) {
            AnimationUtils.dropView(searchViewLayout, getResources().getDimensionPixelOffset(R.dimen.height_search_view_layout), null);
        }
    }

    private void hideSearchView() {
        searchViewLayout.setVisibility(View.GONE);
    }

    /**
     * Up and down on the focused, non-typing box move the text cursor to the start or end but pass
     * the event on, so focus can still move. Back acts only on key-up. Enter or D-pad center on
     * that box starts typing and consumes the press. All other keys pass through.
     */
    private boolean onRootViewKeyEvent(KeyEvent keyEvent) {
        boolean eventConsumed;

        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (isSearchViewFocused && !isKeyboardShowing && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    searchAutoComplete.setSelection(searchAutoComplete.getText().length());
                }
                eventConsumed = false;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (isSearchViewFocused && !isKeyboardShowing && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    searchAutoComplete.setSelection(0);
                }
                eventConsumed = false;
                break;
            case KeyEvent.KEYCODE_BACK:
                if (KeyEvent.ACTION_UP == keyEvent.getAction()) {
                    eventConsumed = onKeycodeBack();
                } else {
                    eventConsumed = false;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (isSearchViewFocused && !isKeyboardShowing) {
                    searchView.setIconified(false);
                    // Sets the flag and the return value together: the press is consumed, and from
                    // now on up and down leave the text cursor alone.
                    eventConsumed = isKeyboardShowing = true;
                } else {
                    eventConsumed = false;
                }
                break;
            default:
                eventConsumed = false;
        }

        return eventConsumed;
    }

    /**
     * From a list, Back shows the search box, focuses it and scrolls visible results to the top.
     * While typing, it leaves the box for the results. From an idle focused box, it shows the
     * global header. In any other case it is not consumed.
     */
    private boolean onKeycodeBack() {
        if (isContentFocused()) {
            searchViewLayout.setVisibility(View.VISIBLE);
            searchView.requestFocus();
            if (searchResultsList.getVisibility() == View.VISIBLE) {
                searchResultsList.smoothScrollToPosition(0);
            }
            return true;
        } else if (isSearchViewFocused && isKeyboardShowing) {
            searchView.clearFocus();
            focusSearchResult();
            return true;
        } else if (isSearchViewFocused) {
            showGlobalHeader();
            return true;
        }
        return false;
    }

    /**
     * Focuses the result list when it is visible and typing is off. Otherwise, when the no-results
     * panel is showing and the box is unfocused, a simulated D-pad down moves focus on.
     */
    private void focusSearchResult() {
        if (!isKeyboardShowing && searchResultsList != null && searchResultsList.getVisibility() == View.VISIBLE) {
            searchResultsList.requestFocus();
        } else if (noResultsLayout.getVisibility() == View.VISIBLE && !isSearchViewFocused) {
            CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, false);
        }
    }

    private boolean isContentFocused() {
        return (searchResultsList != null && searchResultsList.hasFocus()) || (recentSearchList != null && recentSearchList.hasFocus());
    }

    private void showGlobalHeader() {
        // Only a MainActivity host gets the header request; any other host ignores it.
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).showGlobalHeader();
        }
    }

    private void handleVoiceSearchResult(Intent data) {
        searchView.setQuery(searchViewModel.getVoiceSearchResult(data), false);
    }

    private void onSearchError(Throwable throwable) {
        // A throwable that maps to a ServiceError shows that error's message; anything else shows
        // its own message. The progress bar is hidden first in both cases.
        ServiceError serviceError = NetworkUtils.getServiceError(throwable);
        progressBar.setVisibility(ProgressBar.GONE);
        if (serviceError != null) {
            onSearchResultError(serviceError);
        } else {
            onSearchResultError(throwable);
        }
    }

    private void onSearchSuccess(SearchResults searchResults) {
        progressBar.setVisibility(ProgressBar.GONE);
        // The model gets the results only when the page and its entries exist, while the SEARCHED
        // analytics event needs only the page.
        if (pageViewModel.page != null) {
            if (pageViewModel.page.getEntries() != null) {
                searchViewModel.onSearchSuccess(searchResults, pageViewModel.page.getEntries());
            }
            pageViewModel.getAnalyticsActions().createBrowseEvent(BrowseEvent.Type.SEARCHED,
                    new AnalyticsUiModel().page(pageViewModel.page).searchResults(searchResults));
        }
    }

    private void onPopulateSearchResultError(String error) {
        ToastUtils.showToast(requireContext(), error);
        // Results are hidden after any error, but the no-results panel is left as it was.
        searchResultsList.setVisibility(View.GONE);
    }

    /**
     * Handles the three actions registered in onAttach; an action not matched here is ignored.
     */
    public class SearchFragmentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_GLOBAL_HEADER_HIDE)) {
                searchView.requestFocus();
            } else if (action.equals(SHOW_CLEAR_ALL)) {
                clearSearchHistory.setVisibility(View.VISIBLE);
            } else if (action.equals(HIDDEN_CLEAR_ALL)) {
                clearSearchHistory.setVisibility(View.GONE);
            }
        }
    }

}
