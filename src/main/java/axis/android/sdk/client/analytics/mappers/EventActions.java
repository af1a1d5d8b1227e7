/*
 * Holds a single AnalyticsModel and AnalyticsDataMapper and hands out a mapper for each analytics
 * event category. Every getter constructs a new mapper bound to these same two objects, so
 * repeated calls return distinct instances that share one model and one data mapper.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.mappers.event.AppEventMapper;
import axis.android.sdk.client.analytics.mappers.event.BrowseEventMapper;
import axis.android.sdk.client.analytics.mappers.event.ErrorEventMapper;
import axis.android.sdk.client.analytics.mappers.event.ItemsEventMapper;
import axis.android.sdk.client.analytics.mappers.event.PlaybackEventMapper;
import axis.android.sdk.client.analytics.mappers.event.UserEventMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventActions {

    private final AnalyticsModel analyticsModel;
    private final AnalyticsDataMapper analyticsDataMapper;

    /**
     * Both dependencies are supplied by injection and kept for the life of this object; every
     * mapper built later receives exactly these two.
     */
    @Inject
    public EventActions(AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper) {
        this.analyticsModel = analyticsModel;
        this.analyticsDataMapper = analyticsDataMapper;
    }

    /**
     * Nothing is cached here. AnalyticsEventMapper calls each getter once in its constructor and
     * keeps the result.
     */
    public AppEventMapper getAppEventMapper() {
        return new AppEventMapper(analyticsModel, analyticsDataMapper);
    }

    public BrowseEventMapper getBrowseEventMapper() {
        return new BrowseEventMapper(analyticsModel, analyticsDataMapper);
    }

    public ItemsEventMapper getItemsEventMapper() {
        return new ItemsEventMapper(analyticsModel, analyticsDataMapper);
    }

    public PlaybackEventMapper getPlaybackEventMapper() {
        return new PlaybackEventMapper(analyticsModel, analyticsDataMapper);
    }

    public UserEventMapper getUserEventMapper() {
        return new UserEventMapper(analyticsModel, analyticsDataMapper);
    }

    public ErrorEventMapper getErrorEventMapper() {
        return new ErrorEventMapper(analyticsModel, analyticsDataMapper);
    }
}
