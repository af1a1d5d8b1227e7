/*
 * Builds the page entry adapter when a page is bound and leaves the hero image to subclasses.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;

public abstract class DetailBaseFragment extends BaseDynamicPageFragment {

    protected BasePageEntryAdapter pageEntryAdapter;
    @Override
    protected void bindPage() {
        super.bindPage();

        // pageEntryAdapter stays null until this runs. The hero is populated before the adapter is
        // attached to getRecyclerView().
        pageEntryAdapter = new BasePageEntryAdapter(pageViewModel.page, this,
                new PageEntryFactory(this, pageViewModel.getContentActions()));
        populateHeroImage();
        getRecyclerView().setAdapter(pageEntryAdapter);
    }

    protected abstract void setupHeroImage();
    protected abstract void populateHeroImage();
}
