/*
 * Tells Dagger how to build a PlayerViewModelFactory around whichever ContentActions the graph
 * supplies.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayerModule {

    /**
     * This method is unscoped, so each request builds a new factory.
     */
    @Provides
    PlayerViewModelFactory providePlayerViewModelFactory(ContentActions contentActions) {
        return new PlayerViewModelFactory(contentActions);
    }
}
