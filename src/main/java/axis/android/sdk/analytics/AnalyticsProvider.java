package axis.android.sdk.analytics;

import android.content.Context;

/**
 * An analytics service that events are handed to once it is registered with the AnalyticsService.
 */
public interface AnalyticsProvider extends AnalyticsEventTracker {

    void init(Context context);
}
