/*
 * Sends a failed request to its ResponseListener after first recording an analytics error event.
 * The one-argument handleError builds a new AnalyticsUiModel from the throwable and passes it to
 * the two-argument form. That form applies throwable(throwable) to the given model, passes the
 * model to createErrorEvent, and then asks NetworkUtils for a parsed error tuple.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.objects.Tuple3;

/**
 * Hands a request failure to its listener, as an API error when the failure carries one, and
 * reports it to analytics.
 */
public class ResponseWrapper {

    private final ResponseListener responseListener;
    private final AnalyticsActions analyticsActions;

    public ResponseWrapper(ResponseListener responseListener, AnalyticsActions analyticsActions) {
        this.responseListener = responseListener;
        this.analyticsActions = analyticsActions;
    }

    public void handleError(Throwable throwable) {
        handleError(throwable, new AnalyticsUiModel().throwable(throwable));
    }

    public void handleError(Throwable throwable, AnalyticsUiModel analyticsUiModel) {
        analyticsActions.createErrorEvent(analyticsUiModel.throwable(throwable));
        // A non-null tuple selects the three-argument onError, and null falls back to
        // onError(Throwable), so each failure makes exactly one listener call.
        Tuple3<String, Integer, HttpResponseCode> errorResponse = NetworkUtils.getErrorResponse(throwable);
        if (errorResponse != null) {
            responseListener.onError(errorResponse.getItem1(), errorResponse.getItem2(), errorResponse.getItem3());
        } else {
            responseListener.onError(throwable);
        }
    }
}
