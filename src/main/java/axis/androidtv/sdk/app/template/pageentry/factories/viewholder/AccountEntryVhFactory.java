/*
 * Turns an account page entry into its view holder according to the entry's template. A1 and A5
 * share the general account view model, A4 gets its own, and each template inflates its own
 * layout. Any other template throws IllegalStateException naming it, so callers must send only
 * account templates here.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.AccountEntryVmFactory;

import java.text.MessageFormat;

public class AccountEntryVhFactory {
    private final AccountEntryVmFactory vmFactory;

    public AccountEntryVhFactory(AccountEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createAccountEntryVh(View itemView, Page page, PageEntry pageEntry) {
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // If fromString returns null, this switch throws NullPointerException instead of reaching
        // the default branch.
        switch (template) {
            case A1:
                return new A1ViewHolder(itemView, vmFactory.getAccountEntryVm(page, pageEntry), R.layout.a1_view_holder);
            case A4:
                return new A4ViewHolder(itemView, vmFactory.getA4Vm(page, pageEntry), R.layout.a4_view_holder);
            case A5:
                return new A5ViewHolder(itemView, vmFactory.getAccountEntryVm(page, pageEntry), R.layout.a5_view_holder);
            default:
                // The message begins with the template's text, so the entry that failed can be
                // identified.
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as an account entry template", template));
        }
    }
}
