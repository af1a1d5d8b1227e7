/*
 * Builds the view holder for a people row: it asks the injected factory for a people view model,
 * which needs no Context, and shows it with the generic list entry layout.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.PeopleEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.people.viewholder.PeopleEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

public class PeopleVhFactory {

    private final PeopleEntryVmFactory vmFactory;

    public PeopleVhFactory(PeopleEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createPeopleEntryVh(View itemView, Page page, PageEntry pageEntry) {
        PeopleEntryViewModel peopleEntryViewModel = vmFactory.getPeopleEntryViewModel(page, pageEntry);
        return new PeopleEntryViewHolder(itemView, peopleEntryViewModel, R.layout.list_entry_view_holder);
    }

}
