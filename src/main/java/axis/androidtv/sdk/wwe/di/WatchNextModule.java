package axis.androidtv.sdk.wwe.di;

import android.content.Context;

import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the Watch Next channel wrapper, configured from the app config loaded at that time.
 */
@Module
public class WatchNextModule {

    @Provides
    WatchNextWrapper provideWatchNextWrapper(Context context, ConfigActions configActions) {
        return new WatchNextWrapper(context, configActions.getAppConfigGeneral());
    }
}
