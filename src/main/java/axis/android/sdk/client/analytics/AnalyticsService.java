/*
 * Dispatches analytics events to every registered AnalyticsProvider and sends raw payloads to the
 * analytics HTTP API. trackEvent routes an event by its custom event type to the matching track
 * method, each of which loops over the providers in registration order. registerProvider
 * initializes a provider with the application context before adding it once. The Retrofit API
 * client is built in the constructor from the injected base URL and HTTP client, and
 * trackAnalyticEvents uses it to post a payload.
 */
package axis.android.sdk.client.analytics;

import android.content.Context;

import axis.android.sdk.analytics.AnalyticsEventTracker;
import axis.android.sdk.analytics.AnalyticsProvider;
import axis.android.sdk.analytics.api.AxisAnalyticsApi;
import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.analytics.model.PayloadEvent;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.di.qualifiers.ForApplication;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsService implements AnalyticsEventTracker {

    /**
     * Dispatch follows registration order; additions lock on this list itself.
     */
    private final List<AnalyticsProvider> registeredProviders = new ArrayList<>();
    private final Context context;
    /**
     * Assigned once, by buildAnalyticsApi during construction.
     */
    private AxisAnalyticsApi analyticsApi;

    @Inject
    public AnalyticsService(String baseUrl,
                            AxisHttpClient httpClient,
                            AxisRetrofit axisRetrofit,
                            @ForApplication Context context) {
        this.context = context;
        buildAnalyticsApi(baseUrl, httpClient, axisRetrofit);
    }

    @Override
    public void trackAppEvent(AppEvent appEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackAppEvent(appEvent);
        }
    }

    @Override
    public void trackErrorEvent(ErrorEvent errorEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackErrorEvent(errorEvent);
        }
    }

    @Override
    public void trackCustomEvent(AnalyticsEvent analyticsEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackCustomEvent(analyticsEvent);
        }
    }

    @Override
    public void trackBrowseEvent(BrowseEvent browseEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackBrowseEvent(browseEvent);
        }
    }

    @Override
    public void trackItemEvent(ItemEvent itemEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackItemEvent(itemEvent);
        }
    }

    @Override
    public void trackUserEvent(UserEvent userEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackUserEvent(userEvent);
        }
    }

    @Override
    public void trackPlaybackEvent(PlaybackEvent playbackEvent) {
        for (AnalyticsProvider provider : registeredProviders) {
            provider.trackPlaybackEvent(playbackEvent);
        }
    }

    public void registerProvider(AnalyticsProvider analyticsProvider) {
        // init runs before the duplicate check, so registering a provider that is already present
        // initializes it again but does not add it twice; contains compares with equals.
        analyticsProvider.init(context);
        synchronized (registeredProviders) {
            if (registeredProviders.contains(analyticsProvider)) {
                return;
            }
            registeredProviders.add(analyticsProvider);
        }
    }

    public void trackEvent(AnalyticsEvent analyticsEvent) {
        // Each cast assumes the reported type matches the event's class; an event reporting
        // ITEM_EVENT that is not an ItemEvent fails with ClassCastException, and a type with no
        // case throws IllegalArgumentException.
        switch (analyticsEvent.getCustomEventType()) {
            case ITEM_EVENT:
                trackItemEvent((ItemEvent) analyticsEvent);
                break;
            case BROWSE_EVENT:
                trackBrowseEvent((BrowseEvent) analyticsEvent);
                break;
            case APP_EVENT:
                trackAppEvent((AppEvent) analyticsEvent);
                break;
            case ERROR_EVENT:
                trackErrorEvent((ErrorEvent) analyticsEvent);
                break;
            case USER_EVENT:
                trackUserEvent((UserEvent) analyticsEvent);
                break;
            case PLAYBACK_EVENT:
                trackPlaybackEvent((PlaybackEvent) analyticsEvent);
                break;
            default:
                throw new IllegalArgumentException("Unsupported event");
        }
    }

    /**
     * partitionKey goes to sendAnalyticsEvent beside the payload; the response passes through
     * AppTransformers' unwrapping transformer, and ignoreElements keeps only completion or the
     * error.
     */
    public Completable trackAnalyticEvents(PayloadEvent payloadEvent, String partitionKey) {
        return analyticsApi.sendAnalyticsEvent(payloadEvent, partitionKey)
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    private void buildAnalyticsApi(String baseUrl, AxisHttpClient httpClient, AxisRetrofit retrofit) {
        // The OkHttp client built from httpClient is attached to a Retrofit instance for baseUrl,
        // from which the AxisAnalyticsApi implementation is created.
        analyticsApi = retrofit.getRetrofitBuilder(baseUrl)
                .client(httpClient.getOkHttpClient().build())
                .build()
                .create(AxisAnalyticsApi.class);
    }
}
