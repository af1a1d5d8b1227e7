/*
 * Base for action classes that report failures as analytics error events.
 */
package axis.android.sdk.client.base;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;

public class BaseActions {

    private final AnalyticsActions analyticsActions;

    public BaseActions(AnalyticsActions analyticsActions) {
        this.analyticsActions = analyticsActions;
    }

    protected void onError(Throwable throwable, AnalyticsUiModel model) {
        // A null model is replaced with a fresh AnalyticsUiModel, so an error event is still sent
        // with the throwable attached.
        AnalyticsUiModel errorModel = model == null ? new AnalyticsUiModel() : model;
        analyticsActions.createErrorEvent(errorModel.throwable(throwable));
    }
}
