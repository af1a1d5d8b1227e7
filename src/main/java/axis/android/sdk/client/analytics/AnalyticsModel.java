/*
 * Makes the PayloadContext objects for analytics events from one fixed PayloadSession and a
 * PayloadUser rebuilt on every call. That rebuild reads SessionManager and AccountContentHelper at
 * that moment, so each new context reflects sign-in or sign-out. The item overload fills its entry
 * from the value cached by addToCache, so a click must be cached before the item context that
 * should carry it is built. Published payloads go through an RxRelay PublishRelay.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.analytics.model.PayloadContext;
import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.analytics.model.PayloadContextsItemItem;
import axis.android.sdk.analytics.model.PayloadContextsItemPage;
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearch;
import axis.android.sdk.analytics.model.PayloadEvent;
import axis.android.sdk.analytics.model.PayloadSession;
import axis.android.sdk.analytics.model.PayloadSessionApp;
import axis.android.sdk.analytics.model.PayloadUser;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.common.util.UserAgentUtils;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.UUID;

/**
 * Holds what analytics events share: this app session, the user as now signed in, the entry
 * last clicked and the last search. Payloads handed to {@link #sendEventPayload} go out on
 * {@link #getEventPayloadRelay()}.
 */
public class AnalyticsModel {

    private final AccountContentHelper accountContentHelper;
    private final SessionManager sessionManager;
    /**
     * Final and built once in the constructor, so every context from this instance carries the
     * same session id and start time.
     */
    private final PayloadSession session;
    /**
     * A PublishRelay delivers only to subscribers present at accept time and never terminates.
     * Payloads sent before anyone subscribes are not replayed.
     */
    private final PublishRelay<PayloadEvent> eventPayloadRelay = PublishRelay.create();
    /**
     * Changed only by addToCache and never cleared in this class. It stays null until the first
     * call and then holds the latest entry passed in, which may itself be null.
     */
    private PayloadContextsItemEntry cachedEntry;
    private PayloadContextsItemPageSearch searchResults;

    public AnalyticsModel(PayloadSessionApp appInfo, AccountContentHelper accountContentHelper,
                          SessionManager sessionManager) {
        this.accountContentHelper = accountContentHelper;
        this.sessionManager = sessionManager;
        // The random UUID and the current time are taken once here. A second AnalyticsModel would
        // get a different session id.
        this.session = new PayloadSession(UUID.randomUUID().toString(), System.currentTimeMillis(),
                appInfo, UserAgentUtils.getUserAgent());
    }

    public PayloadContext getPayloadContext() {
        return new PayloadContext(session, getUser());
    }

    public PayloadContext getPayloadContext(PayloadContextsItemPage page) {
        return new PayloadContext(session, getUser(), page);
    }

    public PayloadContext getPayloadContext(PayloadContextsItemPage page, PayloadContextsItemEntry entry) {
        return new PayloadContext(session, getUser(), page, entry);
    }

    /**
     * The entry is the one last cached by a click.
     */
    public PayloadContext getPayloadContext(PayloadContextsItemPage page, PayloadContextsItemItem item) {
        // If addToCache was never called, or was called with null, isEntryAvailable is false and
        // this context gets a null entry.
        return new PayloadContext(session, getUser(), page, cachedEntry, item);
    }

    public PayloadContext getPayloadContext(PayloadContextsItemPage page, PayloadContextsItemEntry entry,
                                            PayloadContextsItemItem item) {
        return new PayloadContext(session, getUser(), page, entry, item);
    }

    /**
     * A null payload (an event type with nothing to send) is dropped.
     */
    public void sendEventPayload(PayloadEvent payloadEvent) {
        if (payloadEvent != null) {
            eventPayloadRelay.accept(payloadEvent);
        }
    }

    public PublishRelay<PayloadEvent> getEventPayloadRelay() {
        return eventPayloadRelay;
    }

    public String getSessionId() {
        return session.getId();
    }

    public void addToCache(PayloadContextsItemEntry entry) {
        cachedEntry = entry;
    }

    public boolean isEntryAvailable() {
        return cachedEntry != null;
    }

    public void addSearchResultsToCache(PayloadContextsItemPageSearch searchResults) {
        this.searchResults = searchResults;
    }

    public PayloadContextsItemPageSearch getSearchResults() {
        return searchResults;
    }

    /**
     * After this, getSearchResults returns null until addSearchResultsToCache is called again.
     */
    public void clearSearchCache() {
        searchResults = null;
    }

    /**
     * Built fresh on each call rather than stored, so the account fields follow whatever
     * AccountContentHelper reports at that instant.
     */
    private PayloadUser getUser() {
        PayloadUser user = new PayloadUser();
        user.setClientId(sessionManager.getClientId());
        user.setLocale(sessionManager.getLanguageCode());
        // Account details are copied only while authorized. Otherwise the user carries just the
        // client id and locale, and the other fields keep the values the PayloadUser constructor
        // gives them.
        if (accountContentHelper.isAuthorized()) {
            user.setUserId(accountContentHelper.getMaskedUserId());
            user.setAccountSegments(accountContentHelper.getSegmentationTags());
            user.setUsedTrialPeriod(accountContentHelper.getUsedTrialPeriod());
            user.setPlanId(accountContentHelper.getPlanId());
            user.setPlanTitle(accountContentHelper.getPlanTitle());
            user.setPlanType(accountContentHelper.getPlanType());
            user.setTrialPeriod(accountContentHelper.isTrialPeriod());
            user.setProfiles(accountContentHelper.getPayloadUserProfiles());
        }
        return user;
    }
}
