/*
 * Binds a loaded item detail page to a recycler view. onCreate rewrites the view model's page
 * parameters with the route's page summary key. bindPage drops D4 entries when the item has no
 * trailers, lets the base class bind, builds the helper, stores the item and creates the entry
 * adapter once. It then asks the subclass to populate the hero image before attaching the adapter.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Bundle;
import android.view.View;

import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PageDetailBaseFragment extends BaseDynamicPageFragment {

    protected ItemDetail item;

    protected BasePageEntryAdapter pageEntryAdapter;
    protected ItemDetailPageHelper itemDetailPageHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageParams(pageViewModel.getPageParams(), pageViewModel.pageRoute);
    }

    protected void setPageParams(PageParams pageParams, PageRoute pageRoute) {
        // Skipped when either argument is null, which leaves the view model's parameters as they
        // were.
        if (pageParams != null && pageRoute != null) {
            pageViewModel.setPageParams(ItemDetailPageHelper.getItemDetailPageParams(pageParams,
                    pageRoute.getPageSummary().getKey()));
        }
    }

    @Override
    protected void bindPage() {
        Page page = pageViewModel.page;

        List<PageEntry> entryList = new ArrayList<>();
        if (page != null && page.getEntries() != null) {
            for (PageEntry pageEntry : page.getEntries()) {
                PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
                if (pageEntryTemplate == PageEntryTemplate.D4 && page.getItem().getTrailers() == null) {
                    continue;
                }
                entryList.add(pageEntry);
            }

        }

        // Entries are replaced only when at least one survives the filter, so a page whose every
        // entry is a D4 without trailers keeps its original list.
        if(page != null && !entryList.isEmpty()) {
            page.setEntries(entryList);
        }

        super.bindPage();

        // Subclasses may override getItemDetailPageHelper to return a different helper for the
        // same page.
        itemDetailPageHelper = getItemDetailPageHelper(page);

        getPageProgressBar().setVisibility(View.GONE);

        if (page != null) {
            item = page.getItem();
        }
        // The adapter is built only on the first bind that has a page, and later binds reuse it.
        // If the page is null the adapter stays null, and the recycler view is given a null
        // adapter.
        if (page != null && pageEntryAdapter == null) {
            pageEntryAdapter = new BasePageEntryAdapter(page, this,
                    new PageEntryFactory(this, pageViewModel.getContentActions()));
        }

        populateHeroImage();

        getRecyclerView().setAdapter(pageEntryAdapter);
    }

    protected ItemDetailPageHelper getItemDetailPageHelper(final Page page) {
        return new ItemDetailPageHelper(page);
    }

    protected abstract void populateHeroImage();

    protected abstract void setupHeroImage();
}
