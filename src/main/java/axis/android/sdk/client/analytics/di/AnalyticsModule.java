package axis.android.sdk.client.analytics.di;

import android.content.Context;

import axis.android.sdk.analytics.model.PayloadSessionApp;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.common.di.qualifiers.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Analytics singletons: the service posting to the analytics API at analyticsUrl, and the model
 * describing this app.
 */
@dagger.Module
public class AnalyticsModule {

    private final String analyticsUrl;
    private final PayloadSessionApp appInfo;

    public AnalyticsModule(String analyticsUrl, PayloadSessionApp appInfo) {
        this.analyticsUrl = analyticsUrl;
        this.appInfo = appInfo;
    }

    @Provides
    @Singleton
    AnalyticsService provideAnalyticsService(AxisHttpClient httpClient, AxisRetrofit axisRetrofit,
                                             @ForApplication Context context) {
        return new AnalyticsService(analyticsUrl, httpClient, axisRetrofit, context);
    }

    @Provides
    @Singleton
    AnalyticsModel provideAnalyticsModel(AccountContentHelper accountContentHelper, PageModel pageModel,
                                         SessionManager sessionManager) {
        return new AnalyticsModel(appInfo, accountContentHelper, sessionManager);
    }

    @Provides
    @Singleton
    AnalyticsDataMapper provideAnalyticsDataMapper(AnalyticsContextMapper analyticsContextMapper,
                                                   ConfigModel configModel) {
        return new AnalyticsDataMapper(analyticsContextMapper, configModel);
    }

    @Provides
    @Singleton
    AnalyticsEventMapper provideAnalyticsEventMapper(AnalyticsModel analyticsModel,
                                                     AnalyticsDataMapper analyticsDataMapper,
                                                     EventActions eventActions) {
        return new AnalyticsEventMapper(analyticsModel, analyticsDataMapper, eventActions);
    }

    @Provides
    @Singleton
    AnalyticsActions provideAnalyticsActions(AnalyticsService analyticsService, AnalyticsModel analyticsModel,
                                             AnalyticsEventMapper analyticsEventMapper) {
        return new AnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper);
    }
}
