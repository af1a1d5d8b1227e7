/*
 * Builds the view model for an item detail page. After the base class reads the route arguments,
 * extractArguments rewrites the page parameters with the page summary key, unless preconditions
 * have already failed. onPageLoad removes D4 entries when the item has no trailers and then lets
 * the base class handle the page. onPostPageLoad then wraps the loaded page in an
 * ItemDetailPageHelper, and the hero-image and focus getters delegate to that helper.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Bundle;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ItemDetailPageVm extends PageViewModel {
    /**
     * Null until onPostPageLoad runs. Every delegating getter below dereferences it, so they must
     * only be called after a page has loaded.
     */
    private ItemDetailPageHelper itemDetailPageHelper;


    @Inject
    public ItemDetailPageVm(ContentActions contentActions) {
        super(contentActions);

    }

    @Override
    public void extractArguments(Bundle arguments) {
        super.extractArguments(arguments);

        // extractArguments may set pre-conditions failed
        if(getState() !=  PageViewModel.State.PRE_CONDITIONS_FAILED) {
           setPageParams(ItemDetailPageHelper.getItemDetailPageParams(getPageParams(), pageRoute.getPageSummary().getKey()));
        }
        else{
            AxisLogger.instance().e(MessageFormat.format("ItemDetail Page params could not be included as state is => {0}",PageViewModel.State.PRE_CONDITIONS_FAILED));
        }

    }

    @Override
    protected void onPageLoad(Page content) {

        List<PageEntry> entryList = new ArrayList<>();
        // A page with no entry list is left untouched. Otherwise the list is rebuilt without any
        // D4 entry whenever the item's trailers are null, so entries [D4, X] with no trailers
        // become [X].
        if (content.getEntries() != null) {
            for (PageEntry pageEntry : content.getEntries()) {
                PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
                if (pageEntryTemplate == PageEntryTemplate.D4 && content.getItem().getTrailers() == null) {
                    continue;
                }
                entryList.add(pageEntry);
            }
            content.setEntries(entryList);
        }
        super.onPageLoad(content);
    }

    @Override
    protected void onPostPageLoad(Page content) {
        super.onPostPageLoad(content);
        itemDetailPageHelper = new ItemDetailPageHelper(content);
    }

    public ItemDetailPageHelper getItemDetailPageHelper() {
        return itemDetailPageHelper;
    }

    public ImageType getHeroImageType() {
        return itemDetailPageHelper.getHeroImageType();
    }

    public Map<String, String> getHeroImages() {
        return itemDetailPageHelper.getHeroImages();
    }

    public boolean isFocusDataValid() {
        return itemDetailPageHelper.isFocusDataValid();
    }

    public boolean isHeroComponentAvailable(){
        return itemDetailPageHelper.isHeroImageAvailable();
    }
}
