/*
 * Creates PlayerViewModel instances for ViewModelProvider from one shared ContentActions,
 * returning that type whatever class is requested.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

public class PlayerViewModelFactory implements ViewModelProvider.Factory {

    private final ContentActions contentActions;

    public PlayerViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public PlayerViewModel create(Class modelClass) {
        return new PlayerViewModel(this.contentActions);
    }
}
