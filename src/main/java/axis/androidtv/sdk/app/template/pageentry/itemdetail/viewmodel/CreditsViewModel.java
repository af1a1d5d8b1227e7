/*
 * Supplies the credits row of an item detail page. It reads credits from the item detail and caps
 * them at twenty; row validity and size both come from that capped list. It also sends an
 * entry-interaction analytics event and navigates when a credit path maps to a known page. It
 * needs no setup, so init is empty.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;
import android.widget.Toast;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemDetailViewModel;

import java.util.List;

public class CreditsViewModel extends BaseItemDetailViewModel {
    private static final int MAX_CREDITS_NUMBER = 20;
    private final ContentActions contentActions;
    private final AnalyticsActions analyticsActions;

    public CreditsViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.analyticsActions = contentActions.getAnalyticsActions();
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // A null or empty credit list makes the row invalid.
        return getCredits() != null && !getCredits().isEmpty();
    }

    public List<Credit> getCredits() {
        // Each call re-reads the item detail. A longer list, for example 25 credits, is cut to a
        // view of its first 20, while shorter lists and null pass through unchanged.
        List<Credit> credits = getItemDetail().getCredits();
        return credits != null && credits.size() > MAX_CREDITS_NUMBER
                ? credits.subList(0, MAX_CREDITS_NUMBER)
                : credits;
    }

    public int getSize() {
        return getCredits() != null ? getCredits().size() : 0;
    }

    public void triggerEntryEvent() {
        // Reports the interaction using the analytics model built by the base class.
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel());
    }

    public void onItemClick(final Context context, final String path) {

        // check is a page or not and delegate to correct handler
        if (getPageActions().lookupPageRouteWithPath(path) != null) {
            // Only paths with a registered page route change the page. Any other path shows a
            // short toast, and the current page stays.
            getPageActions().changePage(path, false);
        } else {
            Toast.makeText(context, "Page template not yet implemented", Toast.LENGTH_SHORT).show();
        }
    }

    private PageActions getPageActions() {
        return contentActions.getPageActions();
    }
}
