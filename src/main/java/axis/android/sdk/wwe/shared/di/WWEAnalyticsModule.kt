/*
 * Dagger module that provides one WWEAnalyticsManager per component, built from the application
 * context and an injected AdsHelper.
 */
package axis.android.sdk.wwe.shared.di

import android.content.Context
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.android.sdk.wwe.shared.util.AdsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WWEAnalyticsModule {
    @Provides
    @Singleton
    fun provideWWEAnalyticsManager(@ForApplication context: Context, adsHelper: AdsHelper): WWEAnalyticsManager {
        return WWEAnalyticsManager(context, adsHelper)
    }
}
