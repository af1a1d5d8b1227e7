/*
 * Dagger module that supplies one AdsHelper, built from the application context and kept as a
 * singleton for the component's lifetime.
 */
package axis.android.sdk.wwe.shared.di

import android.content.Context
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.wwe.shared.util.AdsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdsHelperModule {

    @Provides
    @Singleton
    fun provideAdsHelper(@ForApplication context: Context): AdsHelper {
        return AdsHelper(context)
    }
}
