/*
 * Lets a ViewModelProvider build ForgottenPasswordViewModel, whose constructor is package-private,
 * by handing it the ContentActions given here.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

public class ForgottenPasswordViewModelFactory implements ViewModelProvider.Factory {
    private final ContentActions contentActions;

    public ForgottenPasswordViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @NonNull
    @Override
    public ForgottenPasswordViewModel create(@NonNull Class modelClass) {
        return new ForgottenPasswordViewModel(contentActions);
    }
}
