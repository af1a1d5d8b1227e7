/*
 * Lets the lifecycle framework build a LoginViewModel with an injected ContentActions, because the
 * view model's constructor is package-private and takes an argument.
 */
package axis.androidtv.sdk.wwe.ui.signin.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

import javax.inject.Inject;

public class LoginViewModelFactory implements ViewModelProvider.Factory {

    private final ContentActions contentActions;

    @Inject
    public LoginViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public LoginViewModel create(Class modelClass) {
        return new LoginViewModel(contentActions);
    }
}
