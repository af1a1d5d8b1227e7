/*
 * Wraps the account actions reached through one ContentActions for the sign-in screen: automatic
 * sign-in, the two device-code pairing calls, sign-out, and reads of the account's profiles and
 * update events. Each network step is handed back as the Rx stream from the account actions, with
 * analytics user events attached as side effects on success or completion. Request bodies for the
 * pairing calls are built by protected helpers that subclasses can override. Page lookups for
 * analytics always use the "/account" path.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class SignInViewModel {

    protected ContentActions contentActions;
    protected AccountActions accountActions;
    protected PageActions pageActions;
    private final AnalyticsActions analyticsActions;

    /**
     * All four collaborators are fetched once from the given ContentActions and held for the life
     * of this object.
     */
    public SignInViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        accountActions = contentActions.getAccountActions();
        pageActions = contentActions.getPageActions();
        analyticsActions = contentActions.getAnalyticsActions();
    }

    /**
     * The USER_IDENTIFIED event is sent only when the sign-in Single succeeds. An error reaches
     * the subscriber with no event recorded.
     */
    public Single<ProfileDetail> autoSignIn() {
        return accountActions.autoSignIn().doOnSuccess(
                profileDetail -> analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null));
    }

    /**
     * deviceId is stored as the request's id, and name and type are copied as given, via
     * getDeviceRegistrationRequest.
     */
    public Observable<DeviceAuthorizationCode> getDeviceAuthorizationCode(String deviceId, String deviceName, String deviceType) {
        return accountActions.getDeviceAuthorizationCode(getDeviceRegistrationRequest(deviceId, deviceName, deviceType));
    }

    /**
     * accountId fills the request's id field and deviceCode fills its code field before the call
     * is made.
     */
    public Observable<List<AccessToken>> getAccountTokenByCode(String accountId, String deviceCode) {
        return accountActions.getAccountTokenByCode(getAccountTokenByCodeRequest(accountId, deviceCode));
    }

    /**
     * The signed-out event is recorded when this method is called, before anyone subscribes. It is
     * therefore logged even if the Completable is never subscribed or fails. The USER_IDENTIFIED
     * event follows only when sign-out completes.
     */
    public Completable signOut(boolean global) {
        triggerSignOutEvent(global);

        return accountActions.signOut(global).doOnComplete(
                () -> analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null));
    }

    /**
     * A PublishRelay does not replay, so a subscriber sees only account actions emitted after it
     * subscribes.
     */
    public PublishRelay<AccountModel.Action> getAccountUpdateAction() {
        return accountActions.getAccountModel().getUpdateAction();
    }

    public List<ProfileSummary> getAccountProfiles() {
        return accountActions.getAccountModel().getProfiles();
    }

    public void triggerAnalyticsErrorEvent(Throwable throwable) {
        analyticsActions.createErrorEvent(new AnalyticsUiModel().pageRoute(getPageRoute()).throwable(throwable));
    }

    /**
     * This needs at least two profiles: an empty list or a single profile gives false.
     */
    public boolean areAccountProfilesAvailable() {
        return getAccountProfiles().size() > 1;
    }

    protected DeviceRegistrationRequest getDeviceRegistrationRequest(String clientId, String deviceName, String deviceType) {
        DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest();
        deviceRegistrationRequest.setId(clientId);
        deviceRegistrationRequest.setName(deviceName);
        deviceRegistrationRequest.setType(deviceType);
        return deviceRegistrationRequest;
    }

    protected AccountTokenByCodeRequest getAccountTokenByCodeRequest(String accountId, String deviceCode) {
        AccountTokenByCodeRequest accountTokenByCodeRequest = new AccountTokenByCodeRequest();
        accountTokenByCodeRequest.setId(accountId);
        accountTokenByCodeRequest.setCode(deviceCode);
        return accountTokenByCodeRequest;
    }

    /**
     * This is a case-sensitive substring match of "expired" against the throwable's message.
     */
    protected boolean isExpired(Throwable throwable) {
        return throwable.getMessage().contains("expired");
    }

    /**
     * The global flag becomes the event detail, and the page attached to the event is looked up in
     * the page model under "/account".
     */
    private void triggerSignOutEvent(boolean global) {
        analyticsActions.createUserEvent(UserEvent.Type.USER_SIGNED_OUT,
                new AnalyticsUiModel().detail(global).page(getPageModel().getPage("/account")));
    }

    private PageModel getPageModel() {
        return pageActions.getPageModel();
    }

    private PageRoute getPageRoute() {
        return pageActions.getPageRoute("/account", false, null);
    }
}
