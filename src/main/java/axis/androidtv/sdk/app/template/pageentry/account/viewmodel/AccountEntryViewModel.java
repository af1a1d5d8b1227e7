/*
 * View model of the account rows. It passes account reads, token and PIN requests, updates and
 * error analytics to its own AccountViewModel. The rating choices come from the configuration's
 * classification map and are sorted by level each time they are asked for. Because of that, a
 * position in getClassificationList points at the same classification in getClassificationName and
 * getAccountUpdateRequest.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ProfileDetail;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemEntryViewModel;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * A1/A5 account rows: account details, the PIN and the parental rating. The ratings are the
 * app configuration's classifications, lowest level first; a position picks one of them.
 */
public class AccountEntryViewModel extends BaseItemEntryViewModel {

    private final ContentActions contentActions;
    private final AccountViewModel accountViewModel;

    public AccountEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        // Each instance builds its own AccountViewModel from the given contentActions.
        this.accountViewModel = new AccountViewModel(contentActions);
    }

    @Override
    public void init() {
        // account data is requested when shown
    }

    @Override
    public boolean isRowEntryValid() {
        return accountViewModel.isAuthorized();
    }

    public Single<Account> getAccount() {
        return accountViewModel.getAccount();
    }

    public Single<ProfileDetail> getUserProfile() {
        return accountViewModel.getUserProfile();
    }

    public Single<List<AccessToken>> getAccountToken(AccountTokenRequest request) {
        return accountViewModel.getAccountToken(request);
    }

    public boolean isSettingTokenAvailable() {
        return accountViewModel.isSettingTokenAvailable();
    }

    public Completable createPin(ChangePinRequest request) {
        return accountViewModel.createPin(request);
    }

    public Completable updateAccount(AccountUpdateRequest request) {
        return accountViewModel.updateAccount(request);
    }

    public void triggerAnalyticsErrorEvent(Throwable throwable) {
        accountViewModel.triggerAnalyticsErrorEvent(throwable);
    }

    public Map<String, Classification> getClassificationMap() {
        // The map is read from the current config model on every call, so every method below sees
        // the latest configuration.
        return contentActions.getConfigActions().getConfigModel().getClassificationMap();
    }

    /**
     * The classification codes, lowest level first.
     */
    public List<String> getClassificationList() {
        List<String> codes = new ArrayList<>();
        for (Classification classification : getSortedClassifications()) {
            codes.add(classification.getCode());
        }
        return codes;
    }

    public String getClassificationName(Integer position) {
        List<Classification> classifications = getSortedClassifications();
        // Returns the classification's code. A null position, or one outside 0 to size-1, gives
        // null: with three ratings, positions 0 to 2 give codes and position 3 gives null.
        return position != null && position >= 0 && position < classifications.size()
                ? classifications.get(position).getCode() : null;
    }

    /**
     * A request that sets the rating at the position as the lowest one that needs the PIN, or
     * null when there is no rating at that position.
     */
    public AccountUpdateRequest getAccountUpdateRequest(Integer position, boolean isOnEnterPassword) {
        String code = getClassificationName(position);
        // When there is no rating at the position, no request is built, so callers must handle
        // null.
        if (code == null) {
            return null;
        }
        AccountUpdateRequest request = new AccountUpdateRequest();
        // Only the minimum playback guard rating is set on the request.
        request.setMinRatingPlaybackGuard(code);
        return request;
    }

    public String getWebSiteUrl() {
        // The cast requires the application context to be an AxisApplication.
        AxisApplication application = (AxisApplication) contentActions.getResourceProvider().getApplicationContext();
        // The application builds the base URL from the two given addresses, and the sign-in URL is
        // then derived from that base.
        String baseUrl = application.buildBaseUrl("https://cdn.streaming.example/api", "streaming-platform.example/api/");
        return EnvironmentUtils.getSignInUrl(baseUrl);
    }

    private List<Classification> getSortedClassifications() {
        List<Classification> classifications = new ArrayList<>();
        Map<String, Classification> map = getClassificationMap();
        // A null map leaves the list empty, so the code list is empty and every position gives
        // null.
        if (map != null) {
            classifications.addAll(map.values());
            // Sorts by level, lowest first, and a null level sorts last as Integer.MAX_VALUE:
            // levels 18, null, 7 come out as 7, 18, null. List.sort is stable, so equal levels
            // keep the map's order.
            classifications.sort(Comparator.comparing(c -> c.getLevel() != null ? c.getLevel() : Integer.MAX_VALUE));
        }
        return classifications;
    }
}
