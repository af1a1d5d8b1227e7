/*
 * Assembles account-related view models from two parts: a USER-type list entry view model built
 * through a new ListEntryVmFactory, and an AccountViewModel. Both parts use the single
 * ContentActions held by this factory. Every call builds fresh child view models, so a user entry
 * and an account header made by the same factory never share list or account state.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

public class UserEntryVmFactory {
    private final ContentActions contentActions;

    public UserEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * The row type is fixed to RowType.USER whatever the entry is, so the list part is always
     * built as a user row.
     */
    public UserEntryViewModel getUserEntryVm(Context context, Page page, PageEntry pageEntry) {
        ListEntryViewModel listEntryVm = new ListEntryVmFactory(contentActions)
                .getListEntryVm(context, page, pageEntry, RowType.USER);
        AccountViewModel accountViewModel = new AccountViewModel(contentActions);

        return new UserEntryViewModel(listEntryVm, accountViewModel);
    }

    /**
     * Uses the same list and account setup as getUserEntryVm, and also passes
     * contentActions.getPageActions() to the header view model.
     */
    public AccountHeaderViewModel getAccountHeaderVm(Context context, Page page, PageEntry pageEntry) {
        ListEntryViewModel listEntryVm = new ListEntryVmFactory(contentActions)
                .getListEntryVm(context, page, pageEntry, RowType.USER);
        AccountViewModel accountViewModel = new AccountViewModel(contentActions);

        return new AccountHeaderViewModel(listEntryVm, accountViewModel, contentActions.getPageActions());
    }

    public ContentActions getContentActions() {
        return contentActions;
    }
}
