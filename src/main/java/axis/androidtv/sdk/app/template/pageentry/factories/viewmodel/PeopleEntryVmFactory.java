/*
 * Builds the view model for a people row by pairing the page and entry with a new list
 * configuration and the ContentActions passed in at construction. Each call to
 * getPeopleEntryViewModel builds its own configuration, so two rows made by one factory do not
 * share a configuration object.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

public class PeopleEntryVmFactory {

    private final ContentActions contentActions;

    public PeopleEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public PeopleEntryViewModel getPeopleEntryViewModel(Page page, PageEntry pageEntry) {
        return new PeopleEntryViewModel(page, pageEntry, getPeopleListConfigHelper(), contentActions);
    }

    /**
     * Only the item layout is chosen here: an item config for R.layout.list_item_people is wrapped
     * in a list config, and no other settings are applied.
     */
    private ListConfigHelper getPeopleListConfigHelper() {
        ListItemConfigHelper listItemConfigHelper = new ListItemConfigHelper(R.layout.list_item_people);
        return new ListConfigHelper(listItemConfigHelper);
    }
}
