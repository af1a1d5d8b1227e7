/*
 * Puts a PageActions into H1Fragment's package-visible pageActions field. injectMembers asks the
 * provider for a value on each call and hands it to injectPageActions, which only assigns the
 * field. The static create builds an injector from a provider, and injectPageActions can also be
 * called directly.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import axis.android.sdk.client.page.PageActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H1Fragment_MembersInjector implements MembersInjector<H1Fragment> {
  private final Provider<PageActions> pageActionsProvider;

  public H1Fragment_MembersInjector(Provider<PageActions> pageActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
  }

  public static MembersInjector<H1Fragment> create(Provider<PageActions> pageActionsProvider) {
    return new H1Fragment_MembersInjector(pageActionsProvider);
  }

  @Override
  public void injectMembers(H1Fragment instance) {
    injectPageActions(instance, pageActionsProvider.get());
  }

  public static void injectPageActions(H1Fragment instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }
}
