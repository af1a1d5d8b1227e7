/*
 * Supplies AboutViewModel instances that share one ContentActions.
 */
package axis.androidtv.sdk.wwe.ui.template.page.about;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

public class AboutViewModelFactory implements ViewModelProvider.Factory {

    private final ContentActions contentActions;

    public AboutViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public AboutViewModel create(Class modelClass) {
        //noinspection unchecked
        return new AboutViewModel(contentActions);
    }
}
