/*
 * Makes a new image entry view model on each call, giving it only the page actions taken from the
 * shared ContentActions.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

public class ImageEntryVmFactory {
    private final ContentActions contentActions;

    public ImageEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ImageEntryViewModel getImageEntryVm(Page page, PageEntry pageEntry) {
        // getPageActions is called on each creation rather than kept in a field.
        return new ImageEntryViewModel(page, pageEntry, contentActions.getPageActions());
    }
}
