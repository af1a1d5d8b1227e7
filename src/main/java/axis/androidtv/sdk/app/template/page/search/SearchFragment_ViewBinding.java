/*
 * Binds the search screen's views to the fields of a SearchFragment and wires two of them to its
 * onClick handler, in the ButterKnife Unbinder style. The constructor looks up each view by id in
 * the given root and casts it to the field's type; a missing view fails at once rather than
 * leaving a null field. unbind must be called exactly once, after which the fragment's view fields
 * are null and both click listeners are detached.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.search.widget.SearchResultRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private SearchFragment target;
    /**
     * Kept only so unbind can remove the click listener from the clear-history view.
     */
    private View clearHistoryView;
    private View voiceSearchView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.searchRootView = Utils.findRequiredViewAsType(source, R.id.search_root_view, "field 'searchRootView'", SearchRootView.class);
        target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.sv_main_layout, "field 'searchViewLayout'", RelativeLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'searchView'", SearchView.class);
        target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'searchResultsList'", SearchResultRecyclerView.class);
        target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_no_results_layout, "field 'noResultsLayout'", RelativeLayout.class);
        target.recentSearchMainLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_layout, "field 'recentSearchMainLayout'", RelativeLayout.class);
        target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'recentSearchList'", RecyclerView.class);

        // The same local is reused for both clickable views, so each one is stored in its own
        // field before it is overwritten.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'clearSearchHistory' and method 'onClick'");
        target.clearSearchHistory = Utils.castView(view, R.id.tv_clear_history, "field 'clearSearchHistory'", TextView.class);
        clearHistoryView = view;
        // Both clickable views send their clicks to the same target.onClick, which must tell them
        // apart by the view it receives; the debouncing listener drops a click that arrives in
        // quick succession after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.rv_search_load, "field 'progressBar'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.search_voice_btn, "field 'voiceSearch' and method 'onClick'");
        target.voiceSearch = Utils.castView(view, R.id.search_voice_btn, "field 'voiceSearch'", ImageButton.class);
        voiceSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind call fails here instead of dereferencing the listener fields, which are
        // already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        target.searchRootView = null;
        target.searchViewLayout = null;
        target.searchView = null;
        target.searchResultsList = null;
        target.noResultsLayout = null;
        target.recentSearchMainLayout = null;
        target.recentSearchList = null;
        target.clearSearchHistory = null;
        target.progressBar = null;
        target.voiceSearch = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it alive.
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        voiceSearchView.setOnClickListener(null);
        voiceSearchView = null;
    }
}
