/*
 * Supplies the episodes filter view model for a show page entry, keeping all of
 * D3EpisodesFilterItemViewModel's behaviour except the starting filter, which is always
 * FilterParam.DEFAULT.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

public class WWEFCS2EpisodesFilterViewModel extends D3EpisodesFilterItemViewModel {

    public WWEFCS2EpisodesFilterViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    @Override
    protected FilterParam provideDefaultFilter() {
        return FilterParam.DEFAULT;
    }
}
