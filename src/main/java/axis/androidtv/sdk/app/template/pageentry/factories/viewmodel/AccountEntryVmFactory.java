/*
 * Builds account entry view models, a new one on each call, all sharing the one ContentActions
 * given at construction. getAccountEntryVm serves A1 and A5, and getA4Vm serves A4.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.A4ViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;

public class AccountEntryVmFactory {
    /**
     * Passed unchanged into every view model made here.
     */
    private final ContentActions contentActions;

    public AccountEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public AccountEntryViewModel getAccountEntryVm(Page page, PageEntry pageEntry) {
        return new AccountEntryViewModel(page, pageEntry, contentActions);
    }

    public A4ViewModel getA4Vm(Page page, PageEntry pageEntry) {
        return new A4ViewModel(page, pageEntry, contentActions);
    }
}
