/*
 * Supplies a page view model whose page is built in memory instead of being fetched. loadPage
 * deliberately does nothing. loadOfflinePage creates a page titled and keyed "Home" at path
 * "/offline", marks it neither static nor a system page, and fills it with an apps grid entry
 * followed by an inputs entry. It then passes the page to the inherited onPageLoad.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import javax.inject.Inject;

public class StaticPageViewModel extends PageViewModel {

    public static final String OFF_LINE_LABEL ="Home";
    private static final String OFF_LINE_PAGE_TITLE ="APPS";

    @Inject
    public StaticPageViewModel(ContentActions contentActions) {
        super(contentActions);
    }

    @Override
    public void loadPage() {
        //NO OP, entries already predefined and page launched
    }

    public void loadOfflinePage(){
        // The same "Home" label serves as both the title and the key of the page.
        Page offlinePage = (new Page()).title(OFF_LINE_LABEL).path("/offline").key(OFF_LINE_LABEL);
        offlinePage = offlinePage.isStatic(false).isSystemPage(false);

        // Order matters: addAppsPageEntry clears the entry list before adding, so running it after
        // addInputsEntry would wipe the inputs entry.
        addAppsPageEntry(offlinePage);
        addInputsEntry(offlinePage);
        onPageLoad(offlinePage);
    }

    private void addAppsPageEntry(Page page){
        // Clearing first leaves the page with exactly one entry, the apps grid, before the inputs
        // entry is appended.
        page.getEntries().clear();
        PageEntry appsEntry = new PageEntry().template(PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.toString());
        appsEntry.setTitle(OFF_LINE_PAGE_TITLE);
        page.getEntries().add(appsEntry);
    }

    private void addInputsEntry(Page page){
        PageEntry inputsEntry = new PageEntry().template(PageEntryTemplate.ATV2.toString());
        // Unlike the fixed "APPS" title, this title is read from the app's string resources
        // through the inherited resource provider.
        inputsEntry.setTitle(getResourceProvider().getApplicationContext().getString(R.string.input_title));
        page.getEntries().add(inputsEntry);
    }
}
