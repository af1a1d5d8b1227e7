/*
 * Loads one content page and reports progress through State values. The view calls
 * extractArguments first, so that a page route and PageParams exist. loadPage then moves to
 * PRE_POPULATE, refreshes the user's licence metadata when needed, and requests the page.
 * onPageLoad stores the result and signals PAGE_LOADED. Failures arrive through the
 * ResponseListener callbacks or handleError and become SERVICE_ERROR, LOAD_ERROR or
 * PRE_CONDITIONS_FAILED. Once stored, the page backs the position-based accessors and the entry
 * analytics.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.ui.base.WWEPageBaseFragment;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.androidtv.sdk.app.base.BaseServiceViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import com.api.dice.api.LicenceApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PageViewModel extends BaseServiceViewModel<PageViewModel.State> implements ResponseListener {

    /**
     * Milliseconds that requestPage waits before subscribing to the page request, so the network
     * call starts about 400 ms after loadPage.
     */
    private static final int ANIM_PAGE_LOAD_SYNC_DELAY = 400;

    protected final ContentActions contentActions;
    protected final PageActions pageActions;
    protected final AnalyticsActions analyticsActions;
    public PageRoute pageRoute;
    public Page page;
    private PageParams pageParams;
    /**
     * Fetched once at construction and used only when the licence metadata is saved before a page
     * request.
     */
    private final LicenceApi licenceApi = ExternalApiClients.getLicenceApi();

    @Inject
    public PageViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        pageActions = contentActions.getPageActions();
        analyticsActions = contentActions.getAnalyticsActions();
        // The starting state is PRE_POPULATE, so a view model that has not yet been checked is not
        // taken as failed.
        init();
    }

    @Override
    public void init() {
        setState(State.PRE_POPULATE);
    }

    @Override
    public void onError(String error, Integer errorCode, HttpResponseCode httpError) {
        // Service errors that carry a code map to SERVICE_ERROR, while thrown errors below map to
        // LOAD_ERROR.
        messageError(error, errorCode, State.SERVICE_ERROR);
    }

    @Override
    public void onError(Throwable error) {
        messageError(error.getMessage(), State.LOAD_ERROR);
    }

    @Override
    public ResponseWrapper provideResponseHandler() {
        return new ResponseWrapper(this, analyticsActions);
    }

    /**
     * With a null bundle, any PageParams set earlier through setPageParams is kept. A missing
     * route or params sets PRE_CONDITIONS_FAILED, which makes loadPage refuse to run later.
     */
    public void extractArguments(Bundle args) {
        if (args != null) {
            pageRoute = args.getParcelable("page_route");
            pageParams = PageParams.build(pageRoute != null ? pageRoute.getPath() : null);
        }
        if (pageParams == null || pageRoute == null) {
            preConditionsFailed();
        }
    }

    public void loadPage() {
        // Once the preconditions have failed, loadPage sends the failure again instead of
        // requesting anything.
        if (getState() != State.PRE_CONDITIONS_FAILED) {
            messageSuccess(State.PRE_POPULATE);
            // When the configured licence has expired and a user is signed in, the page is
            // requested from the save callback, so the request starts only after the save. In
            // every other case it is requested at once.
            if (SaveActiveUserLicenceUtils.isActiveUserLicenceExpired(contentActions.getConfigActions().getAppConfigGeneral()) &&
                    Providers.getAuthProvider().isUserLoggedIn()) {
                saveUserActiveLicenceMetadataBefore(() -> requestPage(pageParams));
            } else {
                requestPage(pageParams);
            }
        } else {
            preConditionsFailed();
        }
    }

    public void addSignOutToPage() {
        // Appends one SIGN_OUT entry to the page's own entry list. The isSignOutAdded check keeps
        // repeated calls from adding a second one.
        if (page != null &&
                page.getEntries() != null &&
                !isSignOutAdded(page.getEntries())) {
            axis.android.sdk.service.model.PageEntry signOutPageEntry = new axis.android.sdk.service.model.PageEntry();
            signOutPageEntry.setTemplate(PageEntryTemplate.SIGN_OUT.toString());
            page.getEntries().add(signOutPageEntry);
        }
    }

    public AppConfigGeneral getAppConfigGeneral() {
        return contentActions.getConfigActions().getAppConfigGeneral();
    }

    private boolean isSignOutAdded(List<axis.android.sdk.service.model.PageEntry> entries) {
        for (axis.android.sdk.service.model.PageEntry entry : entries) {
            if (PageEntryTemplate.SIGN_OUT.toString().equals(entry.getTemplate())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing until a page is stored. The position must lie within the entry list, because
     * getEntry indexes it directly.
     */
    public void triggerEntryViewedEvent(int position, ImageType imageType) {
        if (page != null) {
            getAnalyticsActions().createBrowseEvent(BrowseEvent.Type.ENTRY_VIEWED,
                    new AnalyticsUiModel().page(page).pageEntry(getEntry(position))
                            .imageType(imageType));
        }
    }

    /**
     * Counts the leading entries whose template is H10, H11, LH1, LH2 or LH3, which gives the
     * index of the first other entry. For example, the templates [H11, LH1, P1] give 2. A list
     * where every entry matches gives its size, and a null page gives 0.
     */
    public int findFirstFocusableRowPosition() {
        int position = 0;
        if (page != null) {
            for (axis.android.sdk.service.model.PageEntry entry : page.getEntries()) {
                String entryTemplate = entry.getTemplate();

                if (entryTemplate != null && (entryTemplate.equals(PageEntryTemplate.H10.toString()) ||
                        entryTemplate.equals(PageEntryTemplate.H11.toString()) ||
                        entryTemplate.equals(PageEntryTemplate.LH1.toString()) ||
                        entryTemplate.equals(PageEntryTemplate.LH2.toString()) ||
                        entryTemplate.equals(PageEntryTemplate.LH3.toString()))) {
                    position++;
                } else {
                    return position;
                }
            }
        }
        return position;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * These position accessors assume a stored page and a valid index. Otherwise they throw.
     */
    public String getTemplate(int position) {
        return page.getEntries().get(position).getTemplate();
    }

    public axis.android.sdk.service.model.PageEntry getEntry(int position) {
        return page.getEntries().get(position);
    }

    public boolean isEntryTypeAvailable(int position) {
        // True only when both the entry and its type are non-null.
        return page.getEntries().get(position) != null && page.getEntries().get(position).getType() != null;
    }

    public boolean isEntryListEmpty() {
        // A missing page and missing entries both count as empty.
        return page == null || page.getEntries() == null || page.getEntries().isEmpty();
    }

    public boolean isSessionAuthorized() {
        return contentActions.getAccountActions().isSessionAuthorized();
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public AnalyticsActions getAnalyticsActions() {
        return analyticsActions;
    }

    public PageRoute getPageRouteFromKey(String key) {
        return pageActions.lookupPageRouteWithKey(key);
    }

    protected ResourceProvider getResourceProvider() {
        return contentActions.getResourceProvider();
    }

    public PageParams getPageParams() {
        return pageParams;
    }

    public void setPageParams(PageParams pageParams) {
        this.pageParams = pageParams;
    }

    protected void onPageLoad(Page page) {
        // The page is stored before PAGE_LOADED is sent, so observers that react to the state find
        // it already set. Subclasses extend onPostPageLoad.
        onPostPageLoad(page);
        messageSuccess(State.PAGE_LOADED);
    }

    protected void onPostPageLoad(Page page) {
        this.page = page;
    }

    private void requestPage(PageParams params) {
        // The subscription is kept in compositeDisposable. Errors go to handleError with the route
        // taken from pageActions' current page model.
        compositeDisposable.add(
                pageActions.getPage(params)
                        .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                        .subscribe(this::onPageLoad,
                                throwable -> handleError(throwable, new AnalyticsUiModel().pageRoute(getPageRoute()))
                        )
        );
    }

    private void saveUserActiveLicenceMetadataBefore(
            final WWEPageBaseFragment.SaveActiveUserLicenceCallback response) {
        // Adapts the fragment callback type to the utility's callback. The returned disposable is
        // tracked with the others.
        compositeDisposable.add(
                SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadataBefore(licenceApi, response::onUserActiveLicenceSaved));
    }

    private void preConditionsFailed() {
        // Shared by extractArguments and loadPage, so both report the same state and hint.
        messageError("Pre conditions not completed : hint : Check whether extractArguments() is invoked from the View", State.PRE_CONDITIONS_FAILED);
    }

    private axis.android.sdk.client.page.PageRoute getPageRoute() {
        return pageActions.getPageModel().getPageRoute();
    }

    public enum State {
        PRE_CONDITIONS_FAILED,
        PRE_POPULATE,
        POPULATE,
        PAGE_LOADED,
        SERVICE_ERROR,
        LOAD_ERROR
    }
}
