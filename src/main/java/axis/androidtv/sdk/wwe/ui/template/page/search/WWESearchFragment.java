/*
 * Wires the search view to WWESearchViewModel and reacts to its Rx streams. onAttach creates the
 * recent-suggestions store, its adapter and the cursor loader. setupLayout binds the views and
 * only then subscribes, so every stream handler can touch bound views. Typed query events flow
 * from RxSearchView into updateSearch. The view model then signals validity, requests, results,
 * errors and saved terms, and the fragment toggles the progress bar, the recent-search panel, the
 * results list and the no-results layout. Voice input arrives in onActivityResult and is submitted
 * like typed text.
 */
package axis.androidtv.sdk.wwe.ui.template.page.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.service.model.WWESearchResults;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.page.search.SearchSuggestionsCursorAdapter;
import axis.androidtv.sdk.app.template.page.search.SearchSuggestionsProvider;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.meltavex.wwe_asb_app.R;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Search page. Recent searches show while no query runs; a valid query replaces them with result
 * rails, or with the no-results message. A query handed in by the route (voice or Assistant) is
 * submitted once the page is bound.
 */
public class WWESearchFragment extends BaseDynamicPageFragment {

    /**
     * Route query parameter submitted in bindPage; getRouteQuery removes it from the route's query
     * map as it reads it.
     */
    public static final String ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY";
    /**
     * Request code that onActivityResult matches to pick out voice-recognition results.
     */
    public static final int REQUEST_CODE_VOICE_RECOGNITION = 3;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    WWESearchViewModel searchViewModel;

    @BindView(R.id.rv_search_load)
    ProgressBar progressBar;
    @BindView(R.id.error_layout)
    ViewStub errorLayoutPlaceholder;
    @BindView(R.id.rv_list)
    WWECategoryRecyclerView listView;
    @BindView(R.id.layout_root)
    CustomRelativeLayout rootLayout;
    @BindView(R.id.sv_main)
    SearchView searchView;
    @BindView(R.id.suggestions_layout)
    RelativeLayout recentSearchMainLayout;
    @BindView(R.id.tv_clear_history)
    TextView clearSearchHistory;
    @BindView(R.id.rv_suggestions)
    RecyclerView recentSearchList;
    @BindView(R.id.search_no_results_layout)
    RelativeLayout noResultsLayout;
    @BindView(R.id.search_src_text)
    SearchView.SearchAutoComplete searchAutoComplete;

    private SearchRecentSuggestions searchRecentSuggestions;
    private SearchSuggestionsCursorAdapter recentSearchAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        searchRecentSuggestions = new SearchRecentSuggestions(requireActivity(),
                SearchSuggestionsProvider.getAuthority(), SearchSuggestionsProvider.MODE);
        // Picking a recent search writes it back into the search view and submits it.
        recentSearchAdapter = new SearchSuggestionsCursorAdapter(query -> searchView.setQuery(query, true));
        searchViewModel.setupCursorLoader(requireActivity());
        // initLoader starts the recent-search loader or reuses an existing one; showRecentSearches
        // restarts it later to reload the history.
        getLoaderManager().initLoader(WWESearchViewModel.LOADER_ID, null, searchViewModel.getRecentSearchCursorLoader());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful voice result that carries data is submitted; every result still
        // reaches super.
        if (requestCode == REQUEST_CODE_VOICE_RECOGNITION && resultCode == Activity.RESULT_OK && data != null) {
            searchView.setQuery(searchViewModel.getVoiceSearchResult(data), true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_search;
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return listView;
    }

    @Override
    protected void setupLayout() {
        // unbinder is set here, so the bound views exist only after setupLayout.
        unbinder = ButterKnife.bind(this, rootView);
        // Without a listener the root layout swallows every key release, so the centre key would
        // never open a result; this one lets each key through to the focused view.
        rootLayout.setmInterceptLister(keyEvent -> false);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The results list stays hidden until a search reports available results.
        listView.setVisibility(View.GONE);
        recentSearchList.setLayoutManager(new LinearLayoutManager(getContext()));
        recentSearchList.setAdapter(recentSearchAdapter);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        }
        // Expands the field, then clears the focus that expanding may give it.
        searchView.setIconified(false);
        searchView.clearFocus();
        // Subscribes after binding because the handlers touch the bound views.
        bindDataStreams();
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        String query = getRouteQuery();
        // Only a non-empty route query is submitted. Passing true runs the search as if the user
        // had pressed enter.
        if (!TextUtils.isEmpty(query)) {
            searchView.setQuery(query, true);
        }
    }

    @OnClick(R.id.tv_clear_history)
    void onClearButtonClick() {
        // Clears the stored history, then empties the list and hides the panel at once instead of
        // waiting for the loader.
        searchRecentSuggestions.clearHistory();
        recentSearchAdapter.swapCursor(null);
        recentSearchMainLayout.setVisibility(View.GONE);
    }

    @OnTextChanged(value = R.id.search_src_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence text) {
        // Every edit goes to the view model; clearing the field brings the recent searches back.
        searchViewModel.setQuery(text.toString());
        if (text.length() == 0) {
            showRecentSearches();
        }
    }

    public void requestVoiceSearch() {
        try {
            startActivityForResult(searchViewModel.getVoiceSearchRequestIntent(), REQUEST_CODE_VOICE_RECOGNITION);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(requireContext(), e.getMessage());
        }
    }

    private String getRouteQuery() {
        if (pageViewModel.pageRoute == null) {
            return null;
        }
        Map<String, String> queryParams = pageViewModel.pageRoute.getQueryParams();
        // remove reads and deletes the value in one step. The result is null when the route has no
        // query parameters or no such key.
        return queryParams == null ? null : queryParams.remove(ARG_SEARCH_QUERY);
    }

    private void bindDataStreams() {
        // A saved term is added to the history and focus leaves the field.
        disposables.add(searchViewModel.getSaveRecentSearch().subscribe(searchTerm -> {
            searchRecentSuggestions.saveRecentQuery(searchTerm, null);
            searchView.clearFocus();
        }, this::logCommonError));
        // A valid query hides the recent searches; an invalid one shows them again through a
        // loader restart.
        disposables.add(searchViewModel.getSearchQueryValidity().subscribe(valid -> {
            if (valid) {
                recentSearchMainLayout.setVisibility(View.GONE);
            } else {
                showRecentSearches();
            }
        }, this::logCommonError));
        disposables.add(searchViewModel.getRecentSearchCursorUpdated().subscribe(this::handleRecentSearchLoader,
                this::logCommonError));
        // The progress bar shows on each requested search and hides again in onSearchSuccess or
        // onSearchError.
        disposables.add(searchViewModel.getSearchRequested().subscribe(requested -> progressBar.setVisibility(View.VISIBLE),
                this::logCommonError));
        disposables.add(searchViewModel.getSearchResultsAvailability().subscribe(this::onSearchResultAvailable,
                this::logCommonError));
        disposables.add(searchViewModel.getSearchError().subscribe(this::onSearchError, this::logCommonError));
        // Main search pipeline: query text events go through the view model, and its results and
        // errors come back here.
        disposables.add(searchViewModel.updateSearch(RxSearchView.queryTextChangeEvents(searchView))
                .subscribe(this::onSearchSuccess, this::onSearchError));
    }

    private void showRecentSearches() {
        noResultsLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        // Restarting reloads the cursor so that terms saved since attach appear; the new cursor
        // reaches handleRecentSearchLoader.
        getLoaderManager().restartLoader(WWESearchViewModel.LOADER_ID, null, searchViewModel.getRecentSearchCursorLoader());
    }

    private void handleRecentSearchLoader(Optional<MatrixCursor> recentSearchCursor) {
        // With no cursor the list is emptied, and the panel's visibility is left as it is.
        if (recentSearchCursor.isEmpty()) {
            recentSearchAdapter.swapCursor(null);
            return;
        }
        // A fresh cursor is ignored while results or the no-results message are on screen, so
        // history never covers them.
        if (listView.getVisibility() != View.VISIBLE && noResultsLayout.getVisibility() != View.VISIBLE) {
            recentSearchAdapter.swapCursor(recentSearchCursor.get());
            // The panel shows only when at least one saved search exists.
            recentSearchMainLayout.setVisibility(recentSearchCursor.get().getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void onSearchSuccess(WWESearchResults searchResults) {
        progressBar.setVisibility(View.GONE);
        searchViewModel.onSearchSuccess(searchResults);
    }

    private void onSearchResultAvailable(boolean available) {
        recentSearchMainLayout.setVisibility(View.GONE);
        // Results need a loaded page to attach to. Without one, the no-results state shows even
        // when results are available.
        if (available && pageViewModel.page != null) {
            searchViewModel.updatePageEntries(pageViewModel.page);
            // Result entries are appended to the page's existing entries, and a new adapter then
            // renders the whole page.
            pageViewModel.page.getEntries().addAll(searchViewModel.getResultEntries());
            listView.setAdapter(new BasePageEntryAdapter(pageViewModel.page, this,
                    new PageEntryFactory(this, pageViewModel.getContentActions())));
            listView.setVisibility(View.VISIBLE);
            noResultsLayout.setVisibility(View.GONE);
            sendEntryViewedEvent();
        } else {
            listView.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.VISIBLE);
            // Focus returns to the search field so the user can change the query.
            searchView.requestFocus();
        }
    }

    private void onSearchError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        // The progress bar hides, the error message is toasted, and the recent-search panel is
        // left as it is.
        ToastUtils.showToast(requireContext(), throwable.getMessage());
        listView.setVisibility(View.GONE);
        // The search stream waits for a retry after an error; the next query runs on it.
        searchViewModel.getSearchRetry().onNext(true);
    }
}
