/*
 * A show details screen that keeps its parent's behaviour but sets no page parameters and returns
 * no item-detail page helper.
 */
package axis.androidtv.sdk.wwe.ui.show;

import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.Page;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageHelper;

public class PPVShowDetailsFragment extends ShowDetailsFragment {

    @Override
    protected void setPageParams(PageParams pageParams, PageRoute pageRoute) {
    }

    @Override
    protected ItemDetailPageHelper getItemDetailPageHelper(final Page page) {
        // Null is returned for every page, so no helper object is supplied.
        return null;
    }
}
