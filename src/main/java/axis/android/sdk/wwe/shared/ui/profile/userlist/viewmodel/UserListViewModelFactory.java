/*
 * Base ViewModelProvider.Factory that stores the content actions for its subclasses to pass into
 * the view models they create.
 */
package axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

public abstract class UserListViewModelFactory implements ViewModelProvider.Factory {

    protected ContentActions contentActions;

    public UserListViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }
}
