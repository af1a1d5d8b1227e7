/*
 * View model that looks up page routes and reads a page entry's title text and custom image URL.
 * It holds only the ContentActions handed in by its factory, and init does nothing.
 */
package axis.androidtv.sdk.wwe.ui.upsell.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.wwe.base.BaseViewModel;

import java.util.Map;

public class UpsellViewModel extends BaseViewModel {

    private final ContentActions contentActions;

    /*package*/ UpsellViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public void init() {

    }

    /**
     * Looks up the route for the template key and, when one is found, resets its template to its
     * page summary's key. It returns null when no route matches.
     */
    public PageRoute getPageRoute(String template) {
        PageRoute pageRoute = contentActions.getPageActions().lookupPageRouteWithKey(template);
        if (pageRoute != null) {
            pageRoute.setTemplate(pageRoute.getPageSummary().getKey());
        }
        return pageRoute;
    }

    /**
     * Returns the custom field stored under the TITLE property key, or null when the entry has no
     * custom fields or no such field.
     */
    public String getTitleText(PageEntry aPageEntry) {
        String title = null;
        Map<String, Object> customFields = (Map<String, Object>) aPageEntry.getCustomFields();
        if (customFields != null) {
            Object titleTextObject = customFields.get(PropertyKey.TITLE.getPropertyKey());
            if (titleTextObject != null) {
                title = (String)titleTextObject;
            }
        }
        return title;
    }

    /**
     * Returns the image stored under the "custom" key, or null when the entry has no images or no
     * such key.
     */
    public String getImageUrl(PageEntry aPageEntry) {
        String url = null;
        Map<String, String> images = aPageEntry.getImages();
        if (images != null) {
            Object imageUrl = images.get("custom");
            if (imageUrl != null) {
                url = (String)imageUrl;
            }
        }
        return url;
    }
}
