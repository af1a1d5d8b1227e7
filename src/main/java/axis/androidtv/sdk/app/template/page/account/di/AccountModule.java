/*
 * Tells the dependency graph how to build the three account view models. AccountViewModel and
 * ManageProfileViewModel each receive the graph's ContentActions, while EditOrDeleteViewModel is
 * built with no arguments. No method carries a scope annotation, so each request constructs a
 * fresh object.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.EditOrDeleteViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    public AccountModule() {
    }

    @Provides
    AccountViewModel provideAccountModule(ContentActions contentActions) {
        return new AccountViewModel(contentActions);
    }

    @Provides
    ManageProfileViewModel provideManageProfileModule(ContentActions contentActions) {
        return new ManageProfileViewModel(contentActions);
    }

    @Provides
    EditOrDeleteViewModel provideEditOrDeleteModule() {
        return new EditOrDeleteViewModel();
    }

}
