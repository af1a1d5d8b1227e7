/*
 * Dagger MembersInjector for SinglePageActivity: injectMembers pulls a PageActions from the
 * provider and assigns it straight to the activity's package-visible field through the static
 * injectPageActions.
 */
package axis.androidtv.sdk.app.ui;

import axis.android.sdk.client.page.PageActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePageActivity_MembersInjector implements MembersInjector<SinglePageActivity> {
  private final Provider<PageActions> pageActionsProvider;

  public SinglePageActivity_MembersInjector(Provider<PageActions> pageActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
  }

  public static MembersInjector<SinglePageActivity> create(Provider<PageActions> pageActionsProvider) {
    return new SinglePageActivity_MembersInjector(pageActionsProvider);
  }

  @Override
  public void injectMembers(SinglePageActivity instance) {
    // The provider is asked on every injection; whether that yields a shared or a new instance
    // depends on its binding.
    injectPageActions(instance, pageActionsProvider.get());
  }

  public static void injectPageActions(SinglePageActivity instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }
}
