/*
 * Creates text-entry view models for a page entry. The plain variant leaves the text as the view
 * model sets it itself, while getH11TextEntryVm overwrites that text with the page's title.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel;

public class TextEntryVmFactory {
    public TextEntryViewModel getTextEntryVm(Page page, PageEntry pageEntry) {
        return new TextEntryViewModel(page, pageEntry);
    }

    public TextEntryViewModel getH11TextEntryVm(Page page, PageEntry pageEntry) {
        TextEntryViewModel vm = new TextEntryViewModel(page, pageEntry);
        vm.setText(page.getTitle());

        return vm;
    }
}
