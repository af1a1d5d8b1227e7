/*
 * Factory that ViewModelProvider calls to build ChoosePlanViewModel, whose constructor is
 * package-private; it keeps one ContentActions for every view model it makes.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

public class ChoosePlanViewModelFactory implements ViewModelProvider.Factory {

    private final ContentActions contentActions;

    public ChoosePlanViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @NonNull
    @Override
    public ChoosePlanViewModel create(@NonNull Class modelClass) {
        // Each call builds a new instance, and all of them share the same ContentActions.
        return new ChoosePlanViewModel(contentActions);
    }
}
