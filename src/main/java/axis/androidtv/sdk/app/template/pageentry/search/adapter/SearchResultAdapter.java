package axis.androidtv.sdk.app.template.pageentry.search.adapter;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.Page;
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;

/**
 * Rows of the search results: one row per result group (movies, TV, people).
 */
public class SearchResultAdapter extends BasePageEntryAdapter {

    public SearchResultAdapter(Page page, Fragment fragment, BasePageEntryFactory pageEntryFactory) {
        super(page, fragment, pageEntryFactory);
    }
}
