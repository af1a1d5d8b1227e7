/*
 * Holds the search screen's logic and state apart from its views. Query-text events flow through
 * updateSearch, which rate-limits them, checks each one and runs the remote search for typed
 * queries while saving submitted ones as recent searches. Results go through onSearchSuccess,
 * which rebuilds the page entries and records whether anything was found. The outcomes are
 * published on relays the screen subscribes to, and setupCursorLoader must run before
 * getRecentSearchCursorLoader returns anything non-null.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.speech.RecognizerIntent;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchParams;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchViewModel {

    /**
     * Shared with the callbacks' id checks, so only the loader created with this id produces
     * suggestion data.
     */
    static final int LOADER_ID = 1;
    private static final int SEARCH_RESULTS_MAX = 20;
    private static final String ARG_VOICE_RECOGNISER = "Voice Search";
    private static final String START_SEARCH_ACTION = "start search";
    private static final int TIME_DEBOUNCE = 100; //Milliseconds
    private static final int TIME_THROTTLE_LAST = 100; //Milliseconds

    private static final String[] COLUMNS = {BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1};
    /**
     * Caps recent suggestions twice: as the provider's limit parameter and again when rows are
     * copied in onLoadFinished.
     */
    private static final int MAX_SEARCH_SUGGESTIONS = 5;
    private static final String[] selectionArgs = new String[]{""};
    private static final Uri CONTENT_URI = Uri.parse("content://"
            + SearchSuggestionsProvider.getAuthority() + "/" +
            SearchManager.SUGGEST_URI_PATH_QUERY);

    /**
     * Relays never deliver an error or completion, so subscribers stay attached for the whole
     * screen lifetime.
     */
    private final PublishRelay<String> saveRecentSearch = PublishRelay.create();
    private final PublishRelay<String> startSearch = PublishRelay.create();
    private final PublishRelay<Boolean> searchResultsAvailability = PublishRelay.create();
    private final PublishRelay<Boolean> searchQueryValidity = PublishRelay.create();
    private final PublishRelay<Optional<MatrixCursor>> recentSearchCursorUpdated = PublishRelay.create();

    private List<PageEntry> searchResultEntries = new ArrayList<>();
    private SearchActions searchActions;
    private boolean isSearchQueryValid;
    private boolean isSearchResultsAvailable;
    private LoaderManager.LoaderCallbacks<Cursor> recentSearchCursorLoader;

    public SearchViewModel(SearchActions searchActions) {
        this.searchActions = searchActions;
    }

    /**
     * Announces the start of a search on startSearch before the request is built, so listeners can
     * react, for example by showing progress, even if the call later fails.
     */
    public Observable<SearchResults> getSearchResults(final String query) {
        startSearch.accept(START_SEARCH_ACTION);
        return searchActions.getSearchResults(getSearchParams(query));
    }

    /**
     * throttleLast keeps the newest event in each 100 ms window, then debounce waits for 100 ms of
     * quiet, so a burst of keystrokes gives one search. switchMap drops an earlier search still in
     * flight when a newer query passes; an inner error yields no results for that query but keeps
     * the stream alive, and an outer error ends it without reaching the subscriber.
     */
    public Observable<SearchResults> updateSearch(Observable<SearchViewQueryTextEvent> searchEvent) {
        return searchEvent
                .toFlowable(BackpressureStrategy.LATEST)
                .throttleLast(TIME_THROTTLE_LAST, TimeUnit.MILLISECONDS)
                .debounce(TIME_DEBOUNCE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::validateSearchQuery)
                .toObservable()
                .switchMap(searchViewQueryTextEvent -> getSearchResults(
                                searchViewQueryTextEvent.queryText().toString())
                        .onErrorResumeNext(Observable.empty()))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Grouped results capped at 20 per request.
     */
    public SearchParams getSearchParams(final String query) {
        SearchParams searchParams = new SearchParams(query);
        searchParams.setGroup(true);
        searchParams.setMaxResults(SEARCH_RESULTS_MAX);
        return searchParams;
    }

    //Recent search suggestions helper method
    public void setupCursorLoader(final Context context) {

        // Copies at most five rows from the provider's cursor into a MatrixCursor and publishes
        // it; on reset it publishes an empty Optional so the screen can drop its reference to the
        // old data.
        recentSearchCursorLoader = new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                if (LOADER_ID == id) {
                    return new CursorLoader(context, CONTENT_URI.buildUpon().appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT,
                            String.valueOf(MAX_SEARCH_SUGGESTIONS)).build(), COLUMNS, null, selectionArgs, null);
                }
                // Any other id gets no loader.
                return null;
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                if (data != null && LOADER_ID == loader.getId()) {
                    MatrixCursor newData = new MatrixCursor(COLUMNS);

                    if (data != null) {
                        // Stops early when the source runs out, so fewer than five rows give a
                        // shorter MatrixCursor, and zero rows give an empty one that is still
                        // published.
                        for (int i = 0; i < MAX_SEARCH_SUGGESTIONS; i++) {
                            if (data.moveToNext()) {
                                newData.addRow(new String[]{data.getString(data
                                        .getColumnIndex(BaseColumns._ID)), data.getString(data.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))});
                            }
                        }
                    }
                    recentSearchCursorUpdated.accept(new Optional(newData));
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                if (LOADER_ID == loader.getId()) {
                    recentSearchCursorUpdated.accept(new Optional<>(null));
                }
            }
        };
    }

    // Voice Search intent
    public Intent getVoiceSearchRequestIntent() {
        // Free-form speech model; the result is read back by getVoiceSearchResult.
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, ARG_VOICE_RECOGNISER);
        return intent;
    }

    public PublishRelay<String> getSaveRecentSearch() {
        return saveRecentSearch;
    }

    public PublishRelay<String> getStartSearch() {
        return startSearch;
    }

    public PublishRelay<Boolean> getSearchResultsAvailability() {
        return searchResultsAvailability;
    }

    public PublishRelay<Boolean> getSearchQueryValidity() {
        return searchQueryValidity;
    }

    public boolean isSearchQueryValid() {
        return isSearchQueryValid;
    }

    public void setSearchQueryValid(boolean searchQueryValid) {
        isSearchQueryValid = searchQueryValid;
    }

    public boolean isSearchResultsAvailable() {
        return isSearchResultsAvailable;
    }

    public void setSearchResultsAvailable(boolean searchResultsAvailable) {
        isSearchResultsAvailable = searchResultsAvailable;
    }

    public LoaderManager.LoaderCallbacks<Cursor> getRecentSearchCursorLoader() {
        return recentSearchCursorLoader;
    }


    public PublishRelay<Optional<MatrixCursor>> getRecentSearchCursorUpdated() {
        return recentSearchCursorUpdated;
    }

    public List<PageEntry> getSearchResultEntries() {
        return searchResultEntries;
    }

    /**
     * A non-empty query marks the query valid and emits true; an empty or null one emits false and
     * is filtered out. A submitted query is saved as a recent search but also filtered out, so
     * only typed text triggers a search: submitting "  Batman " saves "batman" and starts no
     * request.
     */
    protected boolean validateSearchQuery(final SearchViewQueryTextEvent searchViewQueryTextEvent) {
        final String query = searchViewQueryTextEvent.queryText().toString();
        final boolean submitted = searchViewQueryTextEvent.isSubmitted();
        if (!StringUtils.isNull(query)) {
            isSearchQueryValid = true;
            searchQueryValidity.accept(true);
            final String trimmedString = validateRecentSearch(query, submitted);
            if (!StringUtils.isNull(trimmedString)) saveRecentSearch.accept(trimmedString);
            // Returning false for submitted queries keeps a submit from repeating the search
            // already running for the same typed text.
            return !submitted;
        } else {
            isSearchQueryValid = false;
            searchQueryValidity.accept(false);
            return false;
        }
    }

    protected Observable<Integer> getScrollState(Observable<Integer> scroll) {
        return scroll.onErrorResumeNext(Observable.empty());
    }

    /**
     * Only submitted queries become recent searches, trimmed and lower-cased so case and spacing
     * variants are stored as one entry.
     */
    protected String validateRecentSearch(final String query, final boolean submitted) {
        if (submitted) return query.trim().toLowerCase();
        return null;
    }

    /**
     * When the current query is invalid nothing is emitted and the availability flag keeps its old
     * value, so stale results cannot change the screen; otherwise a total of 3 emits true and a
     * total of 0 emits false.
     */
    protected void onSearchSuccess(final SearchResults searchResults, final List<PageEntry> pageEntries) {
        updatePageEntries(searchResults, pageEntries);
        if (searchResults.getTotal() != 0 && isSearchQueryValid) {
            searchResultsAvailability.accept(true);
            isSearchResultsAvailable = true;
        } else if (isSearchQueryValid) {
            searchResultsAvailability.accept(false);
            isSearchResultsAvailable = false;
        }
    }

    /**
     * Rebuilds the visible entries from scratch in the order of pageEntries. Each entry of a
     * search template gets its slice of the results, but it is listed only when that slice is
     * non-empty; entries with other templates are left out.
     */
    protected void updatePageEntries(final SearchResults searchResults, final List<PageEntry> pageEntries) {
        searchResultEntries.clear();
        for (final PageEntry pageEntry : pageEntries) {
            switch (PageEntryTemplate.fromString(pageEntry.getTemplate())) {
                case SEARCH_MOVIES:
                    pageEntry.setList(searchResults.getMovies());
                    if (searchResults.getMovies().getSize() > 0) searchResultEntries.add(pageEntry);
                    break;
                case SEARCH_TV:
                    pageEntry.setList(searchResults.getTv());
                    if (searchResults.getTv().getSize() > 0) searchResultEntries.add(pageEntry);
                    break;
                case SEARCH_PEOPLE:
                    pageEntry.setPeople(searchResults.getPeople());
                    if (searchResults.getPeople() != null && !searchResults.getPeople().isEmpty()) searchResultEntries.add(pageEntry);
                    break;
            }
        }
    }

    /**
     * Uses the recogniser's first candidate; no candidates or an empty first one yields null.
     */
    protected String getVoiceSearchResult(final Intent data) {
        final ArrayList<String> voiceSearchResults = data
                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (voiceSearchResults != null && !voiceSearchResults.isEmpty()) {
            final String voiceSearchResult = voiceSearchResults.get(0);
            if (!StringUtils.isNull(voiceSearchResult)) {
                return voiceSearchResult;
            }
        }
        return null;
    }
}
