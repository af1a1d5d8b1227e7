/*
 * Builds view holders for user and account header page entries. Each method first asks the
 * injected factory for a view model, passing the Context from itemView, and then wraps it in a
 * holder. Account headers pick their layout from the entry's template and return null for any
 * template they do not handle.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.UserEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.UserEntryVmFactory;

/**
 * Factory for user entry header view holder creation
 */
public class UserEntryVhFactory {

    private final UserEntryVmFactory vmFactory;

    public UserEntryVhFactory(UserEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * User entries always use the generic list entry layout, whatever their template.
     */
    public BasePageEntryViewHolder createUserEntryVh(View itemView, Page page, PageEntry pageEntry) {
        UserEntryViewModel pageEntryViewModel = vmFactory.getUserEntryVm(itemView.getContext(), page, pageEntry);
        return new UserEntryViewHolder(itemView, pageEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createAccountHeaderVh(View itemView,
                                                         Page page, PageEntry pageEntry) {
        // The view model is built before the template is checked, so it is created even when this
        // method ends up returning null.
        AccountHeaderViewModel accountHeaderViewModel = vmFactory
                .getAccountHeaderVm(itemView.getContext(), page, pageEntry);

        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (template) {
            // AH1 and AH2 share the holder class and view model and differ only in the layout
            // resource.
            case AH1:
                return new AccountHeaderViewHolder(itemView, accountHeaderViewModel, R.layout.ah1_view_holder);

            case AH2:
                return new AccountHeaderViewHolder(itemView, accountHeaderViewModel, R.layout.ah2_view_holder);

            default:
                // Any template other than AH1 or AH2 yields null, so callers must check the result
                // before using it.
                return null;
        }
    }
}
