/*
 * Drives the TV app's home screen by wrapping ContentActions and the account, config, page,
 * profile, item and analytics actions reached through it, plus a language view model and a
 * connectivity model. autoSignIn and loadAppConfig chain sign-in and app-config loading, and
 * report how they end through loadEventRelay. Their subscriptions go into the inherited
 * compositeDisposable. Navigation and featured routes switch to a built-in "/offline" entry
 * whenever the launcher is offline. The featured route stored by getFeaturedPagePath is used later
 * to tag sign-out analytics events.
 */
package axis.androidtv.sdk.app.home.viewmodel;

import android.content.Context;

import androidx.core.util.Pair;

import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.utils.DeviceUtils;

import com.api.dice.api.LicenceApi;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ApptvViewModel extends BaseViewModel {

    /**
     * Fetched once when the view model is built and passed to every getAppConfig call.
     */
    private final LicenceApi licenceApi = ExternalApiClients.getLicenceApi();
    private final ContentActions contentActions;
    private final LanguageViewModel languageViewModel;
    private final ConnectivityModel connectivityModel;
    private final AnalyticsActions analyticsActions;
    private final AccountActions accountActions;

    /**
     * Stays null until getFeaturedPagePath runs; until then getFeaturedPage falls back to the
     * first featured route.
     */
    private PageRoute featuredPageRoute;

    /**
     * A PublishRelay does not replay past values, so observers must subscribe before autoSignIn or
     * loadAppConfig is called or they miss the event.
     */
    private final PublishRelay<loadEvent> loadEventRelay = PublishRelay.create();

    /**
     * AUTO_SIGN_IN_FINISH is sent by autoSignIn; the two LOAD_APP_CONFIG values are sent only by
     * loadAppConfig.
     */
    public enum loadEvent {
        AUTO_SIGN_IN_FINISH, LOAD_APP_CONFIG_FINISH, LOAD_APP_CONFIG_ERROR
    }

    public ApptvViewModel(ContentActions contentActions, LanguageViewModel languageViewModel,
                          ConnectivityModel connectivityModel) {
        this.contentActions = contentActions;
        this.languageViewModel = languageViewModel;
        this.connectivityModel = connectivityModel;
        // Analytics and account actions are read from contentActions once here and reused by every
        // method below.
        this.analyticsActions = contentActions.getAnalyticsActions();
        this.accountActions = contentActions.getAccountActions();
    }

    public PublishRelay<loadEvent> getLoadEventRelay() {
        return loadEventRelay;
    }

    @Override
    public void init() {
    }

    /**
     * Auto sign-in is followed by an app-config load. If either step fails, onErrorResumeNext
     * switches to signOut(true), records USER_SIGNED_OUT for the featured page once that sign-out
     * completes, and then loads app config anyway. AUTO_SIGN_IN_FINISH is therefore sent on either
     * success path. The error consumer runs only when the fallback chain fails too.
     */
    public void autoSignIn() {
        compositeDisposable.add(accountActions.autoSignIn()
                .flatMap(profileDetail -> getAppConfig())
                .onErrorResumeNext(
                        accountActions.signOut(
                                true)
                                .doOnComplete(
                                        () -> analyticsActions.createUserEvent(
                                                UserEvent.Type.USER_SIGNED_OUT,
                                                new AnalyticsUiModel().detail(true)
                                                        .page(getFeaturedPage())))
                                .andThen(getAppConfig()))
                .subscribe(appConfig -> loadEventRelay.accept(loadEvent.AUTO_SIGN_IN_FINISH),
                        (Throwable throwable) -> {
                            // The analytics model already carries the current page route, and
                            // handleError sets that route on it again before recording the error.
                            handleError(throwable, createAnalyticsUiModel());
                            AxisLogger.instance()
                                    .e("Sign in error" + throwable.getMessage());
                        }));
    }

    /**
     * The USER_SIGNED_OUT event is recorded as soon as this method is called, before the returned
     * Completable is subscribed. USER_IDENTIFIED with a null model is recorded only once the
     * caller's subscription completes.
     */
    public Completable signOut(boolean isExpired) {
        triggerSignOutEvent(isExpired);
        return accountActions.signOut(isExpired)
                .doOnComplete(() -> analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED,
                        null));
    }

    public boolean changePage(String path, boolean replace) {
        return contentActions.getPageActions()
                .changePage(path, replace);
    }

    public boolean isSessionAuthorized() {
        return accountActions.isSessionAuthorized();
    }

    /**
     * Picks one of four dimensions: OTL device or not, crossed with a signed-in session (profile
     * tab) or not (sign-in tab). getDimension returns pixels as a float, and the cast truncates,
     * so 412.7 becomes 412.
     */
    public int getGlobalHeaderMaxWidth() {
        Context context = contentActions.getResourceProvider()
                .getApplicationContext();
        return (int) (DeviceUtils.isAndroidTvOtl() ? context.getResources()
                .getDimension(isSessionAuthorized() ? R.dimen.max_width_gh_tab_with_profile_otl
                        : R.dimen.max_width_gh_tab_with_sign_in_otl)
                : context.getResources()
                        .getDimension(isSessionAuthorized() ? R.dimen.max_width_gh_tab_with_profile
                                : R.dimen.max_width_gh_tab_with_sign_in));
    }

    /**
     * Relay of page-model actions paired with a string, taken straight from the page model.
     */
    public PublishRelay<Pair<PageModel.Action, String>> getPageUpdates() {
        return getPageModel().getUpdateAction();
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public ConfigActions getConfigActions() {
        return contentActions.getConfigActions();
    }

    public PageActions getPageActions() {
        return contentActions.getPageActions();
    }

    public ProfileActions getProfileActions() {
        return contentActions.getProfileActions();
    }

    /**
     * Config counts as loaded once the config model holds a non-null AppConfig; getMandatorySignIn
     * and addSiteMapItem need this to be true.
     */
    public boolean isAppConfigLoaded() {
        return (getConfigModel().getAppConfig() != null);
    }

    /**
     * When the launcher is offline, a freshly built one-entry offline navigation replaces the
     * config model's navigation.
     */
    public Navigation getNavigation() {
        return isLauncherOffline() ? getOfflineNavigation() : getConfigModel().getNavigation();
    }

    /**
     * Delegates to SaveActiveUserLicenceUtils with the config actions, the licence API, the auth
     * provider and the TV platform key; nothing runs until the Single is subscribed.
     */
    public Single<AppConfig> getAppConfig() {
        return SaveActiveUserLicenceUtils.wrapAndDeferGetAppConfig(getConfigActions(),
                licenceApi, Providers.getAuthProvider(), AppCustomProperties.getPlatformKeyForTv());
    }

    /**
     * Errors are handled in doOnError, which records an analytics error and sends
     * LOAD_APP_CONFIG_ERROR. The subscriber ignores the error, so nothing else reacts to it.
     */
    public void loadAppConfig() {
        compositeDisposable.add(getAppConfig().doOnSuccess(
                appConfig -> loadEventRelay.accept(loadEvent.LOAD_APP_CONFIG_FINISH))
                .doOnError(error -> {
                    handleError(error, null);
                    loadEventRelay.accept(loadEvent.LOAD_APP_CONFIG_ERROR);
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    public void clearPageCache() {
        getPageActions().clearCache();
    }

    public PageRoute getPageRoute() {
        return contentActions.getPageActions()
                .getPageModel()
                .getPageRoute();
    }

    /**
     * Offline, this returns a one-element list holding the offline route. Online, it returns an
     * empty list when navigation or its header is null, and otherwise the page actions' valid
     * featured routes from the header.
     */
    public List<NavBarPageRoute> getFeaturedPageRoutes() {
        List<NavBarPageRoute> navBarPageRoutes = new ArrayList<>();
        if (isLauncherOffline()) {
            navBarPageRoutes.add(getOfflineNavBarPageRoute());
        } else {
            Navigation navigation = getConfigActions().getNavigation();
            if (navigation != null && navigation.getHeader() != null) {
                navBarPageRoutes = getPageActions().getValidFeaturedPageRoutes(
                        navigation.getHeader());
            }
        }
        return navBarPageRoutes;
    }

    /**
     * Despite its name, this stores the route at position instead of returning a path. position
     * must lie inside getFeaturedPageRoutes, so offline only 0 is valid.
     */
    public void getFeaturedPagePath(int position) {
        featuredPageRoute = getFeaturedPageRoutes().get(position)
                .getPageRoute();
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return getPageActions().lookupPageRouteWithPath(path);
    }

    public PageRoute lookupPageRouteWithKey(String key) {
        return getPageActions().lookupPageRouteWithKey(key);
    }

    public Single<ItemDetail> getItem(ItemParams itemParams) {
        return getItemActions().getItem(itemParams);
    }

    public void popPageRouteStack() {
        getPageModel().popPageRouteStack();
    }

    /**
     * Requires a current page route; the same holds for getTemplate.
     */
    public String getPagePath() {
        return getPageRoute().getPath();
    }

    public String getTemplate() {
        return getPageRoute().getTemplate();
    }

    /**
     * Requires isAppConfigLoaded to be true.
     */
    public boolean getMandatorySignIn() {
        return getModelAppConfig().getGeneral()
                .getMandatorySignIn();
    }

    /**
     * Requires the profile model to hold a profile; the same holds for getProfileColor.
     */
    public String getProfileName() {
        return getProfileModel().getProfile()
                .getName();
    }

    public void addSiteMapItem(PageSummary pageSummary) {
        getModelAppConfig().addSitemapItem(pageSummary);
    }

    public String getProfileColor() {
        return getProfileModel().getProfile()
                .getColor();
    }

    public String getCurrentLanguageName() {
        return languageViewModel.getCurrentLanguageName();
    }

    /**
     * Offline only on OTL devices whose state is exactly DISCONNECTED; POOR_CONNECTIVITY still
     * counts as online.
     */
    public boolean isLauncherOffline() {
        return DeviceUtils.isAndroidTvOtl()
                && connectivityModel.getState() == ConnectivityModel.State.DISCONNECTED;
    }

    /**
     * Both states are normalised first, so POOR_CONNECTIVITY against CONNECTED gives true, while
     * DISCONNECTED against CONNECTED gives false.
     */
    public boolean isConnectionStateSame(ConnectivityModel.State currentConnectionState,
            ConnectivityModel.State newConnectionState) {
        return calibrateConnectionState(currentConnectionState)
                == calibrateConnectionState(newConnectionState);
    }

    /* Connectivity Listener */

    public PublishRelay<ConnectivityModel.State> getConnectivityChangesRelay() {
        return connectivityModel.getConnectivityChangesRelay();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountActions.getAccountModel()
                .getUpdateAction();
    }

    public ConnectivityModel.State getCurrentConnectionState() {
        return connectivityModel.getState();
    }

    public void triggerAppClosedEvent() {
        analyticsActions.createAppEvent(AppEvent.Type.APP_CLOSED);
    }

    public void triggerAppReadyEvent() {
        analyticsActions.createAppEvent(AppEvent.Type.APP_READY);
    }

    public void triggerAnalyticsErrorEvent(Throwable throwable) {
        analyticsActions.createErrorEvent(createAnalyticsUiModel().throwable(throwable));
    }

    /**
     * With a current page route, the event is tagged with that route; without one, it is tagged
     * with the featured page instead.
     */
    private void triggerSignOutEvent(boolean isExpired) {
        analyticsActions.createUserEvent(UserEvent.Type.USER_SIGNED_OUT, getPageRoute() != null
                ? createAnalyticsUiModel().detail(isExpired)
                : new AnalyticsUiModel().detail(isExpired)
                        .page(getFeaturedPage()));
    }

    /**
     * Without a stored featured route, index 0 of getFeaturedPageRoutes is used, so the list must
     * not be empty.
     */
    private Page getFeaturedPage() {
        return featuredPageRoute != null ? getPageModel().getPage(featuredPageRoute)
                : getPageModel().getPage(getFeaturedPageRoutes().get(0)
                        .getPageRoute());
    }

    /**
     * A supplied model has its page route overwritten with the current one; a null model is
     * replaced by a new one carrying the current route.
     */
    private void handleError(Throwable error, AnalyticsUiModel uiModel) {
        analyticsActions.createErrorEvent((uiModel != null ? uiModel.pageRoute(getPageRoute())
                        : createAnalyticsUiModel()).throwable(error));
    }

    private AnalyticsUiModel createAnalyticsUiModel() {
        return new AnalyticsUiModel().pageRoute(getPageRoute());
    }

    /**
     * Built fresh on each call: a single featured "Home" entry pointing at "/offline".
     */
    private Navigation getOfflineNavigation() {
        List<NavEntry> header = new ArrayList<>();
        header.add(new NavEntry().label("Home")
                .path("/offline")
                .featured(true));
        return new Navigation().header(header);
    }

    /**
     * The summary, nav entry and route all use "/offline" with the OFF_LINE template value, so an
     * offline launcher always lands on the offline template page.
     */
    private NavBarPageRoute getOfflineNavBarPageRoute() {
        PageSummary pageSummary = new PageSummary().path("/offline")
                .key("Home")
                .template(PageTemplate.OFF_LINE.getTemplateValue());
        NavEntry navEntry = new NavEntry().label("Home")
                .path("/offline")
                .featured(true);
        PageRoute pageRoute = new PageRoute(pageSummary, "/offline", null, null,
                PageTemplate.OFF_LINE.getTemplateValue());
        return new NavBarPageRoute(pageRoute, navEntry);
    }

    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    private ConfigModel getConfigModel() {
        return getConfigActions().getConfigModel();
    }

    private PageModel getPageModel() {
        return getPageActions().getPageModel();
    }

    private ProfileModel getProfileModel() {
        return getProfileActions().getProfileModel();
    }

    private AppConfig getModelAppConfig() {
        return getConfigModel().getAppConfig();
    }

    // Poor connectivity is treated the same as connected.
    private ConnectivityModel.State calibrateConnectionState(ConnectivityModel.State state) {
        return state == ConnectivityModel.State.POOR_CONNECTIVITY
                ? ConnectivityModel.State.CONNECTED
                : state;
    }

}
