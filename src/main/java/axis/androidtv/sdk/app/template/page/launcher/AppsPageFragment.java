package axis.androidtv.sdk.app.template.page.launcher;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

public class AppsPageFragment extends CategoryFragment {
    @Override
    protected void bindPage() {
        // The apps grid entry is added before super.bindPage() so that the base binding already
        // sees it.
        addAppsPageEntry(pageViewModel.page);
        super.bindPage();
    }

    private void addAppsPageEntry(Page page) {
        // Nothing is added or converted when pageRoute is null.
        if (pageViewModel.pageRoute != null) {
            for (PageEntry pageEntry : page.getEntries()) {
                // The first matching entry decides: an existing grid ends the search, and an
                // earlier ATV1 entry is converted instead of adding a new one.
                if (StringUtils.isEqual(pageEntry.getTemplate(), PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.toString())) {
                    // AppsGrid page entry is included in the page already, no need to add one at the end.
                    return;
                } else if (StringUtils.isEqual(PageEntryTemplate.ATV1.toString(), pageEntry.getTemplate())) {
                    // Turn the ATV1 page entry into the apps grid.
                    pageEntry.setTemplate(PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.toString());
                    return;
                }
            }

            // Append the apps grid only when the page already has entries.
            if (!pageViewModel.isEntryListEmpty()) {
                pageViewModel.page.getEntries().add(new PageEntry().template(PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.toString()));
            }
        }
    }
}
