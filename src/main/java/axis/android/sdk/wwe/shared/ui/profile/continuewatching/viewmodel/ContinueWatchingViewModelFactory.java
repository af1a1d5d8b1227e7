/*
 * Builds a ContinueWatchingViewModel for a ViewModelProvider, using the content actions supplied
 * at construction.
 */
package axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModelFactory;

public class ContinueWatchingViewModelFactory extends UserListViewModelFactory {

    public ContinueWatchingViewModelFactory(ContentActions contentActions) {
        super(contentActions);
    }

    @NonNull
    @Override
    public ContinueWatchingViewModel create(@NonNull Class modelClass) {
        return new ContinueWatchingViewModel(contentActions);
    }
}
