package axis.android.sdk.wwe.shared.analytics

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Binds the one ConvivaSessionManager of the application.
 */
@Module
class ConvivaModule {

    @Provides
    @Singleton
    fun provideConvivaSessionManager(): ConvivaSessionManager {
        return ConvivaSessionManager()
    }
}
