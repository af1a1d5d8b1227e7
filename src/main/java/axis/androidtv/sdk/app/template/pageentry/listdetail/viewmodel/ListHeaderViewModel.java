package axis.androidtv.sdk.app.template.pageentry.listdetail.viewmodel;

import java.util.Map;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemEntryViewModel;

/**
 * LH1-LH3 list header: the list's title, tag line and brand images at the top of a list page.
 */
public class ListHeaderViewModel extends BaseItemEntryViewModel {

    public ListHeaderViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    @Override
    public void init() {
        // nothing to load
    }

    @Override
    public boolean isRowEntryValid() {
        return getTitle() != null;
    }

    /**
     * The list's title, else the entry's, else the page's.
     */
    public String getTitle() {
        ItemList list = getPageEntry().getList();
        if (list != null && list.getTitle() != null) {
            return list.getTitle();
        }
        return getRowTitle() != null ? getRowTitle() : getPage().getTitle();
    }

    public String getTagLine() {
        ItemList list = getPageEntry().getList();
        String tagLine = getPageEntryProperties().getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE);
        return tagLine == null && list != null ? list.getTagline() : tagLine;
    }

    /**
     * The list's images, else the entry's.
     */
    public Map<String, String> getImages() {
        ItemList list = getPageEntry().getList();
        return list != null && list.getImages() != null ? list.getImages() : getPageEntry().getImages();
    }
}
