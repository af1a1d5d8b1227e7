/*
 * Dagger module that builds the default channel manager from the context and ListActions, then
 * hands that manager to the update worker's factory.
 */
package axis.androidtv.sdk.wwe.di;

import android.content.Context;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the default preview channel's manager and the WorkManager factory of its update worker.
 */
@Module
public class DefaultChannelModule {

    @Provides
    DefaultChannelManager provideDefaultChannelManager(Context context, ListActions listActions) {
        return new DefaultChannelManager(context, listActions);
    }

    /**
     * Neither method is scoped, so each time the factory is provided, Dagger calls
     * provideDefaultChannelManager again and the factory gets a new manager.
     */
    @Provides
    UpdateDefaultChannelWorkerFactory provideUpdateDefaultChannelWorkerFactory(DefaultChannelManager defaultChannelManager) {
        return new UpdateDefaultChannelWorkerFactory(defaultChannelManager);
    }
}
