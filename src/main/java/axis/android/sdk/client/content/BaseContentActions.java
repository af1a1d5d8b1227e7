/*
 * Gives content action classes a shared base: the constructor passes analytics to BaseActions,
 * keeps the session manager, and creates one ContentApi service from the ApiHandler for each
 * instance.
 */
package axis.android.sdk.client.content;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.BaseActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.service.api.ContentApi;

/**
 * The base for content actions, holding the session manager and the content API service.
 */
public abstract class BaseContentActions extends BaseActions {

    protected final SessionManager sessionManager;
    protected final ContentApi contentApi;

    public BaseContentActions(ApiHandler apiHandler, SessionManager sessionManager, AnalyticsActions analyticsActions) {
        super(analyticsActions);
        this.sessionManager = sessionManager;
        // Created once per instance at construction; the field is final, so it cannot be replaced
        // later.
        this.contentApi = apiHandler.createService(ContentApi.class);
    }
}
